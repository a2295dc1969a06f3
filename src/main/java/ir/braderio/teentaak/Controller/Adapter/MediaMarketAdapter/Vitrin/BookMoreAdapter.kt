/*
 * Fills one book cell of a grid with its thumbnail, title and price text, and hides the row's
 * remove icon. A tap stores the book in DataLoader and starts BookDetailActivity.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One book of a "more" grid (tag list or package); a tap opens the book's detail screen. */
class BookMoreAdapter(containerView: View) : MoreViewHolder<Book>(containerView) {
    override fun bindData(data: Book, payloads: List<Any>) {
        containerView.findViewById<AppCompatImageView>(R.id.imv_media_book_more).loadImageWhithPlaceHolder(
            containerView.context, data.thumbnail.orEmpty(), containerView.findViewById(R.id.pv_loading_pic_book_more)
        )
        containerView.findViewById<MTextViewBold>(R.id.tv_media_book_more_name).text = data.title
        // The price text comes from the book Kind: a price of 0 reads as the free string, and
        // 25000 reads as "25000" followed by the currency string.
        containerView.findViewById<MTextView>(R.id.tv_media_book_more_price).text =
            BookMediaAdapter.priceText(containerView, data.price)
        // The remove icon belongs to the downloads list, which shares this row.
        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_book_remove))
        containerView.findViewById<LinearLayout>(R.id.ll_book_more).setOnClickListener {
            // Stored before the start, so the detail screen finds this book in DataLoader.
            DataLoader.getInstance().book = data
            // The intent is built on the application context with FLAG_ACTIVITY_NEW_TASK and
            // started from the row's context, the same way Kind.start opens screens.
            val intent = Intent(MApp.applicationContext(), BookDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            containerView.context.startActivity(intent)
        }
    }
}
