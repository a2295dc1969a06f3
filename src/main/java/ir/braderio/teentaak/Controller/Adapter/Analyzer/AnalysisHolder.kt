/*
 * Fills one list row from an Analyzer item and makes the row open that item's detail screen. The
 * list calls bindData for each item; it sets the image, title, category and rate views by id, then
 * installs a click listener that pushes an AnalyzerFragment.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerFragment
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class AnalysisHolder(containerView: View) : MoreViewHolder<Analyzer>(containerView) {
    override fun bindData(data: Analyzer, payloads: List<Any>) {

        // data.icon must be non-null or !! throws before any text is set; the row's ProgressView
        // is passed to the image loader along with it.
        containerView.findViewById<AppCompatImageView>(R.id.imv_analysis).loadImageWhithPlaceHolder(
            containerView.context,
            data.icon!!,
            containerView.findViewById<ProgressView>(R.id.pv_loading_pic_analysis)
        )
        containerView.findViewById<MTextViewBold>(R.id.tv_analysis_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_analysis_category).text = data.category
        containerView.findViewById<MTextView>(R.id.tv_analysis_point).text = data.logs!!.rate

        // The host context must implement BaseFragment.FragmentNavigation or the cast throws on
        // click; data.id is unwrapped with !! only when the row is tapped.
        containerView.findViewById<LinearLayout>(R.id.ll_analysis).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                AnalyzerFragment.newInstance(data.id!!).setToolbarData(data.title)
            )
        }
    }
}
