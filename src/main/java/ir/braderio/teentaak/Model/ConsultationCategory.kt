/*
 * Serializable holder of a category's id, title and pic; the fields start empty or at 0.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A category of consultants or analyzers (the same JSON shape). */
class ConsultationCategory : Serializable {
    var id: Int? = 0
    var title: String? = ""
    var pic: String? = ""
}
