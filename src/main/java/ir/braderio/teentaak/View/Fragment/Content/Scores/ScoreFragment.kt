/*
 * Loads the user's scores from the API and shows them as a one-column list with pull-to-refresh.
 * initializer sets the toolbar title and calls initView, which starts callApi; the fragment is its
 * own Retrofit callback, so results arrive in onResponse and onFailure. The scores field holds the
 * last loaded list, and the row click listener uses adapter positions to index into it. Any
 * failure shows a connection-error view whose retry runs callApi again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Scores

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.Score.ScoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Score
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import kotlinx.android.synthetic.main.frg_score.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScoreFragment : BaseFragment(), Callback<JsonObject> {

    /**
     * One adapter lasts as long as the fragment: callApi empties it, and each successful response
     * registers the row type, loads the data and attaches it again.
     */
    private val adapter = MoreAdapter()
    /**
     * Replaced on every successful load; the click handler reads scores[position], so its order
     * must match the rows passed to loadData.
     */
    private var scores: List<Score> = ArrayList()
    private val onClick = object : MoreClickListener {

        override fun onItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.ll_all_score -> {
                    // user_point is compared as the string "0", so a program where the user has no
                    // points shows a message instead of opening its detail.
                    if (scores[position].user_point == "0") {
                        Utils.showMessage(
                            activity!!,
                            getString(R.string.program_score_empty),
                            "",
                            getString(R.string.ok)
                        )
                    } else {
                        // program_id is force-unwrapped, so a row with a null id throws here.
                        mFragmentNavigation.pushFragment(ProgramScoreFragment.newInstance(scores[position].program_id!!))
                    }
                }
            }
        }

        override fun onItemLongClick(view: View, position: Int): Boolean =false

        override fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean = true
    }

    companion object {
        /**
         * The argument bundle stays empty, since the fragment takes no parameters.
         */
        fun newInstance(): ScoreFragment {
            val args = Bundle()
            val fragment = ScoreFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.frg_score

    override fun initializer(savedInstanceState: Bundle?) {
        setToolbarData(getString(R.string.all_score))
        initView()
    }

    fun initView() {
        // The first load starts before the refresh listener is set, so the list loads without a
        // swipe.
        callApi()
        refresh_score.setOnRefreshListener(object :SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                refresh_score.isRefreshing = true
                callApi()
            }

        })
    }

    private fun callApi() {
        // Old rows are cleared first, so the list stays empty while the request runs.
        adapter.removeAllData()
        Utils.show(true, pv_score_loading)
        // enqueue is asynchronous, and on Android Retrofit delivers the callback on the main
        // thread, so onResponse can update views directly.
        ApiService.getApiInterface().getScores().enqueue(this)
    }

    /**
     * Retrofit callback for getScores.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful && response.body() != null) {
            try {
                Utils.show(false, pv_score_loading)
                refresh_score.isRefreshing=false
                // A success value of 1 means the data array can be parsed; any other value shows
                // the server's error message.
                val objResponse = getSuccess(response.body()!!)
                when (objResponse.success) {
                    1 -> {
                        val data = ExpensiveObject.mGson.fromJson(
                            getDataArray(response.body()!!), Array<Score>::class.java
                        )
                        scores = data.asList()
                        // A span count of 1 makes the grid a single-column list.
                        val layoutManager = GridLayoutManager(
                            activity,
                            1
                        )
                        rc_score.layoutManager = layoutManager

                        adapter.apply {
                            register(
                                RegisterItem<ScoreAdapter>(
                                    R.layout.row_score,
                                    ScoreAdapter::class.java,
                                    onClick
                                )
                            )
                            startAnimPosition(1)
                            loadData(scores)
                            attachTo(rc_score)
                        }

                    }
                    else -> {
                        Utils.showMessage(
                            requireActivity(),
                            getError(response.body()!!).message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            } catch (e: Exception) {
                // The loading views were already hidden before parsing, so an exception here
                // leaves an empty list and no message.
                e.printStackTrace()
            }
        } else {
            // An HTTP error or an empty body stops the loading views and reports as a failure.
            Utils.show(false, pv_score_loading)
            refresh_score?.isRefreshing = false
            // Sends HTTP errors through the same connection-error path as network failures.
            onFailure(call, Throwable())
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // requireActivity would throw once the fragment is detached, so late callbacks stop here.
        if (!isAdded) return
        ErrorConnectionFragment.show(
            TempViews.frm_main_container,
            requireActivity(),
            getString(R.string.connection_error_message),
            mListener = { callApi() }
        )
    }
}
