/*
 * Loads the service categories from the API and shows them in a two-column right-to-left grid,
 * with pull-to-refresh to reload them. initializer starts the first load and wires the refresh
 * listener to call getServicesCategory again. Each call shows the progress view and sends an
 * asynchronous request. On success the JSON data array is parsed into ServiceMarket items, and the
 * one shared MoreAdapter is emptied and filled with them. A server-side error shows the server's
 * message, a bad HTTP response shows a connection message, and a network failure opens a
 * connection-error screen whose retry starts the load again.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.MoreServiceCategoryAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceCategoryFragment : BaseFragment() {

    /**
     * A single adapter lives as long as the fragment, so every refresh reuses it; old rows are
     * removed before the new ones are loaded.
     */
    private var adapter = MoreAdapter()

    override fun getLayoutId()= R.layout.frg_category_service

    override fun initializer(savedInstanceState: Bundle?) {
        // The first load runs as soon as the view is initialized; every later load comes from the
        // refresh listener below or from the retry screen.
        getServicesCategory()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The spinner is set on here and is cleared only in the response or failure
                // callbacks of getServicesCategory.
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing = true
                getServicesCategory()
            }
        })
    }

    /**
     * Callbacks arrive after the request finishes and reach the layout through requireView, which
     * throws if the view is already destroyed; in onResponse the try blocks catch that and only
     * print the stack trace.
     */
    fun getServicesCategory() {
        Utils.show(true, requireView().findViewById(R.id.pv_category_service))
        ApiService.apiInterface.getServiceCategory().enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // A non-2xx status or an empty body clears the progress view and the refresh
                // spinner in the else branch below and shows a message.
                if (response.isSuccessful && response.body() != null) {
                    // Besides a destroyed view, this also catches errors from the success and
                    // error getters and from Gson parsing, which are likewise only printed.
                    try {
                        if (response.body()!!.getSuccess().success == 1) {
                            // success
                            Utils.show(false, requireView().findViewById(R.id.pv_category_service))
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing = false

                            // Each element of the data array becomes a ServiceMarket; an empty
                            // array gives an empty grid.
                            val list = ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray().asJsonArray, Array<ServiceMarket>::class.java).toList()
                            requireView().findViewById<RecyclerView>(R.id.rc_category_service).adapter = adapter
                            requireView().findViewById<RecyclerView>(R.id.rc_category_service).layoutManager = RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)
                            adapter.register(RegisterItem(R.layout.row_category_service_market, MoreServiceCategoryAdapter::class.java))
                            adapter.startAnimPosition(1)
                            // Clearing before loading makes a refresh replace the rows instead of
                            // adding to them.
                            adapter.removeAllData()
                            adapter.loadData(list)
                            adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_category_service))

                        } else {
                            // With a success flag other than 1, the progress view and the spinner
                            // are cleared and the server's error message is shown.
                            Utils.show(false, requireView().findViewById(R.id.pv_category_service))
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing = false
                            Utils.showMessage(requireContext(), response.body()!!.getError().message.toString(), "", getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        Utils.show(false, requireView().findViewById(R.id.pv_category_service))
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing = false
                        Utils.showMessage(requireContext(), getString(R.string.connection_error_message), "", getString(R.string.ok))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                // The request can finish after the fragment's view is gone, and requireView would
                // then throw, so the failure is dropped.
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_category_service))
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_service).isRefreshing = false
                // The retry lambda calls getServicesCategory, which runs the whole load again from
                // the progress view on.
                ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), getString(R.string.connection_error_message)) {
                    getServicesCategory()
                }
            }
        })
    }

    companion object {

        /**
         * The bundle stays empty, since the fragment reads no arguments.
         */
        fun newInstance(): ServiceCategoryFragment {
            val frag = ServiceCategoryFragment()
            val bundle = Bundle()
            frag.arguments = bundle
            return frag
        }
    }
}
