/*
 * Dialog button callback whose only action is to dismiss the dialog it belongs to.
 */
package ir.braderio.teentaak.View.Activity.Match

import ir.norsabex.lib.View.BottomDialog

class MatchNotStartDialogCallback : BottomDialog.ButtonCallback {
    override fun onClick(dialog: BottomDialog) {
        dialog.dismiss()

    }
}
