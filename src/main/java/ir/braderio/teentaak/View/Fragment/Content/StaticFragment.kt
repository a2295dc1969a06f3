/*
 * Loads a static page chosen by the EventHandler argument, shows its HTML in a WebView and, when
 * the page has audio, plays it with a seek bar. initializer reads the bundle before calling the
 * API, because callApi reads the lateinit eventHandler. The Retrofit callbacks fill the views, and
 * an audio page creates the MediaPlayer. Its prepared listener starts MusicProgressRunnable, which
 * reads the public mediaPlayer and mHandler. onDestroyView removes that runnable and releases the
 * player.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.GalleryData
import ir.braderio.teentaak.Model.StaticData
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView

import java.io.IOException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StaticFragment : BaseFragment(), Callback<JsonObject> {

    private lateinit var eventHandler: EventHandler
    private val musicList = ArrayList<GalleryData>()
    /**
     * The same instance is posted and later passed to removeCallbacks, which is why it is held in
     * a field.
     */
    private val mRunnable = MusicProgressRunnable(this)
    /**
     * Null until an audio page has been prepared and again after teardown; play, pause and the
     * runnable all check for null first.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Handler() binds to the looper of the thread that builds the fragment; every progress tick
     * runs there.
     */
    val mHandler = Handler()
    var isPlay = false

    override fun getLayoutId(): Int {
        return R.layout.frg_static
    }

    override fun initializer(savedInstanceState: Bundle?) {

        initBundle()
        callApi()

        requireView().findViewById<AppCompatImageView>(R.id.imv_player).setOnClickListener {

            val status = requireView().findViewById<AppCompatImageView>(R.id.imv_player)

            // The tag "puase" means playing with the pause icon shown, so a tap pauses and
            // switches to "play". Before any audio loads the tag matches neither string and a tap
            // does nothing.
            if (status.tag == "puase") {
                pause()
                status.tag = "play"
                status.setImageResource(R.drawable.ic_play)
            } else if (status.tag == "play"){
                play()
                status.tag = "puase"
                status.setImageResource(R.drawable.ic_pause)
            }
        }
    }

    private fun callApi() {
        val apiInterface = ApiService.getApiInterface()
        val call = apiInterface.getStaticPage(eventHandler.pages)
        call.enqueue(this)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A failed HTTP status or a null body goes to onFailure with the response message, so it
        // gets the same retry screen as a network error.
        if (response.isSuccessful && response.body() != null) {
            try {
                Utils.show(false, requireView().findViewById<View>(R.id.pv_static))
                val success = response.body()!!.getSuccess().success
                // Only a success value of exactly 1 renders the page; null or any other value
                // shows the server's error message in a dialog.
                if (success != null && success == 1) {

                    val pageData =
                        ExpensiveObject.mGson.fromJson(
                            response.body()!!.getData(),
                            StaticData::class.java
                        )

                    // Wraps the server content in a page that loads a bundled asset font and sets
                    // justified, right-to-left text.
                    val html = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;" +
                            "src: url(\"file:///android_asset/Fonts/sh_normal.ttf\")}" +
                            "body {font-family: MyFont;font-size: medium;text-align: justify;direction:rtl}</style></head><body>" +
                            pageData.content +
                            "</body></html>"

                    requireView().findViewById<WebView>(R.id.wb_static).loadDataWithBaseURL("", html, "text/html", "UTF-8", "")

                    requireView().findViewById<MTextView>(R.id.tv_player_title).text = pageData.title!!


                    // Every audio/mpeg item is collected in gallery order, but only the first one
                    // is played.
                    if (pageData.gallery.any { it.type == "audio/mpeg" }) {
                        for (item in 0 until pageData.gallery.size) {
                            if (pageData.gallery[item].type == "audio/mpeg") {
                                musicList.add(pageData.gallery[item])
                            }
                        }
                        // Init Music Player
                        val uri = Uri.parse(musicList[0].file!!)
                        initMusicPlayer(uri)
                        // The tag and icon are set to the playing state here, so the first tap on
                        // the button pauses.
                        requireView().findViewById<AppCompatImageView>(R.id.imv_player).tag = "puase"
                        requireView().findViewById<AppCompatImageView>(R.id.imv_player).setImageResource(R.drawable.ic_pause)


                    } else {
                        // A page with no audio item hides the seek bar row.
                        Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_seekbar))
                    }

                } else {
                    Utils.showMessage(requireActivity(), response.body()!!.getError().message.toString(), "", getString(R.string.ok))
                }
            } catch (e: Exception) {
            }
        } else {
            // Wrapping the status message in an IOException lets one handler deal with both kinds
            // of failure.
            onFailure(call, IOException(response.message()))
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // The response can arrive after the view is destroyed, and requireView would then throw.
        if (view == null) return
        Utils.show(false, requireView().findViewById<View>(R.id.pv_static))
        // The retry action calls callApi again, and the full request and render path runs once
        // more.
        ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), getString(R.string.connection_error_message)) {
            callApi()
        }
    }

    companion object {
        fun newInstance(handler: EventHandler): StaticFragment {
            val args = Bundle()
            // initBundle reads this same "key_data" key back.
            args.putSerializable("key_data", handler)
            val fragment = StaticFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun initBundle() {
        val bundle = this.arguments
        if (bundle != null) {

            // With no arguments, eventHandler is never assigned, and callApi then throws
            // UninitializedPropertyAccessException.
            eventHandler = bundle.getSerializable("key_data") as EventHandler

        }
    }

    // Music Player
    private fun initMusicPlayer(uri: Uri) {
        try {

            // Any earlier player is reset and released first, so only one native player is held at
            // a time.
            if (mediaPlayer != null) {
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer()

            mediaPlayer!!.setDataSource(context, uri)

            // prepareAsync returns at once. Playback and the progress loop start only in
            // onPrepared.
            mediaPlayer!!.prepareAsync()

            mediaPlayer!!.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    mp!!.start()
                    // Calling run directly does the first UI update now, and run then posts each
                    // later tick itself.
                    mRunnable.run()
                }
            })

        } catch (e: IOException) {
        }
    }

    private fun play() {
        if (mediaPlayer != null) mediaPlayer!!.start()
    }

    private fun pause() {
        if (mediaPlayer != null) mediaPlayer!!.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        isPlay = false
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Stops the progress loop and releases the player when the view goes; onDestroy repeats the
     * release, and the null check keeps the second pass harmless.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Pending ticks are removed so the loop stops polling once the view is gone.
        mHandler.removeCallbacks(mRunnable)
        isPlay = false
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

}
