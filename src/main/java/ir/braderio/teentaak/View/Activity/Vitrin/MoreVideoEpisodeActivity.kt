/*
 * Shows a three-column grid of the episodes of one video item, fetched from the server by that
 * item's id. onCreate reads the selected VideoInfo from the DataLoader singleton, which another
 * screen must have set first. initView then wires the header, the back button and
 * swipe-to-refresh, and starts the first request. The activity itself is the Retrofit callback for
 * the first load and for every refresh, so onResponse and onFailure stop the same loader and
 * spinner whichever one started the call.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.VideoMoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.Model.Vitrin.VideoInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.StatusBarUtil

import kotlinx.android.synthetic.main.activity_video_more.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreVideoEpisodeActivity : AppCompatActivity() , Callback<JsonObject> {

    /**
     * One MoreAdapter lives for the whole activity; every load empties it first and onResponse
     * refills it, so a refresh replaces the episode list rather than appending to it.
     */
    private val adapter=MoreAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the layout inflated afterwards is laid out left to right.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_more)
        val color = resources.getColor(R.color.transparent)
        StatusBarUtil.setColor(this, color, 0)
        StatusBarUtil.setLightMode(this)
        img_background_loading.setBackgroundResource(R.color.white)

        // Must run before initView, which reads videoInfo's name and the id of its items for the
        // request.
        videoInfo = DataLoader.getInstance().videoInfo
        initView()
    }
    private var videoInfo = VideoInfo()



     fun initView(){


         tv_vitrin_header_title.text=videoInfo.name


         imv_vitrin_back.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })

        Utils.show(false,imv_vitrin_share)
        adapter.removeAllData()
        Utils.show(true,pv_video_more_loading)
        // Both items and its id must be non-null here; if either is missing the !! throws before
        // any request is sent.
        ApiService.getApiInterface().getVitrinVideoEpisodes(videoInfo.items!!.id!!)
            .enqueue(this)
        refresh_video_more.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // The list is cleared and both indicators are shown before the new request; the
                // next onResponse or onFailure turns them off again.
                adapter.removeAllData()

                refresh_video_more.isRefreshing = true
                Utils.show(true,pv_video_more_loading)
                ApiService.getApiInterface().getVitrinVideoEpisodes(videoInfo.items!!.id!!)
                    .enqueue(this@MoreVideoEpisodeActivity)
            }

        })



    }


    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // The loader and refresh spinner are hidden first, so an HTTP error, a missing body or
        // an error reply also stops them.
        Utils.show(false,pv_video_more_loading)
        refresh_video_more.isRefreshing = false
        if (response.isSuccessful){
            if(response.body() != null){
                 try {


                    // Only success == 1 fills the list; any other value shows the server's error
                    // message in a dialog and leaves the list empty.
                    if(response.body()!!.getSuccess().success ==1){


                        // The items array under data is parsed with the shared Gson into Video
                        // objects; an absent or non-array items field throws here and is caught
                        // below, so the list stays empty.
                        var videoList=   ExpensiveObject.mGson.fromJson(response.body()!!.getData().get("items").asJsonArray, Array<Video>::class.java).toList()

                        // The layout manager, item registration and attachment are repeated on
                        // every successful response, refreshes included.
                        rc_video_more!!.layoutManager = RtlGrid(this, 3);
                        adapter.register(RegisterItem(R.layout.row_media_video_more, VideoMoreAdapter::class.java));
                        adapter.startAnimPosition(1);
                        adapter.loadData(videoList);
                        adapter.attachTo(rc_video_more);

                    }else{
                        Utils.showMessage(this,response.body()!!.getError().message.toString(),"",getString(R.string.ok))

                    }
                }catch (ex:Exception){

                }



            }
        }




    }

    /**
     * The loader and refresh spinner are hidden here and the error dialog is shown.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Utils.show(false,pv_video_more_loading)
        refresh_video_more.isRefreshing = false
        Utils.showMessage(this,getString(R.string.server_error),"",getString(R.string.ok))

    }

}
