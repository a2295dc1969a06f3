/*
 * Shows a paged two-column list of education courses for the order string passed in the fragment
 * arguments. Setup reads the arguments, fetches the first page, then registers the row layout and
 * attaches the endless-scroll listener. getCourses() always requests the page held in
 * mPageCounter. Pull-to-refresh resets that counter to 1 and clears the adapter, and scrolling to
 * the end increments it. Each response hands its rows to the adapter and uses mEndless's loading
 * flag to allow or block the next load-more.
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
import kotlinx.android.synthetic.main.frg_education_course_list.view.*
import retrofit2.Call
import retrofit2.Response

class EducationCourseListFragment : BaseFragment() {

    /**
     * Created in setRecyclerViewPagination; resetPaginationValues and getCourses's success path
     * use it, so it must be set before either runs.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    var adapter = MoreAdapter()
    /**
     * One-based page number sent to the server, so the first request asks for page 1.
     */
    var mPageCounter = 1
    /**
     * Stays empty unless the "key_id" argument is supplied.
     */
    private var order = ""
    override fun getLayoutId(): Int {
        return R.layout.frg_education_course_list
    }

    /**
     * initView must run before setRecyclerViewPagination, because the scroll listener reads the
     * layout manager that initView installs.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()
    }

    private fun initBundle() {
        arguments?.let {
            // The "" default makes the result non-null, so a missing key also leaves order empty.
            it.getString("key_id","").let { id ->
                order = id
            }
        }
    }

    /**
     * Starts the first fetch right away, while the progress view is shown.
     */
    fun initView() {
        mPageCounter = 1
        adapter.removeAllData()
        Utils.show(true,view!!.pv_education_course)
        getCourses()

        // Refresh clears the adapter and resets the page to 1, so the reload replaces the old rows
        // instead of appending to them.
        view!!.refresh_education_course.setOnRefreshListener {

            Utils.show(true,view!!.pv_education_course)
            adapter.removeAllData()
            view!!.refresh_education_course.isRefreshing = true
            resetPaginationValues()
            getCourses()

        }
        view!!.rc_education_course.adapter = adapter
        view!!.rc_education_course.layoutManager = RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)

    }

    /**
     * Clearing the loading flag lets load-more work again after an earlier empty page blocked it.
     */
    private fun resetPaginationValues() {
        mEndless.setLoading(false)
        mPageCounter = 1
    }

    private fun initRecyclerView() {
        adapter.run {
            register(RegisterItem(R.layout.row_education_course, MoreEducationCourseAdapter::class.java))
            startAnimPosition(1)
        }
        adapter.attachTo(view!!.rc_education_course)
    }

    private fun setRecyclerViewPagination() {
        val layoutManager = view!!.rc_education_course.layoutManager!!
        mEndless = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore() {
                // Setting the flag before fetching stops further scroll events from firing
                // duplicate requests until the response clears it.
                mEndless.setLoading(true)
                // The first load-more raises the counter from 1 to 2, so the second page is
                // requested.
                mPageCounter += 1
                view!!.pvPagination.visibility = View.VISIBLE
                getCourses()
            }

            // Left empty; only onLoadMore drives paging.
            override fun onScrolled(at: Int) {
            }
        }
        view!!.rc_education_course.addOnScrollListener(mEndless)
    }

    private fun getCourses() {
        // The page number and the PAGINATION_LIMIT page size are sent as strings, together with
        // order and the service id.
        ApiService.apiInterface.getCourseListLog(order,mPageCounter.toString(),AppSchema.instance.PAGINATION_LIMIT.toString(),AppConfigConst.serviceId).enqueue(object : retrofit2.Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        // When success is not 1, the server's error message is shown and the list
                        // is left as it is.
                        if (response.body()!!.getSuccess().success!=1)
                            Utils.showMessage(context!!,response.body()!!.getError().message.toString(), "",context!!.getString(R.string.ok))
                        else {
                            Utils.show(false, view!!.pv_education_course)
                            Utils.show(false, view!!.pvPagination)
                            view!!.refresh_education_course.isRefreshing = false
                            // Parses the data array into EducationCourse objects. If parsing
                            // throws, the catch below only prints the stack trace.
                            val result = ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray().asJsonArray, Array<EducationCourse>::class.java).toList()
                            adapter.loadData(result)
                            mEndless.setLoading(false)

                            // An empty first page shows the education_course view. An empty later
                            // page means the end of the list was reached.
                            if(result.isEmpty() && mPageCounter==1){
                                Utils.show(true, view!!.education_course)
                            }else if(result.isEmpty()){
                                // No more pages: keep the scroll listener from loading again
                                mEndless.setLoading(true)
                            }
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                try {
                    Utils.show(false, view!!.pv_education_course)
                    view!!.refresh_education_course.isRefreshing = false
                    // The retry callback repeats the same request with the current page number.
                    ErrorConnectionFragment.show(TempViews.frm_main_container,
                            requireActivity(),
                            getString(R.string.connection_error_message)) {
                        getCourses()
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        })
    }

    companion object {
        /**
         * Stores orderList under "key_id", the key that initBundle reads back.
         */
        fun newInstance(orderList: String): EducationCourseListFragment {
            val bundle = Bundle().apply {
                putString("key_id",orderList)
            }
            val fragment = EducationCourseListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
