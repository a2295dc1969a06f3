/*
 * Gson-mapped news category that nests further CategoryNews objects under "children" to form a
 * tree of any depth.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CategoryNews :Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = ""
    @SerializedName("title")
    @Expose
    var title: String? = ""
    @SerializedName("pic")
    @Expose
    var pic: String? = ""
    /**
     * Starts as an empty list, so a leaf node has no children rather than null.
     */
    @SerializedName("children")
    @Expose
    var children: ArrayList<CategoryNews> = ArrayList()
    /**
     * Selection state is mapped under "isSelected", so it is also read from and written to the
     * JSON; it is nullable and false by default.
     */
    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean? = false

    /** Java-style setter used by NewsCategoryFragment. */
    fun setSelected(selected: Boolean) { isSelected = selected }
}
