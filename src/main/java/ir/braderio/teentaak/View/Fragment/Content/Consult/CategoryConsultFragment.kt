/*
 * Shows a three-column grid of consultants for the category ids passed in the fragment arguments,
 * fetched from the API one page at a time. onCreate reads the category list, and initializer then
 * builds the grid, attaches an endless scroll listener and requests the first page. The listener's
 * pageCounter and isLoading flag are shared state. onLoadMore raises the page and marks loading, a
 * successful response clears the flag, and a failed later page rolls the counter back.
 * Pull-to-refresh clears the grid, resets the counter to 1 and requests again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.content.Context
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

import kotlinx.android.synthetic.main.frg_category_consultants.*

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryConsultFragment : BaseFragment() {
    companion object {
        private const val CATEGORY = "category"
        /**
         * Stores the id list as a Serializable under CATEGORY, and initBundle casts it back to
         * ArrayList<Int>.
         */
        fun newInstance(category: ArrayList<Int>): CategoryConsultFragment {
            val bundle = Bundle()
            bundle.putSerializable(CATEGORY, category)
            val fragment = CategoryConsultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Built in setRecyclerViewPagination, and callApi reads its pageCounter, so it must be
     * assigned before any request is sent.
     */
    internal lateinit var mEndless: EndlessRecyclerViewScrollListener
    private var adapter: MoreAdapter = MoreAdapter()
    private var categories=ArrayList<Int>()
    override fun getLayoutId(): Int {
        return R.layout.frg_category_consultants
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBundle()
    }

    private fun initBundle() {
        arguments?.apply {
        // Without arguments the list stays empty and the request is sent with no categories.
        categories=getSerializable(CATEGORY) as ArrayList<Int>
        }
    }


    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    fun initView() {
        adapter.removeAllData()
        Utils.show(true, pv_consultants)
        initRecyclerView()
        // This must run before callApi, because callApi reads mEndless.pageCounter and would hit
        // the uninitialized lateinit field otherwise.
        setRecyclerViewPagination()
        callApi()
refresh_consultants.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        Utils.show(true, pv_consultants)
        refresh_consultants.isRefreshing=true
        adapter.removeAllData()
        // Clearing the adapter and resetting to page 1 makes a refresh reload from the start
        // instead of appending to the old pages.
        resetPaginationValues()
        callApi()
    }

})

    }

    private fun resetPaginationValues() {
        mEndless.isLoading=false
        mEndless.pageCounter=1
    }

    private fun stopLoading() {
        Utils.show(false, pv_consultants)
        Utils.show(false, pvPagination)
        refresh_consultants.isRefreshing=false
        // The page is rolled back only when a scroll-triggered load was running. If page 3 fails,
        // the counter returns to 2, so the next scroll asks for page 3 again.
        if (mEndless.isLoading) {
            mEndless.isLoading = false
            mEndless.pageCounter -= 1
        }
    }

    private fun initRecyclerView() {
        rc_consultants.adapter = adapter
        // Three columns that scroll vertically.
        rc_consultants.layoutManager = RtlGrid(requireContext(), 3, RecyclerView.VERTICAL, false)
        adapter.register(
            RegisterItem(
                R.layout.row_consultant,
                MoreConsultAdapter::class.java
            )
        )
        // Only the position value is passed here, and the adapter decides what it means.
        adapter.startAnimPosition(1)
        adapter.attachTo(rc_consultants)
    }

    private fun setRecyclerViewPagination() {
        mEndless = object : EndlessRecyclerViewScrollListener(rc_consultants.layoutManager!!) {

            override fun onLoadMore() {
                mEndless.isLoading = true
                mEndless.pageCounter += 1
                Utils.show(true, pvPagination)
                callApi()
            }

            override fun onScrolled(position: Int) {

            }
        }
        rc_consultants.addOnScrollListener(mEndless)

    }

    fun callApi() {
        // The list is sent as its Kotlin text form, for example [3, 7], in a form-data body part.
        val category= RequestBody.create(MultipartBody.FORM, categories.toString())
        ApiService.getApiInterface().getConsultantsCategory(category,AppConfigConst.serviceId,mEndless.pageCounter,AppSchema.instance.PAGINATION_LIMIT).enqueue(object :
            Callback<BaseApiModel<List<ConsultantData>>>{
            override fun onResponse(
                call: Call<BaseApiModel<List<ConsultantData>>>,
                response: Response<BaseApiModel<List<ConsultantData>>>
            ) {
                // A response that arrives after the fragment is no longer visible is dropped
                // before it touches any view.
                if (!isVisible) return
                if (response.isSuccessful && response.body() != null) {
                    try {
                        if ((response.body() as BaseApiModel<*>).success == 1) {
                            Utils.show(false, pv_consultants)
                            Utils.show(false, pvPagination)
                            refresh_consultants.isRefreshing=false

                            val model: BaseApiModel<List<ConsultantData>>? = response.body()
                            model?.let {
                                it.data?.let { it1 ->
                                    onDataReceived(it1)
                                }
                            }
                        } else {
                            // The flag is read before stopLoading clears it. The error dialog then
                            // appears only for a first-page or refresh request, not for a failed
                            // scroll page.
                            val pageLoad = mEndless.isLoading
                            stopLoading()
                            if (!pageLoad) Utils.showMessage(
                                requireActivity() as Context,
                                (response.body() as BaseApiModel<*>).errors!!.message.toString(),
                                "",
                                getString(R.string.ok)
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // A non-2xx status or an empty body follows the same rule: the dialog is shown
                    // only when no page load was running.
                    val pageLoad = mEndless.isLoading
                    stopLoading()
                    if (!pageLoad) Utils.showMessage(
                        requireActivity() as Context,
                        getString(R.string.connection_error_message),
                        "",
                        getString(R.string.ok)
                    )
                }
            }

            override fun onFailure(call: Call<BaseApiModel<List<ConsultantData>>>, t: Throwable) {
                try {

                    if (!isVisible) return

                    // Shows the connection-error screen, whose retry action calls callApi again
                    // with the current pageCounter.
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
    /**
     * Handles only data from a successful response, after callApi has already hidden the progress
     * views.
     */
    internal fun onDataReceived(consultList: List<ConsultantData>) {

        mEndless.isLoading = false
        // An empty first page means the category has no consultants, so the empty-state view is
        // shown.
        if (consultList.isEmpty() && mEndless.pageCounter == 1) {
            Utils.show(true, consultants_empty)
            adapter.loadData(consultList)
            return
        }

        // An empty later page keeps the listener from loading further pages
        if (consultList.isEmpty())
            mEndless.isLoading = true

            // Appends this page's items after those already loaded. It runs for empty later pages
            // too, which add nothing.
            adapter.loadData(consultList)
    }
}
