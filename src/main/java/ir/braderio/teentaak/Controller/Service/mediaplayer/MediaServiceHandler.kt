/*
 * Callbacks that the media player service sends to the one listener set through
 * IMediaServiceOrder.setListener: playback state, track and list changes, and the seek position.
 */
package ir.braderio.teentaak.Controller.Service.mediaplayer

import com.google.android.exoplayer2.ui.PlayerView

/** What the media player service tells the bound screen. */
interface MediaServiceHandler {
    fun onPlayedSound(media: Any, currentPos: Int)
    fun onTrackChanged()
    fun onPausedSound()
    fun onServiceStopped()
    fun onListEnded(newPos: Int)

    /** Playback position in seconds. */
    fun onSeekBarUpdated(pos: Int)

    fun onTrackFinished()
    fun onTrackRepeated()

    /** Where video is shown, if the screen has such a view. */
    fun getPlayerView(): PlayerView?
}
