/*
 * Handles the video detail reply for VideoDetailActivity. Unlike the book and game callbacks, it
 * hides the loading view at the start of every response, whatever the outcome. On success it fills
 * videoData and videoInfo and then calls initView directly. Errors show either the generic server
 * error or the server's own message.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.view.View

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.Model.Vitrin.VideoInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Video detail reply: the video ("items") and its series info fill the activity, which then builds
 * its page. This screen does not listen for hideLoading, so initView is called here.
 */
class GetVideoDetailCallback(private val activity: VideoDetailActivity) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val body = response.body()
        // Because this runs before any check, every path through onResponse leaves the loading
        // view hidden.
        Utils.show(false, activity.findViewById<View>(R.id.pv_video_detail_loading))
        if (!response.isSuccessful || body == null) {
            Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
            return
        }
        if (body.getSuccess().success == 1) {
            val data = body.getData()
            // "items" becomes the Video, and the whole data object becomes VideoInfo.
            activity.videoData = ExpensiveObject.mGson.fromJson(data.get("items"), Video::class.java)
            activity.videoInfo = ExpensiveObject.mGson.fromJson(data, VideoInfo::class.java)
            // initView is called only after both fields are assigned.
            activity.initView()
        } else {
            Utils.showMessage(activity, body.getError().message.toString(), "", activity.getString(R.string.ok))
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // A network failure hides the loading view too, since onResponse never runs.
        Utils.show(false, activity.findViewById<View>(R.id.pv_video_detail_loading))
        Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
    }
}
