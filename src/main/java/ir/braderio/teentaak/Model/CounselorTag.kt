/*
 * Wraps a single tag name, decoded by Gson from the JSON "name" key.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CounselorTag : Serializable{
    @SerializedName("name")
    @Expose
    var name: String = ""
}
