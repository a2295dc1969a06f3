/*
 * Binds one EventHandler row to one of four banner layouts, chosen by its display string: a
 * BannerView slider, a single tappable image, a nested horizontal list, or a plain background
 * image. Each branch shows one of the four child views and hides the other three, so a recycled
 * row never keeps an earlier layout visible. Taps on the slider or the single image go through
 * clickOnBanner. It pushes a HomeFragment for a page id or a LinkFragment for a URL through the
 * hosting context. The nested list reuses one lazily built MoreAdapter whose rows are bound by
 * BannersHolder.
 */
package ir.braderio.teentaak.Controller.Adapter.Banner

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

class BannersAdapter (containerView : View) : MoreViewHolder<EventHandler>(containerView) {

    /**
     * Built once per holder, on first access in the "more_than_one_banner" branch. It registers
     * BannersHolder for row_service_banner rows and attaches to category_list, so later binds of
     * this holder reuse the same adapter instance.
     */
    private val bannerAdapter by lazy {
        MoreAdapter().apply {
            register(RegisterItem(R.layout.row_service_banner,BannersHolder::class.java))
            attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }
    override fun bindData(data: EventHandler, payloads: List<Any?>) {


        // Matching is an exact string compare, so any unrecognized or differently cased value
        // falls to the else branch.
        when(data.display){

            "slider_banner" -> {

                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_banner))

                val banners = data.banners
                val arrayStr = ArrayList<String>()

                // Collects the image URLs in list order. The !! throws if any banner lacks an
                // image URL, so one bad entry fails the whole bind.
                for (i in 0 until banners.size) {

                    arrayStr.add(banners[i].banner!!)
                }

                containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(arrayStr)


                // The click position indexes the same banners list captured here, so position 2
                // opens banners[2].
                containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener(object : BannerView.OnItemClickListener{
                    override fun onItemClick(position: Int) {
                        // All four fields are forced non-null, though a "page" target only uses
                        // page and a "link" target only uses link. A missing unused field
                        // therefore still throws on tap.
                        clickOnBanner(banners[position].connect!!,
                                banners[position].title!!,
                                banners[position].page!!,
                                banners[position].link!!)
                    }

                })
            }

            "one_banner" -> {

                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(true, containerView.findViewById<CardView>(R.id.cv_category_pic))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_banner))

                // With an empty list, no image is loaded and no click listener is set in this
                // bind.
                if (data.banners.isNotEmpty())
                {
                    // toString() turns a null URL into the text "null" instead of throwing.
                    containerView.findViewById<AppCompatImageView>(R.id.imv_category).loadImage(containerView.context, data.banners[0].banner.toString())

                    containerView.findViewById<AppCompatImageView>(R.id.imv_category).setOnClickListener {
                        clickOnBanner(data.banners[0].connect!!,
                                data.banners[0].title!!,
                                data.banners[0].page!!,
                                data.banners[0].link!!)
                    }
                }
            }

            "more_than_one_banner" -> {

                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.imv_banner))

                // Clears any rows left from an earlier bind before this item's banners are loaded.
                bannerAdapter.removeAllData()

                containerView.findViewById<RecyclerView>(R.id.category_list).adapter = bannerAdapter
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                        RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)
                bannerAdapter.loadData(data.banners)
            }

            // Any other display type shows the background image
            else -> {

                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_banner_row))
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<CardView>(R.id.cv_category_pic))
                Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.imv_banner))

                // Uses data.background, so this branch ignores data.banners entirely.
                containerView.findViewById<AppCompatImageView>(R.id.imv_banner).loadImage(containerView.context, data.background)
            }
        }
    }

    /**
     * connect picks the destination, and any other value does nothing. The cast throws
     * ClassCastException if the context does not implement FragmentNavigation. page must parse as
     * an Int: "12" opens page 12, while "12a" throws NumberFormatException.
     * TempViews.imv_home_back must already be set, or its !! throws.
     */
    private fun clickOnBanner(connect: String, title: String, page: String, link: String) {

        when (connect) {

            "page" -> {

                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        HomeFragment.newInstance(page.toInt(), "", AppConfigConst.serviceId)
                                .setToolbarData(title, TempViews.imv_home_back!!))
            }

            "link" -> {

                // Only link is copied onto a fresh EventHandler. LinkFragment receives no other
                // banner fields.
                val handler = EventHandler()
                handler.link = link
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        LinkFragment.newInstance(handler)
                                .setToolbarData(title, TempViews.imv_home_back!!)
                )


            }
        }
    }

}
