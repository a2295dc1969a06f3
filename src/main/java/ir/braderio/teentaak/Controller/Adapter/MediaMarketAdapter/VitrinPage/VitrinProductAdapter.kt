/*
 * Binds one section of a showcase page, described by an EventHandler, into a single row whose
 * content is chosen first by item_type and then by display or display_each_product. For each case
 * bindData sets the visibility of the same six top-level views and then fills the one that is
 * shown. List cases point the shared category_list RecyclerView at one of several MoreAdapter
 * instances. Each adapter gets the handler as config data and then items parsed from dynamic_data
 * with the shared Gson, or taken from banners. Three nested holders render those items, and taps
 * either push a fragment on the host context, which must implement FragmentNavigation, or go
 * through initVitrinType.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameScreenShotAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment.FragmentNavigation
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.initVitrinType
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceBanners
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.Model.Vitrin.ProductCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Vitrin.CategoryProductFragment
import ir.braderio.teentaak.View.Fragment.Content.Vitrin.MoreProductFragment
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
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

/**
 * Each display kind has its own adapter with its own registered row type, so a recycled holder
 * that changes kind gets a different adapter set on category_list instead of mixing row types in
 * one adapter.
 */
class VitrinProductAdapter(containerView: View) : MoreViewHolder<EventHandler>(containerView) {
    /**
     * Created eagerly and reused across binds for the single-product screenshot gallery; its row
     * type is registered and it is attached only inside the gallery branch of bindData.
     */
    private var galleryAdapter: MoreAdapter = MoreAdapter()

    /**
     * Built on first access only, which happens when a products section falls to the default
     * display; rows use row_vitrin_product rendered by ProductsHolder.
     */
    private val adapter: MoreAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_vitrin_product, ProductsHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Lazily built adapter for the more_than_one_banner display, rendering each ServiceBanners
     * item with ProductsBannerHolder.
     */
    private val bannerAdapter: MoreAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_banner, ProductsBannerHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Lazily built adapter for categories sections; each ProductCategory row is rendered by
     * CategoryHolder.
     */
    private val categoryAdapter: MoreAdapter by lazy {
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_category_vitrin_products,
                    CategoryHolder::class.java
                )
            )
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Lazily built adapter for products shown as rectangle_horizontal, with
     * row_vitrin_product_rectangle rows bound by VitrinProductHorizontalAdapter.
     */
    private val rectangleProductAdapter: MoreAdapter by lazy {
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_vitrin_product_rectangle,
                    VitrinProductHorizontalAdapter::class.java
                )
            )
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Lazily built adapter for products shown as rectangle_vertical, with
     * row_vitrin_product_rectangle_vertical rows bound by VitrinProductVerticalAdapter.
     */
    private val verticalProductAdapter: MoreAdapter by lazy {
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_vitrin_product_rectangle_vertical,
                    VitrinProductVerticalAdapter::class.java
                )
            )
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Every branch sets layout_title, cv_category_banner_row, category_list, cv_category_pic,
     * single_product and category_more explicitly, because the holder can arrive with any
     * combination left by an earlier section. Anything added to the layout needs the same
     * treatment in each branch.
     */
    override fun bindData(data: EventHandler, payloads: List<Any>) {
        // The bound handler is stored on a shared singleton; CategoryHolder reads its own section
        // from the config data instead, since every bind overwrites the singleton.
        DataLoader.instance.eventHandler = data
        // Title and subtitle are written before branching, so they are filled even in cases that
        // later hide layout_title.
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
        containerView.findViewById<MTextView>(R.id.category_sub_title).text = data.sub_title

        // The subtitle is shown only when it is not blank, so a recycled holder does not keep the
        // visibility of an earlier section.
        Utils.show(data.sub_title.trim().isNotEmpty(), containerView.findViewById<MTextView>(R.id.category_sub_title))

        // item_type selects one of five section kinds: products, banners, static_detail,
        // categories and product. Any other value hides all six views, leaving an empty row.
        if (data.item_type == "products") {
            // Only the two rectangle values are matched by name; every other value, including an
            // absent one, takes the square default. All three cases parse dynamic_data the same
            // way and differ in adapter and ServiceDisplayType.
            when (data.display_each_product) {
                "rectangle_horizontal" -> {
                    // Title, list and the more button are shown here, while the banner slider,
                    // single image and single product card are hidden.
                    Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                    Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                    Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                    Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                    Utils.show(false, containerView.findViewById<View>(R.id.single_product))
                    Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                    // Clearing first drops products from an earlier bind on this recycled holder
                    // before the new list is loaded.
                    rectangleProductAdapter.removeAllData()
                    // The adapter is set on every bind, because a previous section may have left
                    // another adapter on category_list.
                    containerView.findViewById<RecyclerView>(R.id.category_list).adapter = rectangleProductAdapter
                    // row is converted to Int and passed as the grid's count argument, with
                    // horizontal orientation and no reversal; a row value that cannot be converted
                    // fails here.
                    val layoutManager: RecyclerView.LayoutManager = RtlGrid(
                        containerView.context,
                        data.row.toInt(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
                    containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = layoutManager

                    //------------ متصل کردن اددپتر به ردیف ---------------//
                    val products: Array<Product> = ExpensiveObject.mGson.fromJson(
                        data.dynamic_data,
                        Array<Product>::class.java
                    )
                    val productsList: List<Product> = products.toList()
                    // The section handler is passed as config before the items are loaded;
                    // ProductsHolder-style rows read gradient and vitrine from it.
                    rectangleProductAdapter.setConfigData(data)
                    rectangleProductAdapter.loadData(productsList)

                    // The listener is replaced on every bind so it captures the current section.
                    // For tags-based lists, sources must be an ArrayList<Int>: otherwise as?
                    // yields null and !! throws on tap. Only that case sets a toolbar title;
                    // otherwise sources is passed as text with an empty tag list.
                    containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                        val navigation = containerView.context as FragmentNavigation

                        if (data.list_based_on == "tags") {
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine, "",
                                    ServiceDisplayType.Horizontal.value, data.order,
                                    (data.sources as? ArrayList<Int>)!!
                                ).setToolbarData(data.title)
                            )
                        } else
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine, data.sources.toString(),
                                    ServiceDisplayType.Horizontal.value, data.order,
                                    ArrayList()
                                )
                            )
                    }
                }

                "rectangle_vertical" -> {
                    // Mirrors the horizontal case except for the adapter and the Vertical display
                    // type passed to the more screen.
                    Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                    Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                    Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                    Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                    Utils.show(false, containerView.findViewById<View>(R.id.single_product))
                    Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                    verticalProductAdapter.removeAllData()
                    containerView.findViewById<RecyclerView>(R.id.category_list).adapter = verticalProductAdapter

                    containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                        RtlGrid(containerView.context, data.row.toInt(), RecyclerView.HORIZONTAL, false)

                    //------------ متصل کردن اددپتر به ردیف ---------------//
                    val products: Array<Product> = ExpensiveObject.mGson.fromJson(
                        data.dynamic_data,
                        Array<Product>::class.java
                    )
                    val productsList: List<Product> = products.toList()
                    verticalProductAdapter.setConfigData(data)
                    verticalProductAdapter.loadData(productsList)

                    // Same navigation rule as the horizontal case, with
                    // ServiceDisplayType.Vertical handed to MoreProductFragment.
                    containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                        val navigation = containerView.context as FragmentNavigation

                        if (data.list_based_on == "tags") {
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine, "",
                                    ServiceDisplayType.Vertical.value, data.order,
                                    (data.sources as? ArrayList<Int>)!!
                                ).setToolbarData(data.title)
                            )
                        } else
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine, data.sources.toString(),
                                    ServiceDisplayType.Vertical.value, data.order,
                                    ArrayList()
                                )
                            )
                    }
                }

                else -> {
                    // Default product display, rendered by ProductsHolder through adapter; the
                    // more screen receives ServiceDisplayType.Square.
                    Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                    Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                    Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                    Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                    Utils.show(false, containerView.findViewById<View>(R.id.single_product))
                    Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                    adapter.removeAllData()
                    containerView.findViewById<RecyclerView>(R.id.category_list).adapter = adapter
                    containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                        RtlGrid(containerView.context, data.row.toInt(), RecyclerView.HORIZONTAL, false)

                    //------------ متصل کردن اددپتر به ردیف ---------------//
                    val products: Array<Product> = ExpensiveObject.mGson.fromJson(
                        data.dynamic_data,
                        Array<Product>::class.java
                    )
                    val productsList: List<Product> = products.toList()
                    adapter.setConfigData(data)
                    adapter.loadData(productsList)

                    // Same tags versus sources rule as the rectangle cases, so sources must again
                    // be an ArrayList<Int> when list_based_on is tags.
                    containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                        val navigation = containerView.context as FragmentNavigation

                        if (data.list_based_on == "tags") {
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine, "",
                                    ServiceDisplayType.Square.value, data.order,
                                    (data.sources as? ArrayList<Int>)!!
                                ).setToolbarData(data.title)
                            )
                        } else
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine, data.sources.toString(),
                                    ServiceDisplayType.Square.value, data.order,
                                    ArrayList()
                                )
                            )
                    }
                }
            }
        } else if (data.item_type == "banners") {
            // Banner sections are a slider, one image, or a horizontal list. Any other display
            // value changes no view on this bind.
            if (data.display == "slider_banner") {
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                Utils.show(false, containerView.findViewById<View>(R.id.single_product))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                // The title row is hidden for an empty title or one made of exactly one space; a
                // title of two spaces still shows.
                if (data.title.isEmpty() || data.title == " ") Utils.show(
                    false,
                    containerView.findViewById<LinearLayout>(R.id.layout_title)
                )

                //------------ متصل کردن اددپتر به ردیف اسلایدر ---------------//
                val banners = data.banners

                // Each banners element must be a ServiceBanners with a non-null banner URL,
                // otherwise the cast or !! throws while binding.
                val images = arrayListOf<String>()
                banners.indices.forEach {
                    images.add((banners[it] as ServiceBanners).banner!!)
                }

                // The slider gets the URLs in banner order, so the index given to the click
                // listener points back into banners.
                containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(images)
                // A tap does nothing when the banner's service_id is null or its connect value is
                // not tags, category or product.
                containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener {
                    if ((banners[it] as ServiceBanners).service_id != null)
                        when ((banners[it] as ServiceBanners).connect) {
                            "tags" -> {
                                // For tags, every tag id must be non-null; a missing category_id
                                // is sent as an empty string.
                                val tags: ArrayList<Int> = ArrayList()

                                (banners[it] as ServiceBanners).tags.indices.forEach { i ->
                                    tags.add((banners[it] as ServiceBanners).tags[i].id!!)
                                }

                                val navigation = containerView.context as FragmentNavigation
                                navigation.pushFragment(
                                    MoreProductFragment.newInstance(
                                        (banners[it] as ServiceBanners).vitrine!!,
                                        (banners[it] as ServiceBanners).category_id ?: "",
                                        "",
                                        "",
                                        tags
                                    ).setToolbarData(data.title)
                                )
                            }
                            "category" -> {
                                // The category route requires a non-null category_id and vitrine
                                // and sends an empty tag list.
                                val tags: ArrayList<Int> = ArrayList()

                                val navigation = containerView.context as FragmentNavigation
                                navigation.pushFragment(
                                    MoreProductFragment.newInstance(
                                        (banners[it] as ServiceBanners).vitrine!!,
                                        (banners[it] as ServiceBanners).category_id!!,
                                        "",
                                        "",
                                        tags
                                    ).setToolbarData(data.title)
                                )
                            }
                            "product" -> {
                                // vitrine and product_id are passed through as they are, along
                                // with the tapped banner itself.
                                initVitrinType(
                                    (banners[it] as ServiceBanners).vitrine,
                                    (banners[it] as ServiceBanners).product_id,
                                    banners[it],
                                    containerView.context
                                )
                            }
                        }
                }

            } else if (data.display == "one_banner") {
                // A single banner is shown as one picture without the title block or more button.
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_pic))
                Utils.show(false, containerView.findViewById<View>(R.id.single_product))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                //----------------------------view bind--------------------------------//
                if (data.banners.size > 0) {

                    // Only the first banner is used. When banners is empty, neither the image nor
                    // a listener is set on this bind.
                    containerView.findViewById<AppCompatImageView>(R.id.imv_category).loadImage(
                        containerView.context,
                        (data.banners[0] as ServiceBanners).banner.toString()
                    )

                    // connect is compared after toString(), so a null connect becomes "null" and
                    // matches no route, making the tap do nothing.
                    containerView.findViewById<AppCompatImageView>(R.id.imv_category).setOnClickListener {
                        if ((data.banners[0] as ServiceBanners).connect.toString() == "product") {
                            //----------------------------- initVitrinType--------------------//
                            initVitrinType(
                                (data.banners[0] as ServiceBanners).vitrine,
                                (data.banners[0] as ServiceBanners).product_id,
                                data.banners[0],
                                containerView.context
                            )

                        } else if ((data.banners[0] as ServiceBanners).connect.toString() == "category") {
                            // Category route for the single banner: non-null vitrine and
                            // category_id are required, with no tags.
                            val tags: ArrayList<Int> = ArrayList()
                            val navigation = containerView.context as FragmentNavigation
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    (data.banners[0] as ServiceBanners).vitrine!!,
                                    (data.banners[0] as ServiceBanners).category_id!!,
                                    "",
                                    "",
                                    tags
                                ).setToolbarData(data.title)
                            )
                        } else if ((data.banners[0] as ServiceBanners).connect.toString() == "tags") {

                            // Tags route for the single banner: collects every tag id, each of
                            // which must be non-null, and sends an empty category.
                            val tags: ArrayList<Int> = ArrayList()

                            (data.banners[0] as ServiceBanners).tags.indices.forEach { i ->
                                tags.add((data.banners[0] as ServiceBanners).tags[i].id!!)
                            }
                            val navigation = containerView.context as FragmentNavigation
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    (data.banners[0] as ServiceBanners).vitrine!!,
                                    "",
                                    "",
                                    "",
                                    tags
                                ).setToolbarData(data.title)
                            )


                        }
                    }
                }

            } else if (data.display == "more_than_one_banner") {
                // Several banners are shown as a horizontal list in category_list with the title
                // row, but without the more button.
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                Utils.show(false, containerView.findViewById<View>(R.id.single_product))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                // Unlike the slider case, only an empty title hides the title row here; a single
                // space still shows it.
                if (data.title.isEmpty()) Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))

                bannerAdapter.removeAllData()
                containerView.findViewById<RecyclerView>(R.id.category_list).adapter = bannerAdapter
                // One row scrolling horizontally, so each banner is one card in the strip.
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)

                //------------ متصل کردن اددپتر به ردیف ---------------//
                bannerAdapter.setConfigData(data)
                // banners is loaded as it is, without JSON parsing; ProductsBannerHolder expects
                // each element to be a ServiceBanners.
                bannerAdapter.loadData(data.banners)
            }
        } else if (data.item_type == "static_detail") {
            // static_detail shows only the title block with title and subtitle; nothing else is
            // bound.
            Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
            Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
            Utils.show(false, containerView.findViewById<View>(R.id.single_product))
            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))

        } else if (data.item_type == "categories") {
            Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
            Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
            Utils.show(false, containerView.findViewById<View>(R.id.single_product))
            Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))

            // Clears categories left from a previous bind before the new list is loaded.
            categoryAdapter.removeAllData()
            containerView.findViewById<RecyclerView>(R.id.category_list).adapter = categoryAdapter

            // Categories are laid out as a vertical grid with a count argument of 2.
            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                RtlGrid(containerView.context, 2, RecyclerView.VERTICAL, false)

            // dynamic_data is parsed here as ProductCategory objects, not products.
            val products: Array<ProductCategory> =
                ExpensiveObject.mGson.fromJson(
                    data.dynamic_data,
                    Array<ProductCategory>::class.java
                )

            val productsList: List<ProductCategory> = products.toList()
            categoryAdapter.setConfigData(data)

            // Lists longer than seven are cut to their first six items. For example, ten
            // categories show six, eight show six, and seven show all seven.
            if (productsList.size > 7) {
                val dataList = ArrayList<ProductCategory>()

                for (i in 0 until 6) dataList.add(productsList[i])

                categoryAdapter.loadData(dataList)
            } else
                categoryAdapter.loadData(productsList)

            // The more button opens CategoryProductFragment with the whole section handler, titled
            // with the section title.
            containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                val navigation = containerView.context as FragmentNavigation
                navigation.pushFragment(
                    CategoryProductFragment.newInstance(
                        data
                    ).setToolbarData(data.title)
                )
            }
        } else if (data.item_type == "product") {

            // A single product section hides every list and title and shows only the
            // single_product card.
            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
            Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))

            Utils.show(true, containerView.findViewById<View>(R.id.single_product))
            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))

            // asList wraps the parsed array, so products[0] below is the first entry of
            // dynamic_data.
            val products: List<Product> = ExpensiveObject.mGson.fromJson(
                data.dynamic_data,
                Array<Product>::class.java
            ).asList()

            // With an empty list the card stays visible, but nothing inside it is bound and no
            // click listener is set on this bind.
            if (products.isNotEmpty()) {

                // Both the gallery and the description view start hidden.
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.rc_single_service))
                Utils.show(false, containerView.findViewById<JustifiedTextView>(R.id.tv_single_service_description))

                when (data.detail_type) {

                    "gallery" -> {
                        // The gallery and description views are hidden above, so each detail type
                        // shows only its own view on a recycled holder.
                        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.rc_single_service))
                        // Gallery detail binds the first product only. Its logs, thumbnail and
                        // screenShots must be non-null, otherwise !! throws.
                        containerView.findViewById<MTextViewBold>(R.id.tv_single_service_title).text = products[0].title
                        containerView.findViewById<MTextView>(R.id.tv_single_service_category).text = products[0].category
                        containerView.findViewById<MTextView>(R.id.tv_single_service_rate).text = products[0].logs!!.rate

                        containerView.findViewById<AppCompatImageView>(R.id.imv_single_service).loadImage(
                            containerView.context, products[0].thumbnail!!,
                            containerView.findViewById<ProgressView>(R.id.pv_loading_single_service)
                        )

                        containerView.findViewById<RecyclerView>(R.id.rc_single_service).adapter = galleryAdapter

                        containerView.findViewById<RecyclerView>(R.id.rc_single_service).layoutManager =
                            RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)

                        // The gallery adapter registers the screenshot row, clears old
                        // screenshots, loads the first product's list and attaches to
                        // rc_single_service, all on each gallery bind.
                        galleryAdapter.apply {
                            //------------ متصل کردن اددپتر به ردیف ---------------//
                            register(
                                RegisterItem(
                                    R.layout.row_screenshot,
                                    GameScreenShotAdapter::class.java
                                )
                            )
                            startAnimPosition(1)
                            removeAllData()
                            loadData(products[0].screenShots!!)
                            attachTo(containerView.findViewById<RecyclerView>(R.id.rc_single_service))
                        }
                    }
                    "description" -> {
                        Utils.show(true, containerView.findViewById<JustifiedTextView>(R.id.tv_single_service_description))
                        containerView.findViewById<MTextViewBold>(R.id.tv_single_service_title).text = products[0].title
                        containerView.findViewById<MTextView>(R.id.tv_single_service_category).text = products[0].category
                        containerView.findViewById<MTextView>(R.id.tv_single_service_rate).text = products[0].logs!!.rate

                        // A non-empty summary is preferred over the description. summary itself
                        // must be non-null, and a null description is shown through toString() as
                        // "null".
                        if (products[0].summary!!.isNotEmpty()) {
                            containerView.findViewById<JustifiedTextView>(R.id.tv_single_service_description).text =
                                products[0].summary.toString()
                        } else {
                            containerView.findViewById<JustifiedTextView>(R.id.tv_single_service_description).text =
                                products[0].description.toString()
                        }


                        containerView.findViewById<AppCompatImageView>(R.id.imv_single_service).loadImage(
                            containerView.context, products[0].thumbnail!!,
                            containerView.findViewById<ProgressView>(R.id.pv_loading_single_service)
                        )

                        // The gradient is optional; when present it is applied to the filter image
                        // over the product picture. The gallery case does not apply it.
                        data.gradient?.applyGradient(containerView.findViewById<AppCompatImageView>(R.id.imvSingleServiceFilter))
                    }
                    else -> {
                        // Other detail types use getOrNull and safe calls, so missing fields give
                        // null texts and a missing thumbnail skips the image load instead of
                        // throwing.
                        containerView.findViewById<MTextViewBold>(R.id.tv_single_service_title).text = products.getOrNull(0)?.title
                        containerView.findViewById<MTextView>(R.id.tv_single_service_category).text =
                            products.getOrNull(0)?.category
                        containerView.findViewById<MTextView>(R.id.tv_single_service_rate).text =
                            products.getOrNull(0)?.logs?.rate

                        products.getOrNull(0)?.thumbnail?.let { thumbnail ->
                            containerView.findViewById<AppCompatImageView>(R.id.imv_single_service).loadImage(
                                containerView.context,
                                thumbnail,
                                containerView.findViewById<ProgressView>(R.id.pv_loading_single_service)
                            )
                        }

                        data.gradient?.applyGradient(containerView.findViewById<AppCompatImageView>(R.id.imvSingleServiceFilter))
                    }
                }



                // Tapping the card opens the first product through initVitrinType with the
                // section's vitrine; the product id must be non-null.
                containerView.findViewById<LinearLayout>(R.id.ll_service_single).setOnClickListener {
                    initVitrinType(
                        data.vitrine,
                        products[0].id!!,
                        products[0],
                        containerView.context
                    )
                }
            }
        } else {

            // An unknown item_type hides all six section views.
            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
            Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))

            Utils.show(false, containerView.findViewById<View>(R.id.single_product))
            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
        }
    }

    /**
     * Card for one banner in the more_than_one_banner list; the section handler arrives through
     * onConfigData.
     */
    class ProductsBannerHolder(containerView: View) : MoreViewHolder<ServiceBanners>(containerView) {
        private var mEventHandler: EventHandler? = null

        /**
         * Expects the EventHandler that bindData passes to the adapter's setConfigData; any other
         * type makes the cast throw.
         */
        override fun onConfigData(data: Any) {
            mEventHandler = data as EventHandler
        }

        override fun bindData(data: ServiceBanners, payloads: List<Any>) {

            // banner must be non-null; the progress view is handed to the loader with the
            // placeholder variant.
            containerView.findViewById<AppCompatImageView>(R.id.imv_service_banner).loadImageWhithPlaceHolder(
                containerView.context,
                data.banner!!, containerView.findViewById<ProgressView>(R.id.pv_loading_service_banner)
            )

            // Gradient comes from the section handler and is skipped when no handler or gradient
            // is set.
            mEventHandler?.gradient?.applyGradient(containerView.findViewById<AppCompatImageView>(R.id.imvServiceBannerFilter))

            containerView.findViewById<LinearLayout>(R.id.ll_service_banner).setOnClickListener {

                // category and tags navigate only once a handler has been received, and open with
                // an empty toolbar title. product does not need the handler. Any other connect
                // value does nothing.
                when (data.connect) {

                    "category" -> {
                        // The category route needs non-null vitrine and category_id and sends no
                        // tags.
                        val tags: ArrayList<Int> = ArrayList()
                        val navigation = containerView.context as FragmentNavigation
                        if (mEventHandler != null) {
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine!!, data.category_id!!, "", "", tags
                                ).setToolbarData("")
                            )
                        }
                    }
                    "tags" -> {
                        val tags: ArrayList<Int> = ArrayList()

                        // Each tag id must be non-null or the tap throws.
                        data.tags.indices.forEach { i ->
                            tags.add(data.tags[i].id!!)
                        }
                        val navigation = containerView.context as FragmentNavigation
                        if (mEventHandler != null) {
                            navigation.pushFragment(
                                MoreProductFragment.newInstance(
                                    data.vitrine!!, "", "", "", tags
                                ).setToolbarData("")
                            )
                        }
                    }
                    "product" -> {
                        //----------------------------- initVitrinType--------------------//
                        initVitrinType(data.vitrine, data.product_id, data, containerView.context)
                    }
                }
            }
        }
    }

    /**
     * Card for one product in the default square product list.
     */
    class ProductsHolder(containerView: View) : MoreViewHolder<Product>(containerView) {

        /**
         * Section handler received through onConfigData, read only for its gradient.
         */
        private var mEventHandler: EventHandler? = null

        override fun onConfigData(data: Any) {
            mEventHandler = data as EventHandler
        }

        override fun bindData(data: Product, payloads: List<Any>) {

            // thumbnail and logs must be non-null for every product in the list, otherwise binding
            // throws.
            containerView.findViewById<AppCompatImageView>(R.id.imv_product).loadImageWhithPlaceHolder(
                containerView.context,
                data.thumbnail!!, containerView.findViewById<ProgressView>(R.id.pv_loading_pic_product)
            )

            containerView.findViewById<MTextViewBold>(R.id.tv_product_title).text = data.title
            containerView.findViewById<MTextView>(R.id.tv_product_category).text = data.category
            containerView.findViewById<MTextView>(R.id.tv_product_point).text = data.logs!!.rate


            // The filter image gets the section gradient when one is configured.
            mEventHandler?.gradient?.applyGradient(containerView.findViewById<AppCompatImageView>(R.id.imvProductFilter))

            containerView.findViewById<LinearLayout>(R.id.ll_vitrin_product).setOnClickListener {
                // Opens the product through initVitrinType with its own vitrine and id, passing
                // the product itself.
                initVitrinType(data.vitrine, data.id, data, containerView.context)
            }
        }
    }

    /** Row for one category; on tap it lists its own section's vitrine (the config data). */
    class CategoryHolder(containerView: View) : MoreViewHolder<ProductCategory>(containerView) {
        /**
         * Holds the section handler; the tap handler below needs it to be set.
         */
        private var mEventHandler: EventHandler? = null

        /**
         * The cast throws if config data other than an EventHandler is supplied.
         */
        override fun onConfigData(data: Any) {
            mEventHandler = data as EventHandler
        }

        override fun bindData(data: ProductCategory, payloads: List<Any>) {
            containerView.findViewById<MTextViewBold>(R.id.tv_category_product).text = data.name
            // On tap, mEventHandler must already be set and the category id must be non-null,
            // otherwise !! throws. The pushed screen is titled with the category name and gets an
            // empty tag list.
            containerView.findViewById<RelativeLayout>(R.id.rl_category_product).setOnClickListener {
                val tags: ArrayList<Int> = ArrayList()
                val navigation = containerView.context as FragmentNavigation
                navigation.pushFragment(
                    MoreProductFragment.newInstance(
                        mEventHandler!!.vitrine,
                        data.id!!, "", "", tags
                    ).setToolbarData(data.name)
                )
            }
        }
    }
}
