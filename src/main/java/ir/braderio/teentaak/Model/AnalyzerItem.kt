/*
 * Serializable holder of one section entry's text fields; each starts empty and accepts null.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** One entry of an analyzer info section. */
class AnalyzerItem : Serializable {
    var title: String? = ""
    var value: String? = ""
    var desc: String? = ""
    var date: String? = ""
    var link: String? = ""
    var file: String? = ""
}
