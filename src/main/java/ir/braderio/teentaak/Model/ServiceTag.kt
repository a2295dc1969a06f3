/*
 * Pairs a nullable Int id, zero by default, with a name.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A tag of the service market or of consultants (the same JSON shape). */
class ServiceTag : Serializable {
    var id: Int? = 0
    var name: String? = ""
}
