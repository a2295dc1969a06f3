/*
 * Subclasses supply the uri to play; the index is plain state with no checks, for the playlist
 * owner to set.
 */
package ir.braderio.teentaak.Controller.Service.mediaplayer

import android.net.Uri

/** A playlist entry: where to play it from, and its position in the service's playlist. */
abstract class PlayTrackModel {
    private var mIndex = 0

    fun getIndex(): Int = mIndex

    fun setIndex(index: Int) {
        mIndex = index
    }

    abstract fun getUri(): Uri
}
