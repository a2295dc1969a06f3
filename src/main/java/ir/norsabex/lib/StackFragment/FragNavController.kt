/*
 * Runs tab navigation in one container, with one list of fragments per tab and the root at index
 * 0. setRootFragmentListener and the other setters must come before initialize, which builds the
 * lists and shows the first tab. switchTab, pushFragment, popFragment and clearStack each change
 * the lists, build one transaction through showIn and hideOut, commit it and notify the
 * TransactionListener. The added set records what this controller has placed in the container. The
 * optional UniqueTabHistoryStrategy lets popFragment fall back to earlier tabs.
 */
package ir.norsabex.lib.StackFragment

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ir.norsabex.lib.StackFragment.tabhistory.UniqueTabHistoryStrategy

/**
 * Keeps one fragment stack per tab in a container of the given FragmentManager; only the top of the
 * current tab is shown. Hide strategy: 1 hides, 3 removes, anything else detaches the fragments not shown.
 */
class FragNavController(private val fragmentManager: FragmentManager, @IdRes private val containerId: Int) {

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP }

    /**
     * One list per tab, indexed by tab; the last element is that tab's fragment in view.
     */
    private val stacks = ArrayList<ArrayList<Fragment>>()
    /**
     * Fragments this controller has added to the container and not removed; under hide or detach,
     * fragments out of view stay in it.
     */
    private val added = HashSet<Fragment>()
    /**
     * -1 until initialize, which makes every tab operation a no-op.
     */
    private var currentIndex = -1
    /**
     * Counter for generated tags, so each untagged fragment gets a distinct one.
     */
    private var tagCount = 0
    private var transactionListener: TransactionListener? = null
    private var rootFragmentListener: RootFragmentListener? = null
    private var createEager = false
    private var logger: FragNavLogger? = null
    private var hideStrategy = 0
    private var navigationStrategy: UniqueTabHistoryStrategy? = null

    fun setTransactionListener(listener: TransactionListener) { transactionListener = listener }
    fun setRootFragmentListener(listener: RootFragmentListener) { rootFragmentListener = listener }
    fun setCreateEager(eager: Boolean) { createEager = eager }
    fun setFragNavLogger(fragNavLogger: FragNavLogger) { logger = fragNavLogger }
    fun setFragmentHideStrategy(strategy: Int) { hideStrategy = strategy }
    fun setNavigationStrategy(strategy: UniqueTabHistoryStrategy) { navigationStrategy = strategy }

    /** Depth of the current tab's stack, root included. */
    val size: Int
        get() = stacks.getOrNull(currentIndex)?.size ?: 0

    val isRootFragment: Boolean
        get() = size <= 1

    /**
     * Builds the tab stacks and shows the root of tab index, or of the tab saved by onSaveInstanceState (where the
     * bar restores its own selection); fragments restored into the container are dropped.
     */
    fun initialize(startIndex: Int, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if no root listener was set.
        val listener = checkNotNull(rootFragmentListener) { "setRootFragmentListener first" }
        // A tab saved in the bundle takes precedence over startIndex.
        val index = savedInstanceState?.getInt(CURRENT_TAB, startIndex) ?: startIndex
        val tx = fragmentManager.beginTransaction()
        if (savedInstanceState != null) {
            // The rebuilt lists hold new root fragments, so fragments the system restored into the
            // container are removed rather than left beside them.
            fragmentManager.fragments.filter { it.id == containerId }.forEach { tx.remove(it) }
        }
        stacks.clear()
        added.clear()
        // The number of tabs comes from the listener, read once per initialize.
        repeat(listener.numberOfRootFragments) { stacks.add(ArrayList()) }
        currentIndex = index
        if (createEager) {
            for (i in stacks.indices) {
                stacks[i].add(listener.getRootFragment(i))
                // Eager roots of other tabs are added and at once put out of view. Under REMOVE
                // that would remove them again in the same transaction, so they stay only in their
                // lists until first shown.
                if (i != index && hideStrategy != REMOVE) {
                    add(tx, stacks[i][0])
                    hideOut(tx, stacks[i][0])
                }
            }
        }
        // Creates the root here when it was not made eagerly.
        val root = topOf(index)
        showIn(tx, root)
        commit(tx)
        navigationStrategy?.onTabSwitched(index)
        transactionListener?.onTabTransaction(root, index)
    }

    /** Keeps the current tab for initialize. */
    fun onSaveInstanceState(outState: Bundle) = outState.putInt(CURRENT_TAB, currentIndex)

    fun executePendingTransactions() {
        fragmentManager.executePendingTransactions()
    }

    /** Shows the top fragment of tab index. */
    fun switchTab(index: Int, transactionOptions: FragNavTransactionOptions? = null) {
        // Switching to the current tab or to an index with no tab does nothing.
        if (index == currentIndex || index !in stacks.indices) return
        val tx = fragmentManager.beginTransaction()
        // The old tab's top leaves view per the hide strategy; its list is kept, so coming back
        // shows the same top.
        stacks.getOrNull(currentIndex)?.lastOrNull()?.let { hideOut(tx, it) }
        currentIndex = index
        val top = topOf(index)
        showIn(tx, top)
        commit(tx)
        navigationStrategy?.onTabSwitched(index)
        transactionListener?.onTabTransaction(top, index)
    }

    /** Puts fragment on top of the current tab's stack. */
    fun pushFragment(fragment: Fragment) {
        // No-op before initialize.
        val stack = stacks.getOrNull(currentIndex) ?: return
        val tx = fragmentManager.beginTransaction()
        stack.lastOrNull()?.let { hideOut(tx, it) }
        stack.add(fragment)
        showIn(tx, fragment)
        commit(tx)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    /** Pops the current tab's top fragment; at the root, goes back to the previous tab of the history. */
    fun popFragment(): Boolean {
        val stack = stacks.getOrNull(currentIndex) ?: return false
        // At a root, the tab history decides. The result is false when there is no strategy or no
        // earlier tab, so the caller can handle back itself.
        if (stack.size <= 1) {
            val strategy = navigationStrategy ?: return false
            val previous = strategy.popTab()
            if (previous < 0) return false
            // Example: history [0, 2] at tab 2's root. popTab leaves [0] and returns 0, and the
            // switch controller is asked first. If it has already switched this controller,
            // switchTab(0) below returns at once.
            strategy.requestSwitch(previous)
            switchTab(previous)
            return true
        }
        val tx = fragmentManager.beginTransaction()
        // The popped fragment is removed outright whatever the hide strategy, so it never comes
        // back.
        remove(tx, stack.removeAt(stack.size - 1))
        val top = stack.last()
        showIn(tx, top)
        commit(tx)
        transactionListener?.onFragmentTransaction(top, TransactionType.POP)
        return true
    }

    /** Pops the current tab back to its root fragment. */
    fun clearStack() {
        val stack = stacks.getOrNull(currentIndex) ?: return
        if (stack.size <= 1) return
        val tx = fragmentManager.beginTransaction()
        // Removes from the top down in one transaction, e.g. a stack of 4 drops 3 and keeps the
        // root.
        while (stack.size > 1) remove(tx, stack.removeAt(stack.size - 1))
        val root = stack[0]
        showIn(tx, root)
        commit(tx)
        transactionListener?.onFragmentTransaction(root, TransactionType.POP)
    }

    private fun topOf(index: Int): Fragment {
        val stack = stacks[index]
        if (stack.isEmpty()) stack.add(checkNotNull(rootFragmentListener).getRootFragment(index))
        return stack.last()
    }

    private fun add(tx: FragmentTransaction, fragment: Fragment) {
        // Keeps a fragment's own tag, or else gives it fragnav_0, fragnav_1 and so on, in order of
        // adding.
        tx.add(containerId, fragment, fragment.tag ?: "fragnav_" + tagCount++)
        added.add(fragment)
    }

    private fun remove(tx: FragmentTransaction, fragment: Fragment) {
        tx.remove(fragment)
        added.remove(fragment)
    }

    // Decided from the controller's own bookkeeping, since earlier commits may still be pending.
    private fun showIn(tx: FragmentTransaction, fragment: Fragment) {
        // Fragments not in added, whether new or removed under REMOVE, are added; others are shown
        // or re-attached to undo how hideOut put them away.
        when {
            fragment !in added -> add(tx, fragment)
            hideStrategy == HIDE -> tx.show(fragment)
            else -> tx.attach(fragment)
        }
    }

    private fun hideOut(tx: FragmentTransaction, fragment: Fragment) {
        when (hideStrategy) {
            HIDE -> tx.hide(fragment)
            REMOVE -> remove(tx, fragment)
            else -> tx.detach(fragment)
        }
    }

    /**
     * Allowing state loss lets navigation run after onSaveInstanceState. A failed commit is only
     * logged, when a logger is set, and the lists keep the change already made.
     */
    private fun commit(tx: FragmentTransaction) {
        try {
            tx.commitAllowingStateLoss()
        } catch (e: Exception) {
            logger?.error("Fragment transaction failed", e)
        }
    }

    private companion object {
        /**
         * Hide strategies; every other value means detach.
         */
        const val HIDE = 1
        const val REMOVE = 3
        /**
         * Bundle key written by onSaveInstanceState and read by initialize.
         */
        const val CURRENT_TAB = "fragnav_current_tab"
    }
}
