/*
 * Binds a Song into a list row that shows its title and thumbnail and lets the user delete the
 * download after confirming. The remove icon opens a bottom dialog. Confirming sends a multipart
 * request with the song id, and the local .mp3 built from the title is deleted only when the
 * server reports success 1. A loading indicator is toggled through EventBus events. Every bind
 * records the image view in DataLoader's shared voiceOptions list, and the play/pause view's click
 * is reported through the MoreViewHolder base.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Song
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.getVitrinMusicFolderPath
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SongAdapter(containerView: View) : MoreViewHolder<Song>(containerView) {

    override fun bindData(data: Song, payloads: List<Any>) {

        containerView.findViewById<MTextViewBold>(R.id.tv_download_music_name).text = data.title

        // The disc1 placeholder goes in first, so the row shows it rather than the previously
        // bound image until loadImage fills in the thumbnail.
        containerView.findViewById<AppCompatImageView>(R.id.imv_download_music)
            .setImageResource(R.drawable.disc1)

        containerView.findViewById<AppCompatImageView>(R.id.imv_download_music).loadImage(
            containerView.context!!,
            data.thumbnails,
            containerView.findViewById<ProgressView>(R.id.pv_loading_download_music)
        )
        // This appends on every bind with no duplicate check, so a recycled image view can end up
        // in the shared list more than once.
        DataLoader.getInstance().voiceOptions.add(containerView.findViewById(R.id.imv_download_music))


        // The listener is replaced on each bind and captures the current data, so a recycled row
        // always removes the song it is showing now.
        containerView.findViewById<AppCompatImageView>(R.id.imv_download_music_remove)
            .setOnClickListener {
                onRemoveClicked(data)
            }


        // This click is not handled here; it is registered with the base holder, so the owner of
        // the list receives it.
        addOnClickListener(containerView.findViewById(R.id.imv_player_puase_download))
    }

    private fun onRemoveClicked(data: Song) {
        // The buttons are swapped: the negative button says "yes" and starts the deletion, and the
        // positive button says "no" and only closes the dialog. With autoDismiss off, each
        // callback dismisses the dialog itself, and because the dialog is not cancelable the user
        // must pick one.
        BottomDialog.Builder(containerView.context!!)
            .setContent_2(containerView.context!!.getString(R.string.delete_download))
            .setNegativeText(containerView.context!!.getString(R.string.yes))
            .setPositiveText(containerView.context!!.getString(R.string.no))
            .setNegativeTextColor(ContextCompat.getColor(containerView.context!!, R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable_2(false)
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                    downloadRemove(data.id, data.title)
                }
            }).onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            }).show()

    }

    /**
     * The song is removed on the server first, and only after a success reply is the local file
     * deleted.
     */
    private fun downloadRemove(id: String, title: String) {
        // Loading is hidden in both onResponse and onFailure; the failure path also shows an
        // error.
        EventBus.getDefault().post(Event(Events.showLoading))

        // The id is sent as a plain form-data part.
        val part_catetgory_id =
            RequestBody.create(MultipartBody.FORM, id)


        // A second form part with the fixed value "0" is sent along with the id.
        val remove =
            RequestBody.create(MultipartBody.FORM, "0")
        ApiService.apiInterface.downloadVitrinMusic(part_catetgory_id, remove).enqueue(object :
            Callback<JsonObject> {
            // On a network failure, a generic server_error message is shown and the local file is
            // kept.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                EventBus.getDefault().post(Event(Events.hideLoading))
                Utils.showMessage(
                    containerView.context!!,
                    containerView.context!!.getString(R.string.server_error),
                    "",
                    containerView.context!!.getString(R.string.ok)
                )
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                EventBus.getDefault().post(Event(Events.hideLoading))

                // If the reply is unsuccessful or has an empty body, the only effect is hiding the
                // loading indicator.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success == 1) {
                        // The file path comes from the title plus ".mp3". If no file exists, the
                        // removal still counts as done with no message, and the result of delete
                        // is ignored.
                        if (title.getVitrinMusicFolderPath(".mp3").exists()) {
                            title.getVitrinMusicFolderPath(".mp3").delete()
                        }
                    } else {
                        // Any success value other than 1 shows the server's own error message.
                        Utils.showMessage(
                            containerView.context!!,
                            response.body()!!.getError().message.toString(),
                            "",
                            containerView.context!!.getString(R.string.ok)
                        )
                    }

                }
            }
        })
    }
}
