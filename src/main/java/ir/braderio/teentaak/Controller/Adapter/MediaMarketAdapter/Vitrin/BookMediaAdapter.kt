package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Banners
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MoreBookActivity
import ir.braderio.teentaak.View.Fragment.Content.Market.BookPageFragment
import ir.braderio.teentaak.enums.DisplayViewType
import ir.braderio.teentaak.enums.TagDisplayType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

/**
 * Binds one row of the book page (a Tag): a banner card, a horizontal book list, a multi-banner
 * strip or a banner list, chosen by the tag's type and display.
 */
class BookMediaAdapter(containerView: View) : MoreViewHolder<Tag>(containerView) {
    private val adapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_media_book, MediaBookHolder::class.java))
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    private val bannerAdapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_media_banner, MediaBannerHolder::class.java))
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.multi_banner))
        }
    }

    private val bannerListAdapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_media_banner_list, MediaBannerListHolder::class.java))
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.banner_list))
        }
    }

    override fun bindData(data: Tag, payloads: List<Any>) {
        val bannerRow = containerView.findViewById<BannerView>(R.id.category_banner_row)
        if (data.type == TagDisplayType.tagType.value) {
            if (data.display == DisplayViewType.bannerView.value) {
                showParts(card = true, title = false, list = false, multi = false, bannerList = false)
                // Slides come from the books themselves, so a position is also an index into them.
                val books = data.book.orEmpty()
                bannerRow.setImagesUrl(ArrayList(books.map { it.banner.orEmpty() }))
                bannerRow.setOnItemClickListener(object : BannerView.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        AppConfigConst.vitrin_is_banner = "0"
                        openBook(containerView, books[position])
                    }
                })
            } else {
                showParts(card = false, title = true, list = true, multi = false, bannerList = false)
                containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
                horizontal(R.id.category_list)
                adapter.removeAllData()
                adapter.loadData(data.book.orEmpty())
                containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener {
                    AppConfigConst.vitrin_is_banner = "0"
                    DataLoader.getInstance().vitrinTag = data
                    containerView.context.startActivity(newTask(MoreBookActivity::class.java))
                }
            }
        } else if (data.type == TagDisplayType.bannerType.value) {
            when (data.display) {
                DisplayViewType.bannerView.value -> {
                    showParts(card = true, title = false, list = false, multi = false, bannerList = false)
                    val banners = data.banners.orEmpty()
                    bannerRow.setImagesUrl(ArrayList(banners.map { it.banner.orEmpty() }))
                    bannerRow.setOnItemClickListener(object : BannerView.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            DataLoader.getInstance().vitrinTag.title = data.title
                            openBanner(containerView, banners[position])
                        }
                    })
                }
                DisplayViewType.multiBannerView.value -> {
                    DataLoader.getInstance().vitrinTag.title = data.title
                    showParts(card = false, title = false, list = false, multi = true, bannerList = false)
                    horizontal(R.id.multi_banner)
                    bannerAdapter.removeAllData()
                    bannerAdapter.loadData(data.banners.orEmpty())
                }
                DisplayViewType.listView.value -> {
                    DataLoader.getInstance().vitrinTag.title = data.title
                    showParts(card = false, title = false, list = false, multi = false, bannerList = true)
                    horizontal(R.id.banner_list)
                    bannerListAdapter.removeAllData()
                    bannerListAdapter.loadData(data.banners.orEmpty())
                }
            }
        }
    }

    /** Sets the visibility of every part of the row, since a recycled row keeps the last state. */
    private fun showParts(card: Boolean, title: Boolean, list: Boolean, multi: Boolean, bannerList: Boolean) {
        Utils.show(card, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
        Utils.show(title, containerView.findViewById<LinearLayout>(R.id.layout))
        Utils.show(true, containerView.findViewById<RelativeLayout>(R.id.rlayout))
        Utils.show(list, containerView.findViewById<RecyclerView>(R.id.category_list))
        Utils.show(multi, containerView.findViewById<RecyclerView>(R.id.multi_banner))
        Utils.show(bannerList, containerView.findViewById<RecyclerView>(R.id.banner_list))
    }

    /** Right-to-left horizontal list, like the other vitrin rows. */
    private fun horizontal(listId: Int) {
        val list = containerView.findViewById<RecyclerView>(listId)
        list.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, true)
        list.setHasFixedSize(true)
        list.isNestedScrollingEnabled = false
    }

    /** One book of the horizontal list; a tap opens its detail screen. */
    class MediaBookHolder(containerView: View) : MoreViewHolder<Book>(containerView) {
        override fun bindData(data: Book, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_book).loadImage(
                containerView.context, data.thumbnail.orEmpty(),
                containerView.findViewById<ProgressView>(R.id.pv_loading_pic_book)
            )
            containerView.findViewById<MTextViewBold>(R.id.tv_media_book_name).text = data.title
            containerView.findViewById<MTextView>(R.id.tv_media_book_price).text = priceText(containerView, data.price)
            containerView.setOnClickListener {
                openBook(containerView, data)
            }
        }
    }

    /** One banner of the multi-banner strip. */
    class MediaBannerHolder(containerView: View) : MoreViewHolder<Banners>(containerView) {
        override fun bindData(data: Banners, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_banner).loadImage(
                containerView.context, data.banner.orEmpty(),
                containerView.findViewById<ProgressView>(R.id.pv_loading_media_banner)
            )
            containerView.findViewById<LinearLayout>(R.id.ll_media_banner).setOnClickListener {
                openBanner(containerView, data)
            }
        }
    }

    /** One banner of the banner list. */
    class MediaBannerListHolder(containerView: View) : MoreViewHolder<Banners>(containerView) {
        override fun bindData(data: Banners, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_banner_list).loadImage(
                containerView.context, data.banner.orEmpty(),
                containerView.findViewById<ProgressView>(R.id.pv_loading_media_banner_list)
            )
            containerView.findViewById<LinearLayout>(R.id.ll_media_banner_list).setOnClickListener {
                openBanner(containerView, data)
            }
        }
    }

    companion object {
        /** A price of 0 reads as free, any other as the amount and the currency. */
        fun priceText(view: View, price: Int): String =
            if (price == 0) view.context.getString(R.string.free)
            else "$price ${view.context.getString(R.string.currency)}"

        private fun newTask(cls: Class<*>): Intent =
            Intent(MApp.applicationContext(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        /** The detail screen reads the book from DataLoader. */
        fun openBook(view: View, book: Book) {
            DataLoader.getInstance().book = book
            view.context.startActivity(newTask(BookDetailActivity::class.java))
        }

        /** source_type "2" opens a book, "1" the tag's book list, "3" another book page. */
        fun openBanner(view: View, banner: Banners) {
            AppConfigConst.vitrin_is_banner = "1"
            val id = banner.source_id ?: return
            when (banner.source_type) {
                "2" -> {
                    DataLoader.getInstance().book.id = id
                    view.context.startActivity(newTask(BookDetailActivity::class.java))
                }
                "1" -> {
                    DataLoader.getInstance().vitrinTag.id = id
                    view.context.startActivity(newTask(MoreBookActivity::class.java))
                }
                "3" -> (view.context as BaseFragment.FragmentNavigation).pushFragment(BookPageFragment.newInstance(id))
            }
        }
    }
}
