/*
 * Holds a page's title, its HTML content and a gallery list that starts empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A static page: title, HTML content and its gallery. */
class StaticData : Serializable {
    var title: String? = ""
    var content: String? = ""
    var gallery: ArrayList<GalleryData> = ArrayList()
}
