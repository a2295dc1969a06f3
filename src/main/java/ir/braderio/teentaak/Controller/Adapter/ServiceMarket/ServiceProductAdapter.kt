/*
 * Binds one section item, an EventHandler, into a recycled row with six toggled sections: a title
 * bar, a banner slider, a list, a single banner image, a single-service card and a "more" button.
 * bindData first records the item in the DataLoader singleton and fills the title and subtitle. It
 * then branches on item_type, and within that on display, display_each_product or detail_type,
 * showing only the sections that branch uses. List content comes either from parsing the JSON in
 * dynamic_data with the shared Gson, or from the item's banners list. It is loaded into one of
 * several lazily built MoreAdapters that all share the category_list RecyclerView. Taps push
 * fragments through the hosting context, which must implement FragmentNavigation.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.BaseFragment.FragmentNavigation
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.isPicture
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceCategory
import ir.braderio.teentaak.Model.ServiceGallery
import ir.braderio.teentaak.Model.ServiceProduct
import ir.braderio.teentaak.Model.ServiceSingle
import ir.braderio.teentaak.Model.ServiceTag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.CategoryServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceCategoryFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceTagListFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceTagsFragment
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.enums.ServiceDisplayType
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

/**
 * One holder serves every section type. Each bind must therefore reset the visibility and list
 * content left behind by whatever item the row showed before it was recycled.
 */
class ServiceProductAdapter(containerView: View) : MoreViewHolder<EventHandler>(containerView) {
    /**
     * Created eagerly once per holder, unlike the lazy list adapters below. Only the gallery
     * branch of a single product feeds it, and it is bound to rc_single_service rather than
     * category_list.
     */
    private var galleryAdapter = MoreAdapter()

    /**
     * Fields are read with !! in many places (sub_title, row, title, banner urls, ids). A null in
     * any field a branch touches therefore throws, either during binding or later inside a click
     * listener. payloads is never read, so every call rebinds the whole row.
     */
    override fun bindData(data: EventHandler, payloads: List<Any>) {

        // Every bind overwrites this, so the singleton holds whichever item was bound most
        // recently. That is not necessarily the item the user is looking at or tapping.
        DataLoader.instance.eventHandler = data

        val title: MTextViewBold = containerView.findViewById(R.id.category_title)
        title.setText(data.title)

        val subTitle: MTextView = containerView.findViewById(R.id.category_sub_title)
        subTitle.setText(data.sub_title)

        // A subtitle made only of spaces counts as empty; for example "  " hides the view.
        // sub_title must not be null here. Its text is still set above, even when the view ends up
        // hidden.
        if (data.sub_title!!.trim().isEmpty()) {
            Utils.show(
                false,
                containerView.findViewById(R.id.category_sub_title)
            )
        } else {
            Utils.show(true, containerView.findViewById(R.id.category_sub_title))
        }


        // Each branch below sets all six section visibilities itself, because the holder may have
        // shown a different section kind before being recycled.
        if (data.item_type == "products") {

            // The three product branches differ only in the adapter they use (and so the row
            // layout) and the ServiceDisplayType value passed to the more screen. The square
            // adapter is the fallback for any other or null display_each_product.
            if (data.display_each_product == "rectangle_vertical") {
                //this categoryList is for displaying the service product

                Utils.show(true, containerView.findViewById(R.id.layout_title))
                // The banner slider, single image and single-service card are hidden, while the
                // list and more button are shown.
                Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.imv_category))
                Utils.show(false, containerView.findViewById(R.id.single_service))
                Utils.show(true, containerView.findViewById(R.id.category_more))

                // Accessing verticalProductAdapter first creates it if needed. Clearing it drops
                // products from an earlier bind before the new ones are loaded.
                verticalProductAdapter.removeAllData()
                // Every lazy adapter attaches itself to this same RecyclerView when it is created.
                // This explicit setAdapter call is what decides which one the list shows for this
                // bind.
                containerView.findViewById<RecyclerView>(R.id.category_list)
                    .setAdapter(verticalProductAdapter)
                // data.row must be non-null and convertible with toInt(). It becomes RtlGrid's
                // count argument for this horizontally oriented list.
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(
                        containerView.context,
                        data.row!!.toInt(),
                        RecyclerView.HORIZONTAL,
                        false
                    )

                // dynamic_data must hold a JSON array of ServiceProduct objects; Gson throws on
                // malformed JSON.
                var products = ExpensiveObject.mGson.fromJson(
                    data.dynamic_data,
                    Array<ServiceProduct>::class.java
                ).toList()

                verticalProductAdapter.loadData(products)

                // The listener is replaced on every bind, so a tap always uses the current item's
                // title and tileId. The category screen gets an empty second argument because it
                // is opened by tile, not by a category id.
                containerView.findViewById<AppCompatImageView>(R.id.category_more)
                    .setOnClickListener {
                        (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            CategoryServiceFragment.newInstance(
                                data.title!!,
                                "",
                                data.tileId,
                                ServiceDisplayType.Vertical.value
                            ).setToolbarData(data.title)
                        )
                    }

            } else if (data.display_each_product == "rectangle_horizontal") {
                //this categoryList is for displaying the service product

                Utils.show(true, containerView.findViewById(R.id.layout_title))
                // Same visibility pattern as the vertical branch.
                Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.imv_category))
                Utils.show(false, containerView.findViewById(R.id.single_service))
                Utils.show(true, containerView.findViewById(R.id.category_more))

                // The rectangle adapter inflates row_service_product_rectangle rows, and it is
                // cleared before reuse just like the vertical one.
                rectangleProductAdapter.removeAllData()
                containerView.findViewById<RecyclerView>(R.id.category_list)
                    .setAdapter(rectangleProductAdapter)
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(
                        containerView.context,
                        data.row!!.toInt(),
                        RecyclerView.HORIZONTAL,
                        false
                    )

                var products = ExpensiveObject.mGson.fromJson(
                    data.dynamic_data,
                    Array<ServiceProduct>::class.java
                ).toList()

                rectangleProductAdapter.loadData(products)

                // Only the ServiceDisplayType value differs from the vertical branch's more
                // action.
                containerView.findViewById<AppCompatImageView>(R.id.category_more)
                    .setOnClickListener {
                        (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            CategoryServiceFragment.newInstance(
                                data.title!!,
                                "",
                                data.tileId,
                                ServiceDisplayType.Horizontal.value
                            ).setToolbarData(data.title)
                        )
                    }

            } else {
                //this categoryList is for displaying the service product

                Utils.show(true, containerView.findViewById(R.id.layout_title))
                Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.imv_category))
                Utils.show(false, containerView.findViewById(R.id.single_service))
                Utils.show(true, containerView.findViewById(R.id.category_more))

                // This fallback covers any display_each_product value other than the two rectangle
                // ones, including null, because a null never equals either string.
                adapter.removeAllData()
                containerView.findViewById<RecyclerView>(R.id.category_list).setAdapter(adapter)
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(
                        containerView.context,
                        data.row!!.toInt(),
                        RecyclerView.HORIZONTAL,
                        false
                    )

                var products = ExpensiveObject.mGson.fromJson(
                    data.dynamic_data,
                    Array<ServiceProduct>::class.java
                ).toList()

                adapter.loadData(products)

                // Sends ServiceDisplayType.Square for the fallback product layout.
                containerView.findViewById<AppCompatImageView>(R.id.category_more)
                    .setOnClickListener {
                        (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            CategoryServiceFragment.newInstance(
                                data.title!!,
                                "",
                                data.tileId,
                                ServiceDisplayType.Square.value
                            ).setToolbarData(data.title)
                        )
                    }
            }

        } else if (data.item_type == "banners") {

            //this banner is for displaying the service banner

            if (data.display == "slider_banner") {
                // The slider shows the title bar but no list and no more button.
                Utils.show(true, containerView.findViewById(R.id.layout_title))
                Utils.show(true, containerView.findViewById(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.imv_category))
                Utils.show(false, containerView.findViewById(R.id.single_service))
                Utils.show(false, containerView.findViewById(R.id.category_more))

                // The click listener below reads this same list, so slider positions map straight
                // back to its entries.
                val banners = data.banners

                // Each banner must have a non-null url. URLs are added in banners order, so slider
                // position i corresponds to banners[i].
                val listBannerImageUrl = ArrayList<String>()
                banners.indices.forEach {
                    listBannerImageUrl.add(banners[it].banner!!)
                }

                // The slider receives the whole URL list built just above.
                containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(
                    listBannerImageUrl
                )
                // The anonymous listener captures this bind's banners list and indexes it directly
                // with the tapped position.
                containerView.findViewById<BannerView>(R.id.category_banner_row)
                    .setOnItemClickListener(object : BannerView.OnItemClickListener {
                        override fun onItemClick(position: Int) {
                            // A service_market banner with a null service_id ignores clicks.
                            // Category and tags do not read service_id.
                            if (banners[position].service_id != null || banners[position].connect != "service_market") {
                                // connect selects the target. service_market opens a service page
                                // by service_id. category opens a category by category_id, which
                                // must be non-null. tags opens a tag screen. Any other connect
                                // value makes the tap do nothing.
                                if (banners[position].connect == "service_market") {

                                    (containerView.context as FragmentNavigation).pushFragment(
                                        ServiceMarketFragment.newInstance(
                                            data.title!!, banners[position].service_id!!
                                        ).setToolbarData(
                                            data.title!!,
                                            TempViews.imv_main_bookmark!!,
                                            TempViews.imv_main_share!!,
                                            TempViews.imv_main_setting!!
                                        )
                                    )


                                } else if (banners[position].connect == "category") {
                                    (containerView.context as FragmentNavigation).pushFragment(
                                        CategoryServiceFragment.newInstance(
                                            data.title!!,
                                            banners[position].category_id!!,
                                            "",
                                            ""
                                        ).setToolbarData(data.title)
                                    )
                                } else if (banners[position].connect == "tags") {
                                    //response tag data convert to array in here

                                    val newListTags = ArrayList<String>()
                                    // Tag ids become strings in tag order; for example, tags with
                                    // ids 4 and 9 give ["4", "9"]. Every id must be non-null.
                                    banners[position].tags.indices.forEach { it ->
                                        newListTags.add(banners[position].tags[it].id!!.toString())
                                    }

                                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                        ServiceTagsFragment.newInstance(
                                            data.title!!,
                                            newListTags
                                        ).setToolbarData(data.title)
                                    )
                                }
                            }
                        }
                    })

            } else if (data.display == "one_banner") {
                // A single banner hides the title bar and shows only the image, so the title and
                // subtitle set above are not visible here.
                Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.layout_title))
                Utils.show(true, containerView.findViewById(R.id.imv_category))
                Utils.show(false, containerView.findViewById(R.id.single_service))
                Utils.show(false, containerView.findViewById(R.id.category_more))

                // With an empty banners list, neither the image nor its click listener is set in
                // this bind. Only banners[0] is used even when more exist. toString() turns a null
                // url into the text "null".
                if (data.banners.size > 0) {
                    containerView.findViewById<AppCompatImageView>(R.id.imv_category).loadImage(
                        containerView.context,
                        data.banners[0].banner.toString()
                    )
                    // The listener reads data.banners[0] at tap time, using the item captured in
                    // this bind.
                    containerView.findViewById<AppCompatImageView>(R.id.imv_category)
                        .setOnClickListener {
                            // Routes on banners[0].connect with the same three targets as the
                            // slider; any other connect value is ignored.
                            if (data.banners[0].connect.toString() == "service_market") {
                                (containerView.context as FragmentNavigation).pushFragment(
                                    ServiceMarketFragment.newInstance(
                                        data.title!!,
                                        data.banners[0].service_id!!
                                    ).setToolbarData(
                                        data.title!!,
                                        TempViews.imv_main_bookmark!!,
                                        TempViews.imv_main_share!!,
                                        TempViews.imv_main_setting!!
                                    )
                                )
                            } else if (data.banners[0].connect.toString() == "category") {
                                (containerView.context as FragmentNavigation).pushFragment(
                                    CategoryServiceFragment.newInstance(
                                        data.title!!,
                                        data.banners[0].category_id!!,
                                        "",
                                        ""
                                    ).setToolbarData(data.title)
                                )
                            } else if (data.banners[0].connect.toString() == "tags") {
                                //response tag data convert to array in here
                                val newListTags = ArrayList<String>()

                                // Same id-to-string conversion as the slider's tags route, applied
                                // to the first banner.
                                data.banners[0].tags.indices.forEach { it ->
                                    newListTags.add(data.banners[0].tags[it].id!!.toString())
                                }

                                (containerView.context as FragmentNavigation).pushFragment(
                                    ServiceTagsFragment.newInstance(
                                        data.title!!,
                                        newListTags
                                    ).setToolbarData(data.title)
                                )
                            }
                        }
                }

            } else if (data.display == "more_than_one_banner") {
                // Several banners appear as a list instead of a slider, with the title bar but no
                // more button. A banners item whose display is none of slider_banner, one_banner
                // or more_than_one_banner changes no visibility and binds nothing. The row then
                // keeps whatever its previous bind showed.
                Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.imv_category))
                Utils.show(true, containerView.findViewById(R.id.layout_title))
                Utils.show(false, containerView.findViewById(R.id.single_service))
                Utils.show(false, containerView.findViewById(R.id.category_more))

                // bannerAdapter receives the item's banner objects directly. Unlike the other list
                // branches, there is no dynamic_data parsing here.
                bannerAdapter.removeAllData()
                containerView.findViewById<RecyclerView>(R.id.category_list).setAdapter(
                    bannerAdapter
                )
                // A fixed count of 1 with horizontal orientation, independent of data.row.
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)

                val banners = data.banners

                // Loads every banner; unlike categories and tags, this list is never truncated.
                bannerAdapter.loadData(banners)
            }
        } else if (data.item_type == "static_detail") {

            // static_detail shows only the title bar, and this holder binds no content for it.
            Utils.show(true, containerView.findViewById(R.id.layout_title))
            Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
            Utils.show(false, containerView.findViewById(R.id.category_list))
            Utils.show(false, containerView.findViewById(R.id.imv_category))
            Utils.show(false, containerView.findViewById(R.id.single_service))
            Utils.show(false, containerView.findViewById(R.id.category_more))


        } else if (data.item_type == "categories") {

            //this section is for displaying the service category

            Utils.show(true, containerView.findViewById(R.id.layout_title))
            // Categories use the list and more button like products, but with a vertical grid.
            Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
            Utils.show(true, containerView.findViewById(R.id.category_list))
            Utils.show(false, containerView.findViewById(R.id.imv_category))
            Utils.show(false, containerView.findViewById(R.id.single_service))
            Utils.show(true, containerView.findViewById(R.id.category_more))

            // categoryAdapter inflates row_category_service_market rows with CategoryHolder.
            categoryAdapter.removeAllData()
            containerView.findViewById<RecyclerView>(R.id.category_list).setAdapter(categoryAdapter)
            // A fixed count of 2 with vertical orientation, unlike the horizontal product grids
            // that use data.row.
            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = RtlGrid(
                containerView.context,
                2,
                RecyclerView.VERTICAL,
                false
            )

            // dynamic_data must be a JSON array of ServiceCategory.
            val category = ExpensiveObject.mGson.fromJson(
                data.dynamic_data,
                Array<ServiceCategory>::class.java
            ).toList()
            // Truncation starts only above seven. With 7 categories all seven show; with 8 or
            // more, only indices 0 to 5 (six items) show.
            if (category.size > 7) {
                //long lists only show their first six categories
                val categories = ArrayList<ServiceCategory>()
                categories.add(category[0])
                categories.add(category[1])
                categories.add(category[2])
                categories.add(category[3])
                categories.add(category[4])
                categories.add(category[5])

                categoryAdapter.loadData(categories)
            } else {
                categoryAdapter.loadData(category)
            }
            // ServiceCategoryFragment is created without arguments, so it does not receive this
            // item's parsed categories.
            containerView.findViewById<AppCompatImageView>(R.id.category_more)
                .setOnClickListener {
                    (containerView.context as FragmentNavigation).pushFragment(
                        ServiceCategoryFragment.newInstance().setToolbarData(data.title)
                    )
                }
        } else if (data.item_type == "product") {

            //this section is for displaying the single service product
            Utils.show(false, containerView.findViewById(R.id.layout_title))
            // The single-service card replaces everything else, including the title bar.
            Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
            Utils.show(false, containerView.findViewById(R.id.category_list))
            Utils.show(false, containerView.findViewById(R.id.imv_category))
            Utils.show(true, containerView.findViewById(R.id.single_service))
            Utils.show(false, containerView.findViewById(R.id.category_more))

            // dynamic_data is parsed as an array of ServiceSingle, but only its first element is
            // displayed and linked.
            val singleServiceProduct = ExpensiveObject.mGson.fromJson(
                data.dynamic_data,
                Array<ServiceSingle>::class.java
            ).asList()

            // An empty array leaves the card visible but unfilled, and this bind sets no click
            // listener on it.
            if (singleServiceProduct.isNotEmpty()) {
                // The gallery list and description are hidden first, so each detail_type branch
                // only needs to switch on what it uses.
                Utils.show(false, containerView.findViewById(R.id.rc_single_service))
                Utils.show(false, containerView.findViewById(R.id.tv_single_service_description))

                // gallery shows the header fields plus a picture-only gallery, and description
                // shows the header plus text. Any other detail_type, including null, shows only
                // the header.
                if (data.detail_type == "gallery") {
                    // Rebuilt on every bind, so pictures from a previously bound service never
                    // carry over through this list.
                    var newGalleryList = mutableListOf<ServiceGallery>()

                    Utils.show(true, containerView.findViewById(R.id.rc_single_service))
                    containerView.findViewById<MTextViewBold>(R.id.tv_single_service_title)
                        .setText(singleServiceProduct[0].title)
                    containerView.findViewById<MTextView>(R.id.tv_single_service_category)
                        .setText(singleServiceProduct[0].category_name)
                    containerView.findViewById<MTextView>(R.id.tv_single_service_rate)
                        .setText(singleServiceProduct[0].rate)
                    // icon must be non-null. The loader also receives the
                    // pv_loading_single_service view.
                    containerView.findViewById<AppCompatImageView>(R.id.imv_single_service)
                        .loadImageWhithPlaceHolder(
                            containerView.context,
                            singleServiceProduct[0].icon!!,
                            containerView.findViewById(R.id.pv_loading_single_service)
                        )

                    // gallery and each entry's type must be non-null. Entries whose type fails
                    // isPicture are dropped and order is kept; for example, if only the first and
                    // third of three entries pass, those two remain.
                    singleServiceProduct[0].gallery!!.indices.forEach {
                        if (singleServiceProduct[0].gallery!![it].type!!
                                .isPicture()
                        ) {
                            newGalleryList.add(singleServiceProduct[0].gallery!![it])
                        }
                    }

                    // The gallery adapter goes on rc_single_service, not on the shared
                    // category_list.
                    containerView.findViewById<RecyclerView>(R.id.rc_single_service).setAdapter(
                        galleryAdapter
                    )
                    containerView.findViewById<RecyclerView>(R.id.rc_single_service).layoutManager =
                        RtlGrid(
                            containerView.context,
                            1,
                            RecyclerView.HORIZONTAL,
                            false
                        )

                    // Registration, animation start, clearing and loading all run on every gallery
                    // bind. removeAllData drops the previous service's pictures before the
                    // filtered list goes in.
                    galleryAdapter.register(RegisterItem(R.layout.row_service_gallery, ServiceGalleryAdapter::class.java))

                    galleryAdapter.startAnimPosition(1)
                    galleryAdapter.removeAllData()
                    galleryAdapter.loadData(newGalleryList)
                    // attachTo runs after the layout manager and data are in place, targeting the
                    // same rc_single_service list.
                    galleryAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.rc_single_service))

                } else if (data.detail_type == "description") {
                    // Only this branch reveals the description view hidden above.
                    Utils.show(
                        true,
                        containerView.findViewById(R.id.tv_single_service_description)
                    )
                    containerView.findViewById<MTextViewBold>(R.id.tv_single_service_title)
                        .setText(singleServiceProduct[0].title)
                    containerView.findViewById<MTextView>(R.id.tv_single_service_category)
                        .setText(singleServiceProduct[0].category_name)
                    containerView.findViewById<MTextView>(R.id.tv_single_service_rate)
                        .setText(singleServiceProduct[0].rate)
                    // description.toString() shows the text "null" when the description is
                    // missing.
                    containerView.findViewById<JustifiedTextView>(R.id.tv_single_service_description)
                        .setText(singleServiceProduct[0].description.toString())
                    containerView.findViewById<AppCompatImageView>(R.id.imv_single_service)
                        .loadImageWhithPlaceHolder(
                            containerView.context,
                            singleServiceProduct[0].icon!!,
                            containerView.findViewById(R.id.pv_loading_single_service)
                        )
                } else {
                    // Header-only card: title, category name, rate and icon, with no gallery and
                    // no description.
                    containerView.findViewById<MTextViewBold>(R.id.tv_single_service_title)
                        .setText(singleServiceProduct[0].title)
                    containerView.findViewById<MTextView>(R.id.tv_single_service_category)
                        .setText(singleServiceProduct[0].category_name)
                    containerView.findViewById<MTextView>(R.id.tv_single_service_rate)
                        .setText(singleServiceProduct[0].rate)
                    containerView.findViewById<AppCompatImageView>(R.id.imv_single_service)
                        .loadImageWhithPlaceHolder(
                            containerView.context,
                            singleServiceProduct[0].icon!!,
                            containerView.findViewById(R.id.pv_loading_single_service)
                        )
                }

                // The whole card opens the service page for singleServiceProduct[0].id, which must
                // be non-null. The TempViews toolbar views must also be non-null at tap time.
                containerView.findViewById<LinearLayout>(R.id.ll_service_single)
                    .setOnClickListener {
                        (containerView.context as FragmentNavigation).pushFragment(
                            ServiceMarketFragment.newInstance(
                                data.title!!,
                                singleServiceProduct[0].id!!
                            ).setToolbarData(
                                data.title,
                                TempViews.imv_main_bookmark!!,
                                TempViews.imv_main_share!!,
                                TempViews.imv_main_setting!!
                            )
                        )
                    }
            }

        } else if (data.item_type == "tags") {

            //this section is for displaying the service tags

            Utils.show(true, containerView.findViewById(R.id.layout_title))
            // Tags start with the title bar and more button shown; the check below may hide both.
            Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
            Utils.show(true, containerView.findViewById(R.id.category_list))
            Utils.show(false, containerView.findViewById(R.id.imv_category))
            Utils.show(false, containerView.findViewById(R.id.single_service))
            Utils.show(true, containerView.findViewById(R.id.category_more))

            // Both title and subtitle must be non-null. Only when both are blank are the title bar
            // and more button hidden; a title of "Tags" with a blank subtitle keeps both visible.
            if (data.title!!.trim().isEmpty() && data.sub_title!!.trim().isEmpty()) {
                Utils.show(false, containerView.findViewById(R.id.layout_title))
                Utils.show(false, containerView.findViewById(R.id.category_more))
            }

            // dynamic_data must be a JSON array of ServiceTag.
            val tags = ExpensiveObject.mGson.fromJson(
                data.dynamic_data,
                Array<ServiceTag>::class.java
            ).asList()

            // tagAdapter inflates row_tag_service_market rows with TagHolder.
            tagAdapter.removeAllData()
            containerView.findViewById<RecyclerView>(R.id.category_list).setAdapter(tagAdapter)
            // A fixed count of 1 with horizontal orientation, the same as the multi-banner list.
            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = RtlGrid(
                containerView.context,
                1,
                RecyclerView.HORIZONTAL,
                false
            )

            // Truncation starts only above ten. With 10 tags all ten show; with 11 or more, only
            // indices 0 to 8 (nine items) show.
            if (tags.size > 10) {
                //long lists only show their first nine tags
                val tagList = ArrayList<ServiceTag>()
                tagList.add(tags[0])
                tagList.add(tags[1])
                tagList.add(tags[2])
                tagList.add(tags[3])
                tagList.add(tags[4])
                tagList.add(tags[5])
                tagList.add(tags[6])
                tagList.add(tags[7])
                tagList.add(tags[8])

                tagAdapter.loadData(tagList)
            } else {
                tagAdapter.loadData(tags)
            }

            // The more screen receives the full parsed tags list, not the truncated one, so it can
            // show tags the row left out.
            containerView.findViewById<AppCompatImageView>(R.id.category_more)
                .setOnClickListener {
                    (containerView.context as FragmentNavigation).pushFragment(
                        ServiceTagListFragment.newInstance(
                            tags
                        ).setToolbarData(data.title)
                    )
                }

        } else {
            //any other item type hides every section
            Utils.show(false, containerView.findViewById(R.id.layout_title))
            // A null item_type also lands here, since it matches none of the string comparisons
            // above.
            Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
            Utils.show(false, containerView.findViewById(R.id.category_list))
            Utils.show(false, containerView.findViewById(R.id.imv_category))
            Utils.show(false, containerView.findViewById(R.id.single_service))
            Utils.show(false, containerView.findViewById(R.id.category_more))
        }
    }

    /**
     * Square product rows (row_service_product with ProductsHolder) for the fallback product
     * branch. Each lazy adapter is built on first access; at that moment it registers its row
     * layout and attaches to category_list.
     */
    private val adapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_product, ProductsHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Banner rows for more_than_one_banner. It holds the item's banner objects rather than parsed
     * JSON.
     */
    private val bannerAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_banner, ProductsBannerHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    private val categoryProductAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_product, CategoryProductHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Category rows for the categories branch, cleared and refilled on each bind of that kind.
     */
    private val categoryAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_category_service_market, CategoryHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Tag rows for the tags branch, holding at most nine tags when the list is truncated.
     */
    private val tagAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_tag_service_market, TagHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Rectangle product rows for the rectangle_horizontal display.
     */
    private val rectangleProductAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_product_rectangle, RectangleProductHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Vertical rectangle product rows for the rectangle_vertical display.
     */
    private val verticalProductAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_product_rectangle_vertical, VerticalProductHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

}
