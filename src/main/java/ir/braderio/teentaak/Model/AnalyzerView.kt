/*
 * Serializable section holder with a key, a title and its entries, which start as an empty list.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** One info section of an analyzer (bio, positive, negative, link, gallery). */
class AnalyzerView : Serializable {
    var key: String? = ""
    var title: String? = ""
    var items: ArrayList<AnalyzerItem>? = ArrayList()
}
