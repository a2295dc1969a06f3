/*
 * Describes one banner by its id and banner value, with source_type and source_id read as a pair.
 * Each field is a nullable string that defaults to empty.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Banners  : Serializable{
    @SerializedName("bannerId")
    @Expose
    var bannerId :String?= ""

    @SerializedName("banner")
    @Expose
    var banner :String?= ""

    @SerializedName("source_type")
    @Expose
    var source_type :String?= ""


    @SerializedName("source_id")
    @Expose
    var source_id :String?= ""

}
