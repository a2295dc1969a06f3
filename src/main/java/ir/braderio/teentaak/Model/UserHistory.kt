/*
 * Holds a single nullable Int progress value, zero by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** The user's progress (percent) in a course. */
class UserHistory : Serializable {
    var progressValue: Int? = 0
}
