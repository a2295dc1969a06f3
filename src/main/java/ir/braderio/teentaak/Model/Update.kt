/*
 * apkUrl is the only non-null text and defaults to empty, while forceUpgrade and isMarket default
 * to false and version to zero.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A new app version offered to the user, and how to get it. */
class Update : Serializable {
    var appName: String? = null
    var changeLog: String? = null
    var apkUrl: String = ""
    var forceUpgrade: Boolean? = false
    var isMarket: Boolean? = false
    var directType: String? = null
    var version: Int? = 0
}
