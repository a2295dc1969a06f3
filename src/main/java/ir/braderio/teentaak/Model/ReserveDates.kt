/*
 * Gson-mapped day entry with date and day-name strings and its list of ReserveTime entries.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReserveDates :Serializable {
    @SerializedName("day")
    @Expose
    var day: String? = null

    @SerializedName("day_name")
    @Expose
    var day_name: String? = null

    /**
     * Starts empty, so it stays non-null when the JSON omits data.
     */
    @SerializedName("data")
    @Expose
    var data: ArrayList<ReserveTime> = ArrayList()
}
