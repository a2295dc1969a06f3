/*
 * Links a service to one tag by id and name. ServiceMarket.tags holds a list of these, and each
 * field is a string defaulting to empty.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceTags : Serializable {
    @SerializedName("service_id")
    @Expose
    var service_id: String? = ""

    @SerializedName("tag_id")
    @Expose
    var tag_id: String? = ""

    @SerializedName("tag_name")
    @Expose
    var tag_name: String? = ""
}
