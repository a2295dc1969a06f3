/*
 * Holds a plan's id, title, description, period, picture and price, all nullable strings
 * defaulting to empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A subscription plan of a service. */
class ServiceSubscription : Serializable {
    var id: String? = ""
    var title: String? = ""
    var description: String? = ""
    var period: String? = ""
    var pic: String? = ""
    var price: String? = ""
}
