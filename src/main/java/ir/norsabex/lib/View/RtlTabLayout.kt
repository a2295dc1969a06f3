/*
 * Sets right-to-left layout direction once at construction, so tabs run from the right edge
 * whatever the system locale.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.tabs.TabLayout

/** TabLayout laid out right-to-left. */
class RtlTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {
    init {
        layoutDirection = View.LAYOUT_DIRECTION_RTL
    }
}
