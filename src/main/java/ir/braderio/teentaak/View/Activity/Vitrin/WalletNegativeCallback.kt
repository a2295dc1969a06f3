/*
 * Handles the "yes" button on the points purchase for a book or video screen. The dialog is always
 * dismissed first. The activity's type then picks the loading view and the item whose id goes into
 * the buyByPoint body; any other activity type stops there. The loading view is shown while the
 * request runs and hidden on every reply. Success leads to checkPermission for a book or to
 * recreate for a video, and any other success flag shows the server's message.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * "Yes" on the points purchase of a book or video: buys it with points, then starts the book's
 * download or reloads the video screen so it shows as bought.
 */
class WalletNegativeCallback(private val activity: AppCompatActivity) : BottomDialog.ButtonCallback {
    override fun onClick(dialog: BottomDialog) {
        dialog.dismiss()
        // This value is assigned in both type branches, and the else branch returns, so it is
        // always set before it is used below.
        val loading: Int
        val body = when (activity) {
            is BookDetailActivity -> {
                loading = R.id.pv_book_detail_loading
                // For a book, the type is sent as VitrinTypes.vitrin_book.toString(), while the
                // video branch sends its enum's value.
                DataLoader.instance.buyByPoint(activity.bookData.id.toString(), VitrinTypes.vitrin_book.toString(), "")
            }
            is VideoDetailActivity -> {
                loading = R.id.pv_video_detail_loading
                DataLoader.instance.buyByPoint(activity.videoData.id.toString(), VitrinTypes.vitrin_video.value.toString(), "")
            }
            else -> return
        }
        // The same loading id chosen above is shown here and hidden in both callbacks.
        Utils.show(true, activity.findViewById<View>(loading))
        ApiService.apiInterface.buyByPoint(body).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Utils.show(false, activity.findViewById<View>(loading))
                // An empty body only hides the loading view and shows no message.
                val result = response.body() ?: return
                if (result.getSuccess().success != 1) {
                    Utils.showMessage(activity, result.getError().message.toString(), "", activity.getString(R.string.ok))
                } else if (activity is BookDetailActivity) {
                    activity.checkPermission()
                } else {
                    // Recreating reloads the video details so the screen reflects the purchase.
                    activity.recreate()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.show(false, activity.findViewById<View>(loading))
                Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
            }
        })
    }
}
