/*
 * Holds only the result's title, empty by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A search result row. */
class Search : Serializable {
    var title: String? = ""
}
