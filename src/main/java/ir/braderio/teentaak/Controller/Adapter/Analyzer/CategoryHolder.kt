/*
 * Fills a category row with its title and picture, and on tap pushes a CategoryAnalyzerFragment
 * for that one category, titled with the category title. The tap casts the context to
 * BaseFragment.FragmentNavigation, which the host must implement.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.AnalyzerCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.CategoryAnalyzerFragment
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class CategoryHolder(containerView: View) : MoreViewHolder<AnalyzerCategory>(containerView) {
    override fun bindData(data: AnalyzerCategory, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_category_analysis).text = data.title
        // The image is requested even when pic is empty. A null pic becomes the text "null"
        // through toString, so it is not empty.
        containerView.findViewById<AppCompatImageView>(R.id.img_category_analysis).loadImage(containerView.context,data.pic.toString())
        // Only an empty pic string reaches this branch, which passes false to Utils.show for the
        // image view.
        if (data.pic.toString().isEmpty())
            Utils.show(false, containerView.findViewById<AppCompatImageView>(R.id.img_category_analysis))
        // The fragment takes a list of category ids, so the single id is wrapped: id 7 gives [7].
        // A null id throws on tap.
        containerView.findViewById<RelativeLayout>(R.id.rl_category_analysis).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                CategoryAnalyzerFragment.newInstance(ArrayList<Int>().also {it.add(data.id!!)}).setToolbarData(data.title))
        }
    }
}
