/*
 * One class covers both chart rows and winner rows, and the fields a row does not use stay empty
 * strings.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A player of a chart (name, picture, points) or a winner (date and reward). */
class Player : Serializable {
    var name: String? = ""
    var pic: String? = ""
    var sum: String? = ""
    var winner_created: String? = ""
    var winner_reward_name: String? = ""
}
