/*
 * Plays the live stream link from an EventHandler argument full-screen in an ExoPlayer view with
 * its controls hidden. All playback goes through ExoVideoPlayer, and the fragment's resume, pause
 * and view-destroy events are passed on to it. mExoVideoPlayer is lateinit and only assigned in
 * initializer, so any lifecycle call on it before that throws.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.os.Bundle

import com.google.android.exoplayer2.ui.SimpleExoPlayerView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Service.exo.ExoVideoPlayer
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R

class VideoLiveFragment : BaseFragment() {


    private lateinit var mExoVideoPlayer: ExoVideoPlayer
    private lateinit var eventHandler: EventHandler

    override fun getLayoutId(): Int {
        return R.layout.frg_live_video
    }

    override fun initializer(savedInstanceState: Bundle?) {

        initBundle()

        val playerView = requireView().findViewById<SimpleExoPlayerView>(R.id.live_ziarat_full)

        // The controller is hidden, so the user gets no on-screen playback controls for the live
        // stream.
        playerView.useController = false
        mExoVideoPlayer =
            ExoVideoPlayer(
                requireContext(),
                playerView
            )
        // Throws if the handler carries no link; CLASS_TYPE_ONLINE sets up ExoVideoPlayer for the
        // online source.
        mExoVideoPlayer.setData(ExoVideoPlayer.CLASS_TYPE_ONLINE, eventHandler.link!!)


    }


    private fun initBundle() {
        // Get bundle and parse data
        val bundle = this.arguments
        if (bundle != null) {
            // Reads the "key_data" key that newInstance writes; with no arguments, eventHandler
            // stays unset and initializer throws.
            eventHandler = bundle.getSerializable("key_data") as EventHandler
        }
    }

    companion object {
        fun newInstance(handler: EventHandler): VideoLiveFragment {
            val args = Bundle()
            args.putSerializable("key_data", handler)
            val fragment = VideoLiveFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        mExoVideoPlayer.onResume()
    }

    override fun onPause() {
        super.onPause()
        mExoVideoPlayer.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If initializer never ran, the lateinit access throws; the catch prints it instead of
        // crashing teardown.
        try {
            mExoVideoPlayer.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
