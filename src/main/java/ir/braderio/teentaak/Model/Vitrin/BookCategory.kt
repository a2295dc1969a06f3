/*
 * Extends ProductCategory with a display value, a category id and Book items.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BookCategory : ProductCategory() {
    @SerializedName("display")
    @Expose
    var display:Int? =0


    @SerializedName("catId")
    @Expose
    var catId:String? =""


    /**
     * A JSON null for items replaces the empty default, so check for null before use.
     */
    @SerializedName("items")
    @Expose
    var items:ArrayList<Book>? =ArrayList<Book>()

}
