/*
 * Wraps the related book list, which is empty by default.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** Books related to the shown book. */
class BookInfo : Serializable {
    var episodes: ArrayList<Book>? = ArrayList()
}
