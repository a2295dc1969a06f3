package ir.braderio.teentaak.Model

/** A downloaded music file on the device. */
class Song(
    val title: String,
    val artist: String,
    val path: String,
    val duration: Int,
    val thumbnails: String,
    val id: String
)
