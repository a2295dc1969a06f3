/*
 * Binds one ServiceMarket card the same way CategoryProductHolder does: icon, title, category name
 * and rate. The difference is the tap: the pushed ServiceMarketFragment also gets the main
 * toolbar's bookmark, share and setting image views, taken from TempViews. Despite the class name,
 * it is a MoreViewHolder that binds one item per call.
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

class MoreProductHorizontalAdapter( override val containerView: View) : MoreViewHolder<ServiceMarket>(containerView) {
    override fun bindData(data: ServiceMarket, payloads: List<Any>) {
        // A null icon throws during binding. The ProgressView is passed to loadImage with it.
        containerView.findViewById<AppCompatImageView>(R.id.imv_product).loadImage(containerView.context, data.icon!!, containerView.findViewById<ProgressView>(R.id.pv_loading_pic_product))
        containerView.findViewById<MTextViewBold>(R.id.tv_product_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_product_category).text = data.category_name
        // operations_count is unwrapped at bind time, so a null value fails the bind rather than
        // the click.
        containerView.findViewById<MTextView>(R.id.tv_product_point).text = data.operations_count!!.rate
        // TempViews image views are read when tapped, not when bound. They, title and id must all
        // be non-null then, and the context must implement FragmentNavigation, or the click
        // throws.
        containerView.findViewById<LinearLayout>(R.id.ll_service_product).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                ServiceMarketFragment.newInstance(
                    data.title!!,
                    data.id!!
                ).setToolbarData(
                    data.title,
                    TempViews.imv_main_bookmark!!, TempViews.imv_main_share!!, TempViews.imv_main_setting!!
                )
            )
        }
    }
}
