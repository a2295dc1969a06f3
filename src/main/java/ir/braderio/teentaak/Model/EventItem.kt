/*
 * Describes one item with a title, an event string, a position, column and row values with their
 * spans, a background, a faq string and integer flags, all read by Gson under the annotated keys.
 * The class is open, so other classes can extend it.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class EventItem : Serializable {
    @SerializedName("itemId")
    @Expose
    var itemId: Int = 0

    @SerializedName("title")
    @Expose
    var title: String = ""


    @SerializedName("event")
    @Expose
    var event: String = ""


    @SerializedName("position")
    @Expose
    var position: Int = 0

    @SerializedName("background")
    @Expose
    var background: String = ""

    @SerializedName("columns")
    @Expose
    var columns: Int = 0

    @SerializedName("columnspan")
    @Expose
    var columnspan: Int = 0

    @SerializedName("rows")
    @Expose
    var rows: Int = 0

    @SerializedName("rowspan")
    @Expose
    var rowspan: Int = 0


    /**
     * need_profile, is_free and clickable are integer flags, and each stays 0 when its key is
     * missing from the JSON.
     */
    @SerializedName("need_profile")
    @Expose
    var need_profile: Int = 0


    @SerializedName("is_free")
    @Expose
    var is_free: Int = 0


    @SerializedName("faq")
    @Expose
    var faq: String = ""

    @SerializedName("clickable")
    @Expose
    var clickable: Int = 0


}
