/*
 * Commands that a screen issues on the service it gets from MediaServiceBinder; results come back
 * through the MediaServiceHandler passed to setListener, and removeListener drops that handler.
 */
package ir.braderio.teentaak.Controller.Service.mediaplayer

/** What a bound screen can ask of the media player service. */
interface IMediaServiceOrder {
    fun setMediaType(mMediaType: MediaType)

    /** Sets the playlist; with a position, playback starts there. */
    fun setData(mDataList: List<PlayTrackModel>, mSelectedPos: Int? = null)

    fun setListener(mListener: MediaServiceHandler)
    fun removeListener()
    fun playByPosition(pos: Int)

    /** Moves to the next mode (shuffle, repeat one, circle) and returns it. */
    fun changePlayMode(): PlayMode

    fun exoPlayerSeekTo(pos: Long)
    fun next()
    fun previous()
    fun userPlayOrPause()

    /** Reports the current track to the listener again. */
    fun retrieveCurrSongInfo()

    fun isPlayTrack(): Boolean
}
