/*
 * Gson-mapped question whose answers stay as a raw JsonArray instead of typed answer objects.
 */
package ir.braderio.teentaak.Model

import com.google.gson.JsonArray
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Question :Serializable {
    @SerializedName("question_id")
    @Expose
    var question_id: Int = 0

    @SerializedName("ques_title")
    @Expose
    var ques_title: String = ""

    @SerializedName("ques_type")
    @Expose
    var ques_type: Int = 0

    /**
     * Null when the JSON has no ques_ans, so callers must check for null and parse the elements
     * themselves.
     */
    @SerializedName("ques_ans")
    @Expose
    var ques_ans: JsonArray? = null
}
