/*
 * Shows a two-column grid of consultation categories for one category id, fetched from the API and
 * refreshed by a swipe. The id comes from the fragment arguments and is read in onCreate, before
 * initializer builds the view. initView clears the shared adapter, shows the progress view,
 * connects the RecyclerView and sends the request. The callback hides the progress views and stops
 * the refresh spinner. It then either passes the list to onDataReceived, shows the server's error
 * message, or opens the connection error screen, whose retry calls callApi again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ir.braderio.teentaak.Controller.Adapter.Consult.MoreCategoryConsultAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.ConsultationCategory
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

class MoreCategoryConsultFragment : BaseFragment() {
    /**
     * Key under which initBundle reads the id; newInstance writes the same key as a literal string
     * rather than through this constant.
     */
    private val CATEGORY_ID = "category_id"
    /**
     * Keeps its initial value when the fragment has no arguments, and is sent as-is with every
     * request.
     */
    private var categoryId = ""
    /**
     * One adapter serves the whole fragment; each load first calls removeAllData so that results
     * from earlier requests do not pile up.
     */
    private var adapter = MoreAdapter()

    override fun getLayoutId(): Int {
        return R.layout.frg_category_consultants
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so that categoryId is set before initializer reaches callApi.
        initBundle()
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initBundle() {
        if (arguments != null)
            // When arguments are present they must hold the key, because a missing value makes the
            // !! throw.
            categoryId = arguments?.getString(CATEGORY_ID)!!
    }

    fun initView() {
        adapter.removeAllData()

        Utils.show(true, requireView().findViewById(R.id.pv_consultants))

        initRecyclerView()
        callApi()

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).setOnRefreshListener(
            object :
                SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    Utils.show(true, requireView().findViewById(R.id.pv_consultants))
                    // Keeps the spinner on until the callback turns it off in each of its
                    // branches.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing =
                        true
                    adapter.removeAllData()
                    // Uses the same categoryId, so a refresh repeats the first request.
                    callApi()
                }
            })
    }


    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_consultants).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_consultants).layoutManager =
            RtlGrid(requireContext(), 2, (RecyclerView.VERTICAL), false)


        // Binds each row to the category layout and its holder class before data is loaded.
        adapter.register(
            RegisterItem(
                R.layout.row_category_consultation,
                MoreCategoryConsultAdapter::class.java
            )
        )
        adapter.startAnimPosition(1);
        // Binds the adapter to the same RecyclerView that received it above.
        adapter.attachTo(requireView().findViewById(R.id.rc_consultants))

    }

    fun callApi() {
        ApiService.getApiInterface()
            .getConsultantsAllCategory(categoryId)
            .enqueue(object : Callback<BaseApiModel<List<ConsultationCategory>>> {
                override fun onResponse(
                    call: Call<BaseApiModel<List<ConsultationCategory>>>,
                    response: Response<BaseApiModel<List<ConsultationCategory>>>
                ) {
                    // Drops a late response once the fragment is no longer visible, so requireView
                    // is not reached on a hidden or detached fragment.
                    if (!isVisible)
                        return

                    if (response.isSuccessful && response.body() != null) {
                        try {
                            // Both branches hide the progress views and stop the refresh
                            // spinner; any value other than 1 also shows the error message.
                            if (response.body()!!.success == 1) {
                                Utils.show(false, requireView().findViewById(R.id.pv_consultants))
                                Utils.show(false, requireView().findViewById(R.id.pvPagination))
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing =
                                    false

                                (response.body() as BaseApiModel<List<ConsultationCategory>>).data?.let {
                                    // When data is null, onDataReceived is skipped, so the grid
                                    // stays empty and the empty view is not shown.
                                    onDataReceived(it)
                                }
                            } else {
                                Utils.show(false, requireView().findViewById(R.id.pv_consultants))
                                Utils.show(false, requireView().findViewById(R.id.pvPagination))
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing =
                                    false
                                // Needs both errors and its message to be non-null; otherwise the
                                // exception is caught below and no message appears.
                                Utils.showMessage(
                                    requireActivity(),
                                    response.body()!!.errors!!.message.toString(), "",
                                    getString(R.string.ok))
                            }
                        } catch (e: Exception) {
                            // Any failure while handling the body is only printed, so no error
                            // screen appears for it.
                            e.printStackTrace()
                        }
                    } else {
                        // An HTTP error or an empty body stops the progress views and the refresh
                        // spinner, and reports as a failure.
                        Utils.show(false, requireView().findViewById(R.id.pv_consultants))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing = false
                        // Sends HTTP errors and empty bodies to this callback's own onFailure with
                        // a blank Throwable, so they end on the connection error screen.
                        onFailure(call, Throwable())
                    }
                }

                override fun onFailure(call: Call<BaseApiModel<List<ConsultationCategory>>>, t: Throwable) {
                    try {
                        // Repeats the visibility check because onFailure is also called directly
                        // by the network layer.
                        if (!isVisible)
                            return

                        // Show the connection error screen; retrying calls the API again
                        ErrorConnectionFragment.show(
                            TempViews.frm_main_container,
                            requireActivity(),
                            getString(R.string.connection_error_message)
                        ) {
                            callApi()
                        }
                    } catch (e: Exception) {
                    }
                }
            })
    }


    fun onDataReceived(consultList: List<ConsultationCategory>) {
        if (consultList.isEmpty())
            // An empty list shows the empty-state view, and loadData still runs with it.
            Utils.show(true, requireView().findViewById(R.id.consultants_empty))
        adapter.loadData(consultList)
    }


    companion object {

        /**
         * Puts the id into the arguments under the key that initBundle reads in onCreate.
         */
        fun newInstance(categoryId: String): MoreCategoryConsultFragment {
            val bundle = Bundle()
            bundle.putString("category_id", categoryId)
            val fragment = MoreCategoryConsultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
