/*
 * Lists the books for one showcase tag in a pull-to-refresh grid. The tag comes from
 * DataLoader.instance.vitrinTag when the screen is created, and initView requests that tag's items
 * with kind "2". This activity receives the reply itself as the Retrofit callback. onResponse
 * parses the "book" array and binds it through MoreAdapter into a 3-column RTL grid, and a
 * pull-to-refresh clears the adapter and sends the same request again.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.BookMoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.StatusBarUtil

import kotlinx.android.synthetic.main.activity_book_more.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreBookActivity : AppCompatActivity(), Callback<JsonObject> {
    /**
     * One adapter lives for the whole activity; each load empties it first and refills it in
     * onResponse.
     */
    private val adapter = MoreAdapter()
    private var tag: Tag = Tag()
    private var categoryId: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_more)
        StatusBarUtil.setColor(this,resources.getColor(R.color.transparent),0)
        StatusBarUtil.setLightMode(this)
        img_background_loading.setBackgroundResource(R.color.transparent)
        // Read once here; the header title and the request id both come from this tag.
        tag = DataLoader.instance.vitrinTag
        categoryId = AppConfigConst.book_category_id.orEmpty()

        initView()
    }


    fun initView() {
        tv_vitrin_header_title.text= tag.title
        imv_vitrin_back.setOnClickListener {
            onBackPressed()
        }

        Utils.show(false, imv_vitrin_share)

        adapter.removeAllData()
        Utils.show(true, pv_book_more_loading)
        // tag.id and AppConfigConst.vitrin_is_banner are force-unwrapped, so either being null
        // throws here.
        ApiService.apiInterface.getVitrinTag("2", tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this)
        refresh_book_more.setOnRefreshListener {
            // Emptied before the new request so stale books are not shown while the reply is
            // pending.
            adapter.removeAllData()
            refresh_book_more.isRefreshing = true
            Utils.show(true, pv_book_more_loading)
            ApiService.apiInterface.getVitrinTag("2", tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this)
        }
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // An unsuccessful or empty response hides the progress view, stops the refresh spinner
        // and shows a generic error.
        if (!response.isSuccessful || response.body() == null) {
            refresh_book_more.isRefreshing = false
            Utils.show(false, pv_book_more_loading)
            Utils.showMessage(this, getString(R.string.server_error), "", getString(R.string.ok))
            return
        }
        try {

            // Loading indicators are cleared before parsing, so a parse failure caught below
            // leaves the screen idle with no message.
            refresh_book_more.isRefreshing = false
            Utils.show(false, pv_book_more_loading)

            // The HTTP call can succeed while the server reports failure; only success == 1 is
            // treated as data, and any other value shows the server's error message.
            if (response.body()!!.getSuccess().success == 1) {
                val list =
                    ExpensiveObject.mGson.fromJson(response.body()!!.getData().get("book").asJsonArray, Array<Book>::class.java).toList()
                rc_book_more.layoutManager= RtlGrid(this, 3)

                // Registration, layout manager and attachment are repeated on every successful
                // response, including each refresh.
                adapter.register(RegisterItem(R.layout.row_media_book_more, BookMoreAdapter::class.java))
                adapter.startAnimPosition(1)
                adapter.loadData(list)
                adapter.attachTo(rc_book_more)

            } else {
                Utils.showMessage(this, response.body()!!.getError().message.toString(), "", getString(R.string.ok))
            }
        } catch (ignore: Exception) {

        }


    }

    /**
     * Network failures stop the spinner, hide the progress view and show a generic error.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        refresh_book_more.isRefreshing = false
        Utils.show(false, pv_book_more_loading)
        Utils.showMessage(this, getString(R.string.server_error), "", getString(R.string.ok))
    }
}
