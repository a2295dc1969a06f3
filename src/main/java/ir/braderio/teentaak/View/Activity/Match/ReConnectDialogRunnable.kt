/*
 * Shows a non-dismissable bottom dialog over the online match activity reporting a server error,
 * with try-again and cancel buttons whose callbacks each receive this runnable.
 */
package ir.braderio.teentaak.View.Activity.Match

import android.content.Context
import androidx.core.content.ContextCompat
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.BottomDialog

class ReConnectDialogRunnable(val activity: OnlineMatchActivity) : Runnable {

	override fun run() {
		// With auto-dismiss and cancel both off, tapping a button or pressing back does not close
		// the dialog by itself.
		BottomDialog.Builder(activity as Context).setContent_2(activity.getString(R.string.server_error))
				.setPositiveText(activity.getString(R.string.try_again))
				.setPositiveTextColor(ContextCompat.getColor(activity, ir.norsabex.lib.R.color.colorAccent))
				.setNegativeText(activity.getString(R.string.cancel))
				.setNegativeTextColor(ContextCompat.getColor(activity, ir.norsabex.lib.R.color.tabview_grey))
				.autoDismiss(false)
				.setCancelable_2(false)
				.onNegative(ReConnectCancelCallback(this))
				.onPositive(ReConnectRetryCallback(this))
				.show()
	}
}
