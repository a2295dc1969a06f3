/*
 * Models one comment with the author's name, date and rating, all kept as strings.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CounselorComment : Serializable{
    @SerializedName("comment")
    @Expose
    var comment: String = ""

    @SerializedName("user_name")
    @Expose
    var user_name: String = ""

    @SerializedName("user_family")
    @Expose
    var user_family: String = ""

    @SerializedName("created_at")
    @Expose
    var created_at: String = ""

    @SerializedName("user_rate")
    @Expose
    var user_rate: String = ""

    /**
     * Recursive: each reply is itself a CounselorComment and may carry its own replies, so nesting
     * goes as deep as the JSON does.
     */
    @SerializedName("replies")
    @Expose
    var replies: ArrayList<CounselorComment> = ArrayList()
}
