/*
 * Shows one ServiceBanners image and turns a tap on it into navigation chosen by the banner's
 * connect value. "service_market" opens a ServiceMarketFragment for service_id, "category" opens a
 * CategoryServiceFragment for category_id, and "tags" opens a ServiceTagsFragment with the ids of
 * the attached tags as strings. Any other value does nothing. Each branch pushes through the host
 * context cast to BaseFragment.FragmentNavigation.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.ServiceBanners
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.CategoryServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceTagsFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

import java.util.ArrayList

class ProductsBannerHolder(containerView: View) : MoreViewHolder<ServiceBanners>(containerView) {
    override fun bindData(data: ServiceBanners, payloads: List<Any>) {
        // The banner value is unwrapped with !!, so a banner without one throws while binding,
        // before the click listener is attached.
        containerView.findViewById<AppCompatImageView>(R.id.imv_service_banner).loadImage(containerView.context, data.banner!!,containerView.findViewById<ProgressView>(R.id.pv_loading_service_banner));
        containerView.findViewById<LinearLayout>(R.id.ll_service_banner).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // The banner opens a service, a category or a tag list depending on its link target
                if(data.connect.equals("service_market")){
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(ServiceMarketFragment.newInstance("",data.service_id!!)
                        .setToolbarData(
                            data.title!!,
                            arrayOf(
                                TempViews.imv_main_bookmark!!,
                                TempViews.imv_main_share!!,
                                TempViews.imv_main_setting!!
                            )
                        ))
                }else if(data.connect.equals("category")){
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        CategoryServiceFragment.newInstance("",data.category_id!!,"","")
                    .setToolbarData("") )
                }else if(data.connect.equals("tags")){
                    // Tag ids are collected as strings in list order. When tags is empty, the
                    // range 0..-1 has no steps, so an empty list is passed. For two tags with ids
                    // 5 and 9, the list becomes "5", "9".
                    var tags= ArrayList<String>()
                    for(i in 0..data.tags.size-1){
                        // Each id is unwrapped with !!, so a single tag with a null id aborts the
                        // tap before any fragment is pushed.
                        tags.add(data.tags.get(i).id!!.toString())
                    }
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        ServiceTagsFragment.newInstance("",tags)
                        .setToolbarData("") )
                }
            }
        })
    }
}
