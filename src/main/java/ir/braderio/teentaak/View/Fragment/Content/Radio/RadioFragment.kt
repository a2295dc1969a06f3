package ir.braderio.teentaak.View.Fragment.Content.Radio

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getTimeString
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import kotlinx.android.synthetic.main.frg_radio.*
import java.io.IOException

class RadioFragment : BaseFragment() {

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var eventHandler: EventHandler
    private val mHandler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.frg_radio
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        tv_live_title.text = eventHandler.title
        imv_live_radio.setOnClickListener {
            // The tag is "puase" while the player runs (the layout presets it, as the stream starts on
            // its own), so a tap pauses it; "play" means paused, so a tap plays it.
            if (imv_live_radio.tag == "puase") {
                pause()
                imv_live_radio.tag = "play"
                imv_live_radio.setImageResource(R.drawable.ic_play)
            } else if (imv_live_radio.tag == "play") {
                play()
                imv_live_radio.tag = "puase"
                imv_live_radio.setImageResource(R.drawable.ic_pause)
            }
        }
        initPlayer(eventHandler.link)
    }

    private fun initBundle() {
        arguments?.let {
            // Only set when arguments exist; without them eventhandler stays uninitialized and the
            // title line throws.
            eventHandler = it.getSerializable("key_data") as EventHandler
        }

    }

    companion object {

        fun newInstance(data: EventHandler) =
            RadioFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_data", data)
                }
            }
    }

    private fun play() {
        mediaPlayer?.start()
    }

    // * Media Player Methods
    private fun pause() {
        mediaPlayer?.pause()
    }


    private fun initPlayer(link: String) {
        try {
            mediaPlayer = MediaPlayer()

            mediaPlayer!!.setDataSource(link)
            // Preparation runs in the background, so start() is deferred to the prepared listener
            // below; until then play() and pause() act on an unprepared player.
            mediaPlayer!!.prepareAsync()

            mediaPlayer!!.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer) {
                    mp.start()
                    // Starts the elapsed-time loop, which reposts itself every 10 ms until
                    // onDestroyView removes it.
                    mRunnable.run()
                }
            })
        } catch (e: IOException) {
            // Unable to load the stream
        }
    }
    /**
     * Runs on the handler's thread and refreshes the label with the current position, e.g. 65000
     * ms is formatted by getTimeString.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            // Updating the elapsed time
            if (mediaPlayer != null) {
                val totalDuration = mediaPlayer!!.duration
                val currentDuration = mediaPlayer!!.currentPosition

                tv_live_radio.text = getTimeString(currentDuration.toLong())
            }

            // Running again after 10 milliseconds
            mHandler.postDelayed(this, 10)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the self-reposting time loop before the view it writes goes away, and releases the stream.
        mHandler.removeCallbacks(mRunnable)
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
