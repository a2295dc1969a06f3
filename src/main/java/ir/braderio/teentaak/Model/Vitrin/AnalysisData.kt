/*
 * Every field is a nullable string defaulting to empty, so cells and rows leave their unused
 * fields blank.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** One cell of an analysis table, or a row built from cells. */
class AnalysisData : Serializable {
    var header: String? = ""
    var title: String? = ""
    var value: String? = ""
    var description: String? = ""
    var date: String? = ""
    var link: String? = ""
    var pic: String? = ""
}
