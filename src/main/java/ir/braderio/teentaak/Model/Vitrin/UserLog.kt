/*
 * Holds two nullable flags, bookmarked and bought, that default to false; an explicit JSON null
 * sets null instead.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UserLog : Serializable {
    @Expose
    @SerializedName("isBookmarked")
    var isBookmarked: Boolean? = false

    @Expose
    @SerializedName("isBought")
    var isBought: Boolean? = false

}
