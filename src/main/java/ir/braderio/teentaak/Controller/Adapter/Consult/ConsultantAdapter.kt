/*
 * Binds one section row of a list screen from an EventHandler and picks one of several layouts for
 * it: a single banner image, a horizontal list of banners, an image slider, one consultant card,
 * or a titled list of categories, consultants or tags. bindData branches on item_type and hands
 * off to one config method. Each config method first sets the visibility of the same six views, so
 * only its own layout shows on a recycled holder, and then fills that layout. All list layouts
 * share the one RecyclerView category_list. Each use swaps in its own lazily built adapter and a
 * new RtlGrid layout manager, then clears and reloads the data. Taps on banners, cards and "more"
 * buttons cast the host context to BaseFragment.FragmentNavigation and push a destination
 * fragment.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.ConsultantData
import ir.braderio.teentaak.Model.ConsultantTag
import ir.braderio.teentaak.Model.ConsultationCategory
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceBannerTags
import ir.braderio.teentaak.View.Fragment.Content.Consult.CategoryConsultFragment
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultFragment
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultTagFragment
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultTagListFragment
import ir.braderio.teentaak.View.Fragment.Content.Consult.MoreCategoryConsultFragment
import ir.braderio.teentaak.View.Fragment.Content.Consult.MoreConsultsFragment
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import kotlinx.android.synthetic.main.row_consult_category.view.*

class ConsultantAdapter(containerView: View) : MoreViewHolder<EventHandler>(containerView) {


    // Each lazy adapter is built on first use and registers exactly one holder class with one row
    // layout. Every adapter calls attachTo on the same category_list, so the config methods still
    // assign category_list.adapter themselves to make the one they need current.
    private val bannerAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        val bannersHolder = RegisterItem(R.layout.row_service_banner, BannersHolder::class.java)
        adapter.register(bannersHolder)
        adapter.attachTo(containerView.category_list)
        return@lazy adapter
    }

    private val consultantsAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        val bannersHolder = RegisterItem(R.layout.row_consultant, ConsultantsHolder::class.java)
        adapter.register(bannersHolder)
        adapter.attachTo(containerView.category_list)
        return@lazy adapter
    }

    // Used only when display_each_product is "rectangle_vertical".
    private val consultantVerticalAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        val bannersHolder =
            RegisterItem(R.layout.row_consultant_vertical, ConsultantVerticalHolder::class.java)
        adapter.register(bannersHolder)
        adapter.attachTo(containerView.category_list)
        return@lazy adapter
    }

    // Used only when display_each_product is "rectangle_horizontal".
    private val consultantHorizontalAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        val bannersHolder =
            RegisterItem(R.layout.row_consultant_horizontal, ConsultantHorizontalHolder::class.java)
        adapter.register(bannersHolder)
        adapter.attachTo(containerView.category_list)
        return@lazy adapter
    }

    private val categoryAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        val bannersHolder =
            RegisterItem(R.layout.row_category_consultation, CategoryHolder::class.java)
        adapter.register(bannersHolder)
        adapter.attachTo(containerView.category_list)
        return@lazy adapter
    }

    private val tagAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        val bannersHolder = RegisterItem(R.layout.row_tag_service_market, TagHolder::class.java)
        adapter.register(bannersHolder)
        adapter.attachTo(containerView.category_list)
        return@lazy adapter
    }


    // The title and subtitle texts are set for every item type before dispatching. payloads is not
    // read, so every bind is a full rebind.
    override fun bindData(data: EventHandler, payloads: List<Any>) {
        containerView.category_title.text = data.title
        containerView.category_sub_title.text = data.sub_title
        // The subtitle is shown or hidden on every bind, so a recycled holder matches the current
        // item. A null sub_title throws.
        Utils.show(data.sub_title!!.trim().isNotEmpty(), containerView.category_sub_title)
        when (data.item_type) {
            "banners" -> {
                configBanners(data)
            }

            "consultant" -> {
                configConsultant(data)
            }

            "consultants" -> {
                configConsultants(data)
            }

            "categories" -> {
                configCategories(data)
            }

            "tags" -> {
                configTags(data)
            }

            else -> {
                // An unknown item_type hides all six layout views, so nothing from an earlier bind
                // stays visible.
                Utils.show(false, containerView.layout_title)
                Utils.show(false, containerView.cv_category_banner_row)
                Utils.show(false, containerView.category_list)
                Utils.show(false, containerView.cv_category_pic)
                Utils.show(false, containerView.single_consultant)
                Utils.show(false, containerView.category_more)
            }
        }

    }


    // A display value other than the three handled here leaves visibility and content as the
    // previous bind set them.
    private fun configBanners(data: EventHandler) {
        when (data.display) {

            "one_banner" -> {
                Utils.show(false, containerView.cv_category_banner_row)
                Utils.show(false, containerView.category_list)
                Utils.show(false, containerView.layout_title)
                Utils.show(true, containerView.cv_category_pic)
                Utils.show(false, containerView.single_consultant)
                Utils.show(false, containerView.category_more)


                // Only the first banner is shown and wired. The list is checked first, so indexing
                // [0] cannot go out of range.
                if (data.banners.size > 0) {
                    val imvCategory = containerView.imv_category


                    val thumbnail = data.banners[0].banner.toString()
                    containerView.imv_category.loadImage(containerView.context, thumbnail)

                    // The click handler requires connect to be non-null; other missing fields are
                    // passed as empty values, and only the target in use reads them.
                    imvCategory.setOnClickListener {
                        clickOnBanner(
                            data.banners[0].connect!!,
                            data.banners[0].title ?: "",
                            data.banners[0].consultant ?: "",
                            data.banners[0].link ?: "",
                            data.banners[0].category_id ?: "", data.banners[0].tags ?: arrayListOf()
                        )
                    }

                }

            }

            "more_than_one_banner" -> {
                Utils.show(false, containerView.cv_category_banner_row)
                Utils.show(true, containerView.category_list)
                Utils.show(false, containerView.cv_category_pic)
                Utils.show(true, containerView.layout_title)
                Utils.show(false, containerView.single_consultant)
                Utils.show(false, containerView.category_more)


                // Clearing before loadData keeps a recycled holder from adding this item's banners
                // to the last item's.
                bannerAdapter.removeAllData()
                containerView.category_list.adapter = bannerAdapter
                // A horizontal grid with span count 1 forms a single scrolling row of banners.
                containerView.category_list.layoutManager =
                    RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)


                bannerAdapter.loadData(data.banners)


            }

            "slider_banner" -> {
                Utils.show(true, containerView.layout_title)
                Utils.show(true, containerView.cv_category_banner_row)
                Utils.show(false, containerView.category_list)
                Utils.show(false, containerView.cv_category_pic)
                Utils.show(false, containerView.single_consultant)
                Utils.show(false, containerView.category_more)
                // Position i in images matches banners[i], so the slider's click position can
                // index banners directly below.
                val banners = data.banners
                val images = ArrayList<String>()
                for (i in 0 until banners.size) {
                    // Every banner must have a non-null banner URL, or building the slider list
                    // throws.
                    val image = banners[i].banner!!
                    images.add(image)
                }


                containerView.category_banner_row.setImagesUrl(images)

                // Unlike the single-banner case, tags is passed without an empty-list fallback.
                containerView.category_banner_row.setOnItemClickListener { position ->

                    clickOnBanner(
                        banners[position].connect!!,
                        banners[position].title ?: "",
                        banners[position].consultant ?: "",
                        banners[position].link ?: "",
                        banners[position].category_id ?: "", banners[position].tags
                    )


                }
            }


        }
    }

    // Maps a banner's connect value to a destination fragment. Only the argument that matches the
    // chosen target is used. Any connect value other than the four handled does nothing. Each
    // branch casts the context, so the host must implement FragmentNavigation or the tap throws
    // ClassCastException.
    private fun clickOnBanner(
        connect: String,
        title: String,
        consultant: String,
        link: String,
        categoryId: String,
        tags: ArrayList<ServiceBannerTags>
    ) {
        when (connect) {
            "consultant" -> {
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    ConsultFragment.newInstance(consultant).setToolbarData("")
                )

            }

            "link" -> {
                // LinkFragment takes an EventHandler, so a fresh one carries only the link. The
                // banner title becomes the toolbar text.
                val eventHandler = EventHandler()
                eventHandler.link = link

                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    LinkFragment.newInstance(eventHandler).setToolbarData(title)
                )
            }

            "category" -> {



                // CategoryConsultFragment takes a list of ids, so the single category is wrapped.
                // The empty-string fallback from the caller makes toInt throw
                // NumberFormatException, as does any non-numeric id.
                val list: ArrayList<Int> = ArrayList()
                list.add(categoryId.toInt())


                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    CategoryConsultFragment.newInstance(
                        list
                    ).setToolbarData(title)
                )
            }

            "tags" -> {



                // All tag ids are collected in order. A tag with a null id throws.
                val list = ArrayList<Int>()
                for (tag in tags) {
                    val id = tag.id!!
                    list.add(id)
                }



                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    ConsultTagFragment.newInstance(
                        list
                    ).setToolbarData(title)
                )
            }
        }
    }


    // dynamic_data holds a JSON array. Only its first consultant is shown, as a single card.
    private fun configConsultant(data: EventHandler) {

        Utils.show(false, containerView.layout_title)
        Utils.show(false, containerView.cv_category_banner_row)
        Utils.show(false, containerView.category_list)
        Utils.show(false, containerView.cv_category_pic)
        Utils.show(true, containerView.single_consultant)
        Utils.show(false, containerView.category_more)

        val consultants =
            ExpensiveObject.mGson.fromJson(
                data.dynamic_data,
                Array<ConsultantData>::class.java
            ).asList()

        // An empty array leaves the card's texts, image and click listener as the previous bind
        // set them.
        if (consultants.isNotEmpty()) {
            // The name is built from whichever parts are present. Name "Ali" with family "Rezaei"
            // gives "Ali Rezaei". A null name with family "Rezaei" gives " Rezaei", with a leading
            // space. Both null give "".
            var name = ""
            if (consultants.getOrNull(0)?.consultant?.name != null) {
                name += consultants.getOrNull(0)?.consultant?.name
            }
            if (consultants.getOrNull(0)?.consultant?.family != null) {
                name += " " + consultants.getOrNull(0)?.consultant?.family
            }


            containerView.tv_consultant_name.text = name
            containerView.tv_single_consultant_category.text = consultants.getOrNull(0)?.category
            containerView.tv_consultant_rate.text = consultants.getOrNull(0)?.logs?.rate

            val pic = containerView.imv_single_consultant
            // The texts above tolerate a null consultant through safe calls, but the picture path
            // and the click listener require it non-null and throw otherwise.
            val path = consultants[0].consultant!!.pic
            val progress = containerView.pv_loading_consultant
            pic.loadImageWhithPlaceHolder(
                containerView.context,
                path, progress
            )
            containerView.ll_consultant_single.setOnClickListener {

                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    ConsultFragment.newInstance(consultants[0].consultant!!.id).setToolbarData("")
                )
            }

        }

    }

    // Categories are shown in a two-column vertical grid, with the header and "more" button
    // visible.
    private fun configCategories(data: EventHandler) {

        Utils.show(true, containerView.layout_title)
        Utils.show(false, containerView.cv_category_banner_row)
        Utils.show(true, containerView.category_list)
        Utils.show(false, containerView.cv_category_pic)
        Utils.show(false, containerView.single_consultant)
        Utils.show(true, containerView.category_more)

        categoryAdapter.removeAllData()
        containerView.category_list.adapter = categoryAdapter
        containerView.category_list.layoutManager =
            RtlGrid(containerView.context, 2, RecyclerView.VERTICAL, false)

        // dynamic_data here is a JSON array of ConsultationCategory, decoded with the shared Gson
        // instance.
        val categories = ExpensiveObject.mGson.fromJson(
            data.dynamic_data,
            Array<ConsultationCategory>::class.java
        )
            .toList()

        // Long lists are cut to their first six categories; the rest is reached via "more"
        if (categories.size > 7) {
            val myList = arrayListOf<ConsultationCategory>()
            // The cut applies only above seven items. For example, 8 categories show indices 0..5,
            // six items, while exactly 7 show all seven.
            for (i in 0..5) {
                myList.add(categories[i])
            }
            categoryAdapter.loadData(myList)

        } else {
            categoryAdapter.loadData(categories)
        }

        // "more" passes data.category, not the decoded list, and uses the section title for the
        // toolbar.
        containerView.category_more.setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                MoreCategoryConsultFragment.newInstance(data.category).setToolbarData(
                    data.title
                )
            )
        }

    }

    // Consultants are laid out in a horizontal grid whose holder style comes from
    // display_each_product. Any value other than the two rectangle styles falls back to the
    // default consultant row.
    private fun configConsultants(data: EventHandler) {

        Utils.show(true, containerView.layout_title)
        Utils.show(false, containerView.cv_category_banner_row)
        Utils.show(true, containerView.category_list)
        Utils.show(false, containerView.cv_category_pic)
        Utils.show(false, containerView.single_consultant)
        Utils.show(true, containerView.category_more)


        // dynamic_data is decoded as a JSON array of ConsultantData, the same shape as the
        // single-consultant card.
        val consultants =
            ExpensiveObject.mGson.fromJson(
                data.dynamic_data,
                Array<ConsultantData>::class.java
            ).toList()


        when (data.display_each_product) {

            "rectangle_vertical" -> {
                consultantVerticalAdapter.removeAllData()
                containerView.category_list.adapter = consultantVerticalAdapter
                // For a horizontal grid the span count is the number of rows, so data.row.toInt()
                // of 2 stacks consultants in two rows that scroll sideways.
                containerView.category_list.layoutManager =
                    RtlGrid(
                        containerView.context,
                        data.row.toInt(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
                consultantVerticalAdapter.loadData(
                    consultants
                )

            }
            "rectangle_horizontal" -> {
                consultantHorizontalAdapter.removeAllData()
                containerView.category_list.adapter = consultantHorizontalAdapter
                containerView.category_list.layoutManager =
                    RtlGrid(
                        containerView.context,
                        data.row.toInt(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
                consultantHorizontalAdapter.loadData(
                    consultants
                )
            }

            else -> {
                consultantsAdapter.removeAllData()
                containerView.category_list.adapter = consultantsAdapter
                containerView.category_list.layoutManager =
                    RtlGrid(
                        containerView.context,
                        data.row.toInt(),
                        RecyclerView.HORIZONTAL,
                        false
                    )
                consultantsAdapter.loadData(
                    consultants
                )

            }
        }



        // "more" identifies the section by itemId, converted to a string, rather than by the
        // loaded consultants.
        containerView.category_more.setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                MoreConsultsFragment.newInstance(data.itemId.toString()).setToolbarData(
                    data.title
                )
            )
        }


    }

    // Tags are shown in one horizontal row. Both title and sub_title must be non-null here, or the
    // checks below throw.
    private fun configTags(data: EventHandler) {

        Utils.show(true, containerView.layout_title)
        Utils.show(false, containerView.cv_category_banner_row)
        Utils.show(true, containerView.category_list)
        Utils.show(false, containerView.cv_category_pic)
        Utils.show(false, containerView.single_consultant)
        Utils.show(true, containerView.category_more)



        // Without title and subtitle the header row and the "more" button are hidden
        if (data.title!!.trim().isEmpty()) {
            if (data.sub_title!!.trim().isEmpty()) {
                Utils.show(false, containerView.layout_title)
                Utils.show(false, containerView.category_more)
            }
        }

        // dynamic_data is decoded as a JSON array of ConsultantTag.
        val tags = ExpensiveObject.mGson.fromJson(
            data.dynamic_data,
            Array<ConsultantTag>::class.java
        ).asList()

        // Clearing and reassigning the adapter and layout manager each bind undoes whatever the
        // shared list held for the previous item type.
        tagAdapter.removeAllData()
        containerView.category_list.adapter = tagAdapter
        containerView.category_list.layoutManager =
            RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)

        // Long lists are cut to their first nine tags; the full list is opened via "more"
        if (tags.size > 10) {
            val myList = arrayListOf<ConsultantTag>()
            // The cut applies only above ten items. 11 tags show indices 0..8, nine items, while
            // exactly 10 show all ten.
            for (i in 0..8) {
                myList.add(tags[i])
            }
            tagAdapter.loadData(myList)

        } else {
            tagAdapter.loadData(tags)
        }
        // The tag list screen receives the full decoded list, including the tags left out of the
        // row above.
        containerView.category_more.setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                ConsultTagListFragment.newInstance(tags).setToolbarData(
                    data.title
                )
            )
        }
    }

}
