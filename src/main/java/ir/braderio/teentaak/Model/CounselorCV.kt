/*
 * Serializable CV section holder: data is a list of rows, each row a list of CounselorCVData
 * cells, and items is a flat list; both start empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** One section of a consultant's CV: a table of cells and a list of items. */
class CounselorCV : Serializable {
    var key: String? = ""
    var title: String? = ""
    var value: String? = ""
    var data: ArrayList<ArrayList<CounselorCVData>>? = ArrayList()
    var items: ArrayList<CounselorCVItems>? = ArrayList()
}
