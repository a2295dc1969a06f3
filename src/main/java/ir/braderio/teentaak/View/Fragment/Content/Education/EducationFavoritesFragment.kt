/*
 * Shows a refreshable two-column grid of education courses that the server returns for one
 * favorites type. A caller builds the fragment through newInstance, which stores the type under
 * "key_id"; initializer reads it back, starts the first request, and wires pull-to-refresh to
 * repeat the same request. getEducationFavorites shows a progress view, calls getCourseFavorites
 * with the type, and on a success flag of 1 decodes the data array into EducationCourse objects
 * and reloads the shared MoreAdapter. Any other flag shows the server's error message in a dialog,
 * while a network failure shows a retry screen that calls the request again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Adapter.Education.MoreEducationCourseAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EducationCourse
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

class EducationFavoritesFragment : BaseFragment() {
    /**
     * One adapter instance lives as long as the fragment, so every refresh reuses it instead of
     * building a new list.
     */
    private var adapter = MoreAdapter()
    /**
     * Favorites type sent with each request; initBundle fills it from the arguments, so it must
     * run before the first call.
     */
    private var type = ""
    override fun getLayoutId(): Int {
        return R.layout.frg_education_favorites
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // Runs first so the request below already carries the type from the arguments.
        initBundle()
        getEducationFavorites()
        (requireView().findViewById(R.id.refresh_education_favorites) as SwipeRefreshLayout).setOnRefreshListener {
            (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_education_favorites)).isRefreshing =
                true
            getEducationFavorites()
        }
    }


    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            // The key must match the one newInstance writes, or the type stays at its default.
            type = bundle.getString("key_id", "")
        }
    }

    companion object {
        /**
         * Factory that packs the type into the arguments, so it survives fragment recreation by
         * the system.
         */
        fun newInstance(typeFav: String): EducationFavoritesFragment {
            val args = Bundle()
            args.putString("key_id", typeFav)

            val fragment = EducationFavoritesFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun getEducationFavorites() {
        // The success and network-failure paths hide this progress view again.
        Utils.show(true, requireView().findViewById(R.id.pv_education_favorites))
        ApiService.apiInterface.getCourseFavorites(type)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Only an HTTP 2xx response with a non-null body is processed here.
                    if (response.isSuccessful && response.body() != null) {
                        // Catches JSON decoding errors and the IllegalStateException that
                        // requireView throws if the response arrives after the view is gone.
                        try {
                            // A flag of 1 is the only value treated as success; any other value
                            // goes to the error dialog.
                            if (response.body()!!.getSuccess().success == 1) {
                                Utils.show(
                                    false,
                                    requireView().findViewById(R.id.pv_education_favorites)
                                )
                                (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_education_favorites)).isRefreshing =
                                    false
                                // Gson decodes the data array into an EducationCourse array, which
                                // is then turned into a List for the adapter.
                                val my_item =
                                    ExpensiveObject.mGson.fromJson(
                                        response.body()!!.getDataArray().asJsonArray,
                                        Array<EducationCourse>::class.java
                                    ).toList()

                                requireView().findViewById<RecyclerView>(R.id.rc_education_favorites).adapter =
                                    adapter
                                requireView().findViewById<RecyclerView>(R.id.rc_education_favorites).layoutManager =
                                    RtlGrid(context!!, 2, RecyclerView.VERTICAL, false)
                                // Binds each item to row_education_course through
                                // MoreEducationCourseAdapter.
                                adapter.register(
                                    RegisterItem(R.layout.row_education_course, MoreEducationCourseAdapter::class.java)
                                )

                                adapter.startAnimPosition(1)
                                // Clearing first makes a refresh replace the old items instead of
                                // appending to them.
                                adapter.removeAllData()
                                adapter.loadData(my_item)
                                adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_education_favorites))
                            } else {
                                // Shows the server's error message with a single OK button.
                                Utils.showMessage(
                                    context!!, response.body()!!.getError().message.toString(),
                                    "",
                                    context!!.getString(R.string.ok)
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    try {
                        Utils.show(false, requireView().findViewById(R.id.pv_education_favorites))
                        (requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_education_favorites)).isRefreshing =
                            false
                        // The lambda is the retry action; it re-runs the whole request, including
                        // the progress view.
                        ErrorConnectionFragment.show(
                            TempViews.frm_main_container,
                            requireActivity(),
                            getString(R.string.connection_error_message)
                        ) {
                            getEducationFavorites()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }


}
