/*
 * Wraps a single enable flag for a subscription, which stays false unless the JSON sets it to
 * true.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceUserSubscription : Serializable {

    @SerializedName("enable")
    @Expose
    var enable: Boolean? = false

}
