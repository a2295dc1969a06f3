/*
 * Shows a three-column, paged grid of consultants filtered by a list of tag ids passed in the
 * fragment arguments. onCreate reads the ids, and initView wires the adapter, the scroll listener,
 * the first request and pull-to-refresh. Each callApi sends the ids and the page number held in
 * mEndless. A successful reply goes to onDataReceived, which appends rows; a failed reply goes to
 * onRequestFailed, which rolls the page number back. mEndless.pageCounter and isLoading are the
 * shared paging state: onLoadMore raises them, a failure undoes the raise, and a refresh resets
 * them to page 1 and not loading.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.os.Bundle
import android.view.View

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

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.ArrayList

class ConsultTagFragment : BaseFragment() {
    companion object {
        /**
         * Argument key shared by newInstance and initBundle.
         */
        private val TAGS: String
            get() = "tags"

        fun newInstance(tag: ArrayList<Int>): ConsultTagFragment {
            val args = Bundle()
            // ArrayList is Serializable, so the id list can go into the Bundle as is.
            args.putSerializable(TAGS, tag)
            val fragment = ConsultTagFragment()
            fragment.arguments = args
            return fragment
        }

    }

    private var adapter: MoreAdapter = MoreAdapter()
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    /**
     * Keeps this empty list when there are no arguments, so the request then sends "[]".
     */
    private var tags: ArrayList<Int> = ArrayList()

    override fun getLayoutId(): Int
        = R.layout.frg_category_consultants

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()
    }

    /**
     * When arguments exist they must hold the id list under TAGS, because the cast to a non-null
     * ArrayList fails on a missing entry.
     */
    private fun initBundle() {
        arguments?.let {
            tags = (it.getSerializable(TAGS) as ArrayList<Int>)
        }

    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        // Clears earlier rows so that running initView again does not duplicate items.
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_consultants))
        initRecyclerView()
        // Must run before callApi, because callApi reads mEndless.pageCounter and mEndless is
        // lateinit.
        setRecyclerViewPagination()
        callApi()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // A refresh drops all rows and resets paging so that the next request fetches page
                // 1 again.
                override fun onRefresh() {
                    Utils.show(true, requireView().findViewById<View>(R.id.pv_consultants))
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing =
                        true
                    adapter.removeAllData()
                    resetPaginationValues()
                    callApi()
                }

            })


    }

    /**
     * Page 1 and not loading, which is the same state as the first request.
     */
    private fun resetPaginationValues() {
        mEndless.isLoading = false
        mEndless.pageCounter = 1

    }

    private fun initRecyclerView() {

        requireView().findViewById<RecyclerView>(R.id.rc_consultants).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rc_consultants).layoutManager =
            RtlGrid(requireContext(), 3, RecyclerView.VERTICAL, false)
        adapter.register(
            RegisterItem(
                R.layout.row_consultant,
                MoreConsultAdapter::class.java
            )
        )

        adapter.startAnimPosition(1)
        adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_consultants))

    }


    private fun setRecyclerViewPagination() {
        // The non-null assertion on layoutManager relies on initRecyclerView having set the grid
        // first.
        mEndless = object :
            EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_consultants).layoutManager!!) {



            // Marks loading and advances the page before the request, for example from 2 to 3. If
            // that request fails, onRequestFailed returns it to 2.
            override fun onLoadMore() {
                mEndless.isLoading = true
                mEndless.pageCounter = mEndless.pageCounter + 1
                Utils.show(true, requireView().findViewById(R.id.pvPagination))
                callApi()
            }

            override fun onScrolled(page: Int) {

            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_consultants)
            .addOnScrollListener(mEndless)
    }



    fun callApi() {
        // The id list is sent as its text form. For example, ids 3 and 7 become "[3, 7]" as a form
        // part.
        val tagList = RequestBody.create(
            MultipartBody.FORM, tags.toString()
        )
        ApiService.getApiInterface()
            .getConsultantsTags(
                tagList,
                AppConfigConst.serviceId,
                mEndless.pageCounter,
                AppSchema.getInstance().PAGINATION_LIMIT,

                )
            .enqueue(object : Callback<BaseApiModel<List<ConsultantData>>> {
                override fun onResponse(call: Call<BaseApiModel<List<ConsultantData>>>, response: Response<BaseApiModel<List<ConsultantData>>>) {
                    // A reply that arrives after the fragment stopped being visible is dropped
                    // without touching views or paging state.
                    if (!isVisible) return
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            // The server signals success with success == 1; any other value is
                            // treated as an error reply.
                            if ((response.body() as BaseApiModel<*>?)!!.success == 1) {
                                Utils.show(false, requireView().findViewById(R.id.pv_consultants))
                                Utils.show(false, requireView().findViewById(R.id.pvPagination))
                                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing =
                                    false
                                val data = response.body()?.data
                                data?.let {
                                    onDataReceived(it)
                                }
                            } else {
                                // isLoading is read before onRequestFailed clears it. The dialog
                                // then appears only for first-page or refresh loads, not for
                                // scroll pages.
                                val pageLoad = mEndless.isLoading
                                onRequestFailed()
                                if (!pageLoad) {
                                    Utils.showMessage(
                                        requireActivity(), "${(response.body() as BaseApiModel<*>?)!!.errors!!.message}",
                                        "",
                                        getString(R.string.ok)
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // An exception while reading the body is printed and otherwise
                            // ignored.
                            e.printStackTrace()
                        }

                    } else {
                        // Handles an HTTP error or an empty body the same way as an error reply,
                        // but shows a generic connection message.
                        val pageLoad = mEndless.isLoading
                        onRequestFailed()
                        if (!pageLoad) {
                            Utils.showMessage(
                                requireActivity(), getString(R.string.connection_error_message),
                                "",
                                getString(R.string.ok)
                            )
                        }
                    }
                }

                // On a network failure, an error screen is shown in the main container. Its retry
                // runs callApi again with the page counter left unchanged, so the same page is
                // requested.
                override fun onFailure(call: Call<BaseApiModel<List<ConsultantData>>>, t: Throwable) {
                    try {
                        if (!isVisible) return
                        ErrorConnectionFragment.show(
                            TempViews.frm_main_container,
                            requireActivity(),
                            getString(R.string.connection_error_message)
                        ) { callApi() }
                    } catch (x: Exception) {
                    }
                }

            })
    }

    /**
     * Hides every loading indicator. If a scroll page was loading, it undoes the increment from
     * onLoadMore so the next scroll asks for that page again.
     */
    private fun onRequestFailed() {
        Utils.show(false, requireView().findViewById(R.id.pv_consultants))
        Utils.show(false, requireView().findViewById(R.id.pvPagination))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_consultants).isRefreshing = false
        if (mEndless.isLoading) {
            mEndless.isLoading = false
            mEndless.pageCounter = mEndless.pageCounter - 1
        }
    }

    /**
     * Clears the loading flag so more pages can be requested, then chooses between the empty
     * placeholder and appending rows.
     */
    internal fun onDataReceived(consultList: List<ConsultantData>) {
        mEndless.isLoading = false
        if (consultList.isEmpty()) {
            // Only an empty first page shows the placeholder. Its rows are still loaded, and they
            // stay empty.
            if (mEndless.pageCounter == 1) {
                Utils.show(true, requireView().findViewById(R.id.consultants_empty))
                adapter.loadData(consultList)
                return
            }
        }
        Utils.show(false, requireView().findViewById(R.id.consultants_empty))
        // an empty later page means there is nothing more to load
        if (consultList.isEmpty()) {
            mEndless.isLoading = true
        }
        adapter.loadData(consultList)
    }
}
