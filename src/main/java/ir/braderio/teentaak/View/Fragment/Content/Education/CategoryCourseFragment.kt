/*
 * Shows a two-column grid of education courses for the category string passed in the fragment
 * arguments, fetched one page at a time from the courseCategories endpoint. initializer reads the
 * arguments, requests the first page, binds the adapter and grid, and then attaches an
 * endless-scroll listener. The fragment keeps three pieces of shared state: the page counter, the
 * listener's loading flag and the adapter's rows. Scrolling and pull-to-refresh change this state
 * and then call getCategoryCourse, whose callback appends rows, hides progress views or rolls the
 * page back on error.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Education.MoreEducationCourseAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.EducationCourse
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import kotlinx.android.synthetic.main.frg_category_course.view.*

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CategoryCourseFragment : BaseFragment() {

    /**
     * Assigned in setRecyclerViewPagination. Its loading flag marks a page request in flight, and
     * after an empty later page it stays true so that no further pages are loaded.
     */
    lateinit var mEndless : EndlessRecyclerViewScrollListener
    var adapter = MoreAdapter()
    /**
     * One-based page number sent to the API. onLoadMore raises it before each request, and
     * handleErrorResponse lowers it again when a paged request fails.
     */
    var mPageCounter = 1

    companion object {
        fun newInstance(categoryList: String): CategoryCourseFragment {
            val args = Bundle()
            // initBundle reads this category string back under the same key.
            args.putString("key_id", categoryList)

            val fragment = CategoryCourseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_category_course
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // Order matters: initView needs categories from initBundle, and setRecyclerViewPagination
        // reads the layout manager that initView sets.
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()
    }

    private var categories = ""
    private fun initBundle() {
        // If the arguments or the key are missing, categories stays as the empty string.
        arguments?.getString("key_id", "")?.let { categories = it }
    }

    fun initView() {
        mPageCounter = 1
        adapter.removeAllData()
        Utils.show(true, view!!.pv_category_course)
        getCategoryCourse()
        // Pull-to-refresh clears the rows and resets paging, so the next response fills the list
        // from page 1.
        view!!.refresh_category_course.setOnRefreshListener {
            Utils.show(true, view!!.pv_category_course)
            adapter.removeAllData()
            view!!.refresh_category_course.isRefreshing = true
            resetPaginationValues()
            getCategoryCourse()
        }
        view!!.rc_category_course.adapter = adapter
        view!!.rc_category_course.layoutManager = RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)
    }

    private fun resetPaginationValues() {
        mEndless.setLoading(false)
        mPageCounter = 1
    }

    /**
     * Clears every loading indicator. Passing false lets the caller show the server's own message
     * instead of the generic connection error.
     */
    private fun handleErrorResponse(showMessage: Boolean = true) {
        try {
            // Undoes the increment from onLoadMore so the failed page is fetched again. For
            // example, if page 3 fails, the counter drops to 2 and the next scroll asks for page 3
            // again.
            if (mEndless.isLoading && mPageCounter > 1) mPageCounter--
            mEndless.setLoading(false)
            view!!.refresh_category_course.isRefreshing = false
            Utils.show(false, view!!.pv_category_course)
            Utils.show(false, view!!.pvPagination)
            if (showMessage) Utils.showMessage(requireContext(), getString(R.string.connection_error_message), "", getString(R.string.ok))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {
        // Each row uses row_education_course and is bound through MoreEducationCourseAdapter.
        adapter.register(RegisterItem(R.layout.row_education_course, MoreEducationCourseAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.attachTo(view!!.rc_category_course)
    }

    private fun setRecyclerViewPagination() {
        // Relies on the layout manager set in initView, which is why it is asserted non-null.
        mEndless = object : EndlessRecyclerViewScrollListener(view!!.rc_category_course.layoutManager!!) {
            override fun onLoadMore() {
                // Marks the request as in flight so that a failure is known to come from paging.
                mEndless.setLoading(true)
                mPageCounter++
                view!!.pvPagination.visibility = View.VISIBLE
                getCategoryCourse()
            }

            override fun onScrolled(position: Int) {}
        }
        view!!.rc_category_course.addOnScrollListener(mEndless)
    }
    /**
     * Posts categories as a form body along with the page number, the page size from AppSchema and
     * the service id.
     */
    fun getCategoryCourse() {
        ApiService.apiInterface
            .courseCategories(RequestBody.create(MultipartBody.FORM, categories),mPageCounter.toString(),
                AppSchema.instance.PAGINATION_LIMIT.toString(), AppConfigConst.serviceId)
                .enqueue(object : Callback<JsonObject>{
                    override fun onResponse(call: Call<JsonObject>, responseBody: Response<JsonObject>) {
                        if (responseBody.isSuccessful) {
                            if (responseBody.body() != null) {
                                try {
                                    // A success value of 1 means the data array holds the
                                    // requested page.
                                    if (responseBody.body()!!.getSuccess().success == 1) {
                                        mEndless.setLoading(false)
                                        view!!.refresh_category_course.isRefreshing = false
                                        Utils.show(false, view!!.pv_category_course)
                                        Utils.show(false, view!!.pvPagination)

                                        val data = ExpensiveObject.mGson.fromJson(responseBody.body()!!.getDataArray().asJsonArray, Array<EducationCourse>::class.java).toList()
                                        // Rows are appended to the existing ones; initView and
                                        // refresh clear the list first.
                                        adapter.loadData(data)

                                        // An empty first page shows the empty-state view instead
                                        // of a blank grid.
                                        if (data.isEmpty() && mPageCounter == 1)
                                            Utils.show(true, view!!.category_course_empty)
                                        // An empty later page means no more pages, so stop further loading
                                        else if (data.isEmpty())
                                            mEndless.setLoading(true)
                                    } else {
                                        // Captured before handleErrorResponse resets the flag. A
                                        // server error during paging is silent, while other server
                                        // errors show the server's message.
                                        val paging = mEndless.isLoading
                                        handleErrorResponse(false)
                                        if (!paging) Utils.showMessage(requireContext(),responseBody.body()!!.getError().message.toString(), "", getString(R.string.ok))
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } else {
                                handleErrorResponse()
                            }
                        } else {
                            handleErrorResponse()
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        try {
                            // On a network failure the progress views are left as they are, and
                            // the error screen's retry action repeats the request with the current
                            // page counter.
                            ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), getString(R.string.connection_error_message)) {
                                getCategoryCourse()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

}
