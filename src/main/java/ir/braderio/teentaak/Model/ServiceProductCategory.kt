/*
 * Holds the same fields as ServiceProduct except service_id, read by Gson from JSON with string
 * ids and a nested counter.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ServiceProductCategory : Serializable {
    @SerializedName("id")
    @Expose
    var id: String? = ""
    @SerializedName("tag_id")
    @Expose
    var tag_id: String? = ""
    @SerializedName("tag_name")
    @Expose
    var tag_name: String? = ""
    @SerializedName("category_name")
    @Expose
    var category_name: String? = ""
    @SerializedName("title")
    @Expose
    var title: String? = ""
    @SerializedName("brief_description")
    @Expose
    var brief_description: String? = ""
    @SerializedName("icon")
    @Expose
    var icon: String? = ""
    /**
     * Defaults to a ServiceLogs with "0" for rate and view when the key is missing.
     */
    @SerializedName("operations_count")
    @Expose
    var operations_count: ServiceLogs? = ServiceLogs()
}
