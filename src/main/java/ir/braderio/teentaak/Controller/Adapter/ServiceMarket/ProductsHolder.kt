/*
 * Binds one ServiceProduct into a list row: it loads the icon with a loading indicator, fills the
 * title, category and rating text, and makes the row open a ServiceMarketFragment for that
 * product. The click handler captures the data passed to this bind, and each bind replaces the
 * previous listener, so a recycled row always navigates for the product bound last. The hosting
 * context must implement BaseFragment.FragmentNavigation, or the cast fails when the row is
 * tapped.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.ServiceProduct
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ProductsHolder (override val containerView: View) : MoreViewHolder<ServiceProduct>(containerView)
{
    override fun bindData(data: ServiceProduct, payloads: List<Any>) {
        var imv_product = containerView.findViewById<AppCompatImageView>(R.id.imv_product)
        // The `!!` on icon throws NullPointerException before any text is set if the product has
        // no icon.
        imv_product.loadImage(containerView.context!!, data!!.icon!!,containerView.findViewById(R.id.pv_loading_pic_product))

        var tv_product_title = containerView.findViewById<MTextViewBold>(R.id.tv_product_title)
        tv_product_title.text = data!!.title

        var tv_product_category = containerView.findViewById<MTextView>(R.id.tv_product_category)
        tv_product_category.text = data!!.category_name

        var tv_product_point = containerView.findViewById<MTextView>(R.id.tv_product_point)
        tv_product_point.text = data!!.operations_count!!.rate

        containerView.findViewById<LinearLayout>(R.id.ll_service_product).setOnClickListener{
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                ServiceMarketFragment.newInstance(data!!.title!!,data!!.id!!).setToolbarData(
                data!!.title,arrayOf(TempViews.imv_main_bookmark!!, TempViews.imv_main_share!!, TempViews.imv_main_setting!!)) as Fragment
            )
        }
    }

}
