/*
 * Binds one consultation category row with its title and image, and a tap pushes
 * CategoryConsultFragment for that category with the category title as toolbar text.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.ConsultationCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Consult.CategoryConsultFragment
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class CategoryHolder(containerView: View) : MoreViewHolder<ConsultationCategory>(containerView) {
    override fun bindData(data: ConsultationCategory, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_category_consultant).text = data.title
        containerView.findViewById<AppCompatImageView>(R.id.img_category_consultant).loadImage(containerView.context, "${data.pic}")
        // Utils.show is given whether the interpolated pic string is non-empty, so an empty pic
        // leads to the picture being hidden.
        Utils.show("${data.pic}".isNotEmpty(), containerView.findViewById<AppCompatImageView>(R.id.img_category_consultant))
        containerView.findViewById<RelativeLayout>(R.id.rl_category_service).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    CategoryConsultFragment.newInstance(arrayListOf<Int>().apply {
                        // The id is wrapped in a one-element list. A null id throws when the row
                        // is tapped, not when it is bound.
                        add(data.id!!)
                    }).setToolbarData(data.title)
            )
        }
    }
}
