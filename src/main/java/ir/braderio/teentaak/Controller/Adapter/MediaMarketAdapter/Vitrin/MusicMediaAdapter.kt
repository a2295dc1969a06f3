/*
 * Renders one storefront Tag as a recycled row and routes taps to the music screens. bindData
 * branches on the Tag's type and then its display value. It shows one of the row's views (a
 * BannerView card, a titled music list, a multi-banner list or a banner list) and fills it, either
 * directly or through one of three lazily built MoreAdapters whose nested holders bind the items.
 * Taps pass their target through shared mutable state: the DataLoader singleton's music or
 * vitrinTag, plus AppConfigConst.vitrin_is_banner, which is "0" for music-sourced taps and "1" for
 * banner-sourced ones. That state is set before an activity starts or a fragment is pushed. The
 * two banner holders read the enclosing Tag back from their parent RecyclerView's view tag, so
 * bindData sets that tag before loading their data.
 */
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
import ir.braderio.teentaak.Model.Vitrin.Music
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.MoreMusicActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.braderio.teentaak.View.Fragment.Content.Market.MusicPageFragment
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
 * Holder for one Tag row. Each handled branch sets all six section views to shown or hidden,
 * because recycled holders keep the visibility from their last bind. A Tag whose type matches
 * neither branch, or a bannerType Tag whose display matches none of its three cases, changes
 * nothing, so the row shows whatever the previous bind left.
 */
class MusicMediaAdapter(containerView: View) : MoreViewHolder<Tag>(containerView) {
    /**
     * Music list adapter for category_list. It is lazy, so the RecyclerView is looked up and
     * attached only on first use, inside a tagType list bind, and then reused on every later bind
     * of this holder.
     */
    private val adapter: MoreAdapter by lazy {
        MoreAdapter().also { moreAdapter ->
            moreAdapter.register(RegisterItem(R.layout.row_media_music, MediaMusicHolder::class.java))
            moreAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Adapter for the multi_banner list, built and attached on the first multiBannerView bind,
     * with MediaBannerHolder for each item.
     */
    private val bannerAdapter: MoreAdapter by lazy {
        MoreAdapter().also { moreAdapter ->
            moreAdapter.register(RegisterItem(R.layout.row_media_banner, MediaBannerHolder::class.java))
            moreAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.multi_banner))
        }
    }

    /**
     * Adapter for the banner_list list, built and attached on the first listView bind, with
     * MediaBannerListHolder for each item.
     */
    private val bannerListAdapter: MoreAdapter by lazy {
        MoreAdapter().also { moreAdapter ->
            moreAdapter.register(RegisterItem(R.layout.row_media_banner_list, MediaBannerListHolder::class.java))
            moreAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.banner_list))
        }
    }

    /**
     * The first branch level is data.type (tag vs banner), the second is data.display. Only the
     * branch taken touches its adapter, so the other adapters stay uncreated.
     */
    override fun bindData(data: Tag, payloads: List<Any>) {

        if (data.type == TagDisplayType.tagType.value) {
            if (data.display == DisplayViewType.bannerView.value){
                // For a tagType banner, the card and rlayout are shown, while the title layout and
                // all three lists are hidden.
                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout))
                Utils.show(true, containerView.findViewById<RelativeLayout>(R.id.rlayout))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.multi_banner))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.banner_list))

                // Banner images come from the Tag's music entries, so data.music and each entry's
                // banner must be non-null, or the !! throws during bind.
                val bannersArray = data.music!!
                val images = ArrayList<String>()
                // Images are added in list order, so carousel position i matches data.music[i],
                // which the click handler relies on.
                for (i in bannersArray.indices){
                    images.add(bannersArray[i].banner!!)
                }
                containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(images)
                // The listener is replaced on every bind, so it captures the Tag currently bound
                // and not an earlier one.
                containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener(object : BannerView.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        AppConfigConst.vitrin_is_banner = "0"
                        // Position maps straight back into data.music. With three entries, tapping
                        // the image at position 2 stores data.music[2] for the player.
                        DataLoader.getInstance().music = data.music!![position]
                        // The intent's component is built from the application context, but the
                        // row's own context starts it.
                        val intent = Intent(MApp.applicationContext(), MusicPlayerActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        containerView.context.startActivity(intent)
                    }
                })
            }
            else if (data.display == DisplayViewType.horizentalView.value){
                // The horizontal display shows the title layout and category_list, and hides the
                // card and both banner lists.
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout))
                Utils.show(true, containerView.findViewById<RelativeLayout>(R.id.rlayout))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.multi_banner))
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.banner_list))

                containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
                // A horizontal manager with reverseLayout true places item 0 at the far end of the
                // scroll direction. With items A, B, C, that is typically the right edge, reading
                // C, B, A from left to right.
                val layoutManager = LinearLayoutManager(itemView.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager.reverseLayout = true
                // A new layout manager is assigned on each bind, replacing the one from the
                // previous bind.
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = layoutManager
                containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
                containerView.findViewById<RecyclerView>(R.id.category_list).isNestedScrollingEnabled = false


                // Clearing first stops a recycled row from adding this Tag's music after the
                // previous Tag's items.
                adapter.removeAllData()
                adapter.loadData(data.music!!)



                // The More tap stores the whole bound Tag, so the list screen gets its id and
                // title together.
                containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        AppConfigConst.vitrin_is_banner = "0"
                        DataLoader.getInstance().vitrinTag = data
                        containerView.context.startActivity(Intent(MApp.applicationContext(), MoreMusicActivity::class.java))
                    }
                })
            }
            else {
                // Any tagType display other than bannerView and horizentalView ends up here, and
                // it binds exactly like the horizontal list.
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout))
                Utils.show(true, containerView.findViewById<RelativeLayout>(R.id.rlayout))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.multi_banner))
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.banner_list))

                containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
                val layoutManager = LinearLayoutManager(itemView.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager.reverseLayout = true
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = layoutManager
                containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
                containerView.findViewById<RecyclerView>(R.id.category_list).isNestedScrollingEnabled = false

                adapter.removeAllData()
                adapter.loadData(data.music!!)

                containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        AppConfigConst.vitrin_is_banner = "0"
                        DataLoader.getInstance().vitrinTag = data
                        containerView.context.startActivity(Intent(MApp.applicationContext(), MoreMusicActivity::class.java))
                    }
                })
            }
        }
        else if (data.type == TagDisplayType.bannerType.value) {
            // For a bannerType banner, images come from data.banners rather than data.music.
            // Unlike the tagType banner case, rlayout is hidden here and category_list is left
            // shown.
            if (data.display == DisplayViewType.bannerView.value){
                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<RelativeLayout>(R.id.rlayout))
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.multi_banner))
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.banner_list))

                // data.banners and each entry's banner must be non-null, or bind throws. The loop
                // keeps carousel position equal to banner index.
                val bannersArray = data.banners!!
                val bannerImagesList = ArrayList<String>()
                for (i in bannersArray.indices){
                    bannerImagesList.add(bannersArray[i].banner!!)
                }

                containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(bannerImagesList)
                containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener(object : BannerView.OnItemClickListener {
                    // The type "3" case casts the row's context to FragmentNavigation, so that
                    // case works only when the hosting context implements it.
                    override fun onItemClick(position: Int) {
                        // The flag is set before source_id is checked, so it becomes "1" even when
                        // the tap then opens nothing.
                        AppConfigConst.vitrin_is_banner = "1"
                        // source_type: "2" opens the player, "1" the tag list, "3" the music page
                        if (bannersArray[position].source_id != null){
                            // A null source_id, or a source_type other than "1", "2" or "3", makes
                            // the tap do nothing beyond setting the flag.
                            if (bannersArray[position].source_type == "2") {
                                // A new music object holding only the id is stored, so no list
                                // item is changed; the player loads the rest by id.
                                DataLoader.getInstance().music = Music().also { it.id = bannersArray[position].source_id }
                                // The intent is set up as in the music carousel above. Only the
                                // stored music object differs.
                                val intent = Intent(MApp.applicationContext(), MusicPlayerActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                containerView.context.startActivity(intent)
                            }
                            else if(bannersArray[position].source_type == "1") {
                                // A new tag is stored, so no row's own Tag is changed. The title
                                // comes from this row, not from the banner.
                                DataLoader.getInstance().vitrinTag = Tag().also { it.id = bannersArray[position].source_id; it.title = data.title }
                                // No extra is put on the intent. The list screen gets its tag only
                                // from the DataLoader set just above.
                                containerView.context.startActivity(Intent(MApp.applicationContext(), MoreMusicActivity::class.java))
                            }
                            else if (bannersArray[position].source_type == "3") {
                                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                    MusicPageFragment.newInstance(bannersArray[position].source_id!!)
                                )
                            }
                        }
                    }
                })
            }
            else if (data.display == DisplayViewType.multiBannerView.value){
                // The flag is also set at bind time. A banner click sets it again, and the tag
                // title from the row it belongs to, which is kept as the list's view tag.
                AppConfigConst.vitrin_is_banner = "1"
                // For a multiBannerView display, only multi_banner and rlayout are shown.
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.multi_banner))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout))
                Utils.show(true, containerView.findViewById<RelativeLayout>(R.id.rlayout))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.banner_list))

                // The same reversed horizontal setup as the music list, applied here to
                // multi_banner.
                val layoutManager = LinearLayoutManager(itemView.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager.reverseLayout = true
                containerView.findViewById<RecyclerView>(R.id.multi_banner).layoutManager = layoutManager
                containerView.findViewById<RecyclerView>(R.id.multi_banner).setHasFixedSize(true)
                containerView.findViewById<RecyclerView>(R.id.multi_banner).isNestedScrollingEnabled = false

                // The Tag is stored on the RecyclerView before loading, so a MediaBannerHolder can
                // find it through containerView.parent when tapped.
                containerView.findViewById<RecyclerView>(R.id.multi_banner).tag = data
                // The list is cleared before loading, so a recycled row never mixes banners from
                // two Tags.
                bannerAdapter.removeAllData()
                bannerAdapter.loadData(data.banners!!)

            }
            else if (data.display == DisplayViewType.listView.value){
                // The listView display mirrors the multi-banner case, but it uses banner_list and
                // its own adapter and holder.
                AppConfigConst.vitrin_is_banner = "1"
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.multi_banner))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout))
                Utils.show(true, containerView.findViewById<RelativeLayout>(R.id.rlayout))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                // banner_list is the only list shown. rlayout stays visible as the surrounding
                // container.
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.banner_list))

                val layoutManager = LinearLayoutManager(itemView.context)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                layoutManager.reverseLayout = true
                containerView.findViewById<RecyclerView>(R.id.banner_list).layoutManager = layoutManager
                containerView.findViewById<RecyclerView>(R.id.banner_list).setHasFixedSize(true)
                containerView.findViewById<RecyclerView>(R.id.banner_list).isNestedScrollingEnabled = false

                // This view tag is read the same way by MediaBannerListHolder when one of its
                // items is tapped.
                containerView.findViewById<RecyclerView>(R.id.banner_list).tag = data
                // Clearing first keeps a recycled row from showing a previous Tag's banners.
                bannerListAdapter.removeAllData()
                bannerListAdapter.loadData(data.banners!!)
            }

        }
    }

    /**
     * Binds one Music item inside category_list: thumbnail, title, price text and a tap that opens
     * the player.
     */
    class MediaMusicHolder(containerView: View) : MoreViewHolder<Music>(containerView) {
        override fun bindData(data: Music, payloads: List<Any>) {
            // thumbnail must be non-null, or the !! throws. The ProgressView is passed to
            // loadImage with the image.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_music).loadImage(
                containerView.context,
                data.thumbnail!!,
                containerView.findViewById<ProgressView>(R.id.pv_loading_pic_admin)
            )
            containerView.findViewById<MTextViewBold>(R.id.tv_media_music_name).text = data.title
            // A price of 0 shows the localized free string. Any other value shows the number then
            // the currency string, e.g. 5000 becomes "5000 " followed by the currency text.
            if (data.price == 0) {
                containerView.findViewById<MTextView>(R.id.tv_media_music_price).text = containerView.context.getString(R.string.free)
            }else{
                containerView.findViewById<MTextView>(R.id.tv_media_music_price).text =
                    "${data.price} ${containerView.context.getString(R.string.currency)}"
            }

            containerView.findViewById<LinearLayout>(R.id.ll_media_music).setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View) {
                    // The tap stores the list's own Music object, unlike banner taps, which store
                    // a new object holding only an id. The vitrin_is_banner flag is not changed
                    // here.
                    DataLoader.getInstance().music = data
                    val intent = Intent(MApp.applicationContext(),MusicPlayerActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    containerView.context.startActivity(intent)
                }

            })
        }
    }

    /**
     * Binds one Banners item inside multi_banner: its image and a tap routed by source_type.
     */
    class MediaBannerHolder(containerView: View) : MoreViewHolder<Banners>(containerView) {
        override fun bindData(data: Banners, payloads: List<Any>) {
            // banner must be non-null for the image load, or the !! throws during bind.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_banner).loadImage(
                containerView.context,
                data.banner!!,
                containerView.findViewById<ProgressView>(R.id.pv_loading_media_banner)
            )

            containerView.context.getString(R.string.currency)

            // The routing matches the banner carousel in bindData. The difference is that the tag
            // title comes from the parent list's view tag.
            containerView.findViewById<LinearLayout>(R.id.ll_media_banner).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    AppConfigConst.vitrin_is_banner = "1"
                    // A null source_id makes the tap do nothing beyond setting the flag to "1".
                    if (data.source_id != null){
                        if (data.source_type == "2") {
                            // A new Music holding only the id is stored, so no list item is
                            // changed.
                            DataLoader.getInstance().music = Music().also { it.id = data.source_id }
                            val intent = Intent(MApp.applicationContext(), MusicPlayerActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            containerView.context.startActivity(intent)
                        }
                        else if (data.source_type == "1"){
                            // A new Tag is stored, so the parent row's Tag keeps its own id.
                            DataLoader.getInstance().vitrinTag = Tag().also {
                                it.id = data.source_id
                                // The safe casts give a null title instead of throwing when the
                                // parent is missing or its tag is not a Tag. When this holder is
                                // attached, the parent is multi_banner, which bindData tagged with
                                // the row's Tag.
                                it.title = ((containerView.parent as? View)?.tag as? Tag)?.title
                            }
                            containerView.context.startActivity(Intent(MApp.applicationContext(), MoreMusicActivity::class.java))
                        }
                        else if (data.source_type == "3") {
                            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                MusicPageFragment.newInstance(data.source_id!!)
                            )
                        }
                    }
                }
            })
        }
    }

    /**
     * Binds one Banners item inside banner_list. Its tap routing is the same as
     * MediaBannerHolder's; only the layout ids differ.
     */
    class MediaBannerListHolder(containerView: View) : MoreViewHolder<Banners>(containerView) {
        override fun bindData(data: Banners, payloads: List<Any>) {
            // banner must be non-null, or the !! throws. The image loads with this layout's own
            // ProgressView.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_banner_list).loadImage(
                containerView.context,
                data.banner!!,
                containerView.findViewById<ProgressView>(R.id.pv_loading_media_banner_list)
            )
            containerView.context.getString(R.string.currency)

            // The tap sets the flag to "1" first, then routes on source_type only when source_id
            // is non-null.
            containerView.findViewById<LinearLayout>(R.id.ll_media_banner_list).setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View) {
                    AppConfigConst.vitrin_is_banner = "1"
                    if (data.source_id != null){
                        if (data.source_type == "2") {
                            // Only the id is carried, and the player receives it through
                            // DataLoader.
                            DataLoader.getInstance().music = Music().also { it.id = data.source_id }
                            val intent = Intent(MApp.applicationContext(), MusicPlayerActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            containerView.context.startActivity(intent)
                        }
                        else if (data.source_type == "1"){
                            DataLoader.getInstance().vitrinTag = Tag().also {
                                it.id = data.source_id
                                // When attached, the parent is banner_list, whose view tag
                                // bindData set to the row's Tag. Otherwise the title stays null.
                                it.title = ((containerView.parent as? View)?.tag as? Tag)?.title
                            }
                            containerView.context.startActivity(Intent(MApp.applicationContext(), MoreMusicActivity::class.java))
                        }
                        else if (data.source_type == "3") {
                            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                MusicPageFragment.newInstance(data.source_id!!)
                            )
                        }
                    }
                }
            })
        }
    }

}
