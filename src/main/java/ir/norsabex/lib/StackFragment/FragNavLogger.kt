/*
 * Sink for the exceptions FragNavController catches when a commit fails.
 */
package ir.norsabex.lib.StackFragment

/**
 * Receives errors of FragNavController transactions.
 */
interface FragNavLogger {
    fun error(message: String, throwable: Throwable)
}
