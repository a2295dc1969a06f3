/*
 * Shows the user's bookmarked service-market items in a three-column grid, fetched from the
 * bookmark endpoint one page at a time. initializer runs its steps in a fixed order: it reads the
 * title argument, clears the adapter and requests page 1, binds the adapter and grid to the
 * RecyclerView, and then attaches an endless-scroll listener. mPageCounter and mEndless.loading
 * are shared by the scroll listener, the pull-to-refresh handler and the response callback. The
 * listener advances the page, and the callback clears loading after each page. Refresh resets both
 * values and reloads from page 1.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.MoreServiceProductAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyFavoriteServiceFragment: BaseFragment() {

    /**
     * Holds the rows of every loaded page; removeAllData empties it before each reload from page
     * 1, both in initView and on refresh.
     */
    var adapter = MoreAdapter()
    lateinit var mEndless : EndlessRecyclerViewScrollListener
    /**
     * One-based page number sent to the API: onLoadMore raises it and refresh sets it back to 1,
     * and the response handler checks it to tell an empty first page from the end of the list.
     */
    var mPageCounter = 1
    /**
     * Set by initBundle from the KEY_ID argument, with an empty string as the default.
     */
    private var title: String = ""


    override fun getLayoutId(): Int {
        return R.layout.frg_my_service
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()

    }

    /**
     * arguments is null when the fragment is built without newInstance, and title then keeps its
     * default.
     */
    private fun initBundle() {
        arguments?.let {
            title = it.getString(KEY_ID, "")
        }
    }

    companion object {
        private const val KEY_ID = "key_id"

        /**
         * Stores titleService in the arguments Bundle, which Android restores when it recreates
         * the fragment.
         */
        fun newInstance(titleService: String): MyFavoriteServiceFragment {
            val args = Bundle()
            args.putString(KEY_ID, titleService)
            val fragment = MyFavoriteServiceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun initView() {
        mPageCounter= 1
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_my_service))
        getMyBookmarkService()

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                Utils.show(true, requireView().findViewById(R.id.pv_my_service))
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing= true
                adapter.removeAllData()
                // Clearing loading lets the scroll listener fire again after an empty page has
                // stopped it.
                resetPaginationValues()
                getMyBookmarkService()
            }
        })
    }

    private fun resetPaginationValues() {
        mEndless.loading = false
        mPageCounter = 1
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_my_service).adapter = adapter
        // RtlGrid is given 3 columns with vertical scrolling.
        requireView().findViewById<RecyclerView>(R.id.rc_my_service).layoutManager = RtlGrid(requireContext(), 3, RecyclerView.VERTICAL, false)
        adapter.register(RegisterItem(R.layout.row_more_service_product, MoreServiceProductAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_my_service))
    }

    private fun setRecyclerViewPagination() {
        // The non-null assertion requires initRecyclerView to have set the layout manager first,
        // which initializer's order ensures.
        mEndless = object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_my_service).getLayoutManager()!!) {
            override fun onScrolled(position: Int) {}
            override fun onLoadMore() {
                // Setting loading before the request keeps further scrolling from starting
                // duplicate page loads until the callback clears it.
                mEndless.loading = true
                // For example, the first onLoadMore after page 1 requests page 2.
                mPageCounter++
                requireView().findViewById<ProgressView>(R.id.pvPagination).visibility= View.VISIBLE
                getMyBookmarkService()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_my_service).addOnScrollListener(mEndless)
    }

    fun getMyBookmarkService(){
        val call: Call<JsonObject> = ApiService.getApiInterface().getMyBookmarkService(mPageCounter.toString(),
            AppSchema.getInstance().PAGINATION_LIMIT.toString())
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A successful HTTP status with a null body goes to the same reset path as a
                // failed status.
                if (response.isSuccessful && response.body() != null) {
                    // Both progress views are hidden before the success flag is checked, so they
                    // disappear in both branches.
                    try {      Utils.show(false, requireView().findViewById(R.id.pv_my_service))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))
                        val success = getSuccess(response.body()!!)
                        // Only a success value of exactly 1 counts; null or any other value shows
                        // the server's error message instead.
                        if (success.success != null && success.success == 1) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing = false
                            // The data array is parsed with the shared Gson instance into
                            // ServiceMarket objects.
                            val array: Array<ServiceMarket> = ExpensiveObject.mGson.fromJson(getDataArray(response.body()!!).asJsonArray,
                                    Array<ServiceMarket>::class.java)
                            val list: List<ServiceMarket> = array.toList()
                            adapter.loadData(list)
                            mEndless.loading = false
                            // For example, an empty page 1 shows the empty view, while an empty
                            // page 3 leaves loading true, so no more pages are requested until a
                            // refresh.
                            if (list.isEmpty() && mPageCounter==1)
                                Utils.show(true, requireView().findViewById(R.id.my_service_empty))
                            else if (list.isEmpty())
                                // no more pages: keep the listener from requesting further
                                mEndless.loading = true

                        } else {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing = false
                            mEndless.loading = false
                            Utils.showMessage(requireContext(), getError(response.body()!!).message.toString(), "", getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        // Exceptions are printed and dropped, including the IllegalStateException
                        // that requireView throws once the fragment's view is gone.
                        e.printStackTrace()
                    }
                } else {
                    // A non-success status or a null body only resets the progress views, the
                    // refresh spinner and the loading flag, and shows no message.
                    try {
                        Utils.show(false, requireView().findViewById(R.id.pv_my_service))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing = false
                        mEndless.loading = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                try {
                    // The retry lambda calls getMyBookmarkService again with the unchanged
                    // mPageCounter, so it requests the same page.
                    ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), getString(R.string.connection_error_message)) { getMyBookmarkService() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
