/*
 * Gson-mapped poll question holding its answer options, report and range settings. The id, title
 * and questions fields let one instance also carry a nested list of PollQuestions, so the same
 * class can map a single question or a group of them.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PollQuestions :Serializable {
    @SerializedName("question_id")
    @Expose
    var question_id: Int = 0

    /**
     * Unlike question_id, these val fields default to null and have no setter, so only Gson's
     * reflective parsing fills them.
     */
    @SerializedName("id")
    @Expose
    val id: Int? = null

    @SerializedName("ques_title")
    @Expose
    var ques_title: String = ""

    @SerializedName("ques_type")
    @Expose
    var ques_type: Int = 0

    @SerializedName("is_required")
    @Expose
    var isRequired: Int = 0

    /**
     * minValue and maxValue fall back to 0, and their labels to empty strings, when the JSON omits
     * them.
     */
    @SerializedName("min_value")
    @Expose
    var minValue: Int = 0

    @SerializedName("max_value")
    @Expose
    var maxValue: Int = 0

    @SerializedName("min_label")
    @Expose
    var minLabel: String = ""

    @SerializedName("max_label")
    @Expose
    var maxLabel: String = ""

    @SerializedName("description")
    @Expose
    var description: String = ""

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("ques_ans")
    @Expose
    var ques_ans: ArrayList<PollQuestionAnswer> = ArrayList()

    @SerializedName("questions")
    @Expose
    val questions: List<PollQuestions>? = null

    @SerializedName("report")
    @Expose
    var report = ReportPoll()
}
