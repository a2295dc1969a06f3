/*
 * data is a list of rows, each a list of cells, and starts as an empty outer list.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** One analysis section of a product: a table of cells (rows of AnalysisData). */
class Analysis : Serializable {
    var title: String? = ""
    var value: String? = ""
    var data: ArrayList<ArrayList<AnalysisData>>? = ArrayList()
}
