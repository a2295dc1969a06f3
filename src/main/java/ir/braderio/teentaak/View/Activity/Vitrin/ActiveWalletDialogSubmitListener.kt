/*
 * Handles the wallet voucher dialog on the game screen. It reads the code from the dialog's own
 * view, not from the clicked view. A blank code is rejected with the dialog left open; otherwise
 * the dialog is dismissed, the game loading view is shown, and the code is sent to
 * checkWalletVoucher. Every reply path hides the loading view again. Success shows the server's
 * message and recreates the activity, and any other outcome shows an error.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.view.View

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.CenterDialog
import ir.norsabex.lib.View.MEditText

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Submit of the wallet voucher dialog on the game screen: a blank code is refused, any other is
 * redeemed and the screen reloads with the new balance.
 */
class ActiveWalletDialogSubmitListener(
    private val activity: GameDetailActivity,
    private val view: View,
    private val dialog: CenterDialog?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The code is trimmed, so "  " counts as empty.
        val code = view.findViewById<MEditText>(R.id.et_dialog_wallet_active_code).text.toString().trim()
        if (code.isEmpty()) {
            Utils.showMessage(activity, activity.getString(R.string.wallet_is_empty), "", activity.getString(R.string.ok))
            return
        }
        // The dialog may be null, in which case there is nothing to dismiss.
        dialog?.dismiss()
        Utils.show(true, activity.findViewById<View>(R.id.pv_game_loading))
        ApiService.apiInterface.checkWalletVoucher(code).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Utils.show(false, activity.findViewById<View>(R.id.pv_game_loading))
                // An empty body is reported as a server error, after the loading view has already
                // been hidden.
                val body = response.body() ?: run {
                    Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
                    return
                }
                if (body.getSuccess().success == 1) {
                    // The message comes from the "message" field of data. recreate then rebuilds
                    // the screen so it reloads the game and balance.
                    Utils.showMessage(activity, body.getData().get("message").asString, "", activity.getString(R.string.ok))
                    activity.recreate()
                } else {
                    // With a success flag other than 1, the activity stays as it is and only the
                    // server's error message is shown.
                    Utils.showMessage(activity, body.getError().message.toString(), "", activity.getString(R.string.ok))
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.show(false, activity.findViewById<View>(R.id.pv_game_loading))
                Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
            }
        })
    }
}
