/*
 * Loads and shows the music items for the tag held in DataLoader.vitrinTag. onCreate reads that
 * tag and calls initView, which clears the adapter, shows the loading view and enqueues
 * getVitrinTag with this activity as the Retrofit callback. Pull-to-refresh sends the same
 * request. onResponse decodes the "music" array and binds it through the shared MoreAdapter. While
 * resumed, the activity also reacts to loading events from the default EventBus, and a hideLoading
 * event reruns initView.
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
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.MusicMoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Vitrin.Music
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.StatusBarUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreMusicActivity : AppCompatActivity(), Callback<JsonObject> {
  /**
   * One adapter instance is kept for the whole activity, and every fetch path calls removeAllData
   * first, so reloaded items replace the old ones instead of being added after them.
   */
  private  val adapter = MoreAdapter()
    /**
     * Replaced in onCreate before initView runs; its title fills the header and its id is sent
     * with every request.
     */
    private var tag = Tag()
    private var categoryId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the inflated views lay out left-to-right
        // whatever the device locale.
        window.decorView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_more)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0);
        StatusBarUtil.setLightMode(this)

        findViewById<AppCompatImageView>(R.id.img_background_loading).setBackgroundResource(R.color.transparent)

        tag = DataLoader.getInstance().vitrinTag
        categoryId = AppConfigConst.music_category_id.orEmpty()
        initView()
    }

    /**
     * May run more than once, from onCreate and from a hideLoading event; each run clears the
     * list, sends a new request and replaces the refresh listener.
     */
    fun initView(){
        findViewById<MTextView>(R.id.tv_vitrin_header_title).setText(tag!!.title);

        findViewById<AppCompatImageView>(R.id.imv_vitrin_back).setOnClickListener {
            onBackPressed()
        }
        Utils.show(false, findViewById<AppCompatImageView>(R.id.imv_vitrin_share))


        adapter.removeAllData()
        Utils.show(true, findViewById<View>(R.id.pv_music_more_loading))
        // The loading view shown just above stays visible until onResponse or onFailure hides it.
        ApiService.getApiInterface().getVitrinTag("4",tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this@MoreMusicActivity)

        findViewById<SwipeRefreshLayout>(R.id.refresh_music_more).setOnRefreshListener {
            adapter.removeAllData()
            findViewById<SwipeRefreshLayout>(R.id.refresh_music_more).setRefreshing(true)
            Utils.show(true, findViewById<View>(R.id.pv_music_more_loading))
            ApiService.getApiInterface().getVitrinTag("4",tag.id!!,AppConfigConst.vitrin_is_banner!!).enqueue(this)
        }


    }
    /**
     * The spinner and refresh indicator are hidden on every response. After an HTTP error no
     * message is shown.
     */
    override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
        if (response.isSuccessful && response.body() != null) {
            try {
                // The indicators are hidden before decoding, so they stay cleared even when a
                // later step throws into the catch below.
                Utils.show(false, findViewById<View>(R.id.pv_music_more_loading))
                findViewById<SwipeRefreshLayout>(R.id.refresh_music_more).setRefreshing(false)
                // Only a success value of exactly 1 loads the list; null or any other value shows
                // the body's error message instead.
                if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                    // The shared Gson instance decodes the data object's "music" array into an
                    // Array<Music>, which is then copied into the List that loadData takes.
                    val userList: List<Music> = ExpensiveObject.mGson.fromJson(
                        response.body()!!.getData().get("music").getAsJsonArray(),
                        Array<Music>::class.java
                    ).toList()
                    findViewById<RecyclerView>(R.id.rc_music_more).setLayoutManager(
                        RtlGrid(
                            this@MoreMusicActivity,
                            3
                        )
                    );
                    // The row layout is paired with MusicMoreAdapter on each successful response,
                    // before the data is loaded and the adapter is attached to the list.
                    adapter.register(
                        RegisterItem(
                            R.layout.row_media_music_more,
                            MusicMoreAdapter::class.java
                        )
                    )

                    adapter.startAnimPosition(1)

                    adapter.loadData(userList)
                    adapter.attachTo(findViewById<RecyclerView>(R.id.rc_music_more))
                } else {
                    Utils.showMessage(
                        this@MoreMusicActivity,
                        response.body()!!.getError().message.toString(),
                        "",
                        getString(R.string.ok)
                    )
                }
            } catch (ex: java.lang.Exception) {
            }
        } else {
            Utils.show(false, findViewById<View>(R.id.pv_music_more_loading))
            findViewById<SwipeRefreshLayout>(R.id.refresh_music_more).setRefreshing(false)
        }
    }

    /**
     * Network or conversion failures hide the loading indicator and refresh spinner and show the
     * message dialog.
     */
    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
        Utils.show(false, findViewById<View>(R.id.pv_music_more_loading))
        findViewById<SwipeRefreshLayout>(R.id.refresh_music_more).setRefreshing(false)
        Utils.showMessage(this, getString(R.string.server_error), "", getString(R.string.ok))
    }

    override fun onPause() {
        super.onPause()
        // Matches the register call in onResume, so no events reach this activity while it is
        // paused.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }


    /**
     * Runs on the main thread. showLoading only shows the loading view. hideLoading hides it and
     * then calls initView, which shows it again and fetches the list anew. Any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(event: Event) {
        val message: String? = event.message
        if (message.equals(Events.showLoading)) {
            Utils.show(true, findViewById<View>(R.id.pv_music_more_loading))

        } else if (message.equals(Events.hideLoading)) {
            Utils.show(false, findViewById<View>(R.id.pv_music_more_loading))
            initView()

        }
    }
}
