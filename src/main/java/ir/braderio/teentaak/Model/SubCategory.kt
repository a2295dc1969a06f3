/*
 * Gson maps the JSON title key onto name through SerializedName, and isSelected is a read-only
 * view of selected, which is false by default.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A child of a media Category (same JSON shape: "title" fills name); selected marks the open one. */
class SubCategory : Serializable {
    var id: String = ""
    @SerializedName("title")
    @Expose
    var name: String = ""
    var selected: Boolean = false
    val isSelected: Boolean get() = selected
}
