/*
 * Holds a league player's name, picture and two score values as nullable strings, empty by
 * default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A player of a league, shown in row_league_user. */
class LeagueUser : Serializable {
    var name: String? = ""
    var pic: String? = ""
    var score: String? = ""
    var league_score: String? = ""
}
