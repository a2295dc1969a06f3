/*
 * Shows a product category's name in a list row. Tapping the row pushes a MoreProductFragment for
 * that category, titled with its name, through the hosting context's
 * BaseFragment.FragmentNavigation.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage

import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.Vitrin.ProductCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Vitrin.MoreProductFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class MoreProductCategoryAdapter(containerView: View) : MoreViewHolder<ProductCategory>(containerView) {

    override fun bindData(data: ProductCategory, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_category_service).text = data.name
        // The context cast and both !! run only on tap. A host without FragmentNavigation, or a
        // category with a null vitrin or id, therefore throws at click time, not while binding.
        containerView.findViewById<RelativeLayout>(R.id.rl_category_service).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                MoreProductFragment.newInstance(
                    data.vitrin!!,
                    data.id!!, "", "", arrayListOf()
                ).setToolbarData(data.name) as Fragment
            )
        }
    }
}
