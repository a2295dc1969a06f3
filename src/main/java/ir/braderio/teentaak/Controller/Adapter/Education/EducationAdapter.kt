/*
 * Binds one section row of an education home screen. The EventHandler's item_type, together with
 * its display or list_based_on string, decides which section views are shown and which nested list
 * fills the shared category_list RecyclerView. Banner sections read the handler's banners list
 * directly. Course sections parse its dynamic_data JSON string with the shared Gson instance into
 * course, category or backpack arrays. Each nested list has its own lazily built MoreAdapter; a
 * bind clears the chosen adapter, installs it and a new RtlGrid on category_list, then loads the
 * items. Every tap handler casts the row's context to BaseFragment.FragmentNavigation and pushes a
 * fragment, so that context must implement it.
 */
package ir.braderio.teentaak.Controller.Adapter.Education

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.CourseBackpack
import ir.braderio.teentaak.Model.CourseList
import ir.braderio.teentaak.Model.EducationCourse
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceBanners
import ir.braderio.teentaak.View.Fragment.Content.Education.BackpackFragment
import ir.braderio.teentaak.View.Fragment.Content.Education.CategoryCourseFragment
import ir.braderio.teentaak.View.Fragment.Content.Education.EducationCourseFragment
import ir.braderio.teentaak.View.Fragment.Content.Education.EducationCourseListFragment
import ir.braderio.teentaak.View.Fragment.Content.Education.EducationFavoritesFragment
import ir.braderio.teentaak.View.Fragment.Content.Education.EducationTagsFragment
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

/**
 * Row holder for one EventHandler section. The suppressed unchecked cast is the
 * sources-to-ArrayList<String> cast in the tags branch. Because of erasure, that cast checks only
 * that sources is an ArrayList, not the type of its elements.
 */
@Suppress("UNCHECKED_CAST")
internal class EducationAdapter(containerView: View) : MoreViewHolder<EventHandler>(containerView) {

    private var galleryAdapter = MoreAdapter()

    /**
     * Holds ServiceBanners rows for the more_than_one_banner display. Like the four adapters
     * below, it is built only on first use, so a row that never shows this display never creates
     * it. All five attach to the same category_list, so bindData also sets category_list.adapter
     * explicitly to pick the one the current section needs.
     */
    private val bannerAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_banner, ProductsBannerHolder::class.java))
            // The this@EducationAdapter label makes the lookup run on this row's view, even though
            // the receiver inside apply is the MoreAdapter.
            attachTo(this@EducationAdapter.containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Used only by the favorites branch. It shares the row_education_course layout with
     * courseAdapter but binds through FavoriteHolder.
     */
    private val favoritesAdapter by lazy {
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_education_course,
                    FavoriteHolder::class.java
                )
            )
            attachTo(this@EducationAdapter.containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Shared by the tags and list branches, so whichever of the two bound last decides its
     * contents. Both branches clear it before loading.
     */
    private val courseAdapter by lazy {
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_education_course,
                    CourseHolder::class.java
                )
            )
            attachTo(this@EducationAdapter.containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Fed by the category branch with the categories of the first parsed CourseList.
     */
    private val categoryAdapter by lazy {
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_course_category,
                    CategoryHolder::class.java
                )
            )
            attachTo(this@EducationAdapter.containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Fed by the backpack branch with the parsed CourseBackpack entries.
     */
    private val backpackAdapter by lazy {
        MoreAdapter().apply {
            register(
                RegisterItem(
                    R.layout.row_education_backpack,
                    BackpackHolder::class.java
                )
            )
            attachTo(this@EducationAdapter.containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * Title and subtitle are set first, then item_type picks the banner layouts, the course lists,
     * or hiding everything. A display or list_based_on value that matches none of its branches
     * changes nothing beyond the two texts. In that case this recycled row keeps the view
     * visibility from its previous bind.
     */
    override fun bindData(data: EventHandler, payloads: List<Any>) {
        // Publishes this section as the shared DataLoader handler. Every bind overwrites it, so it
        // refers to the row bound most recently, which is not necessarily one on screen.
        DataLoader.instance.eventHandler = data
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
        containerView.findViewById<MTextView>(R.id.category_sub_title).text = data.sub_title
        // Throws if sub_title is null. A blank or whitespace-only subtitle hides the subtitle
        // view; any other subtitle shows it again.
        Utils.show(data.sub_title!!.trim().isNotEmpty(), containerView.findViewById<MTextView>(R.id.category_sub_title))
        when (data.item_type) {
            "banners" -> {
                // For banners, display chooses among a slider card, a single image, or one row per
                // banner inside category_list.
                when (data.display) {
                    "slider_banner" -> {
                        // Slider layout: the title bar and slider card are visible, while the
                        // list, the single image and the more button are hidden.
                        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                        Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        // title must be non-null here. A blank title, for example "  ", trims to
                        // empty and hides the title bar that was just shown.
                        if (data.title!!.trim().isEmpty()) {
                            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        }
                        // Banner URLs are collected in order, so slider position i maps back to
                        // banners[i] in the click listener below. Every banner URL must be
                        // non-null.
                        val bannerList = ArrayList<String>()
                        val banners = data.banners
                        for (element in banners) bannerList.add(element.banner!!)
                        // With no banners, the slider is not given a new list and keeps any images
                        // from an earlier bind; the click listener is still replaced.
                        if (bannerList.size > 0) containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(bannerList)
                        containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener(object :
                            BannerView.OnItemClickListener {
                            // connect selects the target. "link" opens the banner link in a
                            // LinkFragment, "page" opens HomeFragment for the page, and "course"
                            // opens the course screen; any other value does nothing. The first two
                            // pass the section title to the toolbar. The course target needs
                            // TempViews.imv_main_share and imv_main_bookmark to be set, or the tap
                            // throws.
                            override fun onItemClick(position: Int) {
                                if (banners[position].connect == "link") {
                                    val eventHandler = EventHandler()
                                    // toString turns a null link into the text "null" instead of
                                    // failing.
                                    eventHandler.link = banners[position].link.toString()
                                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                        LinkFragment.newInstance(eventHandler)
                                            .setToolbarData(data.title)
                                    )
                                } else if (banners[position].connect == "page") {
                                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                        if (AppConfigConst.serviceId == 0) {
                                            // page must be non-null and convertible with toInt, or
                                            // the tap throws. A serviceId of zero uses the
                                            // one-argument factory.
                                            HomeFragment.newInstance(banners[position].page!!.toInt())
                                                .setToolbarData(data.title)
                                        } else {
                                            // Any non-zero serviceId also passes an empty string
                                            // and that service id to HomeFragment.
                                            HomeFragment.newInstance(
                                                banners[position].page!!.toInt(),
                                                "",
                                                AppConfigConst.serviceId
                                            )
                                                .setToolbarData(data.title)
                                        }
                                    )
                                } else if (banners[position].connect == "course") {
                                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                        EducationCourseFragment.newInstance(banners[position].courseId.toString())
                                            .setToolbarData(
                                                "", *arrayOf<View>(
                                                    TempViews.imv_main_share!!,
                                                    TempViews.imv_main_bookmark!!
                                                )
                                            )
                                    )
                                }
                            }
                        })
                    }
                    "one_banner" -> {
                        // Single-image layout: only imv_category stays visible. The title bar is
                        // hidden in this branch whatever the title is.
                        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                        Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                        Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        if (data.title!!.trim().isEmpty()) {
                            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        }
                        // Only the first banner is used. With an empty list, this bind neither
                        // loads an image nor sets a click listener.
                        if (data.banners.size > 0) {
                            containerView.findViewById<AppCompatImageView>(R.id.imv_category).loadImage(
                                containerView.context,
                                data.banners[0].banner.toString()
                            )
                            containerView.findViewById<AppCompatImageView>(R.id.imv_category).setOnClickListener {
                                // connect is compared as text, so a null connect becomes "null"
                                // and matches no branch.
                                if (data.banners[0].connect.toString() == "link") {
                                    val eventHandler = EventHandler()
                                    eventHandler.link = data.banners[0].link.toString()
                                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                        LinkFragment.newInstance(eventHandler)
                                    )
                                } else if (data.banners[0].connect.toString() == "page") {
                                    val eventHandler = EventHandler()
                                    eventHandler.link = data.banners[0].link.toString()
                                    val fragmentNavigation =
                                        containerView.context as BaseFragment.FragmentNavigation
                                    fragmentNavigation.pushFragment(
                                        LinkFragment.newInstance(
                                            eventHandler
                                        )
                                    )
                                    fragmentNavigation.pushFragment(
                                        if (AppConfigConst.serviceId == 0) {
                                            HomeFragment.newInstance(data.banners[0].page!!.toInt())
                                        } else {
                                            HomeFragment.newInstance(
                                                data.banners[0].page!!.toInt(),
                                                "",
                                                AppConfigConst.serviceId
                                            )
                                        }
                                    )
                                } else if (data.banners[0].connect.toString() == "course") {
                                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                        EducationCourseFragment.newInstance(data.banners[0].courseId.toString())
                                            .setToolbarData(
                                                "", *arrayOf<View>(
                                                    TempViews.imv_main_share!!,
                                                    TempViews.imv_main_bookmark!!
                                                )
                                            )
                                    )
                                }
                            }
                        }
                    }
                    "more_than_one_banner" -> {
                        // Each banner becomes its own row in category_list, bound by
                        // ProductsBannerHolder through bannerAdapter.
                        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        if (data.title!!.trim().isEmpty()) {
                            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        }
                        // The adapter is emptied before loading, so only this section's banners
                        // are listed.
                        bannerAdapter.removeAllData()
                        containerView.findViewById<RecyclerView>(R.id.category_list).adapter = bannerAdapter
                        // A new layout manager is created on every bind and replaces the previous
                        // one. Every list branch uses the same RtlGrid arguments.
                        containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                            RtlGrid(containerView.context, 1, 0, false)
                        bannerAdapter.loadData(data.banners)
                    }
                }
            }
            "courses" -> {
                // Course sections hold their items as a JSON array string in dynamic_data.
                // list_based_on says which model that array holds and how it is shown.
                when (data.list_based_on) {
                    "favorites" -> {
                        // Parses dynamic_data as a JSON array of EducationCourse; "[]" gives an
                        // empty list.
                        val favoriteList = ExpensiveObject.mGson.fromJson(
                            data.dynamic_data,
                            Array<EducationCourse>::class.java
                        ).toList()
                        // An empty favourites list hides the whole section, title included.
                        if (favoriteList.isEmpty()) {
                            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                            Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        } else {
                            Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                            Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                            Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                            favoritesAdapter.removeAllData()
                            containerView.findViewById<RecyclerView>(R.id.category_list).adapter = favoritesAdapter
                            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                                RtlGrid(containerView.context, 1, 0, false)
                            favoritesAdapter.loadData(favoriteList)

                            // The more button opens the full favourites screen for
                            // data.topic_type, with the section title in the toolbar.
                            containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                    EducationFavoritesFragment.newInstance(data.topic_type).setToolbarData(
                                        data.title
                                    )
                                )
                            }
                        }
                    }
                    "tags" -> {
                        // tags shows the title, list and more button even when the parsed array
                        // turns out empty.
                        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                        Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        // Here dynamic_data is an array of CourseList, and only the first
                        // element's courses are shown. For example,
                        // [{courses:[a,b]},{courses:[c]}] lists a and b only. Those courses must
                        // be non-null.
                        val courseList = ExpensiveObject.mGson.fromJson(
                            data.dynamic_data,
                            Array<CourseList>::class.java
                        ).toList()
                        // With an empty array, courseAdapter is left untouched and category_list
                        // keeps whatever adapter it already had.
                        if (courseList.isNotEmpty()) {
                            courseAdapter.removeAllData()
                            containerView.findViewById<RecyclerView>(R.id.category_list).adapter = courseAdapter
                            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                                RtlGrid(containerView.context, 1, 0, false)
                            courseAdapter.loadData(courseList[0].courses!!)
                        }
                        // sources must be an ArrayList when the button is tapped. Any other value,
                        // including null, makes as? yield null, and the !! then throws.
                        containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                EducationTagsFragment.newInstance((data.sources as? ArrayList<String>)!!).setToolbarData(
                                    data.title
                                )
                            )
                        }
                    }
                    "list" -> {
                        // list parses dynamic_data as a flat EducationCourse array. It always
                        // replaces courseAdapter's contents, even with an empty array.
                        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                        Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        val list = ExpensiveObject.mGson.fromJson(
                            data.dynamic_data,
                            Array<EducationCourse>::class.java
                        ).toList()
                        courseAdapter.removeAllData()
                        containerView.findViewById<RecyclerView>(R.id.category_list).adapter = courseAdapter
                        containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                            RtlGrid(containerView.context, 1, 0, false)
                        courseAdapter.loadData(list)
                        // The more button passes data.order to the full course list screen.
                        containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                EducationCourseListFragment.newInstance(data.order).setToolbarData(
                                    data.title
                                )
                            )
                        }
                    }
                    "category" -> {
                        // category shows the list but never the more button.
                        Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                        Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                        Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                        Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        // As with tags, only the first CourseList is used, here its categories,
                        // which must be non-null.
                        val category = ExpensiveObject.mGson.fromJson(
                            data.dynamic_data,
                            Array<CourseList>::class.java
                        ).toList()
                        if (category.isNotEmpty()) {
                            categoryAdapter.removeAllData()
                            containerView.findViewById<RecyclerView>(R.id.category_list).adapter = categoryAdapter
                            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                                RtlGrid(containerView.context, 1, 0, false)
                            categoryAdapter.loadData(category[0].categories!!)
                        }
                    }
                    "backpack" -> {
                        // Parses dynamic_data as CourseBackpack entries; an empty array hides the
                        // whole section.
                        val backpacks = ExpensiveObject.mGson.fromJson(
                            data.dynamic_data,
                            Array<CourseBackpack>::class.java
                        ).toList()
                        if (backpacks.isEmpty()) {
                            Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                            Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
                        } else {
                            Utils.show(true, containerView.findViewById<LinearLayout>(R.id.layout_title))
                            Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                            Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                            Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.category_more))

                            backpackAdapter.removeAllData()
                            containerView.findViewById<RecyclerView>(R.id.category_list).adapter = backpackAdapter
                            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                                RtlGrid(containerView.context, 1, 0, false)
                            backpackAdapter.loadData(backpacks)

                            containerView.findViewById<AppCompatImageView>(R.id.category_more).setOnClickListener {
                                // sources is read as a String at tap time and mapped by getPart.
                                // For example, "finished" opens BackpackFragment with "1", and a
                                // sources that is not a String becomes null and gives "0".
                                val part = getPart(data.sources as? String)
                                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                                    BackpackFragment.newInstance(part).setToolbarData(
                                       ""
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Any other item_type hides all five section views that the other branches
                // control.
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.layout_title))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_category))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.category_more))
            }
        }
    }

    /**
     * Maps a backpack source to the part code BackpackFragment receives: "finished" gives "1",
     * "progressing" gives "2", and null or any other text gives "0".
     */
    private fun getPart(source: String?): String {
        return when (source) {
            "finished" -> "1"
            "progressing" -> "2"
            else -> "0"
        }
    }

    /**
     * Binds one banner row of the more_than_one_banner list. It loads the image with a progress
     * view and routes taps by connect like the slider does, but without passing the section title
     * to the pushed fragments.
     */
    internal class ProductsBannerHolder(containerView: View) :
        MoreViewHolder<ServiceBanners>(containerView) {
        override fun bindData(data: ServiceBanners, payloads: List<Any>) {
            // banner must be non-null. The ProgressView is passed to loadImage together with the
            // image URL.
            containerView.findViewById<AppCompatImageView>(R.id.imv_service_banner).loadImage(
                containerView.context,
                data.banner!!,
                containerView.findViewById<ProgressView>(R.id.pv_loading_service_banner)
            )
            containerView.findViewById<LinearLayout>(R.id.ll_service_banner).setOnClickListener {
                // A connect other than "link", "page" or "course" makes the tap do nothing.
                if (data.connect == "link") {
                    val eventHandler = EventHandler()
                    eventHandler.link = data.link.toString()
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        LinkFragment.newInstance(eventHandler)
                    )
                } else if (data.connect == "page") {
                    val eventHandler = EventHandler()
                    eventHandler.link = data.link.toString()
                    val fragmentNavigation = containerView.context as BaseFragment.FragmentNavigation
                    fragmentNavigation.pushFragment(LinkFragment.newInstance(eventHandler))
                    fragmentNavigation.pushFragment(
                        if (AppConfigConst.serviceId == 0) {
                            // page must be non-null and convertible with toInt, or the tap throws.
                            HomeFragment.newInstance(data.page!!.toInt())
                        } else {
                            HomeFragment.newInstance(data.page!!.toInt(), "", AppConfigConst.serviceId)
                        }
                    )
                } else if (data.connect == "course") {
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        EducationCourseFragment.newInstance(data.courseId.toString())
                            .setToolbarData(
                                "", *arrayOf<View>(
                                    TempViews.imv_main_share!!,
                                    TempViews.imv_main_bookmark!!
                                )
                            )
                    )
                }
            }

        }
    }

    /**
     * Binds one favourite course: thumbnail, title and description, a background gradient tinted
     * from the thumbnail, and a tap that opens the course by its id.
     */
    internal class FavoriteHolder(containerView: View) :
        MoreViewHolder<EducationCourse>(containerView) {
        override fun bindData(data: EducationCourse, payloads: List<Any>) {
            // This call fills the image. The separate Glide request below fetches the same URL as
            // a Bitmap only to choose a colour.
            containerView.findViewById<AppCompatImageView>(R.id.imv_course).loadImageWhithPlaceHolder(
                containerView.context,
                data.thumbnail.toString(),
                containerView.findViewById<ProgressView>(R.id.pv_loading_pic_course)
            )
            containerView.findViewById<MTextViewBold>(R.id.tv_course_title).text = data.title
            containerView.findViewById<MTextView>(R.id.tv_course_description).text = data.description
            // A null thumbnail becomes the text "null" here, as it does in the image call above.
            val url = data.thumbnail.toString()
            Glide.with(containerView.context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // Palette samples the bitmap. lightVibrantSwatch is null when no such swatch
                    // is found, and that selects the fixed fallback colour below.
                    val palette = Palette.Builder(resource).generate()
                    val vibrantColor = palette.lightVibrantSwatch?.rgb
                    // The three colours sit at top, centre and bottom of a TOP_BOTTOM gradient.
                    // For example, a swatch of 0xFFAACCEE gives that colour at the top, fading to
                    // white by the middle, with white below.
                    val gradientColors = if (vibrantColor != null) {
                        intArrayOf(vibrantColor, Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
                    } else {
                        // Default colors if no vibrant color found
                        intArrayOf(Color.parseColor("#687083"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
                    }
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
                    // This runs only when the bitmap arrives, so the gradient can appear after the
                    // texts are already bound.
                    containerView.findViewById<LinearLayout>(R.id.ll_gradient).setBackgroundDrawable(gradientDrawable)
                }
            })
            // The course id is passed as text. The course screen also receives the shared share
            // and bookmark views, which must be non-null when tapped.
            containerView.findViewById<LinearLayout>(R.id.ll_education_course).setOnClickListener {
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    EducationCourseFragment.newInstance(data.id.toString())
                        .setToolbarData(
                            "", *arrayOf<View>(
                                TempViews.imv_main_share!!,
                                TempViews.imv_main_bookmark!!
                            )
                        )
                )
            }
        }
    }

    /**
     * Binds the same layout and behaviour as FavoriteHolder, for the tags and list branches.
     * Palette.from returns the same kind of Builder that FavoriteHolder constructs directly.
     */
    internal class CourseHolder(containerView: View) : MoreViewHolder<EducationCourse>(containerView) {
        override fun bindData(data: EducationCourse, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(R.id.imv_course).loadImageWhithPlaceHolder(
                containerView.context,
                data.thumbnail.toString(),
                containerView.findViewById<ProgressView>(R.id.pv_loading_pic_course)
            )
            containerView.findViewById<MTextViewBold>(R.id.tv_course_title).text = data.title
            containerView.findViewById<MTextView>(R.id.tv_course_description).text = data.description
            val url = data.thumbnail.toString()
            Glide.with(containerView.context).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val palette = Palette.from(resource).generate()
                    val vibrantColor = palette.lightVibrantSwatch?.rgb
                    val gradientColors = if (vibrantColor != null) {
                        intArrayOf(vibrantColor, Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
                    } else {
                        // Default colors if no vibrant color found
                        intArrayOf(Color.parseColor("#687083"), Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
                    }
                    val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
                    containerView.findViewById<LinearLayout>(R.id.ll_gradient).setBackgroundDrawable(gradientDrawable)
                }
            })
            containerView.findViewById<LinearLayout>(R.id.ll_education_course).setOnClickListener {
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    EducationCourseFragment.newInstance(data.id.toString())
                        .setToolbarData(
                            "", *arrayOf<View>(
                                TempViews.imv_main_share!!,
                                TempViews.imv_main_bookmark!!
                            )
                        )
                )
            }
        }
    }

    /**
     * Binds one category tile. Of the EducationCourse fields, it reads only thumbnail, title, id
     * and color.
     */
    internal class CategoryHolder(containerView: View) :
        MoreViewHolder<EducationCourse>(containerView) {

        override fun bindData(data: EducationCourse, payloads: List<Any>) {
            // A null or empty thumbnail shows the built-in ic_course_idea drawable instead of
            // loading anything.
            if (data.thumbnail.isNullOrEmpty()) {
                containerView.findViewById<AppCompatImageView>(R.id.imv_course_category).setImageResource(R.drawable.ic_course_idea)
            } else {
                containerView.findViewById<AppCompatImageView>(R.id.imv_course_category).loadImageWhithPlaceHolder(
                    containerView.context,
                    data.thumbnail.toString(),
                    containerView.findViewById<ProgressView>(R.id.pv_loading_course_category)
                )
            }

            containerView.findViewById<MTextViewBold>(R.id.tv_course_category).text = data.title

            // A tap opens CategoryCourseFragment for this id, with an empty toolbar title.
            containerView.findViewById<LinearLayout>(R.id.ll_course_category).setOnClickListener {
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    CategoryCourseFragment.newInstance(data.id.toString()).setToolbarData(
                        ""
                    )
                )
            }
            // color must be non-null. Only a seven-character value in the form "#RRGGBB" is
            // parsed; any other length leaves the card background as it was. A seven-character
            // string that parseColor cannot read still throws.
            if(data.color!!.length == 7)
                containerView.findViewById<CardView>(R.id.cv_course_category).setCardBackgroundColor(Color.parseColor(data.color))
        }
    }

    /**
     * Binds one backpack entry: course title, progress label and bar, counts of documents, sounds
     * and videos, and a tap that opens the course. course and userHistory must be non-null.
     */
    internal class BackpackHolder(containerView: View) : MoreViewHolder<CourseBackpack>(containerView) {
        override fun bindData(data: CourseBackpack, payloads: List<Any>) {
            containerView.findViewById<MTextViewBold>(R.id.tv_course_backpack_title).text = data.course!!.title
            // The label is the backpack_progress string, a space, the progress value and " % ".
            // For example, a progress of 40 reads "<label> 40 % ".
            containerView.findViewById<MTextView>(R.id.tv_progress).text = "${containerView.context.getString(R.string.backpack_progress)} ${data.userHistory!!.progressValue} % "
            // progressValue must be non-null. If it holds a fractional number, toInt drops the
            // fraction, so 42.7 sets the bar to 42 while the label shows 42.7.
            containerView.findViewById<ProgressBar>(R.id.pb_backpack).progress = data.userHistory!!.progressValue!!.toInt()
            // Each count comes before its resource word, and a null total shows as "null". The
            // sound and video lines below follow the same pattern.
            containerView.findViewById<MTextView>(R.id.tv_backpack_document).text = "${data.course!!.totalPdf.toString()} ${containerView.context.getString(R.string.backpack_document)}"
            containerView.findViewById<MTextView>(R.id.tv_backpack_sound).text = "${data.course!!.totalSound.toString()} ${containerView.context.getString(R.string.backpack_sound)}"
            containerView.findViewById<MTextView>(R.id.tv_backpack_video).text = "${data.course!!.totalVideo.toString()} ${containerView.context.getString(R.string.backpack_video)}"
            // Opens the course by course.id, the same way the course holders do, with the shared
            // share and bookmark views.
            containerView.findViewById<LinearLayout>(R.id.ll_backpack).setOnClickListener {
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    EducationCourseFragment.newInstance(data.course!!.id.toString())
                        .setToolbarData(
                            "", *arrayOf<View>(
                                TempViews.imv_main_share!!,
                                TempViews.imv_main_bookmark!!
                            )
                        )
                )
            }
        }
    }
}
