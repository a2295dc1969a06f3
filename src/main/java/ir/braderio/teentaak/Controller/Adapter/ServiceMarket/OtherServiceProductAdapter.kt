/*
 * Binds a ServiceMarket item to a product row and loads its picture through
 * loadImageWhithPlaceHolder. A tap pushes a ServiceMarketFragment keyed by the item's title and
 * id, with the bookmark, share and setting views from TempViews placed in its toolbar.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class OtherServiceProductAdapter(containerView: View): MoreViewHolder<ServiceMarket>(containerView) {
    override fun bindData(data: ServiceMarket, payloads: List<Any>) {
        // The icon and the ProgressView found in this row are both handed to the loader. A null
        // icon throws NullPointerException before any text is set.
        containerView.findViewById<AppCompatImageView>(R.id.imv_product).loadImageWhithPlaceHolder(containerView.context,data.icon!!,containerView.findViewById<ProgressView>(R.id.pv_loading_pic_product))
        containerView.findViewById<MTextViewBold>(R.id.tv_product_title).text=data.title
        containerView.findViewById<MTextView>(R.id.tv_product_category).text=data.category_name
        // operations_count is unwrapped with !!, so an item without it stops the bind at this
        // line.
        containerView.findViewById<MTextView>(R.id.tv_product_point).text= data.operations_count!!.rate

        // Casting the context to BaseFragment.FragmentNavigation throws ClassCastException if the
        // hosting context does not implement it.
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
