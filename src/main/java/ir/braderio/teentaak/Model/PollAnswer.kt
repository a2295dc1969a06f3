/*
 * Pairs an answer id with its question id as a Gson-mapped, Java-serializable object. The
 * constructor fills both ids, while ans_title stays null until it is set or parsed.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PollAnswer(answer_id: Int, question_id: Int) :Serializable {
    @SerializedName("question_id")
    @Expose
    var question_id = question_id
    @SerializedName("answer_id")
    @Expose
    var answer_id = answer_id
    @SerializedName("ans_title")
    @Expose
    var ans_title: String? = null

}
