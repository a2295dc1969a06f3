/*
 * Pairs an id with its question list, which is empty by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** An offline match file: its id and questions. */
class OfflineMatch : Serializable {
    var id: Int? = 0
    var questions: ArrayList<Match> = ArrayList()
}
