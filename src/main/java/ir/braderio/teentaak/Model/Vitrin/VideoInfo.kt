/*
 * items defaults to null, while name is empty and episodes is an empty list.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** Episodes of a video series; items is the series whose episodes are listed. */
class VideoInfo : Serializable {
    var name: String? = ""
    var episodes: ArrayList<Video>? = ArrayList()
    var items: Video? = null
}
