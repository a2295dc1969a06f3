/*
 * Shows a two-column, right-to-left grid of analyzer categories fetched from the API for one
 * category id passed in through the fragment's arguments. onCreate reads the id. initializer then
 * clears the shared MoreAdapter, shows the progress view, binds the grid and sends the request.
 * Pull-to-refresh repeats that clear-and-request cycle. The Retrofit callback touches views only
 * while the fragment is visible: it hides the progress and refresh indicators and hands a
 * successful list to onDataReceived, which fills the adapter and reveals the empty view when the
 * list has no items. A network failure opens the connection error screen, whose retry sends the
 * same request again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Analyzer.MoreCategoryAnalyzerAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.AnalyzerCategory
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreCategoryAnalyzerFragment : BaseFragment() {
    /**
     * One adapter serves the whole fragment lifetime. initView and every refresh call
     * removeAllData before requesting, so rows from an earlier response are not kept alongside the
     * new ones.
     */
    private var adapter = MoreAdapter()

    /**
     * Stays empty when the fragment has no arguments, and in that case the request is sent with an
     * empty category id.
     */
    private var categoryId = ""


    companion object {
        fun newInstance(categoryId: String): MoreCategoryAnalyzerFragment {
            val mArgs = Bundle()
            // This key must match the one initBundle reads back.
            mArgs.putString("key_id", categoryId)
            val fragment = MoreCategoryAnalyzerFragment()
            fragment.arguments = mArgs
            return fragment

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_category_analyzer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()
    }

    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            // Because of the !!, arguments that lack a "key_id" string make this throw;
            // newInstance always stores one.
            categoryId = bundle.getString("key_id")!!
        }
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {


        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_analyzer))

        initRecyclerView()
        callApi()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    Utils.show(true, requireView().findViewById(R.id.pv_analyzer))
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).isRefreshing =
                        true
                    adapter.removeAllData()
                    callApi()
                }
            })

    }


    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_analyzer).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_analyzer).layoutManager =
            RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)
        // Ties the row layout to the holder class the adapter creates for each category item.
        adapter.register(RegisterItem(R.layout.row_category_analysis, MoreCategoryAnalyzerAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_analyzer))

    }


    fun callApi() {


        ApiService.getApiInterface().getAnalysisAllCategory(
            AppConfigConst.serviceId,
            categoryId
        )
            .enqueue(object :
                Callback<BaseApiModel<List<AnalyzerCategory>>> {
                override fun onResponse(call: Call<BaseApiModel<List<AnalyzerCategory>>>, response: Response<BaseApiModel<List<AnalyzerCategory>>>) {
                    // Responses that arrive after the fragment is no longer visible are dropped,
                    // so requireView is not reached while the fragment may have no view.
                    if (this@MoreCategoryAnalyzerFragment.isVisible) {
                        if (response.isSuccessful && response.body() != null) {
                            try {
                                // Only success == 1 counts as success. Any other value shows the
                                // server's error message in a dialog with an OK button.
                                if ((response.body() as BaseApiModel<*>).success == 1) {


                                    Utils.show(
                                        false,
                                        requireView().findViewById(R.id.pv_analyzer)
                                    )
                                    Utils.show(
                                        false,
                                        requireView().findViewById(R.id.pvPagination)
                                    )
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).isRefreshing =
                                        false
                                    // The cast to a list is unchecked. A null data field leaves
                                    // the grid as it is, with the indicators already hidden.
                                    var data: List<AnalyzerCategory>? =
                                        (response.body() as BaseApiModel<*>?)?.data as List<AnalyzerCategory>?
                                    data?.let { onDataReceived(it) }

                                } else {


                                    Utils.show(
                                        false,
                                        requireView().findViewById(R.id.pv_analyzer)
                                    )
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).isRefreshing =
                                        false
                                    Utils.showMessage(
                                        requireActivity(),
                                        (response.body() as BaseApiModel<*>).errors!!.message.toString(),
                                        "",
                                        getString(R.string.ok)
                                    )
                                }
                            } catch (e: java.lang.Exception) {
                                // Exceptions raised while handling the body, such as the errors!!
                                // when errors is null, are only printed, so no message reaches the
                                // user.
                                e.printStackTrace()
                            }
                        } else {
                            // A non-2xx status or an empty body stops both indicators and shows
                            // nothing else.
                            Utils.show(false, requireView().findViewById(R.id.pv_analyzer))
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).isRefreshing = false
                        }
                    }
                }

                override fun onFailure(call: Call<BaseApiModel<List<AnalyzerCategory>>>, t: Throwable) {
                    try {
                        // When the fragment is not visible, the failure is ignored and no error
                        // screen appears.
                        if (!this@MoreCategoryAnalyzerFragment.isVisible()) return
                        // Shows the connection error screen; its retry action calls the API again
                        ErrorConnectionFragment.show(
                            TempViews.frm_main_container,
                            requireActivity(),
                            getString(R.string.connection_error_message)
                        ) {
                            // The retry reuses the categoryId already stored in this fragment.
                            callApi()
                        }

                    } catch (_: java.lang.Exception) {
                    }
                }
            })
    }


    internal fun onDataReceived(consultList: List<AnalyzerCategory>) {
        // An empty list reveals the empty-state view. loadData is still called, so the adapter
        // receives the empty list as well.
        if (consultList.size == 0) {
            Utils.show(true, requireView().findViewById(R.id.analyzer_empty))
        }

        adapter.loadData(consultList)

    }
}
