/*
 * Serializable league record whose text fields default to empty strings and whose three player
 * lists start empty, so callers can iterate them without null checks.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A match league with its players, panel winners and top scorers. */
class League : Serializable {
    var id: String? = ""
    var title: String? = ""
    var description: String? = ""
    var pic: String? = ""
    var start: String? = ""
    var end: String? = ""
    var users: ArrayList<LeagueUser> = ArrayList()
    var panel_winner: ArrayList<LeagueUser> = ArrayList()
    var top_scores: ArrayList<LeagueUser> = ArrayList()
}
