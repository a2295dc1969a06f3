/*
 * Binds a ServiceMarket entry as a category row that shows its title. Tapping the row pushes a
 * CategoryServiceFragment built from the entry's title and id, with both remaining arguments as
 * empty strings and the same title in the toolbar.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.RelativeLayout

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.CategoryServiceFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class MoreServiceCategoryAdapter(containerView: View) : MoreViewHolder<ServiceMarket>(containerView) {
    override fun bindData(data: ServiceMarket, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_category_service).text=data.title
        // The cast and the !! unwraps run only on click, so a null title or id fails at tap time,
        // not at bind.
        containerView.findViewById<RelativeLayout>(R.id.rl_category_service).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                CategoryServiceFragment.newInstance(data.title!!,data.id!!,"","").setToolbarData(data.title) )
        }
    }
}
