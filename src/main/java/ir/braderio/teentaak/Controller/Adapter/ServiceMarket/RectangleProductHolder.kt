/*
 * Fills a product row from a ServiceProduct and wires it to open that product's
 * ServiceMarketFragment, following the same steps as ProductsHolder. Icon loading comes first, so
 * a product without an icon throws at that `!!` and leaves the text fields unset. Each bind
 * replaces the row's click listener, so the pushed fragment always matches the product bound most
 * recently.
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

class RectangleProductHolder(override val containerView: View): MoreViewHolder<ServiceProduct>(containerView)
{
    override fun bindData(data: ServiceProduct, payloads: List<Any>) {
        var imv_product = containerView.findViewById<AppCompatImageView>(R.id.imv_product)
        imv_product.loadImage(containerView.context!!, data!!.icon!!,containerView.findViewById(R.id.pv_loading_pic_product))

        var tv_product_title = containerView.findViewById<MTextViewBold>(R.id.tv_product_title)
        tv_product_title.text = data!!.title

        var tv_product_category = containerView.findViewById<MTextView>(R.id.tv_product_category)
        tv_product_category.text = data!!.category_name

        var tv_product_point = containerView.findViewById<MTextView>(R.id.tv_product_point)
        // rate is read through operations_count, so a product whose operations_count is null
        // throws here.
        tv_product_point.text = data!!.operations_count!!.rate

        // The context must implement BaseFragment.FragmentNavigation. Here the toolbar title is
        // also asserted non-null, so a null title throws at tap time.
        containerView.findViewById<LinearLayout>(R.id.ll_service_product).setOnClickListener{
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                ServiceMarketFragment.newInstance(data!!.title!!,data!!.id!!).setToolbarData(
                    data!!.title!!,arrayOf(TempViews.imv_main_bookmark!!, TempViews.imv_main_share!!, TempViews.imv_main_setting!!)) as Fragment
            )
        }
    }

}
