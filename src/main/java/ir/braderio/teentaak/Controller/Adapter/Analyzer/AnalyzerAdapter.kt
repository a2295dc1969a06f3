/*
 * Binds one section row of a RecyclerView screen from an EventHandler, choosing by item_type which
 * parts of a fixed row layout to show: a title bar, banner slider, nested list, single banner
 * image, single-analysis card and more button. Every handled case sets the visibility of all six
 * parts itself, because holders are recycled and a previous row's layout would otherwise remain.
 * List sections parse the JSON in dynamic_data with the shared Gson instance and feed one of six
 * lazily built MoreAdapters, all tied to the same category_list view, which is re-pointed at the
 * chosen adapter on each bind. Taps push fragments through the context cast to
 * BaseFragment.FragmentNavigation, so the hosting context must implement it.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.Model.AnalyzerCategory
import ir.braderio.teentaak.Model.AnalyzerTag
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceBannerTags
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerTagFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerTagListFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.CategoryAnalyzerFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.MoreAnalyzerFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.MoreCategoryAnalyzerFragment
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

/**
 * The same holder instance can be bound many times with different item_type values, so any view
 * text, listener or adapter data set by one bind stays until a later bind overwrites it.
 * containerView is the row root, and every view lookup goes through it.
 */
class AnalyzerAdapter(override val containerView: View) : MoreViewHolder<EventHandler>(containerView) {

    /**
     * payloads is never read, so each bind redraws the whole row. The title text is set even when
     * the chosen branch later hides layout_title.
     */
    override fun bindData(data: EventHandler, payloads: List<Any>) {
        //Setup Title
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
        containerView.findViewById<MTextView>(R.id.category_sub_title).text = data.sub_title
        // A null or blank sub_title hides the view; any other sub_title shows it again, so a
        // recycled holder does not keep it hidden for later rows.
        if (data.sub_title?.trim().isNullOrEmpty()) {
            Utils.show(false, containerView.findViewById<MTextView>(R.id.category_sub_title))
        } else {
            Utils.show(true, containerView.findViewById<MTextView>(R.id.category_sub_title))
        }
        // A null or unrecognized item_type falls to the else branch, which hides all six parts so
        // that nothing from a previous bind stays visible.
        when (data.item_type) {
            "banners" -> {
                configBanners(data)
            }
            "template" -> {
                configAnalysis(data)
            }
            "templates" -> {
                configAnalysisList(data)
            }
            "categories" -> {
                configCategories(data)
            }
            "tags" -> {
                configTags(data)
            }
            else -> {
                //Hide Title Layout
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                //Hide Banner Slider Layout
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                //Hide Product RecycleView
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                //Hide Single Banner Image
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                //Hide Single Analysis Layout
                Utils.show(false, containerView.findViewById<View>(R.id.single_analysis))
                //Hide Action View
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
            }
        }

    }

    /**
     * Shows tags in a single horizontal row. A null title or sub_title counts as empty.
     */
    private fun configTags(data: EventHandler) {
        //Show Title And Action
        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
        // All six parts get a visibility here on every call, so a holder last used for banners or
        // a single analysis is reset before the tag list is shown.
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
        Utils.show(false, containerView.findViewById<View>(R.id.single_analysis))
        Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))
        //Check For Showing Title
        if (data.title?.trim().isNullOrEmpty() && data.sub_title?.trim().isNullOrEmpty()) {
            //Hide Title And Action
            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
        }
        //Dispatch Data
        val list = ExpensiveObject.mGson
                .fromJson(data.dynamic_data, Array<AnalyzerTag>::class.java).asList()
        //Setup Adapter
        tagAdapter.removeAllData()
        // removeAllData runs before the adapter is set again, so tags from an earlier bind of this
        // holder are not mixed with the new ones. The single-span horizontal RtlGrid puts the tags
        // in one scrolling line.
        containerView.findViewById<RecyclerView>(R.id.category_list).adapter = tagAdapter
        containerView.findViewById<RecyclerView>(R.id.category_list)
                .layoutManager = RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)
        //Dispatch Data
        if (list.size > 10) {
            // The preview is cut only when there are more than 10 tags, and then to the first 9.
            // So 11 tags show 9, while exactly 10 tags show all 10. The more button below still
            // receives the full parsed list.
            val shortList = arrayListOf<AnalyzerTag>()
            for (i in 0 until 9) {
                shortList.add(list[i])
            }
            tagAdapter.loadData(shortList)
        } else {
            tagAdapter.loadData(list)
        }
        //Click On More Button
        containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    AnalyzerTagListFragment.newInstance(list).setToolbarData(data.title)
            )
        }
    }

    /**
     * Follows the same steps as configTags, but in a two-span vertical grid and with no
     * blank-title check. The title bar and more button therefore stay visible even when both texts
     * are empty. The more button passes data.category rather than the parsed list.
     */
    private fun configCategories(data: EventHandler) {
        //Show Title And Action
        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
        Utils.show(false, containerView.findViewById<View>(R.id.single_analysis))
        Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))
        //Setup Adapter
        categoryAdapter.removeAllData()
        containerView.findViewById<RecyclerView>(R.id.category_list).adapter = categoryAdapter
        containerView.findViewById<RecyclerView>(R.id.category_list)
                .layoutManager = RtlGrid(containerView.context, 2, RecyclerView.VERTICAL, false)
        val list = ExpensiveObject.mGson
                .fromJson(data.dynamic_data, Array<AnalyzerCategory>::class.java).toList()
        //Dispatch Data
        if (list.size > 7) {
            // More than 7 categories are cut to the first 6. So 8 categories show 6, while 7
            // categories show all 7.
            val shortList = arrayListOf<AnalyzerCategory>()
            for (i in 0 until 6) {
                shortList.add(list[i])
            }
            categoryAdapter.loadData(shortList)
        } else {
            categoryAdapter.loadData(list)
        }
        //Click On More Button
        containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    MoreCategoryAnalyzerFragment.newInstance(data.category).setToolbarData(data.title)
            )
        }
    }

    /**
     * The list is never trimmed, so every parsed analysis is loaded. All three layouts use a
     * horizontal RtlGrid whose span count is data.row converted with toInt().
     */
    private fun configAnalysisList(data: EventHandler) {
        //Show Title And Action
        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
        Utils.show(false, containerView.findViewById<View>(R.id.single_analysis))
        Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))
        //Dispatch Data
        val list = ExpensiveObject.mGson
                .fromJson(data.dynamic_data, Array<Analyzer>::class.java).toList()
        //Setup Adapter
        when (data.display_each_product) {
            "rectangle_vertical" -> {
                // Only the adapter being shown is cleared. The other two keep whatever they last
                // held, but they are no longer the adapter of category_list after this branch
                // runs.
                analysisVerticalAdapter.removeAllData()
                containerView.findViewById<RecyclerView>(R.id.category_list).adapter = analysisVerticalAdapter
                containerView.findViewById<RecyclerView>(R.id.category_list)
                        .layoutManager = RtlGrid(containerView.context, data.row.toInt(), RecyclerView.HORIZONTAL, false)
                //Dispatch Data
                analysisVerticalAdapter.loadData(list)
            }
            "rectangle_horizontal" -> {
                analysisHorizontalAdapter.removeAllData()
                containerView.findViewById<RecyclerView>(R.id.category_list).adapter = analysisHorizontalAdapter
                containerView.findViewById<RecyclerView>(R.id.category_list)
                        .layoutManager = RtlGrid(containerView.context, data.row.toInt(), RecyclerView.HORIZONTAL, false)
                //Dispatch Data
                analysisHorizontalAdapter.loadData(list)
            }
            else -> {
                // Any display_each_product other than the two rectangle values, null included,
                // lands here and uses the plain row_analysis layout.
                analysisAdapter.removeAllData()
                containerView.findViewById<RecyclerView>(R.id.category_list).adapter = analysisAdapter
                containerView.findViewById<RecyclerView>(R.id.category_list)
                        .layoutManager = RtlGrid(containerView.context, data.row.toInt(), RecyclerView.HORIZONTAL, false)
                //Dispatch Data
                analysisAdapter.loadData(list)
            }

        }
        // The more screen gets the section's itemId as text, not the list loaded above.
        containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    MoreAnalyzerFragment.newInstance(data.itemId.toString()).setToolbarData(data.title)
            )
        }
    }

    /**
     * Shows only the single-analysis card and fills it from the first element of the parsed array;
     * any further elements are ignored.
     */
    private fun configAnalysis(data: EventHandler) {
        //Hide Title And Action, Show Single Analysis
        Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
        Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
        Utils.show(true, containerView.findViewById<View>(R.id.single_analysis))
        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
        //Dispatch Data
        val analyzer = ExpensiveObject.mGson
                .fromJson(data.dynamic_data, Array<Analyzer>::class.java).asList()
        //Setup Single Analysis Layout
        if (analyzer.isNotEmpty()) {
            containerView.findViewById<MTextViewBold>(R.id.tv_single_analysis_title).text = analyzer[0].title
            containerView.findViewById<MTextView>(R.id.tv_single_analysis_category).text = analyzer[0].category
            // logs, icon and id are all asserted non-null with !!, so a first analysis that lacks
            // any of them throws while the row is being bound.
            containerView.findViewById<MTextView>(R.id.tv_single_analysis_rate).text = analyzer[0].logs!!.rate
            containerView.findViewById<AppCompatImageView>(R.id.imv_single_analysis)
                    .loadImageWhithPlaceHolder(containerView.context,
                            analyzer[0].icon!!, containerView.findViewById(R.id.pv_loading_single_analysis))
            // The listener is set on ll_single_analysis and opens the analysis by the first
            // element's id, using its title for the toolbar.
            containerView.findViewById<LinearLayout>(R.id.ll_single_analysis).setOnClickListener {
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        AnalyzerFragment.newInstance(analyzer[0].id!!).setToolbarData(analyzer[0].title)
                )
            }
        }
    }

    /**
     * Three display values are handled. Any other value sets no visibility and loads no data, so
     * the row keeps its layout from the last bind apart from the title texts set in bindData.
     */
    private fun configBanners(data: EventHandler) {
        when (data.display) {
            "more_than_one_banner" -> {
                //Hide Banner Slider Layout
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                //Show Banner Grid List
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                //Hide Single Banner Image
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                //Show Title Layout
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                //Hide Single Analysis
                Utils.show(false, containerView.findViewById<View>(R.id.single_analysis))
                // Hide Action View
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                //Setup Adapter
                bannerAdapter.removeAllData()
                // bannerAdapter is fed data.banners directly rather than a parse of dynamic_data.
                // The action view is hidden in this branch, so a banner list never shows a more
                // button.
                containerView.findViewById<RecyclerView>(R.id.category_list).adapter = bannerAdapter
                containerView.findViewById<RecyclerView>(R.id.category_list)
                        .layoutManager = RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)
                //Dispatch Data
                bannerAdapter.loadData(data.banners)
            }
            "slider_banner" -> {
                //Show Title Layout
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                //Show Banner Slider Layout
                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                //Hide Banner Grid List
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                //Hide Single Banner Image
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                //Hide Single Analysis
                Utils.show(false, containerView.findViewById<View>(R.id.single_analysis))
                //Hide Action View
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                //Display On Banner Slider
                val mainBanners = data.banners
                // The URL list is built in the same order as mainBanners, which lets a slider
                // position index straight back into mainBanners.
                val images = ArrayList<String>()
                // A banner whose banner field is null throws here through !!.
                for (i in 0 until mainBanners.size) images.add(mainBanners[i].banner!!)
                // The slider is given only the URLs; taps are handled by the listener below.
                containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(images)
                // The position reported by the slider indexes into mainBanners, which matches the
                // images list one to one. Fields the connect type does not use may be null and
                // are given empty values.
                containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener { position ->
                    clickOnBanner(mainBanners[position].connect!!,
                            mainBanners[position].title!!,
                            mainBanners[position].analysis ?: 0,
                            mainBanners[position].link ?: "",
                            mainBanners[position].category_id ?: "",
                            mainBanners[position].tags ?: arrayListOf<ServiceBannerTags>())
                }
            }
            "one_banner" -> {
                //Hide Banner Slider Layout
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                //Hide Banner Grid List
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                //Hide Title Layout
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                //Show Single Banner Image
                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_pic))
                //Hide Single Analysis
                Utils.show(false, containerView.findViewById<View>(R.id.single_analysis))
                //Hide Action View
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                //Setup ImageView
                if (data.banners.size > 0) {
                    // Only the first banner is used. With an empty banners list the card is still
                    // shown, but its image and listener are not updated. toString() turns a null
                    // URL into the text "null", so this line does not throw the way the slider's
                    // !! does.
                    containerView.findViewById<AppCompatImageView>(R.id.imv_category)
                            .loadImage(containerView.context, data.banners[0].banner.toString())
                    containerView.findViewById<AppCompatImageView>(R.id.imv_category).setOnClickListener {
                        // Each connect type reads only one or two fields; the unused ones may be
                        // null and are given empty values.
                        clickOnBanner(data.banners[0].connect!!,
                                data.banners[0].title!!,
                                data.banners[0].analysis ?: 0,
                                data.banners[0].link ?: "",
                                data.banners[0].category_id ?: "",
                                data.banners[0].tags ?: arrayListOf<ServiceBannerTags>())
                    }
                }
            }

        }
    }

    /**
     * Routes a banner tap by connect. link wraps the link in a new EventHandler for LinkFragment.
     * template opens one analysis by id. tags opens a tag screen with all tag ids. category opens
     * a category screen with a one-element id list. Any other connect value does nothing, and
     * title becomes the toolbar title of whichever fragment is pushed.
     */
    private fun clickOnBanner(connect: String, title: String, analysis: Int,
                              link: String, category_id: String, tags: ArrayList<ServiceBannerTags>) {
        when (connect) {
            "link" -> {
                //Open Web Page
                val event = EventHandler()
                // The new EventHandler carries only the link; its other fields keep the defaults
                // set by its constructor.
                event.link = link
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        LinkFragment.newInstance(event).setToolbarData(title))
            }
            "template" -> {
                //Open Info Analysis
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        AnalyzerFragment.newInstance(analysis).setToolbarData(title))
            }
            "tags" -> {
                //Open Category By Tags
                val tagList = arrayListOf<Int>()
                // Every tag id is asserted non-null. An empty tags list still pushes the fragment,
                // with an empty id list.
                for (i in 0 until tags.size) {
                    tagList.add(tags[i].id!!)
                }
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        AnalyzerTagFragment.newInstance(tagList).setToolbarData(title))
            }
            "category" -> {
                //Open Category Info
                val cats = arrayListOf<Int>()
                // category_id must be integer text, because toInt throws NumberFormatException
                // otherwise. That includes the empty text used when the banner had no category_id.
                cats.add(category_id.toInt())
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        CategoryAnalyzerFragment.newInstance(cats).setToolbarData(title))
            }
        }
    }


    /**
     * Each lazy adapter is built on first use, registers one row layout with its holder class, and
     * is given the same category_list view. The config methods then choose which of them is the
     * list's adapter. Because they belong to the holder, each keeps its data across binds until
     * removeAllData clears it.
     */
    private val bannerAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(RegisterItem(R.layout.row_service_banner, BannersHolder::class.java))
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }

    /**
     * Serves templates whose display_each_product is neither rectangle value.
     */
    private val analysisAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(RegisterItem(R.layout.row_analysis, AnalysisHolder::class.java))
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }
    /**
     * Serves templates shown as rectangle_vertical, in the same horizontal grid as the other two
     * analysis adapters.
     */
    private val analysisVerticalAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(RegisterItem(R.layout.row_analysis_vertical, AnalysisVerticalHolder::class.java))
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }
    /**
     * Serves templates shown as rectangle_horizontal.
     */
    private val analysisHorizontalAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(RegisterItem(R.layout.row_analysis_horizontal, AnalysisHorizontalHolder::class.java))
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }

    /**
     * Serves the categories section, which holds at most the 6 or 7 items configCategories lets
     * through.
     */
    private val categoryAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(RegisterItem(R.layout.row_category_analysis, CategoryHolder::class.java))
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }
    /**
     * Serves the tags section, which holds at most the 9 or 10 items configTags lets through.
     */
    private val tagAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(RegisterItem(R.layout.row_tag_analysis, TagHolder::class.java))
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }
}
