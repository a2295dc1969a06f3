/*
 * Binds an Analyzer item into the vertical row layout through its _vertical view ids. The image,
 * title, category and rate are set first, then a click on the row container pushes an
 * AnalyzerFragment for data.id with data.title as the toolbar text.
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

class AnalysisVerticalHolder (containerView: View) : MoreViewHolder<Analyzer>(containerView) {
    override fun bindData(data: Analyzer, payloads: List<Any>) {


        // icon is required: !! throws here, before the title, category or rate are filled.
        containerView.findViewById<AppCompatImageView>(R.id.imv_analysis_vertical).loadImageWhithPlaceHolder(
            containerView.context,
            data.icon!!,
            containerView.findViewById<ProgressView>(R.id.pv_loading_pic_analysis_vertical)
        )
        containerView.findViewById<MTextViewBold>(R.id.tv_analysis_vertical_title).text = data.title
        containerView.findViewById<MTextView>(R.id.tv_analysis_vertical_category).text = data.category
        containerView.findViewById<MTextView>(R.id.tv_analysis_vertical_point).text = data.logs!!.rate

        // Navigation goes through the host context cast to BaseFragment.FragmentNavigation; a
        // context without it throws ClassCastException when the row is tapped.
        containerView.findViewById<LinearLayout>(R.id.ll_analysis_vertical).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                AnalyzerFragment.newInstance(data.id!!).setToolbarData(data.title)
            )
        }
    }
}
