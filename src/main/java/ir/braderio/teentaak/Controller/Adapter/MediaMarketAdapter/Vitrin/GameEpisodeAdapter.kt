package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.Model.Vitrin.GameInfo
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

/**
 * this class get list of episode and show it in horizontal [RecyclerView]
 * for the each list item creating with
 * the layout is -> [R.layout.row_media_game_similar]
 * and its related model is -> [GameInfo]
 * */
class GameEpisodeAdapter(override val containerView: View) : MoreViewHolder<GameInfo>(containerView) {
    /**
     * Lazy initialization of [MoreAdapter] and show in container view
     * */
    private val adapter by lazy {
        // The inner adapter is built once per holder on first access, so a recycled holder keeps
        // the same MoreAdapter and its single row registration across binds.
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_media_game_similar,
                    MediaMusicHolder::class.java
                )
            )
            // Attaching here ties the adapter to this holder's category_list; the layout must
            // contain that id or the first bind fails.
            attachTo(containerView.findViewById(R.id.category_list))
        }
    }

    /**
     * get the [data] and show it in each holder(list item)
     * */
    override fun bindData(data: GameInfo, payloads: List<Any>) {
        // show this text in TextView title
        containerView.findViewById<MTextViewBold>(R.id.category_title)
            .setText(R.string.related_game_view)

        // A new LinearLayoutManager is created on every bind and replaces the previous one on the
        // same RecyclerView.
        val manager =
            LinearLayoutManager(itemView.context).apply {
                orientation =
                    RecyclerView.HORIZONTAL
                // With reverseLayout on a horizontal list, the first episode is drawn at the right
                // edge, suiting right-to-left reading.
                reverseLayout = true
            }
        containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = manager
        // Fixed size tells RecyclerView that content changes never resize the list, so item
        // updates skip a full relayout of the outer row.
        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
        // Turning nested scrolling off keeps this horizontal list from passing scroll events to
        // the scrolling parent.
        containerView.findViewById<RecyclerView>(R.id.category_list).isNestedScrollingEnabled = false

        // Clearing first matters because the holder is recycled; without it, episodes from the
        // previously bound row would stay in front of the new ones.
        adapter.removeAllData()
        // A null episodes list throws here; an empty one just leaves the row blank.
        adapter.loadData(data.episodes!!)
    }

    /**
     * this class make the item of thats [MoreAdapter]
     * */
    class MediaMusicHolder(override val containerView: View) : MoreViewHolder<Game>(containerView) {
        /**
         * get the [data] and show it on container View
         * */
        override fun bindData(data: Game, payloads: List<Any>) {
            // Thumbnail must be non-null or binding throws before any text is set.
            loadImageWhithPlaceHolder(
                containerView.findViewById<AppCompatImageView>(R.id.imv_media_game_more),
                containerView.context, data.thumbnail!!,
                containerView.findViewById<ProgressView>(R.id.pv_loading_pic_game_more)
            )
            // get the [thumbnailModel] if it is not null
            data.settings?.thumbnail?.let {thumbnailModel->
                // get the [gradient] if it is not null
                thumbnailModel.gradient?.let {
                    // fill the gradient on imv
                    it.applyGradient(containerView.findViewById(R.id.imvMediaGameMoreFilter))
                }
            }
            // show name of game in the TextView
            containerView.findViewById<MTextViewBold>(R.id.tv_media_game_more_name)
                .text = data.title
            // show rate of the game in TextView
            containerView.findViewById<MTextView>(R.id.tv_point_game)
                .text = data.logs!!.rate!!.toFloat().toString()
            //show price of the game in TextView if it is free this text is [R.string.free]
            // but if it is not free TextView is like this format --> [data.price] + " " + [R.string.currency]
            if (data.price == 0) {
                // Only a price of exactly zero shows the free label; any other value, including a
                // negative one, is shown as a number with the currency.
                containerView.findViewById<MTextView>(R.id.tv_media_game_more_price)
                    .text = containerView.context.getString(R.string.free)
            } else {
                containerView.findViewById<MTextView>(R.id.tv_media_game_more_price)
                    .text =
                    data.price.toString() + " " + containerView.context.getString(R.string.currency)
            }
            //make the click listener on item container and if user click save
            // the game with setGame in [DataLoader] and start [GameDetailActivity] as the activity
            containerView.findViewById<RelativeLayout>(R.id.ll_game_more).setOnClickListener {
                // The selected game is handed over through the DataLoader singleton, not the
                // intent, so it must be set before the activity starts.
                DataLoader.instance.setGame(data)

                val intent = Intent(MApp.applicationContext(), GameDetailActivity::class.java)
                // NEW_TASK is needed because the intent is built with the application context,
                // which is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
            }
        }
    }
}
