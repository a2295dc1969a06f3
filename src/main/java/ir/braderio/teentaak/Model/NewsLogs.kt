/*
 * Holds a news item's engagement counters, mapped by Gson from the JSON keys. Rate and view are
 * strings while the other counts are integers, and every field defaults to zero.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class NewsLogs : Serializable {

    @Expose
    @SerializedName("download")
    var download: Int? = 0

    @Expose
    @SerializedName("like")
    var like: Int? = 0

    @Expose
    @SerializedName("rate")
    var rate: String? = "0"

    @Expose
    @SerializedName("view")
    var view: String? = "0"

    @Expose
    @SerializedName("share")
    var share: Int? = 0

    @Expose
    @SerializedName("bookmark")
    var bookmark: Int? = 0
}
