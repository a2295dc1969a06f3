/*
 * Shows a three-column grid of consultant entries for one tile and loads them from the API one
 * page at a time. The tile id is read from the arguments in onCreate; initializer then builds the
 * list, attaches the paging scroll listener and requests the first page. mEndless holds the paging
 * state that the scroll, response and failure handlers all share: pageCounter is the page sent to
 * the server, and isLoading marks a scroll-triggered load. Pull-to-refresh clears the rows and
 * requests page 1 again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Consult.MoreConsultAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.ConsultantData
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreConsultsFragment : BaseFragment() {

    /**
     * Assigned only in setRecyclerViewPagination. callApi, onRequestFailed and onDataReceived read
     * it, so calling them before that setup throws an uninitialized-property error.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private var adapter = MoreAdapter()
    /**
     * Stays empty until initBundle copies the argument; it is sent with every getConsultants
     * request.
     */
    private var tileId = ""

    override fun getLayoutId(): Int {
        return R.layout.frg_more_consultants
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so tileId is already set when initializer triggers the first callApi.
        initBundle()
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initBundle() {
        arguments?.let {
            tileId = it.getString(TILE_ID)
        }
    }

    fun initView() {
        // Clears any earlier rows so that running initView again starts from an empty list instead
        // of appending to it.
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_consultants))
        initRecyclerView()
        setRecyclerViewPagination()
        callApi()


        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).setOnRefreshListener {
            Utils.show(true, requireView().findViewById(R.id.pv_consultants))
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing=true
            adapter.removeAllData()
            // Without this reset, the refresh would request the page after the last one loaded
            // rather than page 1.
            resetPaginationValues()


            callApi()
        }
    }

    private fun resetPaginationValues() {
        mEndless.isLoading = false
        mEndless.pageCounter= 1
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_consultants).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_consultants).layoutManager =
                RtlGrid(requireContext(), 3, 1, false)

        adapter.register(RegisterItem(R.layout.row_consultant, MoreConsultAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.attachTo(requireView().findViewById(R.id.rc_consultants))
    }

    private fun setRecyclerViewPagination() {
        // The layout manager is set in initRecyclerView, so this must run after it; otherwise the
        // !! throws.
        val layoutManager = requireView().findViewById<RecyclerView>(R.id.rc_consultants).layoutManager!!
        mEndless = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() {
                // The flag and page number advance before the request, for example page 2 becomes
                // 3. If the request fails, onRequestFailed rolls both back.
                mEndless.isLoading = true
                mEndless.pageCounter = mEndless.pageCounter + 1

                Utils.show(true, requireView().findViewById(R.id.pvPagination))
                callApi()
            }

            override fun onScrolled(position: Int) {
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_consultants).addOnScrollListener(mEndless)
    }

    fun callApi() {
        ApiService.getApiInterface().getConsultants(
                AppConfigConst.serviceId, tileId, mEndless.pageCounter,
                AppSchema.getInstance().PAGINATION_LIMIT
        ).enqueue(object : Callback<BaseApiModel<List<ConsultantData>>> {
            override fun onResponse(call: Call<BaseApiModel<List<ConsultantData>>>, response: Response<BaseApiModel<List<ConsultantData>>>) {
                // Responses that arrive after the fragment stops being visible are dropped,
                // because the code below calls requireView and requireActivity.
                if (!isVisible) return
                if (response.isSuccessful && response.body() != null) {                    try {
                    if ((response.body()!! as BaseApiModel<*>).success == 1) {
                        Utils.show(false, requireView().findViewById(R.id.pv_consultants))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing=false
                        (response.body() as BaseApiModel<MutableList<ConsultantData>>?)?.let { rowsResponse ->
                            rowsResponse.data?.let { modelData ->
                                onDataReceived(
                                    modelData
                                )
                            }
                        }
                    } else {
                        // isLoading is captured before onRequestFailed clears it. The error dialog
                        // then appears only for first-page or refresh loads, not for failed scroll
                        // loads.
                        val loadingPage = mEndless.isLoading
                        onRequestFailed()
                        if (!loadingPage) {
                            Utils.showMessage(requireActivity(), (response.body()!! as BaseApiModel<*>).errors!!.message.toString(), "", getString(R.string.ok))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                } else {
                    // Same pattern for an HTTP error or an empty body: a failed scroll load only
                    // hides the spinners and rolls back the page, and shows no dialog.
                    val loadingPage = mEndless.isLoading
                    onRequestFailed()
                    if (!loadingPage) {
                        Utils.showMessage(requireActivity(), getString(R.string.connection_error_message), "", getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<BaseApiModel<List<ConsultantData>>>, t: Throwable) {
                try {
                    if (!isVisible) return
                    // The retry calls callApi with whatever pageCounter currently holds.
                    ErrorConnectionFragment.show(TempViews.frm_main_container,requireActivity(),getString(R.string.connection_error_message)) { callApi() }

                } catch (e: Exception) {
                }
            }
        })
    }

    private fun onRequestFailed() {
        Utils.show(false, requireView().findViewById(R.id.pv_consultants))
        Utils.show(false, requireView().findViewById(R.id.pvPagination))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing = false
        // The rollback happens only for scroll-triggered loads. For example, a failed request for
        // page 3 resets the counter to 2, so the next scroll asks for page 3 again.
        if (mEndless.isLoading) {
            mEndless.isLoading = false
            mEndless.pageCounter = mEndless.pageCounter - 1
        }
    }

    fun onDataReceived(consultList: MutableList<ConsultantData>) {
        mEndless.isLoading = false
        // An empty first page shows the empty layout. The adapter still receives the empty list,
        // so any stale rows are replaced.
        if (consultList.isEmpty() && mEndless.pageCounter == 1) {
            Utils.show(true, requireView().findViewById(R.id.consultants_empty))
            adapter.loadData(consultList)
            // is empty show empty layout
            return
        } else if (consultList.isEmpty() ) {
            // After an empty later page, isLoading stays true, which is the same state onLoadMore
            // sets while a page request is pending.
            mEndless.isLoading = true
        }
        // Any non-empty result hides the empty layout that an earlier empty first page may have
        // shown.
        Utils.show(false, requireView().findViewById(R.id.consultants_empty))
        adapter.loadData(consultList)
    }

    companion object {
        private const val TILE_ID = "tile_id"

        /**
         * Stores tileId under TILE_ID, the key that initBundle reads back in onCreate.
         */
        fun newInstance(tileId: String): MoreConsultsFragment {
            val args = Bundle()
            args.putString(TILE_ID, tileId)
            val fragment = MoreConsultsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
