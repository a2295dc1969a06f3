/*
 * Gson model of a video category that adds display (default "0"), catId and a list of Video items
 * to ProductCategory.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VideoCategory : ProductCategory() {

    @SerializedName("display")
    @Expose
    var display = "0";
    @SerializedName("catId")
    @Expose
    var catId = "";
    @SerializedName("items")
    @Expose
    var items: ArrayList<Video> = ArrayList();
}
