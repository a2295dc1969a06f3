/*
 * FrameLayout that, on each click of itself, switches every child except index 0 between VISIBLE
 * and GONE.
 */
package ir.norsabex.lib.View.Expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** Tapping the layout shows or hides every child after the first (the header); starts expanded. */
class ExpandableLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var expanded = true

    init {
        setOnClickListener {
            expanded = !expanded
            // GONE frees the hidden children's space; children added later stay visible until the
            // next click.
            for (i in 1 until childCount) getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
        }
    }
}
