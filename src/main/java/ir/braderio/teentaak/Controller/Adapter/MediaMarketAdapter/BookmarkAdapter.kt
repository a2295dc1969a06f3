/*
 * Binds a DownloadItem into one of four row layouts, for game, book, video or music, chosen by
 * comparing vitrine with the VitrinTypes values. An item that matches none of them is left
 * unbound. Each branch loads the thumbnail with its progress view and shows the title and price.
 * On click, it stores the item id in the DataLoader singleton and then starts the matching
 * activity. No id is put into the intent itself, so the singleton write must come before
 * startActivity.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.DownloadItem
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.braderio.teentaak.View.Activity.Vitrin.VideoDetailActivity
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class BookmarkAdapter (containerView: View) : MoreViewHolder<DownloadItem>(
    containerView
) {
    override fun bindData(data: DownloadItem, payloads: List<Any?>) {

        if (data.vitrine == VitrinTypes.vitrin_game.value) {
            // thumbnail is force-unwrapped, so a null thumbnail throws during binding; the same
            // holds in every branch.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_game_more)
                .loadImage(
                    containerView.context,
                    data.thumbnail!!,
                    containerView.findViewById<ProgressView>(R.id.pv_loading_pic_game_more)
                )

            containerView.findViewById<MTextViewBold>(R.id.tv_media_game_more_name).text = data.title

            // A price of 0 shows the free label; any other value, such as 5000, shows "5000 "
            // followed by the currency string.
            if (data.price == 0) {
                containerView.findViewById<MTextView>(R.id.tv_media_game_more_price).text = containerView.context.getString(R.string.free)
            } else {
                containerView.findViewById<MTextView>(R.id.tv_media_game_more_price).text = "${data.price} ${containerView.context.getString(R.string.currency)}"
            }

            containerView.findViewById<LinearLayout>(R.id.ll_game_more).setOnClickListener {
                //go to game detail
                DataLoader.getInstance().game = Game().also { it.id = data.id }
                val intent = Intent(MApp.applicationContext(), GameDetailActivity::class.java)
                // The intent is built with the application context, and the new-task flag lets it
                // start from a context that is not an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
            }

        } else if (data.vitrine == VitrinTypes.vitrin_book.value) {

            containerView.findViewById<AppCompatImageView>(R.id.imv_media_book_more)
                .loadImage(
                    containerView.context,
                    data.thumbnail!!,
                    containerView.findViewById<ProgressView>(R.id.pv_loading_pic_book_more)
                )

            containerView.findViewById<MTextViewBold>(R.id.tv_media_book_more_name).text = data.title

            if (data.price == 0) {
                containerView.findViewById<MTextView>(R.id.tv_media_book_more_price).text = containerView.context.getString(R.string.free)
            } else {
                containerView.findViewById<MTextView>(R.id.tv_media_book_more_price).text = "${data.price} ${containerView.context.getString(R.string.currency)}"
            }
            containerView.findViewById<LinearLayout>(R.id.ll_book_more).setOnClickListener {
                //go to book detail
                DataLoader.getInstance().book.id = data.id
                val intent = Intent(MApp.applicationContext(), BookDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
            }

        } else if (data.vitrine == VitrinTypes.vitrin_video.value) {
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_video_more)
                .loadImage(
                    containerView.context,
                    data.thumbnail!!,
                    containerView.findViewById<ProgressView>(R.id.pv_loading_pic_video_more)
                )

            containerView.findViewById<MTextViewBold>(R.id.tv_media_video_more_name).text = data.title
            if (data.price == 0) {
                containerView.findViewById<MTextView>(R.id.tv_media_video_more_price).text = containerView.context.getString(R.string.free)
            } else {
                containerView.findViewById<MTextView>(R.id.tv_media_video_more_price).text = "${data.price} ${containerView.context.getString(R.string.currency)}"
            }
            containerView.findViewById<LinearLayout>(R.id.ll_video_more).setOnClickListener {
                //go to video detail
                DataLoader.getInstance().video.id = data.id
                val intent =
                    Intent(MApp.applicationContext(), VideoDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
            }

        } else if (data.vitrine == VitrinTypes.vitrin_music.value) {

            // Music items open the player directly rather than a detail screen.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_music_more)
                .loadImage(
                    containerView.context,
                    data.thumbnail!!,
                    containerView.findViewById<ProgressView>(R.id.pv_loading_pic_music_more)
                )

            containerView.findViewById<MTextViewBold>(R.id.tv_media_music_more_name).text = data.title

            if (data.price == 0) {
                containerView.findViewById<MTextView>(R.id.tv_media_music_more_price).text = containerView.context.getString(R.string.free)
            } else {
                containerView.findViewById<MTextView>(R.id.tv_media_music_more_price).text = "${data.price} ${containerView.context.getString(R.string.currency)}"
            }
            containerView.findViewById<LinearLayout>(R.id.ll_music_more).setOnClickListener {
                //go to music player
                DataLoader.getInstance().music.id = data.id
                val intent =
                    Intent(MApp.applicationContext(), MusicPlayerActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
            }
        }
    }
}
