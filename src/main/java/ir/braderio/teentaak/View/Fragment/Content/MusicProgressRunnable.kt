/*
 * Keeps the music seek bar and both time labels in step with the fragment's MediaPlayer by
 * re-running itself on the fragment's Handler. Each pass reads the duration and current position,
 * writes them to the bar and labels, and posts itself again. StaticFragment starts the loop once
 * the player is prepared and ends it by removing the callback in onDestroyView.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar

import ir.braderio.teentaak.Controller.Extention.getTimeString
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView

class MusicProgressRunnable(private val fragment: StaticFragment) : Runnable {
    override fun run() {
        // If requireView throws because the view is gone, the catch skips the repost, so the loop
        // ends there.
        try {
            // With no player the UI is left alone, but the repost below still runs, so the loop
            // keeps polling.
            if (fragment.mediaPlayer != null) {

                val max = fragment.mediaPlayer!!.duration

                // The max is set again on every pass, so a duration that changes after preparation
                // still gets shown.
                fragment.requireView().findViewById<AppCompatSeekBar>(R.id.seekbar_music).max = max

                fragment.requireView().findViewById<MTextView>(R.id.tv_player_time_music).text = getTimeString(max)

                val mCurrentPosition = fragment.mediaPlayer!!.currentPosition

                fragment.requireView().findViewById<AppCompatSeekBar>(R.id.seekbar_music).progress = mCurrentPosition

                fragment.requireView().findViewById<MTextView>(R.id.tv_player_music).text = getTimeString(mCurrentPosition)

                // A fresh listener replaces the old one on every tick; each one reads
                // fragment.mediaPlayer when it fires, not when it was made.
                fragment.requireView().findViewById<AppCompatSeekBar>(R.id.seekbar_music).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Only drags by the user seek. Without the fromUser check, the progress
                        // set above would seek the player to its own position on every tick.
                        if (fragment.mediaPlayer != null && fromUser) {
                            fragment.mediaPlayer!!.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar) {

                    }
                })
            }
            // Refresh the seek bar and time labels every 10 ms
            fragment.mHandler.postDelayed(this, 10)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
