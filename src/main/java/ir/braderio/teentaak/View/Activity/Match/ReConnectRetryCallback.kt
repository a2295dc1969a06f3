/*
 * Retry button of the reconnect dialog. It clears the reconnect-dialog flag and opens a new
 * WebSocket connection before dismissing the dialog.
 */
package ir.braderio.teentaak.View.Activity.Match

import ir.norsabex.lib.View.BottomDialog

class ReConnectRetryCallback(private val outer: ReConnectDialogShower) : BottomDialog.ButtonCallback {
    override fun onClick(dialog: BottomDialog) {
        outer.activity.isShowDialogReConnect = false
        outer.activity.connectWebSocket()
        dialog.dismiss()
    }
}
