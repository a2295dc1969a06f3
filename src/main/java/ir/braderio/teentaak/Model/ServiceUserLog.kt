/*
 * Holds per-user flags for a service (bookmarked, downloaded, bought) plus a subscription object,
 * as read by Gson from JSON.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceUserLog : Serializable {
    @SerializedName("isBookmarked")
    @Expose
    var isBookmarked: Boolean? = null

    @SerializedName("isDownloaded")
    @Expose
    var isDownloaded: Boolean? = null

    @SerializedName("bought")
    @Expose
    var bought: Boolean? = null

    @SerializedName("subscription")
    @Expose
    var subscription: ServiceUserSubscription? = null

    /**
     * Runs after the null property initializers. Every new instance, including those Gson builds
     * through the no-arg constructor, therefore starts with false flags and a non-null
     * subscription.
     */
    init {
        isBookmarked = false
        isDownloaded = false
        bought = false
        subscription = ServiceUserSubscription()
    }
}
