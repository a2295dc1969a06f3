/*
 * Holds one consultation time slot that Gson fills from JSON: its start and end as strings, and
 * whether it can be booked.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReserveTime : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = "0"

    /**
     * A missing key leaves false, so a slot counts as not bookable unless the JSON says otherwise.
     */
    @SerializedName("reservable")
    @Expose
    var reservable: Boolean? = false
    @SerializedName("consultation_time_from")
    @Expose
    var consultation_time_from: String? = ""
    @SerializedName("consultation_time_to")
    @Expose
    var consultation_time_to: String? = ""
}
