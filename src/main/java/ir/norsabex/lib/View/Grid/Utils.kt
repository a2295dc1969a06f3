/*
 * Walks a TabLayout's view tree and sets the library's normal typeface on every TextView, at any
 * depth. Tabs added after the call keep their old font.
 */
package ir.norsabex.lib.View.Grid

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import ir.norsabex.lib.View.LibFonts

/** Tab helpers. */
object Utils {
    /** Sets the library font on every tab title of tabs. */
    @JvmStatic
    fun changeTabsFont(activity: Activity?, tabs: TabLayout) {
        // A null activity falls back to the tabs' own context for loading the font.
        val font = LibFonts.normal(activity ?: tabs.context)
        fun apply(v: View) {
            if (v is TextView) v.typeface = font
            else if (v is ViewGroup) for (i in 0 until v.childCount) apply(v.getChildAt(i))
        }
        apply(tabs)
    }
}
