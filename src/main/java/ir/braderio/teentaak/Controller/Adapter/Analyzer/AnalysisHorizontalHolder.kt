/*
 * Binds an Analyzer item into the horizontal row layout through its _horizontal view ids, and
 * makes the row open the item's AnalyzerFragment when tapped. bindData sets the image, title,
 * category and rate in that order, so a null icon stops binding before any text changes.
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

class AnalysisHorizontalHolder (containerView: View) : MoreViewHolder<Analyzer>(containerView) {
    override fun bindData(data: Analyzer, payloads: List<Any>) {

        containerView.findViewById<AppCompatImageView>(R.id.imv_analysis_horizontal).loadImageWhithPlaceHolder(
            containerView.context,
            data.icon!!,
            containerView.findViewById<ProgressView>(R.id.pv_loading_pic_analysis_horizontal)
        )
        containerView.findViewById<MTextViewBold>(R.id.tv_analysis_horizontal_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_analysis_horizontal_category).text = data.category
        // logs must be non-null; its rate string becomes the point text.
        containerView.findViewById<MTextView>(R.id.tv_analysis_horizontal_point).text = data.logs!!.rate

        // The listener captures data and runs later, so data.id is checked by !! only at tap time;
        // the host context must implement FragmentNavigation for the cast to succeed.
        containerView.findViewById<LinearLayout>(R.id.ll_analysis_horizontal).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                AnalyzerFragment.newInstance(data.id!!).setToolbarData(data.title)
            )
        }
    }
}
