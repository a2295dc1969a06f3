/*
 * The text fields default to empty, and userRate is a string defaulting to "0".
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** A user comment and rate on a vitrin product. */
class Comments : Serializable {
    var fullName: String? = ""
    var avatar: String? = ""
    var message: String? = ""
    var userRate: String? = "0"
}
