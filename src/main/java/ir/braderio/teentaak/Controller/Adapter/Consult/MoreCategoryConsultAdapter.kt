/*
 * Binds a consultation category row with its title and image, hiding the image when the pic is
 * empty. Tapping the row opens a CategoryConsultFragment for this one category, with the category
 * title as the toolbar text.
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

class MoreCategoryConsultAdapter(override val containerView: View) : MoreViewHolder<ConsultationCategory>(containerView) {
    override fun bindData(data: ConsultationCategory, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_category_consultant).text = data.title
        // The load is started before the empty check, so it runs even when the view is then
        // hidden. A null pic turns into "null", which is not empty, so the image stays visible.
        containerView.findViewById<AppCompatImageView>(R.id.img_category_consultant).loadImage(containerView.context, data.pic.toString())
        if (data.pic.toString().isEmpty()){
            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.img_category_consultant))
        } else {
            Utils.show(true, containerView.findViewById<AppCompatImageView>(R.id.img_category_consultant))
        }
        containerView.findViewById<RelativeLayout>(R.id.rl_category_service).setOnClickListener {

            // The category list holds only this row's id, which must be non-null.
            val categories = arrayListOf<Int>()
            // The view's context must implement BaseFragment.FragmentNavigation, because the cast
            // is made without a check.
            categories.add(data.id!!)
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    CategoryConsultFragment.newInstance(categories)
                            .setToolbarData(data.title))
        }
    }
}
