/*
 * Handles the server reply to a point purchase started from a bottom dialog and updates the game
 * detail screen to match. The loading view is hidden first. A reply whose success flag is 1 turns
 * the download button into a stop button, shows the progress bar and percent label, and then asks
 * the activity to check permissions. Every other outcome shows a message box with a single ok
 * button.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.content.Context
import android.view.View

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletBalanceCallback(
    private val owner: WalletBalanceClickListener,
    private val dialog: BottomDialog
) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        // The loading view is hidden before any branch, so it goes away for every HTTP reply, even
        // a 2xx with no body, which leaves the dialog open.
        Utils.show(false, owner.activity.findViewById<View>(R.id.pv_game_loading))
        if (response.isSuccessful) {
            if (response.body() != null) {
                // The dialog closes whenever a body arrives, whether the purchase succeeded or an
                // error message follows.
                dialog.dismiss()
                if (response.body()!!.getSuccess().success == 1) {
                    (owner.activity.findViewById<MTextViewBold>(R.id.tv_media_game_download_click)).text =
                        owner.activity.getString(R.string.stop)
                    Utils.show(
                        true,
                        owner.activity.findViewById<RoundCornerProgressBar>(R.id.pb_download_app)
                    )
                    Utils.show(
                        true,
                        owner.activity.findViewById<MTextViewBold>(R.id.tv_media_game_download_percent)
                    )
                    // The permission check runs only after the download widgets are visible.
                    owner.activity.checkPermission()
                } else {
                    // The server's own error text is shown when the success flag is anything but
                    // 1.
                    Utils.showMessage(
                        owner.activity as Context, "${response.body()!!.getError().message}", "",
                        owner.activity.getString(R.string.ok)
                    )
                }
            }
        } else {
            // A non-2xx status gets the generic server error string instead of any body content.
            Utils.showMessage(
                owner.activity as Context, owner.activity.getString(R.string.server_error), "",
                owner.activity.getString(R.string.ok)
            )
        }
    }

    /**
     * Network or conversion failures show the same generic message.
     */
    override fun onFailure(call: retrofit2.Call<JsonObject?>, t: Throwable) {
        Utils.showMessage(
            owner.activity as Context, owner.activity.getString(R.string.server_error), "",
            owner.activity.getString(R.string.ok)
        )
    }
}
