/*
 * Shows a paged, three-column grid of service products fetched for a list of tags, with
 * pull-to-refresh and loading of further pages on scroll. initializer reads the arguments, starts
 * the first request, binds the grid and then attaches the endless-scroll listener. Every load goes
 * through getServices, which posts the tag list with the current page number. Its callback appends
 * results, hides the progress views and clears the listener's loading flag. mPageCounter and
 * mEndless are shared by the refresh handler, the scroll listener and the callback.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceTagsFragment : BaseFragment() {

    /**
     * Page sent with each request: starts at 1, raised by onLoadMore and reset to 1 on refresh.
     */
    var mPageCounter = 1
    private var title = ""
    /**
     * Set in initBundle and read by getServices, so it must be filled before any request is made.
     */
    private lateinit var tagList: ArrayList<String>
    /**
     * Assigned in setRecyclerViewPagination. Its loading flag is raised while a page is requested,
     * cleared when one arrives, and left raised after an empty later page.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private var adapter: MoreAdapter = MoreAdapter()

    override fun getLayoutId(): Int = R.layout.frg_category_service

    /**
     * initBundle has to run first because initView already calls getServices, which reads tagList.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()
    }


    private fun initBundle() {
        arguments?.let {
            // Tags stored by newInstance under KEY_DATA. The title is read under KEY_ID and
            // defaults to an empty string.
            tagList = it.getSerializable(KEY_DATA) as ArrayList<String>
            title = it.getString(KEY_ID, "")
        }
    }

    fun initView() {
        // Starts from a clean first page: counter at 1, adapter emptied and the main progress view
        // shown before the request.
        mPageCounter = 1
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_category_service))
        getServices()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // Clears the shown items and resets paging, so page 1 replaces the list instead of
                // being appended to it.
                override fun onRefresh() {
                    Utils.show(true, requireView().findViewById(R.id.pv_category_service))
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing =
                        true
                    adapter.removeAllData()
                    resetPaginationValues()
                    getServices()
                }
            })
    }


    private fun resetPaginationValues() {
        mEndless.setLoading(false)
        mPageCounter = 1
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_category_service).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_category_service).layoutManager =
            RtlGrid(requireContext(), 3, RecyclerView.VERTICAL, false)
        adapter.register(RegisterItem(R.layout.row_more_service_product, MoreServiceProductAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_category_service))
    }

    private fun setRecyclerViewPagination() {
        mEndless = object : EndlessRecyclerViewScrollListener(
            (requireView().findViewById<RecyclerView>(R.id.rc_category_service)).layoutManager!!
        ) {
            // Raises the loading flag and advances the page, for example from 1 to 2. It then
            // shows the bottom progress view and requests that page.
            override fun onLoadMore() {
                mEndless.setLoading(true)
                mPageCounter++
                requireView().findViewById<ProgressView>(R.id.pvPagination).visibility = View.VISIBLE
                getServices()
            }

            override fun onScrolled(position: Int) {

            }

        }
        requireView().findViewById<RecyclerView>(R.id.rc_category_service)
            .addOnScrollListener(mEndless)
    }


    fun getServices() {

        // The body is the ArrayList's toString text, so tags a and b are sent as "[a, b]".
        val body = RequestBody.create(MultipartBody.FORM, tagList.toString())

        // The page number and the page size from AppSchema are both sent as strings.
        ApiService.apiInterface.serviceTags(body,
            mPageCounter.toString(), AppSchema.instance.PAGINATION_LIMIT.toString()
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {

                    // A non-success HTTP status or an empty body only clears the progress views
                    // and the loading flag.
                    if (response.isSuccessful && response.body() != null) {

                        // Only a success value of 1 counts as a result. Any other value leads to
                        // the error dialog below.
                        if (response.body()!!.getSuccess().success == 1) {
                            Utils.show(false, requireView().findViewById(R.id.pv_category_service))
                            Utils.show(false, requireView().findViewById(R.id.pvPagination))
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing =
                                false

                            // The data array is parsed with the shared Gson instance into
                            // ServiceMarket objects and appended to the adapter.
                            val dataList = ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray()
                                .asJsonArray,Array<ServiceMarket>::class.java
                            ).toList()

                            adapter.loadData(dataList)
                            mEndless.setLoading(false)
                            // An empty page 1 shows the empty-state view. An empty later page
                            // keeps the loading flag raised, which stops further pages.
                            if (dataList.isEmpty() && mPageCounter == 1) {
                                Utils.show(true, requireView().findViewById(R.id.category_service_empty))
                            } else if (dataList.isEmpty()) {
                                // An empty later page means there is nothing more to load
                                mEndless.setLoading(true)
                            }
                        } else {
                            // Shows the server's error message in a dialog with an OK button.
                            Utils.showMessage(
                                requireContext(),
                                response.body()!!.getError().message.toString(), "", getString(R.string.ok)
                            )
                        }
                    } else {
                        Utils.show(false, requireView().findViewById(R.id.pv_category_service))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing =
                            false
                        mEndless.setLoading(false)
                    }

                } catch (e: Exception) {
                    // Exceptions raised while handling the response, such as parse errors or a
                    // missing view, are printed and then ignored.
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Returns early once the fragment is detached, since requireActivity and getString
                // would throw at that point.
                if (!isAdded) return
                ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(),
                    getString(R.string.connection_error_message)) {
                    // The retry action repeats the request with the unchanged page counter.
                    getServices()
                }
            }
        })

    }

    companion object {
        private const val KEY_DATA = "key_data"
        private const val KEY_ID = "key_id"

        /**
         * Stores txt under KEY_ID and tags under KEY_DATA. initBundle later reads both back.
         */
        fun newInstance(txt: String,tags: ArrayList<String>): ServiceTagsFragment {
            val args: Bundle = Bundle().apply {
                putSerializable(KEY_DATA, tags)
                putString(KEY_ID,txt)
            }
            return ServiceTagsFragment().apply {
                arguments = args
            }
        }
    }

}
