/*
 * Gson-mapped consultant profile with an id, a name, a family name, a mobile number, a display
 * name and a picture, each a non-null string defaulting to empty.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Consultant : Serializable{


    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("family")
    @Expose
    var family: String = ""

    @SerializedName("mobile")
    @Expose
    var mobile: String = ""

    /**
     * Mapped separately from name and family, so this value is read directly from "display_name"
     * and is not built from those fields.
     */
    @SerializedName("display_name")
    @Expose
    var display_name: String = ""

    @SerializedName("pic")
    @Expose
    var pic: String = ""
}
