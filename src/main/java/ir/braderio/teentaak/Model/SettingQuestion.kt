/*
 * Holds settings for a question round read by Gson from JSON, such as the question count per
 * attempt, the permitted attempts, flags and messages.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SettingQuestion : Serializable {

    @SerializedName("question_numbers_in_each_participate")
    @Expose
    var questionNumbersInEachParticipate: Int? = null

    @SerializedName("final_message")
    @Expose
    var finalMessage: String? = null

    @SerializedName("permitted_times")
    @Expose
    var permittedTimes: Int? = null

    /**
     * A non-null Int, compiled to a primitive, so hasGrouping and showReport read 0 when their
     * keys are missing.
     */
    @SerializedName("has_grouping")
    @Expose
    var hasGrouping: Int = 0

    @SerializedName("show_report")
    @Expose
    var showReport: Int = 0

    @SerializedName("text_after_poll_expire")
    @Expose
    var textAfterPollExpire: String? = null

    /**
     * Declared val with a 0 default, so application code can only read it.
     */
    @SerializedName("redirect_page_id")
    @Expose
    val redirectPageId: Int? = 0

}
