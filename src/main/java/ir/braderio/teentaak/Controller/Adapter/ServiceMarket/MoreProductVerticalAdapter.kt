/*
 * Binds one ServiceMarket item to a product row in a MoreViewHolder list. It fills the picture,
 * title, category and rate views, then makes a tap on the row push a ServiceMarketFragment for
 * that item. The host context must implement BaseFragment.FragmentNavigation, and the three
 * toolbar views kept in TempViews must be set by the time the row is tapped.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class MoreProductVerticalAdapter(containerView: View) : MoreViewHolder<ServiceMarket>(containerView) {
    override fun bindData(data: ServiceMarket, payloads: List<Any>) {
        // Views are looked up by id on every bind. icon and operations_count are unwrapped with
        // !!, so a null in either throws NullPointerException while binding rather than when the
        // row is tapped.
        containerView.findViewById<AppCompatImageView>(R.id.imv_product).loadImage(containerView.context,data.icon!!,containerView.findViewById<ProgressView>(R.id.pv_loading_pic_product))
        containerView.findViewById<MTextViewBold>(R.id.tv_product_title).text=data.title
        containerView.findViewById<MTextView>(R.id.tv_product_category).text=data.category_name
        containerView.findViewById<MTextView>(R.id.tv_product_point).text= data.operations_count!!.rate


        // The listener captures this bind's data, so each rebind replaces it with one for the new
        // item.
        containerView.findViewById<LinearLayout>(R.id.ll_service_product).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                ServiceMarketFragment.newInstance(data.title!!,data.id!!).setToolbarData(
                    data.title,
                    arrayOf(
                        TempViews.imv_main_bookmark!!,
                        TempViews.imv_main_share!!,
                        TempViews.imv_main_setting!!
                    )
                )
            )
        }

    }

}
