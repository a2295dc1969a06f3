/*
 * Holds one entry's name, date and score as nullable strings, empty by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** One points entry of the user in a program, shown in row_program_score. */
class ProgramScore : Serializable {
    var name: String? = ""
    var date: String? = ""
    var score: String? = ""
}
