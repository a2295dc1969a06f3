/*
 * Describes one consultation offer decoded by Gson, with each field bound to the JSON key named in
 * its @SerializedName. Scalar values, numeric ones included, are held as strings. Nested objects
 * and lists start as empty instances, so a key missing from the JSON still leaves a usable value.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Consultation : Serializable{
    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("category_id")
    @Expose
    var category_id: String = ""

    @SerializedName("category")
    @Expose
    var category: String = ""

    /**
     * Price arrives as text, so it must be parsed before any arithmetic, and the empty default is
     * not a number.
     */
    @SerializedName("price")
    @Expose
    var price: String = ""

    @SerializedName("duration")
    @Expose
    var duration: String = ""

    @SerializedName("call_from")
    @Expose
    var call_from: String = ""

    @SerializedName("allowed_cancel_time")
    @Expose
    var allowed_cancel_time: String = ""

    @SerializedName("cancel_percent")
    @Expose
    var cancel_percent: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""

    /**
     * Nullable despite the initialiser: an explicit JSON null replaces the empty list.
     */
    @SerializedName("tags")
    @Expose
    var tags: ArrayList<CounselorTag>? = ArrayList()

    @SerializedName("cv")
    @Expose
    var cv: ArrayList<CounselorCV>? = ArrayList()

    @SerializedName("consultant")
    @Expose
    var consultant: Consultant = Consultant()

    @SerializedName("comments")
    @Expose
    var comments: ArrayList<CounselorComment>? = ArrayList()

    @SerializedName("logs")
    @Expose
    var logs: CounselorLogs? = CounselorLogs()

    @SerializedName("user_log")
    @Expose
    var user_log: CounselorUserLogs? = CounselorUserLogs()

    @SerializedName("isOnline")
    @Expose
    var isOnline: Boolean? = false

    @SerializedName("isBusy")
    @Expose
    var isBusy: Boolean? = false
}
