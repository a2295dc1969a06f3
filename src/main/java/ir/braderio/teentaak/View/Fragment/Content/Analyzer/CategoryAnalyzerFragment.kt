/*
 * Shows a paged, three-column grid of analyzer items for a list of category ids passed in the
 * fragment arguments. The ids are read in onCreate, and initView then wires the adapter, the
 * endless scroll listener and swipe-to-refresh before the first request. Every load goes through
 * callApi, which sends the ids with the listener's current page counter and the configured page
 * size. Responses that arrive after the fragment stops being visible are dropped. The listener's
 * loading flag and page counter are shared state: they advance on scroll, roll back on a failed
 * page and reset on refresh.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Analyzer.MoreAnalyzerAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryAnalyzerFragment : BaseFragment() {

    /**
     * Cleared on each initView and refresh, then appended to page by page in onDataReceived.
     */
    private var adapter = MoreAdapter()
    /**
     * Assigned in setRecyclerViewPagination; callApi reads its page counter, so that setup must
     * run before the first callApi.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    /**
     * Stays empty when no arguments were given, and the request then sends an empty list.
     */
    private var categories = ArrayList<Int>()

    override fun getLayoutId(): Int {
        return R.layout.frg_category_analyzer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()

    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()

    }

    private fun initBundle() {
        if (arguments != null) {
            // Reads the list newInstance stores under "key_data"; the cast is unchecked.
            categories = requireArguments().getSerializable("key_data") as ArrayList<Int>
        }
    }

    /**
     * Order matters: the adapter and layout manager must exist before the scroll listener reads
     * the layout manager, and the listener before callApi.
     */
    fun initView() {

        adapter.removeAllData()
        val pv = requireView().findViewById<View>(R.id.pv_analyzer)
        Utils.show(true, pv)

        initRecyclerView()
        setRecyclerViewPagination()
        callApi()

        // A pull-to-refresh clears the grid and restarts from page 1, so the next response
        // replaces rather than appends.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {

            val pv = requireView().findViewById<View>(R.id.pv_analyzer)

            Utils.show(true, pv)
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).setRefreshing(true)

            adapter.removeAllData()

            resetPaginationValues()

            callApi()

        })

    }

    private fun resetPaginationValues() {

        // Clearing the loading flag matters after an empty last page, which left it set so that
        // scrolling could not load more.
        mEndless.setLoading(false)
        mEndless.setPageCounter(1)

    }

    private fun initRecyclerView() {

        requireView().findViewById<RecyclerView>(R.id.rc_analyzer).setAdapter(adapter)
        // Vertical grid with three spans per row.
        requireView().findViewById<RecyclerView>(R.id.rc_analyzer).setLayoutManager(RtlGrid(requireContext(), 3, RecyclerView.VERTICAL, false))

        adapter.register(RegisterItem(R.layout.row_analysis, MoreAnalyzerAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_analyzer))

    }

    private fun setRecyclerViewPagination() {

        // The layout manager is non-null only because initRecyclerView has already set it.
        mEndless = object :
            EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_analyzer).getLayoutManager()!!) {
            override fun onLoadMore() {

                // Setting loading first stops further scroll events from requesting pages while
                // this one is in flight.
                mEndless.setLoading(true)

                // Moves to the next page, for example from 1 to 2; callApi sends this value.
                mEndless.setPageCounter(mEndless.getPageCounter() + 1)

                Utils.show(true, requireView().findViewById<ProgressView>(R.id.pvPagination))

                callApi()

            }

            override fun onScrolled(position: Int) {

            }

        }

        requireView().findViewById<RecyclerView>(R.id.rc_analyzer).addOnScrollListener(mEndless)

    }

    fun callApi() {

        // The ids go as their list text, for example "[3, 7]", in a form-encoded body.
        val body = RequestBody.create(MultipartBody.FORM, categories.toString())

        ApiService.getApiInterface().getAnalyzerCategory(
            body,
            AppConfigConst.getServiceId(),
            mEndless.getPageCounter(),
            AppSchema.getInstance().PAGINATION_LIMIT
        )
            .enqueue(object : Callback<BaseApiModel<List<Analyzer>>> {
                override fun onResponse(call: Call<BaseApiModel<List<Analyzer>>>, response: Response<BaseApiModel<List<Analyzer>>>) {

                    // Skips all view work when the fragment is hidden or detached, since
                    // requireView would otherwise be used on a missing view.
                    if (!isVisible) return

                    if (response.isSuccessful() && response.body() != null) {
                        try {

                            // A success value of 1 marks a good reply; anything else is an error
                            // handled below.
                            if ((response.body() as BaseApiModel<*>?)!!.success == 1) {

                                Utils.show(false, requireView().findViewById<View?>(R.id.pv_analyzer))
                                Utils.show(false, requireView().findViewById<ProgressView?>(R.id.pvPagination))

                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).setRefreshing(false)

                                val apiModel = response.body() as BaseApiModel<*>?

                                apiModel?.let {
                                    val analyzers = apiModel.data as List<Analyzer>?

                                    analyzers?.let { onDataReceived(it) }

                                }

                            } else {

                                // Only a scroll-triggered load has the loading flag set, so this
                                // tells a page load apart from a first load or a refresh.
                                val pagingLoad = mEndless.isLoading()
                                Utils.show(false, requireView().findViewById<View?>(R.id.pv_analyzer))
                                Utils.show(false, requireView().findViewById<ProgressView?>(R.id.pvPagination))
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_analyzer).setRefreshing(false)
                                if (pagingLoad) {
                                    // Rolls the counter back, for example from 3 to 2, and clears
                                    // loading so the next scroll retries the same page.
                                    mEndless.setPageCounter(mEndless.getPageCounter() - 1)
                                    mEndless.setLoading(false)
                                }
                                if (!pagingLoad) {
                                    // First loads and refreshes show the server's error message
                                    // instead.
                                    Utils.showMessage(
                                        requireActivity(),
                                        (response.body() as BaseApiModel<*>?)!!.errors!!.message.toString(),
                                        "",
                                        getString(R.string.ok)
                                    )
                                }
                            }

                        } catch (e: Exception) {
                            // Any exception during parsing or view work is printed and the reply
                            // is otherwise ignored.
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<BaseApiModel<List<Analyzer>>>, t: Throwable) {
                    try {
                        if (!isVisible()) {
                            return
                        }
                        // Shows a connection error screen in the main container; its retry action
                        // calls callApi again with the unchanged page counter.
                        ErrorConnectionFragment
                            .show(
                                TempViews.frm_main_container,
                                requireActivity(),
                                getString(R.string.connection_error_message)
                            ) { callApi() }
                    } catch (e: Exception) {
                    }
                }
            })

    }

    /**
     * Loading is cleared first so that scrolling can request the next page.
     */
    internal fun onDataReceived(analyzerList: List<Analyzer>) {

        mEndless.setLoading(false)

        // An empty first page shows the empty-state view.
        if (analyzerList.isEmpty() && mEndless.getPageCounter() == 1) {

            Utils.show(true, requireView().findViewById<View>(R.id.analyzer_empty))
            adapter.loadData(analyzerList)
            return

        }

        // An empty later page means the end of the list: keep pagination from loading more
        if (analyzerList.isEmpty()) {
            mEndless.setLoading(true)
        }

        adapter.loadData(analyzerList)
    }

    companion object {

        fun newInstance(category: ArrayList<Int>): CategoryAnalyzerFragment {

            val args = Bundle()

            args.putSerializable("key_data", category)

            val fragment = CategoryAnalyzerFragment()
            fragment.setArguments(args)
            return fragment

        }

    }

}
