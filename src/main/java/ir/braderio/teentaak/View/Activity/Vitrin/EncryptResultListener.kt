/*
 * Receives progress from DownloadAndEncryptFileTask on the video screen. Progress updates fill the
 * bar and the percentage text. On finish, the activity is marked as downloaded, the download
 * controls are hidden, the play button is relabelled offline_play (the label PlayClickListener
 * matches to play the file offline), and the download is counted. On failure, the flag is cleared,
 * the download label is restored and an error is shown.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.net.Uri
import android.widget.RelativeLayout

import ir.braderio.teentaak.Controller.Service.DownloadAndEncryptFileTask
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar

/** Progress of the video screen's encrypted download: shows the percentage, then offers offline play. */
class EncryptResultListener(private val activity: VideoDetailActivity) : DownloadAndEncryptFileTask.Result {
    /**
     * These getters look up the views again on each access instead of holding references to them.
     */
    private val progressBar get() = activity.findViewById<RoundCornerProgressBar>(R.id.pb_download_video)
    private val percentText get() = activity.findViewById<MTextView>(R.id.tv_media_video_download_percent)

    override fun onProgressUpdate(percent: Int) {
        progressBar.progress = percent.toFloat()
        Utils.show(true, percentText)
        // The percent sign comes before the number, so 42 is shown as "%42".
        percentText.text = "%$percent"
    }

    override fun onProgressFinished(uri: Uri?) {
        activity.isDownloadedCompelete = true
        Utils.show(false, progressBar)
        Utils.show(false, percentText)
        Utils.show(false, activity.findViewById<RelativeLayout>(R.id.rl_media_video_download_click))
        activity.findViewById<MTextViewBold>(R.id.btn_video_play).text = activity.getString(R.string.offline_play)
        // videoData.id must be non-null at this point.
        activity.downloadCount(activity.videoData.id!!)
    }

    override fun onProgressFailed(error: String?, errorCode: Int) {
        activity.isDownloadedCompelete = false
        Utils.show(false, progressBar)
        Utils.show(false, percentText)
        // Resetting the label to download lets the screen offer the download again.
        activity.findViewById<MTextView>(R.id.tv_media_video_download_click).text = activity.getString(R.string.download)
        Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
    }
}
