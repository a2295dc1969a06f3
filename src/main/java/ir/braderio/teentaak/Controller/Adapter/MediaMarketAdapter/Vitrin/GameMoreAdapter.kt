/*
 * Fills one game cell of a grid with its thumbnail, title and price, and keeps the row's remove
 * icon hidden. A tap puts the game into DataLoader and opens GameDetailActivity.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One game of a "more" grid (tag list or package); a tap opens the game's detail screen. */
class GameMoreAdapter(containerView: View) : MoreViewHolder<Game>(containerView) {
    override fun bindData(data: Game, payloads: List<Any>) {
        containerView.findViewById<AppCompatImageView>(R.id.imv_media_game_more).loadImageWhithPlaceHolder(
            containerView.context, data.thumbnail.orEmpty(), containerView.findViewById(R.id.pv_loading_pic_game_more)
        )
        containerView.findViewById<MTextViewBold>(R.id.tv_media_game_more_name).text = data.title
        // Game prices use the same text as books, through BookMediaAdapter's Kind: 0 shows the
        // free string, and 9000 shows "9000" followed by the currency.
        containerView.findViewById<MTextView>(R.id.tv_media_game_more_price).text =
            BookMediaAdapter.priceText(containerView, data.price)
        // The remove icon belongs to the downloads list, which shares this row.
        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_game_remove))
        containerView.findViewById<LinearLayout>(R.id.ll_game_more).setOnClickListener {
            // Must come before the start, since the detail screen reads the game from DataLoader.
            DataLoader.getInstance().game = data
            // An application-context intent with FLAG_ACTIVITY_NEW_TASK, the same way Kind.start
            // opens screens.
            val intent = Intent(MApp.applicationContext(), GameDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            containerView.context.startActivity(intent)
        }
    }
}
