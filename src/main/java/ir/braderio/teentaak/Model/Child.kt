/*
 * Gson-mapped child record holding a numeric id, a name, a picture and the user_token and
 * refresh_token strings.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * No field is nullable; each starts as 0 or an empty string, so keys missing from the JSON keep
 * those values.
 */
class Child :Serializable{
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("user_token")
    @Expose
     var user_token: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("pic")
    @Expose
    var pic: String = ""

    @SerializedName("refresh_token")
    @Expose
    var refresh_token: String = ""

}
