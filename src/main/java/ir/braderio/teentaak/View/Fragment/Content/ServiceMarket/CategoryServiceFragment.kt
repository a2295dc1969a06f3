/*
 * Shows the service market items of one category and tile as a paged, pull-to-refresh list whose
 * grid shape depends on a display string passed in the arguments. initializer runs a fixed order:
 * it reads the arguments, starts the first request for page 1, builds the RecyclerView layout and
 * then attaches the endless scroll listener. Each getServices call asks the API for page
 * mPageCounter with AppSchema's page limit and hands the parsed rows to the shared MoreAdapter.
 * Scrolling to the end raises mPageCounter and fetches again, while a swipe refresh clears the
 * adapter and restarts at page 1. The loading flag on mEndless decides whether more pages may be
 * requested.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.MoreProductHorizontalAdapter
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.MoreProductVerticalAdapter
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
import ir.braderio.teentaak.enums.ServiceDisplayType
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryServiceFragment : BaseFragment() {

    companion object {

        const val KEY_TITLE = "title"
        const val KEY_CATEGORY_ID = "categoryId"
        const val KEY_TILE_ID = "tileId"
        const val KEY_DISPLAY = "display"


        /**
         * Stores the four strings under the KEY_ constants in the fragment arguments, where
         * initBundle reads them back by the same keys.
         */
        fun newInstance(txt: String, catId: String, tileid: String, disPlay: String): CategoryServiceFragment {
            val args = Bundle()
            args.putString(KEY_TITLE, txt)
            args.putString(KEY_CATEGORY_ID, catId)
            args.putString(KEY_TILE_ID, tileid)
            args.putString(KEY_DISPLAY, disPlay)
            val fragment = CategoryServiceFragment()
            fragment.arguments = args
            return fragment

        }
    }

    /**
     * Assigned only in setRecyclerViewPagination. resetPaginationValues, hideLoaders and the
     * response handler all touch it, so they need that method to have run first.
     */
    internal lateinit var mEndless: EndlessRecyclerViewScrollListener
    internal var adapter = MoreAdapter()
    /**
     * One-based page number, sent to the API as a string. Only onLoadMore raises it, and initView
     * and a refresh put it back to 1.
     */
    internal var mPageCounter = 1
    private var title = ""
    private var categoryId = ""
    private var tileId = ""
    /**
     * Matched against ServiceDisplayType values in initRecyclerView. An empty or unknown value
     * falls through to the three-column layout.
     */
    private var display = ""


    override fun getLayoutId(): Int {
        return R.layout.frg_category_service
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()
    }

    private fun initBundle() {

        arguments?.let {
            // A missing key yields an empty string, so a fragment built without arguments requests
            // with empty ids and uses the three-column layout.
            title = it.getString(KEY_TITLE, "")
            categoryId = it.getString(KEY_CATEGORY_ID, "")
            tileId = it.getString(KEY_TILE_ID, "")
            display = it.getString(KEY_DISPLAY, "")
        }
    }

    fun initView() {
        // Starts from a clean state, with page 1 and no rows, before the first request is sent.
        mPageCounter = 1
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_category_service))

        getServices()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // A refresh shows the progress view and spinner, drops all rows, reopens
                // pagination at page 1, then fetches again.
                override fun onRefresh() {
                    Utils.show(true, requireView().findViewById(R.id.pv_category_service))
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing = true
                    adapter.removeAllData()
                    resetPaginationValues()
                    getServices()
                }
            })
    }

    private fun resetPaginationValues() {
        // Clearing the flag lets the scroll listener request pages again. This matters after an
        // empty later page has left it set to true.
        mEndless.setLoading(false)
        mPageCounter = 1

    }

    private fun initRecyclerView() {


        // The display value chooses both the span count and the row layout: Vertical gives 2
        // columns, Horizontal gives 1 column and anything else gives 3. Every branch scrolls
        // vertically and uses the same adapter.
        when (display) {

            ServiceDisplayType.Vertical.value -> {

                requireView().findViewById<RecyclerView>(R.id.rc_category_service).adapter = adapter
                requireView().findViewById<RecyclerView>(R.id.rc_category_service).layoutManager =
                    RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)

                adapter.register(
                    RegisterItem(
                        R.layout.row_service_product_rectangle_vertical,
                        MoreProductVerticalAdapter::class.java
                    )
                )
                adapter.startAnimPosition(1)
                adapter.attachTo(requireView().findViewById(R.id.rc_category_service))
            }

            ServiceDisplayType.Horizontal.value -> {

                requireView().findViewById<RecyclerView>(R.id.rc_category_service).adapter = adapter
                requireView().findViewById<RecyclerView>(R.id.rc_category_service).layoutManager =
                    RtlGrid(requireContext(), 1, RecyclerView.VERTICAL, false)

                adapter.register(
                    RegisterItem(
                        R.layout.row_service_product_horizontal,
                        MoreProductHorizontalAdapter::class.java
                    )
                )
                adapter.startAnimPosition(1)
                adapter.attachTo(requireView().findViewById(R.id.rc_category_service))
            }

            else -> {

                requireView().findViewById<RecyclerView>(R.id.rc_category_service).adapter = adapter
                requireView().findViewById<RecyclerView>(R.id.rc_category_service).layoutManager =
                    RtlGrid(requireContext(), 3, RecyclerView.VERTICAL, false)

                adapter.register(RegisterItem(R.layout.row_more_service_product, MoreServiceProductAdapter::class.java))
                adapter.startAnimPosition(1)
                adapter.attachTo(requireView().findViewById(R.id.rc_category_service))
            }
        }
    }

    private fun setRecyclerViewPagination() {
        // The layoutManager!! relies on initRecyclerView having set a layout manager, which is why
        // initializer calls it first.
        mEndless = object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_category_service).layoutManager!!) {
            override fun onLoadMore() {
                // Marking the listener as loading before the request goes out keeps further scroll
                // events from starting a second request for the same page.
                mEndless.setLoading(true)
                mPageCounter++
                requireView().findViewById<ProgressView>(R.id.pvPagination).visibility = View.VISIBLE
                // The counter is raised before the call because getServices reads mPageCounter
                // when it builds the request.
                getServices()
            }

            override fun onScrolled(position: Int) {
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_category_service).addOnScrollListener(mEndless)
    }

    /**
     * Hides the full-screen progress, the pagination footer and the refresh spinner, then lets
     * pagination trigger again.
     */
    private fun hideLoaders() {
        Utils.show(false, requireView().findViewById(R.id.pv_category_service))
        Utils.show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing = false
        mEndless.setLoading(false)
    }

    /**
     * Fetches whatever page mPageCounter holds at call time, so callers set the counter first.
     */
    fun getServices() {

        ApiService.getApiInterface().getServiceMarketCategory(
            categoryId,
            tileId,
            mPageCounter.toString(),
            AppSchema.instance.PAGINATION_LIMIT.toString()
        )
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                    // A non-2xx response or an empty body hides all loading indicators and lets
                    // pagination load again.
                    if (response.isSuccessful && response.body() != null) {

                        try {

                            // A success value of 1 means the body carries a data array. Any other
                            // value ends loading and shows the server's error message in a dialog.
                            when (getSuccess(response.body()!!).success) {

                                1 -> {
                                    Utils.show(false, requireView().findViewById(R.id.pv_category_service))
                                    Utils.show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
                                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service)
                                        .isRefreshing = false

                                    val mGson = ExpensiveObject.mGson
                                    // The data array is parsed with Gson into ServiceMarket
                                    // objects and turned into a list for the adapter.
                                    val dataList = mGson.fromJson(
                                        getDataArray(response.body()!!).asJsonArray,
                                        Array<ServiceMarket>::class.java
                                    ).toList()


                                    // Rows are added to what the adapter already holds. Only
                                    // initView and a refresh clear it, through removeAllData.
                                    adapter.loadData(dataList)

                                    mEndless.setLoading(false)
                                    // For example, an empty page 1 shows the empty-state view. An
                                    // empty page 3 instead leaves the loading flag true, so
                                    // scrolling asks for no further pages until a refresh resets
                                    // it.
                                    if (dataList.isEmpty() && mPageCounter == 1) {
                                        Utils.show(true, requireView().findViewById(R.id.category_service_empty))

                                    } else if (dataList.isEmpty()) {
                                        // an empty later page means there is nothing more to load
                                        mEndless.setLoading(true)
                                    }


                                }

                                else -> {

                                    hideLoaders()
                                    Utils.showMessage(
                                        requireContext(),
                                        getError(response.body()!!).message.toString(),
                                        "",
                                        getString(R.string.ok)
                                    )

                                }
                            }


                        } catch (e: java.lang.Exception) {
                            // Any error while parsing or reaching the view is only printed, and
                            // the loading indicators stay as they were.
                            e.printStackTrace()

                        }
                    } else {
                        try {
                            // hideLoaders calls requireView, which can throw once the fragment has
                            // no view. The try keeps that from escaping the callback.
                            hideLoaders()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {


                    try {

                        Utils.show(false,requireView().findViewById(R.id.pv_category_service))

                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing =
                            false


                        // Shows a connection-error screen in TempViews.frm_main_container. Its
                        // retry action calls getServices again with the unchanged mPageCounter, so
                        // it asks for the same page.
                        ErrorConnectionFragment.show(
                            TempViews.frm_main_container, requireActivity(),
                            getString(R.string.connection_error_message),
                            {
                                getServices()
                            }
                        )

                    } catch (e: Exception) {

                    }

                }
            })
    }

}
