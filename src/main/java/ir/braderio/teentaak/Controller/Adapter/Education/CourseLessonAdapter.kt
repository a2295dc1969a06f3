/*
 * Binds one lesson of a course topic: its title, its description, and a nested one-column list of
 * its files served by a MoreAdapter owned by this holder. Tapping a file posts a file_detail Event
 * on the EventBus carrying the file and its lesson. getVideoAbrArvan requests a playlist link for
 * a file and plays it in this row's JzvdStd player. courseTopic stores the lesson bound last, so
 * the click handler and the playback callback both read the current row's data.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JzvdStd

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.AbrArvanService
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Model.CourseTopicDetail
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseLessonAdapter(containerView: View) : MoreViewHolder<CourseTopicDetail>(containerView) {

    /**
     * There is one adapter per holder. It is reused across binds and refilled each time.
     */
    private var adapter = MoreAdapter()
    /**
     * Starts as an empty CourseTopicDetail and is replaced on every bind. The click and playback
     * code read files from it.
     */
    private var courseTopic = CourseTopicDetail()

    override fun bindData(data: CourseTopicDetail, payloads: List<Any>) {

        courseTopic = data
        containerView.findViewById<MTextViewBold>(R.id.tv_lesson_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_lesson_description).text = data.description
        containerView.findViewById<RecyclerView>(R.id.rc_lesson).adapter = adapter
        containerView.findViewById<RecyclerView>(R.id.rc_lesson).layoutManager = RtlGrid(containerView.context, 1, 1, false)
        // onClickFile is declared below, but it is a property set up at construction, so it is
        // already non-null when bind runs.
        adapter.register(RegisterItem(
            R.layout.row_education_file, CourseFileAdapter::class.java, onClickFile
        ))
        adapter.startAnimPosition(1)
        // Clearing before loading keeps a recycled row from showing the previous lesson's files.
        // files must be non-null.
        adapter.removeAllData()
        adapter.loadData(data.files!!)
        adapter.attachTo(containerView.findViewById<RecyclerView>(R.id.rc_lesson))

    }

    // Posts the tapped file together with its lesson on the event bus
    private val onClickFile = object : MoreClickListener {
        // pos indexes courseTopic.files, which matches the nested list's order because that list
        // was loaded from the same files.
        override fun onItemClick(view: View, pos: Int) {
            if (view.id == R.id.ll_lesson_file) {

                EventBus.getDefault().post(Event(Events.file_detail, courseTopic.files!![pos], courseTopic))

            }
        }

        override fun onItemLongClick(view: View, pos: Int): Boolean {
            return false
        }

        override fun onItemTouch(view: View, event: MotionEvent, pos: Int): Boolean {
            return true
        }
    }

    // Requests the HLS playlist link for the file and starts playback
    @Throws(Exception::class)
    fun getVideoAbrArvan(file: String) {

        // The request is enqueued and runs asynchronously. The token comes from the configured
        // key, the expiry comes from Utils, and the result arrives in the callbacks below.
        val api = AbrArvanService.apiInterface
        api.getAbrArvanLink(
            Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan),
            file,
            Utils.getAbrArvanExpireTime()
        )
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Failed or empty responses are dropped without notice. Only a call failure
                    // shows the server error dialog.
                    if (response.isSuccessful && response.body() != null) {
                        val data = response.body()
                        // The body is unwrapped with getData and hls_playlist is read as a string.
                        // If that field is missing, this line throws.
                        val videoArvan = getData(data!!)["hls_playlist"].asString

                        // The title is the first file whose file value equals the requested one,
                        // or null if none matches.
                        containerView.findViewById<JzvdStd>(R.id.media_lesson).setUp(
                            videoArvan,
                            courseTopic.files!!.firstOrNull { it.file == file }?.title,
                            1
                        )
                        // A simulated tap on the start button begins playback right after setup.
                        containerView.findViewById<JzvdStd>(R.id.media_lesson).startButton.performClick()

                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Utils.showMessage(
                        containerView.context,
                        containerView.context.getString(R.string.server_error),
                        "",
                        containerView.context.getString(R.string.ok)
                    )
                }
            })

    }

}
