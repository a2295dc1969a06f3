/*
 * Fills one track cell of a grid with its thumbnail, title and price, and on tap puts the track
 * into DataLoader and opens MusicPlayerActivity. Unlike the book and game cells, it does not touch
 * any remove icon.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Music
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One track of a "more" grid (tag list or package); a tap opens it in the player. */
class MusicMoreAdapter(containerView: View) : MoreViewHolder<Music>(containerView) {
    override fun bindData(data: Music, payloads: List<Any>) {
        containerView.findViewById<AppCompatImageView>(R.id.imv_media_music_more).loadImageWhithPlaceHolder(
            containerView.context, data.thumbnail.orEmpty(), containerView.findViewById(R.id.pv_loading_pic_music_more)
        )
        containerView.findViewById<MTextViewBold>(R.id.tv_media_music_more_name).text = data.title
        // Uses the book Kind's price text: a price of 0 shows the free string, and any other price
        // shows the amount followed by the currency.
        containerView.findViewById<MTextView>(R.id.tv_media_music_more_price).text =
            BookMediaAdapter.priceText(containerView, data.price)
        containerView.findViewById<LinearLayout>(R.id.ll_music_more).setOnClickListener {
            // Set before the player starts; the player is opened on the application context with
            // FLAG_ACTIVITY_NEW_TASK from the row's context.
            DataLoader.getInstance().music = data
            val intent = Intent(MApp.applicationContext(), MusicPlayerActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            containerView.context.startActivity(intent)
        }
    }
}
