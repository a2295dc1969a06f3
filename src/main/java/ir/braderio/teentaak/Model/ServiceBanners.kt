/*
 * Describes one banner entry that Gson fills from JSON, with what it refers to: a service,
 * product, category or course id, a consultant, a link, a page, a vitrine value and its tags.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ServiceBanners : Serializable {
    @SerializedName("banner")
    @Expose
    var banner: String? = ""

    @SerializedName("connect")
    @Expose
    var connect: String? = ""

    @SerializedName("service_id")
    @Expose
    var service_id: String? = ""
    @SerializedName("product_id")
    @Expose
    var product_id: String? = ""
    @SerializedName("category_id")
    @Expose
    var category_id: String? = ""

    @SerializedName("vitrine")
    @Expose
    var vitrine: String? = ""

    /**
     * Typed non-null and starts as an empty list, so callers can iterate it without a null check
     * when the key is absent.
     */
    @SerializedName("tags")
    @Expose
    var tags: ArrayList<ServiceBannerTags> = ArrayList<ServiceBannerTags>()

    @SerializedName("link")
    @Expose
    var link: String? = ""

    @SerializedName("page")
    @Expose
    var page: String? = ""
    @SerializedName("courseId")
    @Expose
    var courseId: String? = ""
    @SerializedName("consultant")
    @Expose
    var consultant: String? = ""
    @SerializedName("title")
    @Expose
    var title: String? = ""
    /**
     * The only numeric field here, so it defaults to 0 where the others default to empty strings.
     */
    @SerializedName("analysis")
    @Expose
    var analysis: Int? = 0

}
