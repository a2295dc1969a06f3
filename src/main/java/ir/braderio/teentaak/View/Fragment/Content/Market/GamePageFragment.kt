/*
 * Loads one showcase page of game tags from the server and shows them in a pull-to-refresh list.
 * The page id comes in through the fragment arguments set by newInstance, and initBundle copies it
 * into pageId. initView clears the adapter and sends getVitrinPage with this fragment as the
 * callback. onResponse parses the data array into Tag rows and binds them through MoreAdapter,
 * while onFailure hides the loading views and shows a server error dialog. A pull to refresh
 * repeats the same request.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameMediaAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import kotlinx.android.synthetic.main.frg_game_page.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own Retrofit callback, so every request that initView sends ends in
 * onResponse or onFailure here.
 */
class GamePageFragment : BaseFragment(), Callback<JsonObject> {
    // region data
    private val adapter = MoreAdapter()
    private var gameList: List<Tag> = arrayListOf()
    /**
     * Stays empty if no "key_id" argument was supplied, and in that case the request is sent with
     * an empty id.
     */
    private var pageId = ""
    // endregion

    companion object {
        /**
         * The argument key must match the key that initBundle reads.
         */
        fun newInstance(id: String): GamePageFragment {
            val args = Bundle()
            args.putString("key_id", id)
            val fragment = GamePageFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.frg_game_page
    }


    // region init
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // Sets the shared global media type before the first request is sent.
        AppConfigConst.mediaType = VitrinTypes.vitrin_game.value
        try {
            initView()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        try {
            // Clears the rows and shows the loading view before requesting again; the spinner is
            // switched off only by onResponse or onFailure.
            refresh_game_page.setOnRefreshListener {
                adapter.removeAllData()
                Utils.show(true, pv_game_page_loading)
                refresh_game_page.isRefreshing = true
                initView()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initBundle() {
        arguments?.let {
            pageId = it.getString("key_id", "")
        }
    }

    // endregion


    //region Server
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        try {
            refresh_game_page.isRefreshing = false
            Utils.show(false, pv_game_page_loading)
            Utils.showMessage(
                activity!!,
                activity!!.getString(R.string.server_error),
                "",
                activity!!.getString(R.string.ok)
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful && response.body() != null) {
            try {
                // The spinner and loading view are cleared here on a successful HTTP response with a
                // body; a failed call is handled in onFailure, a non-2xx or empty body in the else below.
                refresh_game_page.isRefreshing = false
                Utils.show(false, pv_game_page_loading)

                // Only a success flag of exactly 1 binds data; any other value shows the error
                // message from the body in a dialog.
                if (response.body()!!.getSuccess().success == 1) {
                    val game =
                        ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray(), Array<Tag>::class.java)
                    gameList = game.toList()

                    // The layout manager, the row registration and the attach run on every
                    // successful response, including each refresh.
                    rc_game_page.layoutManager = LinearLayoutManager(activity!!)
                    adapter.register(RegisterItem(R.layout.row_category_vitrin, GameMediaAdapter::class.java))
                    adapter.startAnimPosition(1)
                    adapter.loadData(gameList)
                    adapter.attachTo(rc_game_page)

                    // Toggles the empty view by count: zero tags shows it, and one or more hides
                    // it.
                    if (gameList.isEmpty()){
                        Utils.show(true, empty_game_page_data)
                    }else{
                        Utils.show(false, empty_game_page_data)
                    }
                } else {
                    Utils.showMessage(
                        activity!!,
                        response.body()!!.getError().message.toString(),
                        "",
                        activity!!.getString(R.string.ok)
                    )
                }
            } catch (ex: Exception) {
            }
        } else try { refresh_game_page.isRefreshing = false; Utils.show(false, pv_game_page_loading) } catch (ex: Exception) {}
    }

    private fun initView() {
        try {
            adapter.removeAllData()
            // Any exception thrown while building or enqueuing the call is only printed. The
            // actual outcome arrives later through the callbacks.
            ApiService.apiInterface.getVitrinPage("1", pageId).enqueue(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


    }
    //endregion
}
