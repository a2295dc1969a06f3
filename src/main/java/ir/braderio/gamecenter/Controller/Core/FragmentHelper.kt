/*
 * Runs fragment transactions on a FragmentManager. Loading adds the fragment over the container's
 * current one rather than replacing it, and the tag string picks the fragment tag and the back
 * stack entry. Commits use commitAllowingStateLoss, so they go through even after the activity has
 * saved its state, though the change may then be missing from restored state.
 */
package ir.braderio.gamecenter.Controller.Core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/** Adds and removes fragments in a container; the tag decides the back stack entry. */
object FragmentHelper {
    /** Add to the back stack without a name. */
    const val NULL_TAG = "NULL_TAG"

    /** Do not add to the back stack. */
    const val NO_STACK = "NO_STACK"

    fun loadFragment(activity: FragmentActivity?, fragment: Fragment, containerId: Int, tag: String) {
        activity?.let { loadFragment(it.supportFragmentManager, fragment, containerId, tag) }
    }

    /** Shows [fragment] on top of the container's current one. */
    fun loadFragment(fm: FragmentManager, fragment: Fragment, containerId: Int, tag: String) {
        // The two markers are never used as the fragment's tag; any other string serves as both
        // the tag and the back stack name.
        val named = if (tag == NULL_TAG || tag == NO_STACK) null else tag
        val transaction = fm.beginTransaction().add(containerId, fragment, named)
        if (tag != NO_STACK) transaction.addToBackStack(named)
        transaction.commitAllowingStateLoss()
    }

    /** Removes [fragment], or the last added fragment of its class when that instance is not shown. */
    fun removeFragment(activity: FragmentActivity, fragment: Fragment) {
        val fm = activity.supportFragmentManager
        // An instance that is not added is looked up by exact class among the manager's current
        // fragments, and the last match is taken; with no match nothing is removed.
        val target = if (fragment.isAdded) fragment else fm.fragments.lastOrNull { it.javaClass == fragment.javaClass }
        target?.let { fm.beginTransaction().remove(it).commitAllowingStateLoss() }
    }

    /** Removes [fragment] if there is one; true when something was removed. */
    fun removeCurrentFragment(activity: FragmentActivity, fragment: Fragment?): Boolean {
        if (fragment == null) return false
        removeFragment(activity, fragment)
        return true
    }

    fun getCurrentFragment(fm: FragmentManager, containerId: Int): Fragment? = fm.findFragmentById(containerId)

    /** Pops the latest back stack entry at once. */
    fun removeAnpPopLatestFragment(fm: FragmentManager) {
        if (fm.backStackEntryCount > 0) fm.popBackStackImmediate()
    }
}
