/*
 * Shows a list of AnalyzerTag items in a two-column grid. newInstance stores the list in the
 * companion's tags field rather than in the arguments bundle, so every instance shows whichever
 * list was passed most recently. initializer then loads that list into a MoreAdapter bound to
 * rc_tags_analyzer.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.Analyzer.AnalyzerTagListAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.AnalyzerTag
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import kotlinx.android.synthetic.main.frg_tag_list_analyzer.view.*

class AnalyzerTagListFragment : BaseFragment() {

    companion object {
        fun newInstance(tagList: List<AnalyzerTag>): AnalyzerTagListFragment {
            val args = Bundle()
            tags = tagList
            val fragment = AnalyzerTagListFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Shared by all instances; it stays empty until newInstance is called.
         */
        var tags: List<AnalyzerTag> = emptyList()
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_tag_list_analyzer
    }

    private var adapter = MoreAdapter()

    override fun initializer(savedInstanceState: Bundle?) {

        requireView().rc_tags_analyzer.adapter = adapter
        requireView().rc_tags_analyzer.layoutManager = RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)
        adapter.register(RegisterItem(R.layout.row_tag_analysis, AnalyzerTagListAdapter::class.java))
        adapter.startAnimPosition(1)

        // Clearing before loading keeps a rebuilt view from showing the tags twice.
        adapter.removeAllData()
        adapter.loadData(tags)
        adapter.attachTo(requireView().rc_tags_analyzer)

    }

}
