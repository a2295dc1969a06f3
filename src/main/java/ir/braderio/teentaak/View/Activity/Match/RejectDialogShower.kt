/*
 * Shows a bottom dialog with the lose message and an OK button that dismisses the dialog and
 * finishes the activity. It is a function object of type () -> Unit, so it can be called without
 * arguments. The builder receives false for both autoDismiss and setCancelable_2, and each
 * callback below dismisses the dialog itself.
 */
package ir.braderio.teentaak.View.Activity.Match

import androidx.core.content.ContextCompat

import ir.braderio.teentaak.R
import ir.norsabex.lib.View.BottomDialog

class RejectDialogShower(val activity: OnlineMatchActivity) : () -> Unit {
    override fun invoke() {
        BottomDialog.Builder(activity)
                .setContent_2(activity.getString(R.string.lose_msg))
                .setNegativeText(activity.getString(R.string.ok))
                .setNegativeTextColor(
                        ContextCompat.getColor(
                                activity,
                                ir.norsabex.lib.R.color.colorAccent
                        )
                )
                .autoDismiss(false)
                .setCancelable_2(false)
                .onNegative(object : BottomDialog.ButtonCallback {
                    // The OK (negative) button dismisses the dialog before finishing the activity,
                    // so the dialog is closed first and the match screen is left second.
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                        activity.finish()
                    }
                })
                .onPositive(object : BottomDialog.ButtonCallback {
                    // No positive text is set on the builder, and this callback only dismisses the
                    // dialog without finishing the activity.
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
    }
}
