/*
 * Gson-mapped music category that extends ProductCategory with a display code, a category id and
 * the Music items it lists.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MusicCategory : ProductCategory() {
    @Expose
    @SerializedName("display")
    var display: String? = "0"

    @Expose
    @SerializedName("catId")
    var catId: String? = ""

    @Expose
    @SerializedName("items")
    var items: ArrayList<Music>? = arrayListOf()

}
