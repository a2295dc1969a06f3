/*
 * data exists from construction, so its fields can be read without a null check, and within it
 * only pic is non-nullable.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** The current user's row of a competition chart. */
class UserChart : Serializable {
    var data: Data = Data()

    /** Name, picture and points of the user. */
    class Data : Serializable {
        var name: String? = ""
        var pic: String = ""
        var userPoint: String? = ""
        var userTodayPoint: String? = ""
    }
}
