package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Music
import ir.braderio.teentaak.Model.Vitrin.MusicInfo
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

/**
 * this class get list episode and put into horizontal [RecyclerView]
 * The view for that [RecyclerView] is -> [R.layout.row_media_music_similar]
 * and its related model is -> [MusicInfo]
 * */
class MusicEpisodeAdapter(override val containerView: View) :
    MoreViewHolder<MusicInfo>(containerView) {
    /**
     * Lazy initialization of [MoreAdapter] and show in container view
     * */
    private val adapter by lazy {
        // Built once per holder on first use, so recycled holders reuse the same adapter and
        // registration.
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_media_music_similar,
                    MediaMusicHolder::class.java
                )
            )
            // The layout must contain category_list, or the first bind fails when attaching.
            attachTo(containerView.findViewById(R.id.category_list))
        }
    }

    /**
     * get the [data] and put one by one in the [MoreAdapter]
     * */
    override fun bindData(data: MusicInfo, payloads: List<Any>) {
        // show this text in TextView title
        containerView.findViewById<MTextViewBold>(R.id.category_title)
            .setText(R.string.related_music_view)

        val manager =
            LinearLayoutManager(itemView.context).apply {
                orientation =
                    RecyclerView.HORIZONTAL
                // Reversed horizontal layout places the first episode at the right edge.
                reverseLayout = true
            }
        containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = manager
        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
        containerView.findViewById<RecyclerView>(R.id.category_list).isNestedScrollingEnabled = false

        // Clearing before loading keeps episodes from a previously bound, recycled row from
        // staying in the list.
        adapter.removeAllData()
        // Null episodes throw here; an empty list shows an empty row.
        adapter.loadData(data.episodes!!)
    }


    /**
     * this class make the item of thats [MoreAdapter]
     * */
    class MediaMusicHolder(override val containerView: View) : MoreViewHolder<Music>(containerView) {
        /**
         * get the [data] and show it on container View
         * */
        override fun bindData(data: Music, payloads: List<Any>) {

            // A null thumbnail throws before title and rate are set.
            loadImage(
                containerView.findViewById<AppCompatImageView>(R.id.imv_media_music_more),
                containerView.context, data.thumbnail!!,
                containerView.findViewById<ProgressView>(R.id.pv_loading_pic_music_more)
            )
            // get the [thumbnailModel] if it is not null
            data.settings?.thumbnail?.let {thumbnailModel->
                // get the [gradient] if it is not null
                thumbnailModel.gradient?.let {
                    // fill the gradient on imv
                    it.applyGradient(containerView.findViewById(R.id.imvMediaMusicMoreFilter))
                }
            }

            containerView.findViewById<MTextViewBold>(R.id.tv_media_music_more_name)
                .text = data.title
            // Both logs and rate must be non-null; the rate is printed as a float, so 4 shows as
            // "4.0".
            containerView.findViewById<MTextView>(R.id.tv_point_music)
                .text = data.logs!!.rate!!.toFloat().toString()

            //make the click listener on item container and if user click save
            // the setMusic in [DataLoader] and start [MusicPlayerActivity] as the activity
            containerView.findViewById<RelativeLayout>(R.id.ll_music_more).setOnClickListener {
                // The track reaches the player only through DataLoader, so it is stored before the
                // activity starts.
                DataLoader.instance.setMusic(data)

                val intent = Intent(MApp.applicationContext(), MusicPlayerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
                // startActivity only queues the launch, so this runs first: any player left from a
                // prior track is rewound and paused before the new one loads.
                if (MusicPlayerActivity.mediaPlayer != null) {
                    MusicPlayerActivity.mediaPlayer!!.seekTo(0)
                    MusicPlayerActivity.mediaPlayer!!.pause()
                }
            }
        }
    }
}
