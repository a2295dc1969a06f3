/*
 * Models a full service record as Gson fills it from JSON. Scalar details are kept as strings, and
 * nested values hold tags, a gallery, counters, per-user state, comments, subscriptions and a list
 * of other services of this same type. Each nested object or list starts as an empty instance, so
 * a key absent from the JSON leaves something callers can read without a null check. The class is
 * open, so it can be subclassed. The nested types ServiceTags, ServiceLogs and ServiceUserLog are
 * Serializable too.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

open class ServiceMarket : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = ""
    @SerializedName("title")
    @Expose
    var title: String? = ""
    @SerializedName("status")
    @Expose
    var status: String? = ""
    @SerializedName("created_at")
    @Expose
    var created_at: String? = ""
    @SerializedName("updated_at")
    @Expose
    var updated_at: String? = ""
    @SerializedName("topic")
    @Expose
    var topic: String? = ""
    @SerializedName("category_id")
    @Expose
    var category_id: String? = ""
    @SerializedName("category_name")
    @Expose
    var category_name: String? = ""
    @SerializedName("icon")
    @Expose
    var icon: String? = ""
    /**
     * Counts and ages arrive as strings, so code that compares min_age or max_age must parse them
     * first.
     */
    @SerializedName("users_count")
    @Expose
    var users_count: String? = ""
    @SerializedName("brief_description")
    @Expose
    var brief_description: String? = ""
    @SerializedName("description")
    @Expose
    var description: String? = ""
    @SerializedName("motto")
    @Expose
    var motto: String? = ""
    @SerializedName("facilities")
    @Expose
    var facilities: String? = ""
    @SerializedName("min_age")
    @Expose
    var min_age: String? = ""
    @SerializedName("max_age")
    @Expose
    var max_age: String? = ""
    @SerializedName("banner")
    @Expose
    var banner: String? = ""
    @SerializedName("created_by_name")
    @Expose
    var created_by_name: String? = ""
    @SerializedName("tags")
    @Expose
    var tags: ArrayList<ServiceTags>? = ArrayList<ServiceTags>()
    @SerializedName("gallery")
    @Expose
    var gallery: ArrayList<ServiceGallery>? = ArrayList<ServiceGallery>()
    /**
     * Defaults to a ServiceLogs whose rate and view both read "0".
     */
    @SerializedName("operations_count")
    @Expose
    var operations_count: ServiceLogs? = ServiceLogs()
    /**
     * Defaults to a ServiceUserLog whose init block sets every flag to false and creates an empty
     * subscription.
     */
    @SerializedName("user_log")
    @Expose
    var user_log: ServiceUserLog? = ServiceUserLog()
    @SerializedName("comments")
    @Expose
    var comments: ArrayList<ServiceComment>? = ArrayList<ServiceComment>()
    /**
     * Each entry is itself a ServiceMarket and can carry its own nested lists, so the nesting goes
     * as deep as the JSON does.
     */
    @SerializedName("other_services")
    @Expose
    var other_services: ArrayList<ServiceMarket>? = ArrayList<ServiceMarket>()
    @SerializedName("subscriptions")
    @Expose
    var subscriptions: ArrayList<ServiceSubscription>? = ArrayList<ServiceSubscription>()
}
