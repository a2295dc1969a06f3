/*
 * Every field is numeric and starts at zero, and occurred_at is a Long.
 */
package ir.braderio.teentaak.Model

/** One logged user action (what was used and when, in epoch seconds). */
class UserActivity {
    var loggable_type: Int = 0
    var loggable_id: Int = 0
    var event_type: Int = 0
    var occurred_at: Long = 0
}
