/*
 * Gson-mapped wrapper for an integer "success", nullable and 0 by default.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckSuccess : Serializable {

    @SerializedName("success")
    @Expose
    var success: Int? = 0

}
