/*
 * Lets the user move the match voice by dragging its seek bar. Only user-made changes seek,
 * through the fragment's mediaPlayer reached via MatchFragmentRunnable, and nothing happens while
 * no player exists.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.widget.SeekBar

/** Seeks the match question's voice when the user drags its seek bar. */
class VoiceSeekBarListener(private val runnable: MatchFragmentRunnable) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) runnable.fragment.mediaPlayer?.seekTo(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
