/*
 * Shows one Analyzer's details as a vertical list. newInstance puts the object into the arguments
 * under "key_data", and onCreate copies it into analysis. The initializer hook later feeds its
 * view collection to a MoreAdapter bound to rc_analysis, so the argument must be read before the
 * view is built.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ir.braderio.teentaak.Controller.Adapter.Analyzer.AnalysisInfoAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import kotlinx.android.synthetic.main.frg_analyzer_information.view.*

class AnalyzerInformationFragment : BaseFragment() {

    companion object {
        fun newInstance(analysis: Analyzer): AnalyzerInformationFragment {
            val args = Bundle()
            args.putSerializable("key_data", analysis)
            val fragment = AnalyzerInformationFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.frg_analyzer_information

    }

    private lateinit var analysis: Analyzer


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    // Without arguments, analysis stays uninitialized and the later read in initView throws.
    private fun initBundle() {
        if (arguments != null) {
            analysis = arguments!!.getSerializable("key_data") as Analyzer
        }
    }

    private val analysisAdapter = MoreAdapter()

    private fun initView() {
        // The adapter field lives with the fragment rather than the view, so clearing it first
        // keeps rows from an earlier build of the view from piling up.
        analysisAdapter.removeAllData()
        requireView().rc_analysis.layoutManager = LinearLayoutManager(requireContext())
        analysisAdapter.register(RegisterItem(R.layout.row_analysis_info, AnalysisInfoAdapter::class.java))
        analysisAdapter.startAnimPosition(1)


        // Throws if the Analyzer carries no view list.
        analysisAdapter.loadData(analysis.view!!)
        analysisAdapter.attachTo(requireView().rc_analysis)


    }
}
