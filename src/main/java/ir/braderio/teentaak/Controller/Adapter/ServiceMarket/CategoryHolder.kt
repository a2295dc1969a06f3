/*
 * Binds one service category row by showing its title. On tap, it asks the host to push a
 * CategoryServiceFragment for that category, with the title set as toolbar data.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.RelativeLayout

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.ServiceCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.CategoryServiceFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class CategoryHolder(override val containerView: View) : MoreViewHolder<ServiceCategory>(containerView) {
    override fun bindData(data: ServiceCategory, payloads: List<Any>) {

        containerView.findViewById<MTextViewBold>(R.id.tv_category_service).text = data.title
// The view's context must implement BaseFragment.FragmentNavigation, and title and id must be
// non-null. Both are checked only when tapped, so a bad item binds fine and throws on click.
containerView.findViewById<RelativeLayout>(R.id.rl_category_service).setOnClickListener {
    (containerView.context as BaseFragment.FragmentNavigation)
        .pushFragment(CategoryServiceFragment.newInstance(data.title!!,data.id!!, "", "").setToolbarData(data.title))
}
    }
    }
