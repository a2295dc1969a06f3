/*
 * Binds one BookInfo row as a titled, horizontal list of its episodes, and binds each episode as a
 * tappable card. The nested MoreAdapter is built lazily on the first bindData and attached to
 * category_list once, so later binds only swap its data. Each card is bound by MediaBookHolder.
 * Tapping a card stores its Book in the DataLoader singleton and then opens BookDetailActivity, so
 * the book must be stored before the activity starts.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.Model.Vitrin.BookInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem

class BookEpisodeAdapter(containerView: View) : MoreViewHolder<BookInfo>(containerView){
    /**
     * Created on first access, which happens inside the first bindData, so the inner list
     * registers the episode row layout and attaches itself only once per holder.
     */
    private val adapter by lazy {
        val ad =MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_media_book_similar,
                    BookEpisodeAdapter.MediaBookHolder::class.java
                )
            )
        }
        ad.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        ad
    }

    override fun bindData(data: BookInfo, payloads: List<Any>) {

        containerView.findViewById<MTextViewBold>(R.id.category_title)
            .setText(R.string.related_book_view)
        // A horizontal layout with reverseLayout set lays the episodes out from the end edge, so
        // the first episode sits at the far side of the row.
        LinearLayoutManager(itemView.context).apply {
            orientation=LinearLayoutManager.HORIZONTAL
            reverseLayout=true
            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = this
        }

        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
        containerView.findViewById<RecyclerView>(R.id.category_list).isNestedScrollingEnabled=false

        with(adapter){
            // The holder is recycled across BookInfo items, so old episodes are cleared before the
            // new ones load; otherwise they would pile up.
            removeAllData()
            // Throws if episodes is null; an empty list just leaves the row blank.
            loadData(data.episodes!!)
        }

    }

    class MediaBookHolder(containerView: View): MoreViewHolder<Book>(containerView){
        override fun bindData(data: Book, payloads: List<Any>) {
            // thumbnail and logs.rate are force-unwrapped and throw when missing, while a missing
            // gradient only skips the filter.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_book_more).loadImageWhithPlaceHolder(containerView.context, data.thumbnail!!,containerView.findViewById(R.id.pv_loading_pic_book_more))
            data.settings?.thumbnail?.gradient?.applyGradient(containerView.findViewById(R.id.imvMediaBookMoreFilter))
            containerView.findViewById<MTextViewBold>(R.id.tv_media_book_more_name).text = data.title
            // The rate is printed through toFloat, so a rate of 4 shows as "4.0".
            containerView.findViewById<MTextView>(R.id.tv_point_book).text = data.logs!!.rate!!.toFloat().toString()

            containerView.findViewById<RelativeLayout>(R.id.ll_book_more).setOnClickListener {
                // The book is handed to BookDetailActivity through the shared DataLoader rather
                // than intent extras, so this assignment has to happen first.
                DataLoader.getInstance().book = data
                val intent = Intent(MApp.applicationContext(), BookDetailActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                containerView.context.startActivity(intent)
            }

        }

    }

}
