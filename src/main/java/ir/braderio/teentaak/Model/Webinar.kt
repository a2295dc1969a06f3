/*
 * Describes one webinar parsed by Gson: its title, description, registration window, due time,
 * capacity, pricing, role, moderators, current attendance and picture. Times stay as raw strings
 * and are not parsed here.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Webinar : Serializable{

    @SerializedName("title")
    @Expose
    var title :String?= ""

    @SerializedName("description")
    @Expose
    var description :String?= ""

    @SerializedName("reg_stime")
    @Expose
    var reg_stime :String?= ""

    @SerializedName("reg_etime")
    @Expose
    var reg_etime :String?= ""

    @SerializedName("due_time")
    @Expose
    var due_time :String?= ""

    @SerializedName("capacity")
    @Expose
    var capacity :Int?= 0

    /**
     * Price and price_credit are separate amounts, and each defaults to 0 when its key is absent.
     */
    @SerializedName("price")
    @Expose
    var price :Int?= 0

    @SerializedName("price_credit")
    @Expose
    var price_credit :Int?= 0

    @SerializedName("role")
    @Expose
    var role :String?= ""

    @SerializedName("moderators")
    @Expose
    var moderators :String?= ""

    /**
     * A String, unlike the Int capacity, so comparing attendance with capacity needs a conversion
     * first.
     */
    @SerializedName("current_people")
    @Expose
    var current_people :String?= ""

    @SerializedName("pic")
    @Expose
    var pic :String?= ""

}
