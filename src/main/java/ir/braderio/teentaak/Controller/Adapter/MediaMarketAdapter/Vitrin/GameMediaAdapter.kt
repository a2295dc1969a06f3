/*
 * Specializes TagMediaAdapter for games: a row's items are the tag's game list, shown by
 * MediaGameHolder in row_media_game. The companion object serves as the games Kind and is handed
 * to the row and to every item holder. Taps therefore open GameDetailActivity, MoreGameActivity or
 * a GamePageFragment.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.view.View

import androidx.fragment.app.Fragment

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MoreGameActivity
import ir.braderio.teentaak.View.Fragment.Content.Market.GamePageFragment
import ir.norsabex.lib.View.MoreView.link.RegisterItem

/** Binds one row of the game page (a Tag); games open GameDetailActivity, lists MoreGameActivity. */
class GameMediaAdapter(containerView: View) : TagMediaAdapter<Game, GameMediaAdapter.MediaGameHolder>(
    containerView, RegisterItem(R.layout.row_media_game, MediaGameHolder::class.java), GameMediaAdapter
) {
    /**
     * Null when the tag carries no games; the base class reads that as an empty list.
     */
    override fun items(tag: Tag): List<Game>? = tag.game

    /** One game of the horizontal list. */
    class MediaGameHolder(containerView: View) : ItemHolder<Game>(
        containerView, GameMediaAdapter,
        R.id.imv_media_game, R.id.pv_loading_pic_admin, R.id.tv_media_game_name, R.id.tv_media_game_price
    )

    companion object : Kind<Game>(GameDetailActivity::class.java, MoreGameActivity::class.java) {
        override fun select(item: Game) {
            DataLoader.getInstance().game = item
        }

        override fun selectId(id: String) {
            // Builds a bare Game holding just the banner's id, with the rest left at the defaults
            // of Game().
            DataLoader.getInstance().game = Game().apply { this.id = id }
        }

        override fun page(id: String): Fragment = GamePageFragment.newInstance(id)
    }
}
