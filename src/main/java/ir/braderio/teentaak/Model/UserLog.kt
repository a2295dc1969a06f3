/*
 * Wraps a mutable list of UserActivity entries, empty by default.
 */
package ir.braderio.teentaak.Model

/** The local activity log file's content. */
class UserLog {
    var userActivity: MutableList<UserActivity> = ArrayList()
}
