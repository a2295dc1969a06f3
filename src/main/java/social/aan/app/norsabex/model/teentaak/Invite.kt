/*
 * Holds one invite record that Gson maps to and from JSON: each property's @SerializedName gives
 * its JSON key. Being Serializable, whole instances can also go through Java serialization.
 */
package social.aan.app.norsabex.model.teentaak

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Invite : Serializable {
    @SerializedName("user_id")
    @Expose
    var user_id: String = ""

    /**
     * Only this field is nullable, so callers must handle a null code as well as an empty one.
     */
    @SerializedName("reagent_code")
    @Expose
    var reagent_code: String? = ""

    @SerializedName("reagent_by")
    @Expose
    var reagent_by: String = ""

    @SerializedName("user_name")
    @Expose
    var user_name: String = ""

    @SerializedName("user_mobile")
    @Expose
    var user_mobile: String = ""

    @SerializedName("user_pic")
    @Expose
    var user_pic: String = ""


}
