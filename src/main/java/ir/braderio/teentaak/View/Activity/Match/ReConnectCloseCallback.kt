/*
 * Close button of the reconnect dialog. It clears the activity's reconnect-dialog flag, dismisses
 * the dialog, closes the socket and then finishes the activity.
 */
package ir.braderio.teentaak.View.Activity.Match

import ir.norsabex.lib.View.BottomDialog

class ReConnectCloseCallback(private val outer: ReConnectDialogShower) : BottomDialog.ButtonCallback {
    override fun onClick(dialog: BottomDialog) {

        outer.activity.isShowDialogReConnect = false
        dialog.dismiss()
        outer.activity.doCloseSocket()
        outer.activity.finish()
    }
}
