/*
 * Specializes TagMediaAdapter for books: rows read their items from the tag's book list and show
 * them with MediaBookHolder in row_media_book. The companion object is the Kind for books and is
 * passed both to the row and to each item holder. It stores the chosen book in DataLoader before
 * the detail screen opens.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.view.View

import androidx.fragment.app.Fragment

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MoreBookActivity
import ir.braderio.teentaak.View.Fragment.Content.Market.BookPageFragment
import ir.norsabex.lib.View.MoreView.link.RegisterItem

/** Binds one row of the book page (a Tag); books open BookDetailActivity, lists MoreBookActivity. */
class BookMediaAdapter(containerView: View) : TagMediaAdapter<Book, BookMediaAdapter.MediaBookHolder>(
    containerView, RegisterItem(R.layout.row_media_book, MediaBookHolder::class.java), BookMediaAdapter
) {
    /**
     * A tag with no book list yields null, which the base class turns into an empty list.
     */
    override fun items(tag: Tag): List<Book>? = tag.book

    /** One book of the horizontal list. */
    class MediaBookHolder(containerView: View) : ItemHolder<Book>(
        containerView, BookMediaAdapter,
        R.id.imv_media_book, R.id.pv_loading_pic_book, R.id.tv_media_book_name, R.id.tv_media_book_price
    )

    companion object : Kind<Book>(BookDetailActivity::class.java, MoreBookActivity::class.java) {
        override fun select(item: Book) {
            DataLoader.getInstance().book = item
        }

        override fun selectId(id: String) {
            // Only the id is set; every other field keeps the defaults of Book().
            DataLoader.getInstance().book = Book().apply { this.id = id }
        }

        override fun page(id: String): Fragment = BookPageFragment.newInstance(id)
    }
}
