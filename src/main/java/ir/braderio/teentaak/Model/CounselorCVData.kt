/*
 * Serializable holder of header, title, value and link strings, each starting empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** One cell of a CV table, or a row built from cells. */
class CounselorCVData : Serializable {
    var header: String? = ""
    var title: String? = ""
    var value: String? = ""
    var link: String? = ""
}
