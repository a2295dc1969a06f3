/*
 * Shows a three-column grid of analysis items for one tile id and loads them from the API one page
 * at a time. The id is stored in the arguments by newInstance and read in onCreate, before
 * initView runs. initView sets up the adapter and the scroll listener, then makes the first
 * request. Scrolling to the end raises the page counter, and pull-to-refresh resets it to 1; both
 * then call callApi. A successful reply passes its list to onDataReceived, which appends it. A
 * failed reply goes through stopLoading, which hides the progress views and undoes a page step
 * that did not load.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Analyzer.MoreAnalyzerAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.AppSchema
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews

import kotlinx.android.synthetic.main.frg_more_analyzer.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreAnalyzerFragment : BaseFragment() {
    companion object {
        /**
         * Stores the id under "key_id", the same key initBundle reads back.
         */
        fun newInstance(tileId: String): MoreAnalyzerFragment {
            val b = Bundle()
            b.putString("key_id", tileId)
            val fragment = MoreAnalyzerFragment()
            fragment.setArguments(b)
            return fragment
        }
    }

    private var adapter = MoreAdapter()
    private var tileId: String = ""
    /**
     * Assigned in setRecyclerViewPagination; callApi, stopLoading and onDataReceived all read it,
     * so none of them may run before that method.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener


    override fun getLayoutId(): Int {
        return R.layout.frg_more_analyzer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()

    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initBundle() {
        arguments?.let {
            // The !! throws if the arguments exist but hold no "key_id"; without any arguments
            // tileId stays empty.
            tileId = it.getString("key_id")!!
        }

    }

    fun initView() {
        adapter.removeAllData()
        Utils.show(true, pv_analyzer)
        initRecyclerView()
        // Must run before callApi, because the request reads mEndless.pageCounter.
        setRecyclerViewPagination()
        callApi()
        refresh_analyzer.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                Utils.show(true, pv_analyzer)
                refresh_analyzer.isRefreshing = true
                // Clears the shown items and starts again from page 1, so the refreshed list
                // replaces the old one instead of being appended to it.
                adapter.removeAllData()
                resetPaginationValues()
                callApi()
            }
        })
    }

    private fun resetPaginationValues() {
        mEndless.setLoading(false)
        mEndless.pageCounter = 1
    }

    private fun initRecyclerView() {
        rc_analyzer.adapter = adapter
        rc_analyzer.layoutManager = RtlGrid(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        adapter.register(RegisterItem(R.layout.row_analysis, MoreAnalyzerAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.attachTo(rc_analyzer)
    }

    private fun setRecyclerViewPagination() {
        mEndless = object : EndlessRecyclerViewScrollListener(rc_analyzer.layoutManager!!) {

            override fun onLoadMore() {
                // Setting the loading flag first lets stopLoading tell that this was a paging
                // request, so it can undo the step. For example, with page 2 shown the counter
                // goes to 3, and a failed reply brings it back to 2.
                mEndless.setLoading(true)
                mEndless.pageCounter = mEndless.pageCounter + 1
                Utils.show(true, requireView().findViewById(R.id.pvPagination))
                callApi()
            }

            override fun onScrolled(pos: Int) {

            }

        }
        rc_analyzer.addOnScrollListener(mEndless)
    }

    /** Hides the progress views after a failed reply and steps back a page that failed to load. */
    private fun stopLoading() {
        Utils.show(false, requireView().findViewById(R.id.pv_analyzer))
        Utils.show(false, requireView().findViewById(R.id.pvPagination))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).isRefreshing = false
        if (mEndless.isLoading) {
            mEndless.pageCounter = mEndless.pageCounter - 1
            mEndless.setLoading(false)
        }
    }

    fun callApi() {
        val call = ApiService.getApiInterface().getAnalysisList(AppConfigConst.getServiceId(), tileId, mEndless.pageCounter, AppSchema.getInstance().PAGINATION_LIMIT)
        call.enqueue(object : Callback<BaseApiModel<List<Analyzer>>> {
            override fun onResponse(call: Call<BaseApiModel<List<Analyzer>>>, response: Response<BaseApiModel<List<Analyzer>>>) {
                // Replies that arrive while the fragment is not visible are dropped before
                // requireView could be reached.
                if (!isVisible) return
                if (response.isSuccessful && response.body() != null) {
                        try {
                            // Only success == 1 counts as data; any other value is treated as a
                            // server error carrying errors.message.
                            if ((response.body() as BaseApiModel<*>).success == 1) {
                                Utils.show(false, requireView().findViewById(R.id.pv_analyzer))
                                Utils.show(false, requireView().findViewById(R.id.pvPagination))
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).isRefreshing = false
                                (response.body() as BaseApiModel<*>?)?.data?.let {
                                    val data = it as List<Analyzer>
                                    onDataReceived(data)
                                }
                            } else {
                                // Read before stopLoading clears the flag, so the error dialog
                                // appears only for a first-page or refresh load, not for a failed
                                // next page.
                                val pagingLoad = mEndless.isLoading
                                stopLoading()
                                if (!pagingLoad)
                                    Utils.showMessage(requireActivity(), (response.body() as BaseApiModel<*>).errors!!.message.toString(), "", getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                } else {
                    // An HTTP error or an empty body hides the progress views and shows no
                    // message.
                    stopLoading()
                }
            }

            override fun onFailure(call: Call<BaseApiModel<List<Analyzer>>>, t: Throwable) {
                try {
                    if (!isVisible) return
                    // The retry action calls callApi again with the current page counter
                    // unchanged.
                    ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), getString(R.string.connection_error_message), {
                        callApi()
                    })
                } catch (e: Exception) {

                }
            }
        })
    }

    fun onDataReceived(analyzerList: List<Analyzer>) {
        // Clears the flag that onLoadMore set, so the next scroll to the end can request another
        // page.
        mEndless.setLoading(false)

        if (analyzerList.isEmpty()) {
            // An empty first page shows the empty view; an empty later page leaves the rows
            // already shown in place.
            if (mEndless.pageCounter == 1) {
                Utils.show(true, requireView().findViewById<View>(R.id.analyzer_empty))
                adapter.loadData(analyzerList)
                return
            }
        }
        if (analyzerList.isEmpty()) {
            // After a later page with no items, the listener stays flagged as loading until
            // resetPaginationValues clears it on refresh.
            mEndless.setLoading(true)
        }
        adapter.loadData(analyzerList)

    }
}
