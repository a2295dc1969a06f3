/*
 * Gson-mapped result that links one question id to a nullable list of answer ids, all held as
 * strings.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.SerializedName

data class PollAnswerResultModel(
    @SerializedName("question_id")
    var questionId: String? = null,
    @SerializedName("answer_id")
    var answerId: List<String?>? = null
)
