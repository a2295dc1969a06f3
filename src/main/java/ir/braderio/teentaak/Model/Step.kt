/*
 * Both values are strings that default to "0" rather than empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** The user's steps and points for the pedometer home row. */
class Step : Serializable {
    var steps: String? = "0"
    var points: String? = "0"
}
