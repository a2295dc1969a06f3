/*
 * Records the order in which tabs were visited, each tab once and the latest last, so
 * FragNavController can step back through it. onTabSwitched runs on every switch. popTab drops the
 * current tab and names the one before it, and requestSwitch hands that index to the
 * FragNavSwitchController.
 */
package ir.norsabex.lib.StackFragment.tabhistory

import ir.norsabex.lib.StackFragment.FragNavSwitchController

/**
 * Tab history in which each tab appears once (most recent last); popping past a tab's root goes back
 * to the previous tab through the switch controller.
 */
class UniqueTabHistoryStrategy(private val fragNavSwitchController: FragNavSwitchController) {
    private val history = ArrayList<Int>()

    internal fun onTabSwitched(index: Int) {
        // Moving the tab to the end keeps entries unique, e.g. [0, 1, 2] after switching to 1
        // becomes [0, 2, 1].
        history.remove(index)
        history.add(index)
    }

    /** Drops the current tab and returns the previous one, or -1 if there is none. */
    internal fun popTab(): Int {
        // With one tab or none there is nothing to go back to.
        if (history.size < 2) return -1
        history.removeAt(history.size - 1)
        return history[history.size - 1]
    }

    internal fun requestSwitch(index: Int) = fragNavSwitchController.switchTab(index, null)
}
