/*
 * Loads and shows the video items for the tag held in DataLoader.vitrinTag. onCreate reads that
 * tag and calls initView, which clears the adapter, shows the loading view and enqueues
 * getVitrinTag with this activity as the Retrofit callback. Pull-to-refresh repeats that request.
 * onResponse decodes the "video" array into Video objects and binds them through the shared
 * MoreAdapter, while onFailure clears the indicators and shows a server error dialog. Unlike the
 * music screen, this activity does not listen on EventBus.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.VideoMoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.StatusBarUtil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreVideoActivity : AppCompatActivity(), Callback<JsonObject> {
    /**
     * A single adapter serves every load, and removeAllData runs before each request so a refresh
     * shows only the newly fetched items.
     */
    private val adapter = MoreAdapter()
    /**
     * Set from DataLoader in onCreate before initView runs, since initView reads both its title
     * and its id.
     */
    private var tag = Tag()
    private var categoryId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Applied before super.onCreate so the layout inflated by setContentView is laid out
        // left-to-right.
        window.decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_more)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this)
        findViewById<AppCompatImageView>(R.id.img_background_loading).setBackgroundResource(R.color.transparent)

        tag = DataLoader.getInstance().vitrinTag
        categoryId = AppConfigConst.video_category_id.orEmpty()
        initView()

    }

    /**
     * Called only from onCreate here. It sets up the header and the back button, starts the first
     * fetch and installs the refresh listener.
     */
    fun initView(){
        findViewById<MTextView>(R.id.tv_vitrin_header_title).setText(tag!!.title);

        findViewById<AppCompatImageView>(R.id.imv_vitrin_back).setOnClickListener {
            onBackPressed()
        }
        Utils.show(false, findViewById<AppCompatImageView>(R.id.imv_vitrin_share))

        adapter.removeAllData()
        Utils.show(true, findViewById<View>(R.id.pv_video_more_loading))
        // The first argument "3" and the tag id are passed as given, and the answer comes back to
        // this activity's onResponse or onFailure.
        ApiService.getApiInterface().getVitrinTag("3",tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this@MoreVideoActivity)

        // A pull repeats the initial load: it clears the items, keeps the spinner on and sends the
        // same request again.
        findViewById<SwipeRefreshLayout>(R.id.refresh_video_more).setOnRefreshListener {
            adapter.removeAllData()
            findViewById<SwipeRefreshLayout>(R.id.refresh_video_more).setRefreshing(true)
            Utils.show(true, findViewById<View>(R.id.pv_video_more_loading))
            ApiService.getApiInterface().getVitrinTag("3",tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this@MoreVideoActivity)
        }

    }

    /**
     * The loading view and refresh spinner are cleared on every response.
     */
    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        if (response.isSuccessful && response.body() != null) {
            try {
                // Hidden before decoding so that a later exception caught below still leaves no
                // indicator running.
                Utils.show(false, findViewById<View>(R.id.pv_video_more_loading))
                findViewById<SwipeRefreshLayout>(R.id.refresh_video_more).setRefreshing(false)
                // A success value of exactly 1 is required; null or anything else shows the error
                // message taken from the response body.
                if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                    // The "video" array in the data object is decoded by the shared Gson instance
                    // into Video objects and turned into a List for loadData.
                    val videoList: List<Video> = ExpensiveObject.mGson.fromJson(
                        response.body()!!.getData().get("video").getAsJsonArray(),
                        Array<Video>::class.java
                    ).toList()
                    findViewById<RecyclerView>(R.id.rc_video_more).setLayoutManager(
                        RtlGrid(
                            this@MoreVideoActivity,
                            3
                        )
                    )


                    // Each successful response registers the video row layout with
                    // VideoMoreAdapter, sets the list's layout manager and then loads and
                    // attaches, so registration always comes before loadData.
                    adapter.register(
                        RegisterItem(
                            R.layout.row_media_video_more,
                            VideoMoreAdapter::class.java
                        )
                    )

                    adapter.startAnimPosition(1)
                    adapter.loadData(videoList)
                    adapter.attachTo(findViewById<RecyclerView>(R.id.rc_video_more))
                } else {
                    Utils.showMessage(
                        this@MoreVideoActivity,
                        response.body()!!.getError().message.toString(),
                        "",
                        getString(R.string.ok)
                    )
                }
            } catch (ex: java.lang.Exception) {
            }
        } else {
            Utils.show(false, findViewById<View>(R.id.pv_video_more_loading))
            findViewById<SwipeRefreshLayout>(R.id.refresh_video_more).setRefreshing(false)
        }
    }

    /**
     * On failure the loading indicators are cleared and the server error dialog is shown.
     */
    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
        Utils.show(false, findViewById<View>(R.id.pv_video_more_loading))
        findViewById<SwipeRefreshLayout>(R.id.refresh_video_more).setRefreshing(false)
        Utils.showMessage(this, getString(R.string.server_error), "", getString(R.string.ok))
    }

}
