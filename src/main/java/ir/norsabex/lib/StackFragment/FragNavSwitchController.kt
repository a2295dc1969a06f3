/*
 * Carries out the tab switches UniqueTabHistoryStrategy asks for when back navigation leaves a
 * tab; options arrive as null.
 */
package ir.norsabex.lib.StackFragment

/**
 * Performs a tab switch asked for by the tab history (e.g. by selecting the tab in a bottom bar).
 */
interface FragNavSwitchController {
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions?)
}
