/*
 * Wraps a single nullable Int id, zero by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A tag id attached to a service banner. */
class ServiceBannerTags : Serializable {
    var id: Int? = 0
}
