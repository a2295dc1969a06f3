/*
 * Serializable id and title pair; both start non-null but accept null.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A tag of the analyzer service. */
class AnalyzerTag : Serializable {
    var id: Int? = 0
    var title: String? = ""
}
