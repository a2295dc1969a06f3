/*
 * Fetches the score list for one program string and shows it in a single-column list with
 * pull-to-refresh. initializer reads the argument, sets the toolbar and starts the first request,
 * and each request first clears the adapter and shows the loading view. The fragment is its own
 * Retrofit callback: a success flag of 1 parses the data array into ProgramScore items and loads
 * them, any other flag shows the server's error message, and HTTP errors or transport failures
 * open a retry screen that calls the API again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Scores

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Adapter.Score.ProgramScoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.ProgramScore
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import kotlinx.android.synthetic.main.frg_program_score.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProgramScoreFragment : BaseFragment(), Callback<JsonObject> {
    private val adapter: MoreAdapter = MoreAdapter()
    /**
     * Replaced as a whole on each successful reply; empty until the first one arrives.
     */
    private var scores: List<ProgramScore> = ArrayList()
    private var program: String = ""

    override fun getLayoutId(): Int {
        return R.layout.frg_program_score
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        setToolbarData(getString(R.string.program_score))
        initView()
    }

    private fun initBundle() {
        arguments?.let {
            // With no argument, program stays the empty default and is still sent as the request
            // parameter.
            program = it.getString("key_data", "")
        }
    }

    fun initView() {
        callApi()
        refresh_program_score.setOnRefreshListener {
            refresh_program_score.isRefreshing = true
            callApi()
        }
    }

    private fun callApi() {
        // Clearing before each request keeps a refresh or retry from showing old rows next to new
        // ones.
        adapter.removeAllData()
        Utils.show(true, pv_program_score_loading)
        ApiService.apiInterface.getProgramScores(program).enqueue(this)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Non-2xx replies and empty bodies hide the loading view and show the retry screen.
        if (response.isSuccessful && response.body() != null) {
            try {
                Utils.show(false, pv_program_score_loading)
                refresh_program_score.isRefreshing = false
                if (getSuccess(response.body()!!).success == 1) {
                    scores =
                        ExpensiveObject.mGson.fromJson(
                            getDataArray(response.body()!!),
                            Array<ProgramScore>::class.java
                        ).toList()


                    // The layout manager and row registration are set again on every successful
                    // reply, including each refresh.
                    val manager = GridLayoutManager(activity, 1)
                    rc_program_score.layoutManager = manager
                    adapter.register(
                        RegisterItem(
                            R.layout.row_program_score,
                            ProgramScoreAdapter::class.java
                        )
                    )
                    adapter.startAnimPosition(1)
                    adapter.loadData(scores)
                    adapter.attachTo(
                        rc_program_score
                    )
                } else {
                    Utils.showMessage(
                        requireActivity(),
                        getError(response.body()!!).message.toString(),
                        "",
                        getString(R.string.ok)
                    )

                }
            } catch (e: Exception) {

            }

        } else {
            // The reply can arrive after the view is destroyed; returning here skips the view
            // updates and the retry screen.
            if (view == null) return
            Utils.show(false, pv_program_score_loading)
            refresh_program_score.isRefreshing = false
            // Sends HTTP errors down the same retry path as transport failures, with the HTTP
            // reason phrase as the message.
            onFailure(call, Throwable(response.message()))
        }

    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // The retry screen is placed in the main container held by TempViews, not in this
        // fragment's own layout.
        TempViews.frm_main_container.apply {
            ErrorConnectionFragment.show(
                this,
                requireActivity(),
                getString(R.string.connection_error_message)
            ) {
                // A retry reissues the same request, which clears the list and shows the loading
                // view again.
                callApi()
            }
        }
    }

    companion object {
        /**
         * Data becomes the program value passed to getProgramScores.
         */
        fun newInstance(Data: String) =
            ProgramScoreFragment().apply {
                arguments = Bundle().apply {
                    putString("key_data", Data)
                }
            }
    }
}
