/*
 * Serializable mokeb record whose nested objects and list are created up front. A fresh instance
 * has empty comments, a default Logs and all-false Services rather than nulls, with coordinates at
 * 0.0 and isBookmarked false.
 */
package ir.braderio.teentaak.Model

import ir.braderio.teentaak.Model.Vitrin.Logs
import java.io.Serializable

/** A mokeb (pilgrim station) with its place, services and comments. */
class MokebInfo : Serializable {
    var id: String? = ""
    var name: String? = ""
    var address: String? = ""
    var description: String? = ""
    var cover: String? = ""
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    var isBookmarked: Boolean? = false
    var comments: ArrayList<MokebComment>? = ArrayList()
    var logs: Logs? = Logs()
    var services: Services? = Services()

    /** Which services the mokeb offers. */
    class Services : Serializable {
        var accommodation: Boolean? = false
        var bathroom: Boolean? = false
        var electricity: Boolean? = false
        var food: Boolean? = false
        var healthCare: Boolean? = false
        var wifi: Boolean? = false
        var ws: Boolean? = false
    }
}
