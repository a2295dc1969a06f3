/*
 * Also called once at registration when BottomBar is asked to fire initially.
 */
package ir.norsabex.lib.View.Bottom

import androidx.annotation.IdRes

/** Told when another bottom-bar tab becomes selected. */
interface OnTabSelectListener {
    fun onTabSelected(@IdRes tabId: Int)
}
