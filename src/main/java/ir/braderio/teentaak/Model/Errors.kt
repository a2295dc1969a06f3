/*
 * Carries an error payload returned by the server, with each field mapped to its JSON key for
 * Gson. The status, title, details and href fields default to empty strings, while name, code and
 * message default to null.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * As a data class it compares and copies by all seven fields.
 */
data class Errors(

    @SerializedName("name")
    @Expose
    var name:String? = null,
    @SerializedName("code")
    @Expose
    var code:Int? = null,
    @SerializedName("message")
    @Expose
    var message:String? = null,
    @SerializedName("status")
    @Expose
    var status:String? = "",
    @SerializedName("title")
    @Expose
    var title:String? = "",
    @SerializedName("details")
    @Expose
    var details:String? = "",
    @SerializedName("href")
    @Expose
    var href:String? = ""

)
