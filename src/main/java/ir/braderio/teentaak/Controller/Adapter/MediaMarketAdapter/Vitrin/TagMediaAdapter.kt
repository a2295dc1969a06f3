package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Vitrin.Banners
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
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
 * Binds one row of a product page (a Tag): a banner card, a horizontal list of the tag's items, a
 * multi-banner strip or a banner list, chosen by the tag's type and display; kind says where taps lead.
 */
abstract class TagMediaAdapter<T : Product, H : MoreViewHolder<T>>(
    containerView: View,
    itemRow: RegisterItem<H>,
    private val kind: Kind<T>
) : MoreViewHolder<Tag>(containerView) {
    private val adapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(itemRow)
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    private val bannerAdapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_media_banner, MediaBannerHolder::class.java))
            it.setConfigData(kind)
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.multi_banner))
        }
    }

    private val bannerListAdapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_media_banner_list, MediaBannerListHolder::class.java))
            it.setConfigData(kind)
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.banner_list))
        }
    }

    /** The tag's items of this row's kind. */
    protected abstract fun items(tag: Tag): List<T>?

    override fun bindData(data: Tag, payloads: List<Any>) {
        val bannerRow = containerView.findViewById<BannerView>(R.id.category_banner_row)
        if (data.type == TagDisplayType.tagType.value) {
            if (data.display == DisplayViewType.bannerView.value) {
                showParts(card = true, title = false, list = false, multi = false, bannerList = false)
                // Slides come from the items themselves, so a position is also an index into them.
                val items = items(data).orEmpty()
                bannerRow.setImagesUrl(ArrayList(items.map { it.banner.orEmpty() }))
                bannerRow.setOnItemClickListener(object : BannerView.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        AppConfigConst.vitrin_is_banner = "0"
                        kind.open(containerView, items[position])
                    }
                })
            } else {
                showParts(card = false, title = true, list = true, multi = false, bannerList = false)
                containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
                horizontal(R.id.category_list)
                adapter.removeAllData()
                adapter.loadData(items(data).orEmpty())
                containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener {
                    AppConfigConst.vitrin_is_banner = "0"
                    DataLoader.getInstance().vitrinTag = data
                    kind.openMore(containerView)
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
                            kind.openBanner(containerView, banners[position], data.title)
                        }
                    })
                }
                DisplayViewType.multiBannerView.value -> {
                    showParts(card = false, title = false, list = false, multi = true, bannerList = false)
                    horizontal(R.id.multi_banner)
                    containerView.findViewById<RecyclerView>(R.id.multi_banner).tag = data
                    bannerAdapter.removeAllData()
                    bannerAdapter.loadData(data.banners.orEmpty())
                }
                DisplayViewType.listView.value -> {
                    showParts(card = false, title = false, list = false, multi = false, bannerList = true)
                    horizontal(R.id.banner_list)
                    containerView.findViewById<RecyclerView>(R.id.banner_list).tag = data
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

    /** One item of the horizontal list (image, name, price in the given views); a tap opens its detail screen. */
    abstract class ItemHolder<T : Product>(
        containerView: View, private val kind: Kind<T>,
        private val imageId: Int, private val loadingId: Int, private val nameId: Int, private val priceId: Int
    ) : MoreViewHolder<T>(containerView) {
        override fun bindData(data: T, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(imageId).loadImage(
                containerView.context, data.thumbnail.orEmpty(), containerView.findViewById<ProgressView>(loadingId)
            )
            containerView.findViewById<MTextViewBold>(nameId).text = data.title
            containerView.findViewById<MTextView>(priceId).text = kind.priceText(containerView, data.price)
            containerView.setOnClickListener {
                kind.open(containerView, data)
            }
        }
    }

    /** One banner of a banner strip or list; its Kind comes as the adapter's config data, its row's Tag as the list's view tag. */
    abstract class BannerHolder(containerView: View, private val imageId: Int, private val loadingId: Int, private val rowId: Int) :
        MoreViewHolder<Banners>(containerView) {
        private lateinit var kind: Kind<*>

        override fun onConfigData(data: Any) {
            kind = data as Kind<*>
        }

        override fun bindData(data: Banners, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(imageId).loadImage(
                containerView.context, data.banner.orEmpty(), containerView.findViewById<ProgressView>(loadingId)
            )
            containerView.findViewById<LinearLayout>(rowId).setOnClickListener {
                kind.openBanner(containerView, data, ((containerView.parent as? View)?.tag as? Tag)?.title)
            }
        }
    }

    /** One banner of the multi-banner strip. */
    class MediaBannerHolder(containerView: View) :
        BannerHolder(containerView, R.id.imv_media_banner, R.id.pv_loading_media_banner, R.id.ll_media_banner)

    /** One banner of the banner list. */
    class MediaBannerListHolder(containerView: View) :
        BannerHolder(containerView, R.id.imv_media_banner_list, R.id.pv_loading_media_banner_list, R.id.ll_media_banner_list)

    /** Where a row kind leads: the item's detail screen, the tag's list screen, another page of the kind. */
    abstract class Kind<T : Product>(private val detail: Class<*>, private val more: Class<*>) {
        /** Hands the item to the detail screen through DataLoader. */
        protected abstract fun select(item: T)

        /** Hands a bare item id to the detail screen through DataLoader. */
        protected abstract fun selectId(id: String)

        protected abstract fun page(id: String): Fragment

        /** A price of 0 reads as free, any other as the amount and the currency. */
        fun priceText(view: View, price: Int): String =
            if (price == 0) view.context.getString(R.string.free)
            else "$price ${view.context.getString(R.string.currency)}"

        private fun start(view: View, cls: Class<*>) =
            view.context.startActivity(Intent(MApp.applicationContext(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

        fun open(view: View, item: T) {
            select(item)
            start(view, detail)
        }

        /** The list screen reads the tag from DataLoader. */
        fun openMore(view: View) = start(view, more)

        /** source_type "2" opens an item, "1" the tag's item list under the row's [title], "3" another page of the kind. */
        fun openBanner(view: View, banner: Banners, title: String?) {
            AppConfigConst.vitrin_is_banner = "1"
            val id = banner.source_id ?: return
            when (banner.source_type) {
                "2" -> {
                    selectId(id)
                    start(view, detail)
                }
                "1" -> {
                    DataLoader.getInstance().vitrinTag = Tag().also { it.id = id; it.title = title }
                    start(view, more)
                }
                "3" -> (view.context as BaseFragment.FragmentNavigation).pushFragment(page(id))
            }
        }
    }
}
