/*
 * Closes the bottom dialog when its button is pressed, nothing else.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import ir.norsabex.lib.View.BottomDialog

class BackDialogCallback : BottomDialog.ButtonCallback {
    override fun onClick(dialog: BottomDialog) {
        dialog.dismiss()
    }

}
