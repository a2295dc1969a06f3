/*
 * Holds one question id as a string for Gson, defaulting to "0" when unset.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PollFinish :Serializable {
    @SerializedName("question_id")
    @Expose
    var question_id: String = "0"
}
