/*
 * Keeps the voice-question seek bar and its two time labels in step with the fragment's media
 * player by re-running itself on the fragment's handler every 10 ms. Each run reads the player's
 * duration and current position, sets them as the seek bar's max and progress, and shows both as
 * time strings.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import androidx.appcompat.widget.AppCompatSeekBar

import ir.braderio.teentaak.Controller.Extention.getTimeString
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView

class MatchFragmentRunnable(val fragment: MatchFragment) : Runnable {
    override fun run() {
        if (fragment.mediaPlayer != null) {
            val mDuration = fragment.mediaPlayer!!.duration
            fragment.requireView().findViewById<AppCompatSeekBar>(R.id.seekbar_voice_question).max =
                mDuration
            fragment.requireView().findViewById<MTextView>(R.id.tv_player_time_voice_question).text =
                mDuration.getTimeString()
            val mCurrentPosition = fragment.mediaPlayer!!.currentPosition
            fragment.requireView().findViewById<AppCompatSeekBar>(R.id.seekbar_voice_question).progress =
                mCurrentPosition
            fragment.requireView().findViewById<MTextView>(R.id.tv_player_voice_question).text =
                (mCurrentPosition.getTimeString())
            fragment.requireView().findViewById<AppCompatSeekBar>(R.id.seekbar_voice_question)
                .setOnSeekBarChangeListener(VoiceSeekBarListener(this))
        }
        // This is reposted even when the player is null, so the loop keeps running until this
        // runnable is removed from mHandler.
        fragment.mHandler.postDelayed(this, 10)
    }
}
