/*
 * Holds a message and its sender's name, both empty by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A status message and who sent it. */
class Status : Serializable {
    var from_user: String? = ""
    var message: String? = ""
}
