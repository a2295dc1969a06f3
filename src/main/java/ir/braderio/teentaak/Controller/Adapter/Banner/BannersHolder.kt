/*
 * Binds one ServiceBanners entry as a row of the nested list that BannersAdapter builds. It loads
 * the entry's image while showing a progress view, and on tap opens a HomeFragment for a page id
 * or a LinkFragment for a URL. Navigation mirrors BannersAdapter.clickOnBanner, but fields are
 * checked only inside the matching branch, so only the field the connect type uses must be
 * non-null.
 */
package ir.braderio.teentaak.Controller.Adapter.Banner

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceBanners
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class BannersHolder (containerView : View) : MoreViewHolder<ServiceBanners>(containerView) {
    override fun bindData(data: ServiceBanners, payloads: List<Any?>) {

        // data.banner!! throws during binding if the entry has no image URL. The row's own
        // ProgressView is passed to the loader.
        containerView.findViewById<AppCompatImageView>(R.id.imv_service_banner).loadImageWhithPlaceHolder(containerView.context, data.banner!!, containerView.findViewById<ProgressView>(R.id.pv_loading_service_banner))

        // The whole row layout is clickable, and the captured data is read only when the row is
        // tapped.
        containerView.findViewById<LinearLayout>(R.id.ll_service_banner).setOnClickListener {

            // Any other connect value, including null, leaves the tap without effect. A missing or
            // non-numeric page throws when "page" is tapped.
            when(data.connect){

                "page" -> {
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            HomeFragment.newInstance(data.page!!.toInt(), "", AppConfigConst.serviceId)
                                    .setToolbarData(data.title, TempViews.imv_home_back!!))
                }

                "link" -> {

                    // Only link is set on the new EventHandler before it goes to LinkFragment.
                    val handler = EventHandler()
                    handler.link = data.link!!
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            LinkFragment.newInstance(handler)
                                    .setToolbarData(data.title, TempViews.imv_home_back!!))
                }
            }
        }
    }
}
