/*
 * Closes the bottom dialog when its button is pressed, and does nothing else.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import ir.norsabex.lib.View.BottomDialog

class WalletBalanceDismissListener : BottomDialog.ButtonCallback {

    override fun onClick(dialog: BottomDialog) {
        dialog.dismiss()
    }
}
