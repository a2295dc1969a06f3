/*
 * Lists analyses matching a set of tag ids in a three-column grid, with pull-to-refresh and
 * page-by-page loading. newInstance stores the ids in the arguments, onCreate reads them, and
 * initView wires the grid, creates the scroll listener and then makes the first request. Each
 * request posts the ids and the listener's pageCounter. A successful reply goes to onDataReceived,
 * which appends rows, while a failed reply rolls back the page or reports the error. The
 * listener's isLoading and pageCounter are the paging state that onLoadMore, the refresh handler
 * and both reply paths read and change.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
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
import ir.norsabex.lib.View.RtlGrid
import kotlinx.android.synthetic.main.frg_tag_analyzer.view.*
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AnalyzerTagFragment : BaseFragment() {

    /**
     * Tag ids sent as the filter; the list stays empty unless the arguments carry them.
     */
    private var tags = ArrayList<Int>()

    companion object {
        fun newInstance(tag: ArrayList<Int>): AnalyzerTagFragment {
            val args = Bundle()
            args.putSerializable("key_data", tag)
            val fragment = AnalyzerTagFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_tag_analyzer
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
            tags = arguments!!.getSerializable("key_data") as ArrayList<Int>
        }
    }

    private var adapter :MoreAdapter = MoreAdapter()
    private lateinit var mEndless:EndlessRecyclerViewScrollListener
    /**
     * setRecyclerViewPagination must run before callApi, which reads mEndless.pageCounter and
     * would throw on the unset lateinit.
     */
    fun initView() {
        adapter.removeAllData()
        Utils.show(true, requireView().pv_analyzer)

        initRecyclerView()
        setRecyclerViewPagination()
        callApi()

        // A refresh clears the rows and restarts from page 1, so the reply replaces the list
        // instead of adding to it.
        requireView().refresh_analyzer.setOnRefreshListener {
            Utils.show(true,requireView().pv_analyzer)
            requireView().refresh_analyzer.isRefreshing = true
            adapter.removeAllData()
            resetPaginationValues()
            callApi()
        }
    }

    private fun resetPaginationValues() {
        mEndless.isLoading = false
        mEndless.pageCounter = 1
    }

    private fun initRecyclerView() {
        requireView().rc_analyzer.adapter = adapter
        requireView().rc_analyzer.layoutManager = RtlGrid(requireContext(), 3, RecyclerView.VERTICAL, false)

        adapter.register(RegisterItem(R.layout.row_analysis, MoreAnalyzerAdapter::class.java))
        adapter.startAnimPosition(1)

        adapter.attachTo(requireView().rc_analyzer)
    }


    private fun setRecyclerViewPagination() {

        val linearLayoutManager = requireView().rc_analyzer.layoutManager!!

         mEndless = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onScrolled(threshold: Int) {

            }

            // The page is advanced before the request so that callApi sends the next page number;
            // isLoading marks a request in flight until a reply clears it.
            override fun onLoadMore() {
                mEndless.isLoading = true
                mEndless.pageCounter++

                Utils.show(true, requireView().pvPagination)
                callApi()

            }
        }
        requireView().rc_analyzer.addOnScrollListener(mEndless)

    }

    fun callApi() {
        // The list's toString form is sent as a form-typed body; for example, ids 4 and 7 become
        // "[4, 7]".
        val filter = tags.toString()
        val body: RequestBody = RequestBody.create(
            MultipartBody.FORM,
            filter)
        ApiService.getApiInterface()!!.getAnalysisTags(body,
            AppConfigConst.getServiceId(),
            mEndless.pageCounter,
            AppSchema.getInstance().PAGINATION_LIMIT)

            .enqueue(object : Callback<BaseApiModel<List<Analyzer>>> {
                override fun onResponse(
                    call: Call<BaseApiModel<List<Analyzer>>>,
                    response: Response<BaseApiModel<List<Analyzer>>>
                ) {
                    // Replies arriving while the fragment is not visible are dropped without
                    // touching the views.
                    if (!isVisible)
                        return
                    try {
                        if (response.isSuccessful) if (response.body() != null) {
                            // A success value of 1 marks a good result, and the list is passed on
                            // only if data is non-null.
                            if ((response.body() as BaseApiModel<*>).success == 1) {
                                Utils.show(false, requireView().pv_analyzer)
                                Utils.show(false, requireView().pvPagination)
                                requireView().refresh_analyzer.isRefreshing = false
                                ((response.body() as BaseApiModel<*>?)
                                    ?.data as List<Analyzer>?)?.let {
                                    onDataReceived(it)
                                }
                            } else {
                                // Read before anything else changes it, because it tells a
                                // next-page request apart from a first load or refresh.
                                val pagingLoad = mEndless.isLoading
                                Utils.show(false, requireView().pv_analyzer)
                                Utils.show(false, requireView().pvPagination)
                                requireView().refresh_analyzer.isRefreshing = false
                                // A failed next page is undone so that the same page number is
                                // asked for on the next scroll.
                                if (pagingLoad) {
                                    mEndless.pageCounter--
                                    mEndless.isLoading = false
                                }
                                // Only a first load or refresh shows the server's error message;
                                // failures while paging stay silent.
                                if (!pagingLoad) {
                                    Utils.showMessage(
                                        requireActivity(),
                                        (response.body() as BaseApiModel<*>).errors!!.message.toString(),
                                        "",
                                        getString(R.string.ok)
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<BaseApiModel<List<Analyzer>>>, t: Throwable) {
                    try {
                        if (!isVisible)
                            return
                        // On a network failure an error screen is shown in the main container, and
                        // its retry repeats the request with the current page number.
                        ErrorConnectionFragment.show(
                            TempViews.frm_main_container,
                            requireActivity(),
                            getString(R.string.connection_error_message)
                        ) {
                            callApi()
                        }
                    } catch (e: Exception) {
                        // ignore exception
                    }
                }
            })
    }

    fun onDataReceived(analysisList: List<Analyzer>) {

        // Each reply ends the in-flight state before the rows are checked.
        mEndless.isLoading = false

        if (analysisList.isEmpty()) {
            // An empty first page shows the empty-state view instead of rows.
            if (mEndless.pageCounter == 1) {
                Utils.show(true, requireView().analyzer_empty)
                adapter.loadData(analysisList)
                return
            }
        }

        // An empty later page means there are no more results. isLoading is left set, the same
        // flag onLoadMore raises before each request, so the list is marked as finished.
        if (analysisList.isEmpty()) {
            mEndless.isLoading = true
        }
        adapter.loadData(analysisList)
    }
}
