/*
 * tabId is the id given to the tab in the tabs XML, or View.NO_ID.
 */
package ir.norsabex.lib.View.Bottom

import androidx.annotation.IdRes

/** Told when the selected bottom-bar tab is tapped again. */
interface OnTabReselectListener {
    fun onTabReSelected(@IdRes tabId: Int)
}
