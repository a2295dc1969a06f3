/*
 * Carries one reservation record parsed by Gson: its status, call flag, time range, two date forms
 * and whether it falls today. It is Serializable so it can go through Java serialization.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserReserve : Serializable {
    /**
     * Gson keeps these initial values when a key is absent, but an explicit JSON null overwrites
     * them, so every field stays nullable.
     */
    @SerializedName("id")
    @Expose
    var id: String? = "0"

    @SerializedName("status")
    @Expose
    var status: String? = ""

    @SerializedName("is_called")
    @Expose
    var is_called: String? = ""

    @SerializedName("from_time")
    @Expose
    var from_time: String? = ""

    @SerializedName("to_time")
    @Expose
    var to_time: String? = ""

    @SerializedName("reserve_date_jalali")
    @Expose
    var reserve_date_jalali: String? = ""

    @SerializedName("reserve_date")
    @Expose
    var reserve_date: String? = ""

    @SerializedName("isToday")
    @Expose
    var isToday: Boolean? = false

}
