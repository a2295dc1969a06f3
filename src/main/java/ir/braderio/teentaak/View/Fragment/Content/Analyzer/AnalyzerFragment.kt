/*
 * Shows one analysis fetched by id. newInstance stores the id in the arguments under "key_id".
 * initializer binds the existing view, shows the loading view and requests the analysis. The reply
 * hides the loading view and either fills the header and tabs through showAnalysis or shows an
 * error. Both callbacks check isAdded first, because the reply can arrive after the fragment has
 * left its activity.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinTabAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.databinding.FrgAnalyzerBinding
import ir.norsabex.lib.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** One analysis: its header (picture, title, category, rate) and the information and comments tabs. */
class AnalyzerFragment : BaseFragment() {

    companion object {
        /**
         * The fragment should be created here, because initializer reads "key_id" with
         * requireArguments, which throws when no arguments were set.
         */
        fun newInstance(id: Int): AnalyzerFragment = AnalyzerFragment().apply {
            arguments = Bundle().apply { putInt("key_id", id) }
        }
    }

    private lateinit var binding: FrgAnalyzerBinding

    override fun getLayoutId(): Int = R.layout.frg_analyzer

    override fun initializer(savedInstanceState: Bundle?) {
        // requireView throws unless the fragment's view already exists, so this must run after the
        // view is created.
        binding = FrgAnalyzerBinding.bind(requireView())
        Utils.show(true, binding.pvAnalysisLoading.root)
        ApiService.apiInterface.getAnalysis(requireArguments().getInt("key_id"))
            .enqueue(object : Callback<BaseApiModel<Analyzer>> {
                override fun onResponse(call: Call<BaseApiModel<Analyzer>>, response: Response<BaseApiModel<Analyzer>>) {
                    // Without this check, requireActivity and getString below would throw on a
                    // detached fragment.
                    if (!isAdded) return
                    Utils.show(false, binding.pvAnalysisLoading.root)
                    val body = response.body()
                    val analysis = body?.data
                    // The analysis is shown only when success is 1 and data is present. Otherwise
                    // the server's message is shown, or server_error when the body or its errors
                    // are missing.
                    if (body?.success == 1 && analysis != null) showAnalysis(analysis)
                    else Utils.showMessage(requireActivity(), body?.errors?.message ?: getString(R.string.server_error), "", getString(R.string.ok))
                }

                override fun onFailure(call: Call<BaseApiModel<Analyzer>>, t: Throwable) {
                    if (!isAdded) return
                    Utils.show(false, binding.pvAnalysisLoading.root)
                    Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
                }
            })
    }

    private fun showAnalysis(analysis: Analyzer) {
        binding.tvTitleAnalysis.text = analysis.title
        binding.tvAnalysisCategory.text = analysis.category
        binding.tvRateAnalysis.text = analysis.logs?.rate
        // A missing icon is passed as an empty string.
        binding.imvThumbnailAnalysis.loadImageWhithPlaceHolder(requireContext(), analysis.icon ?: "", binding.pvLoadingPicAnalysis)
        val tabAdapter = VitrinTabAdapter(childFragmentManager,
            arrayListOf(AnalyzerCommentsFragment.newInstance(analysis), AnalyzerInformationFragment.newInstance(analysis)),
            arrayListOf(getString(R.string.comments), getString(R.string.information)))
        // A limit equal to the page count (2 here) keeps both tab fragments alive instead of
        // recreating them on swipe.
        binding.viewPager.offscreenPageLimit = tabAdapter.count
        binding.viewPager.adapter = tabAdapter
        // The list is comments then information, so count − 1 (index 1) opens on the information
        // tab.
        binding.viewPager.currentItem = tabAdapter.count - 1
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views must be set
        // after it.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // The !! cannot fail, since i is always below tabCount.
        for (i in 0 until binding.tabLayout.tabCount) binding.tabLayout.getTabAt(i)!!.customView = tabAdapter.getTabView(i)
    }
}
