/*
 * Holds a rating and a view count as strings, both defaulting to "0" so a missing key still reads
 * as a zero count.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceLogs : Serializable {
    @SerializedName("rate")
    @Expose
    var rate: String? = "0"
    @SerializedName("view")
    @Expose
    var view: String? = "0"

}
