/*
 * Describes a local track for the media player, and getUri turns path into a file Uri so playback
 * reads from device storage.
 */
package ir.braderio.teentaak.Model

import android.net.Uri

import ir.braderio.teentaak.Controller.Service.mediaplayer.PlayTrackModel

import java.io.File

/** A downloaded music file on the device; plays from its path in MediaPlayerService. */
class Song(
    val title: String,
    val artist: String,
    val path: String,
    val duration: Int,
    val thumbnails: String,
    val id: String
) : PlayTrackModel() {
    override fun getUri(): Uri = Uri.fromFile(File(path))
}
