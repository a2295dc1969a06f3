/*
 * Holds a poll's participant count from the participants_number JSON field, defaulting to 0.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReportPoll :Serializable {
    @SerializedName("participants_number")
    @Expose
    var participants_number: Int = 0
}
