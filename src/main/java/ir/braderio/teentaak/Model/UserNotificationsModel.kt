/*
 * Holds a message's title, content and creation time, all null by default.
 */
package ir.braderio.teentaak.Model

/** One message of the user's notification inbox. */
class UserNotificationsModel {
    var title: String? = null
    var content: String? = null
    var createdAt: String? = null
}
