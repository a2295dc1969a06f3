/*
 * News record whose gallery, comments and logs start as empty objects, so list results without
 * them still hold non-null values.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A news item; content is empty in list results and filled by the detail request. */
class News : Serializable {
    var id: String? = ""
    var title: String? = ""
    var pic: String? = ""
    var content: String? = ""
    var created_at: String? = ""
    var gallery: ArrayList<GalleryData>? = ArrayList()
    var comments: ArrayList<Comment>? = ArrayList()
    var logs: NewsLogs? = NewsLogs()
}
