/*
 * Holds an item's download, rate and view counts. Download and rate arrive as strings that default
 * to "0", while view is an Int.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Logs : Serializable {
    @SerializedName("download")
    @Expose
    var download: String? = "0"

    @SerializedName("rate")
    @Expose
    var rate: String? ="0"

    @SerializedName("view")
    @Expose
    var view: Int? = 0

}
