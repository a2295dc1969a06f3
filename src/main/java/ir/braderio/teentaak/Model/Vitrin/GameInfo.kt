/*
 * Wraps the related game list, which is empty by default.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** Games related to the shown game. */
class GameInfo : Serializable {
    var episodes: ArrayList<Game>? = ArrayList()
}
