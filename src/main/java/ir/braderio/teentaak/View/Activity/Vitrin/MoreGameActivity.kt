/*
 * Lists the games for one showcase tag in a pull-to-refresh grid, following the same flow as the
 * book list. The tag is read from DataLoader, initView sends the request with kind "1", and the
 * activity itself handles the Retrofit reply. Successful replies are parsed from the "game" array
 * into a 4-column RTL grid through MoreAdapter.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameMoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.StatusBarUtil

import kotlinx.android.synthetic.main.activity_game_more.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreGameActivity : AppCompatActivity(), Callback<JsonObject> {
    private val adapter = MoreAdapter()
    private var tag: Tag = Tag()
    private var categoryId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_more)
        StatusBarUtil.setColor(this,resources.getColor(R.color.transparent),0)
        StatusBarUtil.setLightMode(this)
        img_background_loading.setBackgroundResource(R.color.transparent)
        // The header title and the request id both come from this tag, read once at creation.
        tag = DataLoader.instance.vitrinTag
        categoryId = AppConfigConst.game_category_id.orEmpty()
        initView()
    }

    fun initView() {
        tv_vitrin_header_title.text= tag.title
        imv_vitrin_back.setOnClickListener {
            onBackPressed()
        }

        Utils.show(false, imv_vitrin_share)
        adapter.removeAllData()

        Utils.show(true, pv_game_more_loading)

        // Throws if tag.id or AppConfigConst.vitrin_is_banner is null, since both are
        // force-unwrapped.
        ApiService.apiInterface.getVitrinTag("1", tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this)
        refresh_game_more.setOnRefreshListener {
            // Cleared first so the old list disappears while the new request is pending.
            adapter.removeAllData()
            refresh_game_more.isRefreshing = true
            Utils.show(true, pv_game_more_loading)
            ApiService.apiInterface.getVitrinTag("1", tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this)
        }
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Indicators are hidden before any check, so every reply path, including a parse failure,
        // ends with them off.
        Utils.show(false, pv_game_more_loading)
        refresh_game_more.isRefreshing = false
        // Unlike the book list, a non-2xx or empty reply returns silently with no error message.
        if (!response.isSuccessful || response.body() == null) {
            return
        }
        try {
            // Only success == 1 is read as data; any other value shows the error message the
            // server sent.
            if (response.body()!!.getSuccess().success == 1) {
                val list = ExpensiveObject.mGson.fromJson(response.body()!!.getData().get("game").asJsonArray, Array<Game>::class.java).toList()
                rc_game_more.layoutManager = RtlGrid(this,4)
                // Registration and attachment run again on every successful reply, each refresh
                // included.
                adapter.register(RegisterItem(R.layout.row_media_game_more, GameMoreAdapter::class.java))
                adapter.startAnimPosition(1)
                adapter.loadData(list)
                adapter.attachTo(rc_game_more)
            } else {
                Utils.showMessage(this, response.body()!!.getError().message.toString(), "", getString(R.string.ok))
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Clears the loading views and shows a generic server error.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        refresh_game_more.isRefreshing = false
        Utils.show(false, pv_game_more_loading)
        Utils.showMessage(this, getString(R.string.server_error), "", getString(R.string.ok))
    }
}
