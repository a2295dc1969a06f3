/*
 * Gson-mapped wrapper for a string "status", nullable and empty by default.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CheckTci : Serializable {

    @SerializedName("status")
    @Expose
    var status: String? = ""

}
