/*
 * Serializable holder of one gallery entry's type, file and server, each a nullable string
 * defaulting to empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A gallery entry (picture, video or audio file) of a page, a news item or a service. */
class GalleryData : Serializable {
    var type: String? = ""
    var file: String? = ""
    var server: String? = ""
}
