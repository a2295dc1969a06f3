/*
 * Chooses an action by comparing the play button's current text with localized strings. That label
 * is the screen's state, set elsewhere, for example by EncryptResultListener. Buy opens the wallet
 * flow, offline_play plays the downloaded file by title, and any other label streams the video.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.view.View

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.FileService
import ir.norsabex.lib.View.MTextViewBold

/**
 * Play button of the video screen; its label says what it does: buy, play the encrypted download
 * offline, or stream (from AbrArvan or the app's streaming server).
 */
class PlayClickListener(private val activity: VideoDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val video = activity.videoData
        when (activity.findViewById<MTextViewBold>(R.id.btn_video_play).text.toString()) {
            activity.getString(R.string.buy) -> activity.getWalletBalance()
            activity.getString(R.string.offline_play) -> activity.startPlayVideoOffline(video.title!!)
            else -> if (video.link!!.file_server == FileService.Abr_arvan.value) {
                activity.getMediaFileAbrArvan()
            } else {
                // The URL is built from the streamingMedia base, the file_id and "/playlist.m3u8".
                // For example, base B and id 7 give "B7/playlist.m3u8". The result is stored in
                // activity.link before playback starts.
                activity.link = DataLoader.getInstance().streamingMedia + video.link!!.file_id + "/playlist.m3u8"
                activity.startPlayVideoOnline(activity.link)
            }
        }
    }
}
