/*
 * Holds download and rate values as text, both defaulting to "0" so an absent key reads as zero.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CounselorLogs : Serializable{
    @SerializedName("download")
    @Expose
    var download: String? = "0"

    @SerializedName("rate")
    @Expose
    var rate: String? = "0"
}
