/*
 * Serializable holder of title, value, desc and file strings, all starting empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** One item of a CV section. */
class CounselorCVItems : Serializable {
    var title: String? = ""
    var value: String? = ""
    var desc: String? = ""
    var file: String? = ""
}
