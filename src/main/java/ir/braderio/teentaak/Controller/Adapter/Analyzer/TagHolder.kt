/*
 * Shows a tag's title in a row, and a tap pushes an AnalyzerTagFragment for that one tag, with the
 * tag title in the toolbar. The tap casts the context to BaseFragment.FragmentNavigation, which
 * the host must implement.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.view.View
import android.widget.RelativeLayout
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.AnalyzerTag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerTagFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class TagHolder(containerView: View) : MoreViewHolder<AnalyzerTag>(containerView) {
    override fun bindData(data: AnalyzerTag, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_tag_analysis).text = data.title
        // The single tag id is wrapped in a list, for example 12 gives [12]. This is the same
        // shape BannersHolder builds from a banner's tag ids. A null id throws on tap.
        containerView.findViewById<RelativeLayout>(R.id.rl_tag_analysis).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                AnalyzerTagFragment.newInstance(ArrayList<Int>().also {it.add(data.id!!)}).setToolbarData(data.title))
        }
    }

}
