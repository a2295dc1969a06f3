/*
 * Serializable data holder for a grade; Gson fills its three nullable fields from the JSON keys
 * id, grade_id and grade_name.
 */
package ir.braderio.gamecenter.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Grade : Serializable {
    @Expose
    @SerializedName("id")
    var id: Int? = 0

    @Expose
    @SerializedName("grade_id")
    var grade_id: Int? = 0

    @Expose
    @SerializedName("grade_name")
    var grade_name: String? = ""
}
