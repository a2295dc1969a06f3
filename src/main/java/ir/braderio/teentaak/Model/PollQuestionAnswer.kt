/*
 * One answer option of a poll question, carrying its Gson-mapped id, title and participant report.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PollQuestionAnswer :Serializable {
    @SerializedName("answer_id")
    @Expose
    var answer_id: Int = 0

    @SerializedName("ans_title")
    @Expose
    var ans_title: String = ""

    @SerializedName("report")
    @Expose
    var report = ReportPoll()

    var moreInfo:String?=null
    var isSelectedByUser:Boolean=false
}
