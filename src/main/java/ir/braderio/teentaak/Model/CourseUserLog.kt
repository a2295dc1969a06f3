/*
 * Carries a single isBookmarked flag that stays false when the JSON omits the key.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CourseUserLog : Serializable {
    @SerializedName("isBookmarked")
    @Expose
    var isBookmarked: Boolean? = false
}
