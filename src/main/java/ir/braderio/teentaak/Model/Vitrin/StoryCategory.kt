/*
 * Gson-mapped story category that extends ProductCategory with a display code, a category id and
 * items typed as Video rather than Story.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoryCategory : ProductCategory() {

    @Expose
    @SerializedName("display")
    var display: String? = "0"

    @Expose
    @SerializedName("catId")
    var catId: String? = ""

    @Expose
    @SerializedName("items")
    var items: ArrayList<Video>? = arrayListOf()

}
