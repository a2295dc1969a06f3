/*
 * Gson-mapped screenshot entry that pairs a numeric id with a link string, and is listed in
 * Product.screenShots.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ScreenShot : Serializable {

    @Expose
    @SerializedName("id")
    var id: Int? = 0

    @Expose
    @SerializedName("link")
    var link: String? = ""

}
