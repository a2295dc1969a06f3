/*
 * One class carries both question fields and option fields. options stays as a raw Gson JsonArray
 * and is null until set, and the numeric fields start at zero.
 */
package ir.braderio.teentaak.Model

import com.google.gson.JsonArray

/** An offline match question, or one of its options (optionId/optionTitle). */
class Match {
    var id: Int? = 0
    var title: String? = ""
    var type: String? = ""
    var time: Int = 0
    var score: Int = 0
    var options: JsonArray? = null
    var answer_id: String? = ""
    var optionId: Int = 0
    var optionTitle: String? = ""
    var userAnswerId: Int = 0
}
