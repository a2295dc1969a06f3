/*
 * Serializable holder for one analyzer, its log and its info sections; fields start empty or at 0
 * but accept null.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** One analysis item of the analyzer service, with its info sections. */
class Analyzer : Serializable {
    var id: Int? = 0
    var title: String? = ""
    var icon: String? = ""
    var category: String? = ""
    var logs: AnalyzerLog? = AnalyzerLog()
    var view: ArrayList<AnalyzerView>? = ArrayList()
}
