/*
 * Extends ProductCategory like BookCategory, but with a list of Game items and a VitrinLink.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GameCategory  : ProductCategory(){
    @SerializedName("display")
    @Expose
    var display:Int? =0


    @SerializedName("catId")
    @Expose
    var catId:String? =""


    @SerializedName("items")
    @Expose
    var items =ArrayList<Game>()

    /**
     * Starts as a fresh VitrinLink, so a response without "link" still yields an object.
     */
    @SerializedName("link")
    @Expose
    var link: VitrinLink? = VitrinLink()


}
