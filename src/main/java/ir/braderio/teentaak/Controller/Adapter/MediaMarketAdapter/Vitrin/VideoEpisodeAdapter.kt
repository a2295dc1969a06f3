/*
 * Binds a row that shows a video's episodes as a horizontal list and a "more" link. The outer
 * holder takes a VideoInfo and passes its episodes to a nested MoreAdapter, which is built lazily
 * and whose rows are MediaVideoHolder instances. Each tap stores the selection on the DataLoader
 * singleton and then starts an activity. Keeping that order lets the opened screen read the
 * selection back from DataLoader.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.Model.Vitrin.VideoInfo
import ir.braderio.teentaak.View.Activity.Vitrin.MoreVideoEpisodeActivity
import ir.braderio.teentaak.View.Activity.Vitrin.VideoDetailActivity
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import kotlinx.android.synthetic.main.row_media_video_similar.*

class VideoEpisodeAdapter(override val containerView: View) :
    MoreViewHolder<VideoInfo>(containerView) {
    // Built on first access from bindData, registered with the episode row layout and attached to
    // category_list once; later binds reuse this same adapter.
    private val adapter: MoreAdapter by lazy {
        val canAdapter = MoreAdapter()
        canAdapter.register(
            RegisterItem(
                R.layout.row_media_video_similar,
                MediaVideoHolder::class.java
            )
        )
        canAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        return@lazy canAdapter
    }


    override fun bindData(data: VideoInfo, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.category_title).setText(R.string.related_video_view)
        // A fresh layout manager is set on every bind; reverseLayout with horizontal orientation
        // places the first episode at the right end of the list.
        val mLayoutManager = LinearLayoutManager(itemView.context)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mLayoutManager.reverseLayout = true
        containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = mLayoutManager
        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
        containerView.findViewById<RecyclerView>(R.id.category_list).isNestedScrollingEnabled = false
        // Clearing first stops a recycled holder from keeping episodes of an earlier VideoInfo;
        // episodes is asserted non-null, so a VideoInfo without it throws here.
        adapter.removeAllData()
        adapter.loadData(data.episodes!!)

        containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener(View.OnClickListener {
            // Stored before the activity starts so the episode list screen can read it on
            // creation.
            DataLoader.getInstance()!!.videoInfo = data
            containerView.context.startActivity(
                Intent(
                    MApp.applicationContext(),
                    MoreVideoEpisodeActivity::class.java
                )
            )
        })

    }

    class MediaVideoHolder(override val containerView: View) :
        MoreViewHolder<Video>(containerView) {

        override fun bindData(data: Video, payloads: List<Any>) {
            imv_media_video_more.loadImageWhithPlaceHolder(containerView.context,
                data.thumbnail!!,
                pv_loading_pic_video_more)
            // The gradient overlay is applied only when settings, its thumbnail and its gradient
            // are all present; otherwise the filter view is left untouched.
            if(data.settings!=null&&data.settings!!.thumbnail!=null&&data.settings!!.thumbnail!!.gradient!=null){
                data.settings!!.thumbnail!!.gradient!!.applyGradient(imvMediaVideoMoreFilter)
            }
            tv_media_video_more_name.text = data.title
            // Shown as a float string, so a rate of 4 displays as "4.0".
            tv_point.text = data.logs!!.rate!!.toFloat().toString()
            ll_video_more.setOnClickListener(View.OnClickListener {
                DataLoader
                    .getInstance()!!.video = data
                val intent =
                    Intent(MApp.applicationContext(), VideoDetailActivity::class.java)
                // Android requires this flag when the starting context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
            })

        }

    }


}
