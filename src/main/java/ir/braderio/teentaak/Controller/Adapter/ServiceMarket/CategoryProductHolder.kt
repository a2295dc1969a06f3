/*
 * Binds one service product card: it loads the icon, fills in the title, category name and rate,
 * and on tap pushes a ServiceMarketFragment for the product. Each bind looks its views up again
 * with findViewById instead of caching them.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.ServiceProductCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class CategoryProductHolder(override val containerView: View) : MoreViewHolder<ServiceProductCategory>(containerView) {
    override fun bindData(data: ServiceProductCategory, payloads: List<Any>) {
        // The icon must be non-null or binding throws here. The row's ProgressView goes to
        // loadImage along with the icon.
        containerView.findViewById<AppCompatImageView>(R.id.imv_product).loadImage(containerView.context, data.icon!!, containerView.findViewById<ProgressView>(R.id.pv_loading_pic_product))
        containerView.findViewById<MTextViewBold>(R.id.tv_product_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_product_category).text = data.category_name
        // operations_count must be non-null at bind time; its rate is shown as the point text.
        containerView.findViewById<MTextView>(R.id.tv_product_point).text = data.operations_count!!.rate
        // The context must implement FragmentNavigation, and title and id are checked non-null
        // only when tapped.
        containerView.findViewById<LinearLayout>(R.id.ll_service_product).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation)
                .pushFragment(ServiceMarketFragment.newInstance(data.title!!,data.id!!).setToolbarData(data.title))
        }
    }
}
