/*
 * Binds one season tile: a thumbnail loaded behind a progress placeholder, and the title. The tap
 * is not handled here. The row is registered with MoreViewHolder's click mechanism, so the
 * listening screen decides what a season opens.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One season of a series; the tap goes to the fragment's click listener, which opens its sections. */
class VideoSeasonAdapter(containerView: View) : MoreViewHolder<Video>(containerView) {
    override fun bindData(data: Video, payloads: List<Any>) {
        containerView.findViewById<AppCompatImageView>(R.id.imv_season_video).loadImageWhithPlaceHolder(
            containerView.context, data.thumbnail.orEmpty(), containerView.findViewById(R.id.pv_loading_season_pic)
        )
        containerView.findViewById<MTextViewBold>(R.id.tv_season_video_name).text = data.title
        // Only the ll_season_video layout is registered, so only taps on it reach the listener;
        // the registration is repeated on every bind.
        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.ll_season_video))
    }
}
