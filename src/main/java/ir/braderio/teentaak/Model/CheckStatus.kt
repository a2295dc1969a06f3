/*
 * Gson-mapped wrapper for an integer "status", nullable and 0 by default.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckStatus : Serializable {

    @SerializedName("status")
    @Expose
    var status: Int? = 0

}
