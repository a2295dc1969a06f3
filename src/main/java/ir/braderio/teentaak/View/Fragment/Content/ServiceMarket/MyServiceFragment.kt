/*
 * Shows the user's services in a grid that supports pull-to-refresh and loads more pages on
 * scroll. initializer runs four steps in order: read the arguments; reset state and send the first
 * request; wire the adapter and layout manager; attach the scroll listener. Every request sends
 * mPageCounter as the page number. onLoadMore raises the counter before fetching, and an
 * unsuccessful HTTP response lowers it again. The loading flag on mEndless controls whether more
 * pages can load: it is cleared after each page arrives and set again when a later page comes back
 * empty.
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

class MyServiceFragment : BaseFragment() {
    /**
     * Filled from the "key_id" argument; the code here only stores it.
     */
    private var title = ""
    lateinit var mEndless: EndlessRecyclerViewScrollListener
    var adapter = MoreAdapter()
    /**
     * Page number sent with each request, starting at 1; initView and a refresh both reset it to
     * 1.
     */
    var mPageCounter = 1

    override fun getLayoutId(): Int {
        return R.layout.frg_my_service
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()
    }

    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            // If the key is missing, the default gives an empty string instead of null.
            title = bundle.getString("key_id", "")
        }
    }

    fun initView() {
        // Resetting the page and clearing the rows lets this method run again without leaving old
        // items on screen.
        mPageCounter = 1
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_my_service))
        getMyServices()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service)
            .setOnRefreshListener {
                Utils.show(true, requireView().findViewById(R.id.pv_my_service))

                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing =
                    true
                adapter.removeAllData()
                resetPaginationValues()
                getMyServices()
            }

    }

    private fun resetPaginationValues() {
        // Clearing the flag lets scrolling start loads again, even after an empty page stopped
        // them.
        mEndless.setLoading(false)
        mPageCounter = 1
    }


    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_my_service).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_my_service).layoutManager =
            RtlGrid(requireContext(), 3, 1, false)
        // Every row uses the row_more_service_product layout, which MoreServiceProductAdapter
        // binds.
        adapter.register(
            RegisterItem(
                R.layout.row_more_service_product,
                MoreServiceProductAdapter::class.java
            )
        )

        adapter.startAnimPosition(1)
        adapter.attachTo(requireView().findViewById(R.id.rc_my_service))

    }

    private fun setRecyclerViewPagination() {
        // The layout manager must already be set by initRecyclerView, or the !! below throws; this
        // is why initRecyclerView runs first in initializer.
        mEndless = object :
            EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_my_service).layoutManager!!) {
            override fun onLoadMore() {
                // Marking the listener as loading before the request stops further scrolls from
                // firing duplicate requests while this page is on its way.
                mEndless.setLoading(true)
                // For example, after page 1 is shown, reaching the end of the list asks for page
                // 2.
                mPageCounter = mPageCounter.plus(1)
                requireView().findViewById<ProgressView>(R.id.pvPagination).visibility =
                    View.VISIBLE
                getMyServices()
            }

            override fun onScrolled(position: Int) {}
        }
        requireView().findViewById<RecyclerView>(R.id.rc_my_service).addOnScrollListener(
            mEndless
        )
    }

    /**
     * Sends the current page number and PAGINATION_LIMIT as strings; the callback below handles
     * the result.
     */
    fun getMyServices() {
        (ApiService.getApiInterface()).getMyServices(
            mPageCounter.toString(),
            AppSchema.getInstance().PAGINATION_LIMIT.toString()
        ).enqueue(object :
            Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    try {

                        // Hides both spinners for any successful HTTP response, whether the first
                        // load or a later page.
                        Utils.show(false, requireView().findViewById(R.id.pv_my_service))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))

                        // Reached only for an HTTP success with a body; a non-2xx response or a
                        // null body is handled in the else branch below.
                        if (response.body()!!
                                .getSuccess().success == 1
                        ) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing =
                                false

                            // Turns the data array into ServiceMarket items, which loadData then
                            // passes to the adapter.
                            val data = ExpensiveObject.mGson.fromJson<Array<ServiceMarket>>(
                                response.body()!!.getDataArray().asJsonArray,
                                Array<ServiceMarket>::class.java
                            ).toList()
                            adapter.loadData(data)
                            mEndless.setLoading(false)
                            // An empty first page shows the empty-state view instead of the grid.
                            if (data.isEmpty() && mPageCounter == 1) {

                                Utils.show(
                                    true,
                                    requireView().findViewById(R.id.my_service_empty)
                                )
                            } else if (data.isEmpty()) {
                                // An empty later page means there is nothing more to load
                                mEndless.setLoading(true)

                            }


                        } else {
                            // Handles a success flag other than 1 by showing the server's message;
                            // the page counter is not rolled back on this path.
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing =
                                false
                            mEndless.setLoading(false)
                            Utils.showMessage(
                                requireContext(),
                                response.body()!!.getError().message.toString(),
                                "",
                                getString(R.string.ok)
                            )
                        }

                    } catch (e: Exception) {
                        // Any exception is printed and ignored, including requireView throwing
                        // once the fragment no longer has a view.
                        e.printStackTrace()
                    }
                } else {
                    try {
                        Utils.show(false, requireView().findViewById(R.id.pv_my_service))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_service).isRefreshing =
                            false
                        // Undoes the increment from onLoadMore so the next scroll asks for the
                        // same page again; for example, if page 3 fails the counter returns to 2,
                        // and the next load asks for 3. The counter never drops below 1.
                        if (mPageCounter > 1) {
                            mPageCounter = mPageCounter.minus(1)
                        }
                        mEndless.setLoading(false)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                try {

                    // On a network failure an error screen is shown in the main container. Its
                    // retry calls this method again with the current mPageCounter, which this path
                    // does not roll back.
                    ErrorConnectionFragment.show(TempViews.frm_main_container!!,
                        requireActivity(),
                        getString(R.string.connection_error_message)) {
                        getMyServices()
                    }
                } catch (x: Exception) {
                    x.printStackTrace()
                }
            }
        })
    }

    companion object {

        /**
         * Stores the title under "key_id", the key that initBundle reads back.
         */
        fun newInstance(titleService: String): MyServiceFragment {
            val bundle = Bundle()
            bundle.putString("key_id", titleService)
            val fragment = MyServiceFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
