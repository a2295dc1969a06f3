/*
 * Carries a user's points and chance for one program, mapped by Gson from snake_case JSON keys.
 * Every value, numbers included, is kept as a String that defaults to empty.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Score : Serializable {
    @SerializedName("program_id")
    @Expose
    var program_id: String? = ""

    @SerializedName("program_name")
    @Expose
    var program_name: String? = ""

    @SerializedName("user_point")
    @Expose
    var user_point: String? = ""

    @SerializedName("user_chance")
    @Expose
    var user_chance: String? = ""
}
