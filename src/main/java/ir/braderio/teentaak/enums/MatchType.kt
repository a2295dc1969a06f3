/*
 * Three match kinds, each value identical to its constant's name.
 */
package ir.braderio.teentaak.enums

/** Kind of a match (server code of match_type). */
enum class MatchType(val value: String) {
    League("League"),
    Online("Online"),
    Offline("Offline");
}
