/*
 * Shows one teacher's courses in a two-column grid that loads more pages from the server as the
 * user scrolls. initializer reads the teacher id from the arguments, fetches page 1, sets up
 * pull-to-refresh, registers the row type, and then attaches an endless-scroll listener that
 * requests each further page. All of these share mPageCounter, the adapter's rows and the
 * listener's loading flag. A successful reply adds its rows and clears the loading flag, while a
 * failed one rolls the page number back.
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
import ir.braderio.teentaak.base.AppSchema
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import kotlinx.android.synthetic.main.frg_category_course.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CourseListTeacherFragment : BaseFragment() {

    /**
     * Assigned in setRecyclerViewPagination. Its loading flag both blocks duplicate requests and,
     * once a page comes back empty, stops any further ones.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private var adapter = MoreAdapter()
    /**
     * 1-based page number sent with each request. Load-more raises it, and a failure lowers it
     * again.
     */
    private var mPageCounter = 1
    /**
     * Stays empty unless the arguments carry "key_id", which newInstance sets.
     */
    private var teacherId = ""


    override fun getLayoutId(): Int = R.layout.frg_category_course

    /**
     * The order matters: setRecyclerViewPagination reads the layout manager that initView
     * installs.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()
    }

    private fun initBundle() {
        arguments?.let {
            teacherId = it.getString("key_id", "")
        }
    }

    fun initView() {
        mPageCounter = 1; adapter.removeAllData()
        Utils.show(true, pv_category_course)
        getTeacherCourse()
        // Clears the rows and resets to page 1. resetPaginationValues also clears the loading
        // flag, so paging resumes after an earlier empty page had stopped it.
        refresh_category_course.setOnRefreshListener {
            Utils.show(true, pv_category_course)
            adapter.removeAllData()
            refresh_category_course.isRefreshing = true
            resetPaginationValues()
            getTeacherCourse()
        }

        rc_category_course.adapter = adapter
        rc_category_course.layoutManager = RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)
    }

    private fun resetPaginationValues() {
        mEndless.setLoading(false); mPageCounter = 1
    }

    /**
     * Undoes a failed request. For example, if load-more moved to page 3 and that request fails,
     * the counter returns to 2, so the next scroll asks for page 3 again. The counter never drops
     * below 1.
     */
    private fun onLoadFailed() {
        try {
            Utils.show(false, pv_category_course)
            Utils.show(false, pvPagination)
            refresh_category_course.isRefreshing = false
            if (mPageCounter > 1) mPageCounter -= 1
            mEndless.setLoading(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initRecyclerView() {
        adapter.register(
            RegisterItem(
                R.layout.row_education_course,
                MoreEducationCourseAdapter::class.java
            )
        )
        adapter.startAnimPosition(1)
        adapter.attachTo(rc_category_course)
    }

    private fun setRecyclerViewPagination() {
        val layoutManager = rc_category_course.layoutManager
        // The !! depends on initView having set the layout manager first.
        mEndless = object : EndlessRecyclerViewScrollListener(layoutManager!!) {
            override fun onScrolled(position: Int) {
            }

            // Loading is set before the request so that further scroll events do not ask for the
            // same page while it is in flight.
            override fun onLoadMore() {
                mEndless.setLoading(true)
                mPageCounter += 1
                pvPagination.visibility = View.VISIBLE
                getTeacherCourse()
            }

        }
        rc_category_course.addOnScrollListener(mEndless)
    }

    /**
     * Sends the teacher id, the current page, the page size from AppSchema and the service id, all
     * as strings.
     */
    private fun getTeacherCourse() {
        ApiService.getApiInterface().getCourseListTeacher(
            teacherId,
            mPageCounter.toString(),
            AppSchema.getInstance().PAGINATION_LIMIT.toString(),
            AppConfigConst.getServiceId()
        ).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        // A successful HTTP reply can still carry a success value other than 1. In
                        // that case the page is rolled back and the server's error message is
                        // shown.
                        if (response.body()!!.getSuccess().success == 1) {
                            Utils.show(false, pv_category_course)
                            Utils.show(false, pvPagination)
                            refresh_category_course.isRefreshing = false
                            val resultNewsList = ExpensiveObject.mGson
                                .fromJson(
                                    response.body()!!.getDataArray().asJsonArray,
                                    Array<EducationCourse>::class.java
                                ).toList()
                            adapter.loadData(resultNewsList)
                            mEndless.setLoading(false)
                            // An empty first page means the teacher has no courses, so the empty
                            // view is shown. An empty later page means the list has ended.
                            if (resultNewsList.isEmpty() && mPageCounter == 1) {
                                Utils.show(true, category_course_empty)
                            } else if (resultNewsList.isEmpty()) {
                                // No more pages; keep the listener from requesting further ones
                                mEndless.setLoading(true)
                            }
                        } else {
                            // The body was checked as non-null above, so the error message is read
                            // from that same body.
                            onLoadFailed()
                            Utils.showMessage(
                                requireContext(),
                                response.body()!!.getError().message.toString(), "", getString(R.string.ok)
                            )
                        }
                    } catch (e: Exception) {
                        // A parse error here is only logged, so the progress views may stay
                        // visible.
                        e.printStackTrace()
                    }
                } else {
                    onLoadFailed()
                }
            }

            // Transport failures get the same rollback as a rejected reply, followed by a generic
            // server-error dialog.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                onLoadFailed()
                try {

                    Utils.showMessage(
                        requireContext(),
                        getString(R.string.server_error), "", getString(R.string.ok)
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

    }

    companion object {
        fun newInstance(idTeacher: String): CourseListTeacherFragment {
            val bundle = Bundle()
            // Uses the same key that initBundle reads back.
            bundle.putString("key_id", idTeacher)
            val fragment = CourseListTeacherFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
