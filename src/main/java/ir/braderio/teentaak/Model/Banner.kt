/*
 * Gson-mapped banner with name, url, action and content_action strings, each defaulting to empty.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * missing from the JSON stay as empty strings.
 */
data class Banner(

    @SerializedName("name")
    @Expose
    var name: String = "",

    @SerializedName("url")
    @Expose
    var url: String = "",

    @SerializedName("action")
    @Expose
    var action: String = "",

    @SerializedName("content_action")
    @Expose
    var content_action: String = ""

) : Serializable
