/*
 * Shows a paged, pull-to-refresh list of CourseBackpack rows fetched from the API for the part id
 * given to newInstance. mPageCounter is shared state: it is reset to 1 on start and on refresh,
 * raised by the endless scroll listener and lowered by stopLoading when a paging request fails.
 * getCourses sends the counter with a page size of 10. A reply for page 1 replaces the adapter's
 * rows, and later pages are appended. The listener's loading flag blocks further load-more calls,
 * and it stays set when a page comes back empty, which ends paging.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Education.MoreBackpackAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.CourseBackpack
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BackpackFragment : BaseFragment() {

    /**
     * Holds the rows of every page loaded so far; it is cleared only when page 1 is reloaded.
     */
    internal var adapter = MoreAdapter()
    /**
     * Filled from the "key_id" argument and sent as the first request parameter; it stays empty if
     * no argument was given.
     */
    private var part = ""
    /**
     * One-based page number sent with each request.
     */
    internal var mPageCounter = 1
    private var mPageLimit = 10
    private lateinit var mEndless: EndlessRecyclerViewScrollListener

    override fun getLayoutId(): Int {
        return R.layout.frg_backpack
    }

    override fun initializer(savedInstanceState: Bundle?) {
        mPageCounter = 1
        initBundle()
        // The request is asynchronous and Retrofit delivers its callback on the main thread after
        // initializer returns, so mEndless and the adapter setup below are ready before the reply
        // uses them.
        getCourses()
        initRecyclerView()
        setRecyclerViewPagination()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_backpack).setOnRefreshListener(
            object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_backpack)
                        .isRefreshing = true
                    // Going back to page 1 makes the reply clear the old rows instead of appending
                    // to them.
                    mPageCounter = 1
                    getCourses()
                }

            })
    }

    private fun initBundle() {
        arguments?.let { bundle ->
            bundle.getString("key_id", "")?.let {
                part = it

            }
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_backpack).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_backpack).layoutManager =
            RtlGrid(requireContext(), 1, RecyclerView.VERTICAL, false)
        adapter.run {
            register(
                RegisterItem(
                    R.layout.row_education_backpack,
                    MoreBackpackAdapter::class.java
                )
            )
            startAnimPosition(1)
            removeAllData()
            attachTo(requireView().findViewById<RecyclerView>(R.id.rc_backpack))
        }
    }

    private fun setRecyclerViewPagination() {


        // Needs the layout manager set in initRecyclerView, so it must run after that call; the !!
        // throws otherwise.
        mEndless = object : EndlessRecyclerViewScrollListener(
            requireView().findViewById<RecyclerView>(R.id.rc_backpack).layoutManager!!
        ) {
            override fun onLoadMore() {
                // Setting the flag first keeps further scroll events from starting a second load
                // before this reply arrives.
                mEndless.setLoading(true)
                // For example, after pages 1 and 2 this requests page 3.
                mPageCounter++
                requireView().findViewById<ProgressView>(R.id.pvPagination).visibility = View.VISIBLE
                getCourses()
            }

            override fun onScrolled(position: Int) {
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_backpack).addOnScrollListener(mEndless)
    }

    /** Hides the progress views after a failed reply and steps back a page that failed to load. */
    private fun stopLoading() {
        // For example, a failed request for page 3 sets the counter back to 2, so the next
        // load-more asks for page 3 again.
        if (mEndless.isLoading) { mPageCounter--; mEndless.setLoading(false) }
        Utils.show(false, requireView().findViewById<View>(R.id.pv_backpack))
        Utils.show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_backpack)
            .isRefreshing = false
    }

    fun getCourses() {
        // This progress view is hidden on every reply and on network failure, but not on an
        // exception.
        Utils.show(true, requireView().findViewById<View>(R.id.pv_backpack))
        ApiService.getApiInterface()
            .getBackpackMore(
                part, AppConfigConst.serviceId,
                mPageCounter.toString(), mPageLimit.toString()
            )
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // A failed HTTP status or an empty body hides the progress views and shows the
                    // connection error message.
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            val success = response.body()!!.getSuccess().success
                            // Any value other than exactly 1, including a missing one, takes the
                            // error branch.
                            if (success != null && success == 1) {
                                Utils.show(false, requireView().findViewById<View>(R.id.pv_backpack))
                                Utils.show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_backpack)
                                    .isRefreshing = false
                                // Gson parses the reply's data array into CourseBackpack objects,
                                // which are then turned into a list.
                                val list = ExpensiveObject.mGson.fromJson(
                                    response.body()!!.getDataArray().asJsonArray,
                                    Array<CourseBackpack>::class.java
                                ).toList()
                                // Page 1 covers both the first load and a pull-to-refresh, so the
                                // old rows are dropped before the new ones are added.
                                if (mPageCounter == 1) adapter.removeAllData()
                                adapter.loadData(list)
                                // An empty page leaves loading set, so no more pages are
                                // requested; a non-empty page clears it. For example, ten rows on
                                // page 2 clear the flag, and reaching the list end then loads page
                                // 3.
                                mEndless.setLoading(list.isEmpty())
                            } else {
                                stopLoading()
                                // The text comes from the error object in the response body.
                                Utils.showMessage(
                                    context!!,
                                    response.body()!!.getError().message.toString(), "",
                                    context!!.getString(R.string.ok)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            stopLoading()
                            Utils.showMessage(
                                context!!,
                                getString(R.string.connection_error_message), "",
                                context!!.getString(R.string.ok)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    try {
                        Utils.show(false, requireView().findViewById<View>(R.id.pv_backpack))
                        // This path leaves mPageCounter and the loading flag as they were.
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_backpack)
                            .isRefreshing = false
                        // Shows a connection error view in the main container; its retry action
                        // calls getCourses with the current counter, so the same page is requested
                        // again.
                        ErrorConnectionFragment.show(
                            TempViews.frm_main_container,
                            requireActivity(),
                            getString(R.string.connection_error_message)
                        ) {
                            getCourses()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }


    companion object {
        /**
         * The value is stored under "key_id", which initBundle reads back into part.
         */
        fun newInstance(orderList: String): BackpackFragment {
            val args = Bundle()
            args.putString("key_id", orderList)
            val fragment = BackpackFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
