/*
 * Shows a two-column grid of courses that the server returns for a list of tags passed in the
 * fragment arguments, loading them one page at a time. The initializer reads the tags, clears the
 * list and requests page one, binds the adapter and grid, then attaches an endless-scroll listener
 * that raises mPageCounter and calls getEducationTags again. getEducationTags posts the tags with
 * the current page and limit, and its callback hides the spinners, appends results and steps the
 * counter back on error replies. Pull-to-refresh clears the data and restarts from page one, and
 * the listener's loading flag gates further page requests.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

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
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EducationTagsFragment() : BaseFragment() {

    /**
     * One adapter instance lives for the whole fragment, so every refresh must call removeAllData
     * before page one is loaded again.
     */
    var adapter: MoreAdapter = MoreAdapter()
    lateinit var mEndless: EndlessRecyclerViewScrollListener
    /**
     * The one-based page number sent to the server. It is raised in onLoadMore, stepped back on
     * error replies and reset to 1 on refresh.
     */
    var mPageCounter = 1

    override fun getLayoutId(): Int {
        return R.layout.frg_education_tags
    }

    /**
     * Order matters: tags must be read before initView fires the first request, and the grid
     * layout manager set in initView must exist before setRecyclerViewPagination reads it with a
     * non-null assertion.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        initRecyclerView()
        setRecyclerViewPagination()
    }

    /**
     * Filled only by initBundle, from the "key_data" list that newInstance stores.
     */
    private lateinit var tags: ArrayList<String>

    private fun initBundle() {
        val bundle = this.arguments
        if (bundle != null) {
            tags = bundle.getSerializable("key_data") as ArrayList<String>
        }
    }

    fun initView() {
        mPageCounter = 1
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_education_tags))
        getEducationTags()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_education_tags)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                // Shows both spinners, drops the loaded rows and resets paging, so the request
                // below fetches page one again.
                override fun onRefresh() {
                    Utils.show(true, requireView().findViewById(R.id.pv_education_tags))
                    adapter.removeAllData()
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_education_tags).isRefreshing =
                        true
                    resetPaginationValues()
                    getEducationTags()
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rc_education_tags).apply {
            adapter = this@EducationTagsFragment.adapter
            // The layout manager is a two-span vertical grid.
            layoutManager = RtlGrid(requireContext(), 2, RecyclerView.VERTICAL, false)
        }
    }

    /**
     * Clearing the loading flag lets the scroll listener request pages again after a refresh.
     */
    private fun resetPaginationValues() {
        mEndless.setLoading(false)
        mPageCounter = 1
    }

    private fun initRecyclerView() {
        adapter.apply {
            register(RegisterItem(R.layout.row_education_course, MoreEducationCourseAdapter::class.java))
            startAnimPosition(1)
        }.attachTo(requireView().findViewById(R.id.rc_education_tags))
    }

    private fun setRecyclerViewPagination() {

        mEndless = (object :
            EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_education_tags).layoutManager!!) {
            override fun onLoadMore() {
                // The load is marked busy before the page number is raised. Any response clears
                // the flag again.
                mEndless.setLoading(true)
                ++mPageCounter

                requireView().findViewById<ProgressView>(R.id.pvPagination).visibility =
                    View.VISIBLE
                getEducationTags()
            }

            override fun onScrolled(position: Int) {

            }
        })
        requireView().findViewById<RecyclerView>(R.id.rc_education_tags).addOnScrollListener(mEndless)
    }

    internal fun getEducationTags() {
        // The tags are sent in ArrayList.toString form. For example, ["math", "art"] becomes the
        // text "[math, art]".
        val body = RequestBody.create(MultipartBody.FORM, tags.toString())
        val apiService = ApiService.apiInterface.courseTags(
            body,
            mPageCounter.toString(),
            AppSchema.instance.PAGINATION_LIMIT.toString(),
            AppConfigConst.serviceId
        )
        apiService.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                try {
                    Utils.show(false, requireView().findViewById(R.id.pv_education_tags))
                    Utils.show(
                        false,
                        requireView().findViewById<ProgressView>(R.id.pvPagination)
                    )
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_education_tags).isRefreshing =
                        false
                    // The loading flag is cleared on every response, whether it succeeded or not.
                    mEndless.setLoading(false)
                    if (response.isSuccessful && response.body() != null) {
                        // When success is not 1, the server's error message is shown and the
                        // page counter steps back so the same page is asked for again.
                        if (response.body()!!.getSuccess().success != 1) {
                            // The guard keeps the counter from dropping below 1.
                            if (mPageCounter > 1) --mPageCounter
                            Utils.showMessage(
                                requireContext(),
                                response.body()!!.getError().message.toString(),
                                "",
                                getString(R.string.ok)
                            )
                        } else {
                            val list = ExpensiveObject.mGson.fromJson(
                                response.body()!!.getDataArray().asJsonArray,
                                Array<EducationCourse>::class.java
                            ).toList()
                            adapter.loadData(list)
                            mEndless.setLoading(false)
                            // An empty first page shows the empty-state view. An empty later page
                            // leaves loading set to true, so the listener asks for no further
                            // pages. For example, if page 3 returns [], page 4 is never requested.
                            if (list.isEmpty() && mPageCounter == 1) {
                                kotlin.run {
                                    Utils.show(
                                        true,
                                        requireView().findViewById(R.id.education_tags_empty)
                                    )
                                }
                            } else if (list.isEmpty()) {
                                mEndless.setLoading(true)
                            }
                        }
                    } else if (mPageCounter > 1) {
                        // If the HTTP call fails or the body is null, the counter steps back so
                        // the next scroll asks for the same page. For example, if page 2 fails,
                        // the counter returns to 1 and the next onLoadMore raises it to 2 again.
                        --mPageCounter
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network failure hides the first-page spinner and the refresh indicator, then
            // offers a retry screen in the main container.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                try {
                    Utils.show(false, requireView().findViewById(R.id.pv_education_tags))
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_education_tags).isRefreshing =
                        false

                    ErrorConnectionFragment.show(
                        TempViews.frm_main_container,
                        requireActivity(),
                        getString(R.string.connection_error_message),
                        {
                            // The retry reuses the current mPageCounter, so it asks again for the
                            // page that failed.
                            getEducationTags()
                        }
                    )


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    companion object {
        /**
         * The list is stored as a Serializable under "key_data", where initBundle reads it back.
         */
        fun newInstance(tagList: ArrayList<String>): EducationTagsFragment {
            val args = Bundle()
            args.putSerializable("key_data", tagList)
            val fragment = EducationTagsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
