/*
 * Gson-mapped answer option holding only an id and a title, which default to 0 and an empty string
 * when the JSON omits them.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QuestionAnswer :Serializable {
    @SerializedName("answer_id")
    @Expose
    var answer_id: Int = 0

    @SerializedName("ans_title")
    @Expose
    var ans_title: String = ""
}
