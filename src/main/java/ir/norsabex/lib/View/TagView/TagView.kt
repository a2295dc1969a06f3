/*
 * A flow layout: visible children are placed in rows with a 4dp gap, from the left (or from the
 * right under RTL), and a child moves to a new row when it would pass the padded width. onMeasure
 * and onLayout apply the same wrapping rule, so the measured height matches the rows laid out;
 * gone children take no space.
 */
package ir.norsabex.lib.View.TagView

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/** Lays its children (tags) out in rows from the start edge, wrapping to a new row when one is full. */
class TagView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val gap = (4 * resources.displayMetrics.density).toInt()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val max = width - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowH = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // With max 100, gap 4 and children 40 wide, the second child starts at x 44, and the
            // third would end at 128 > 100, so it wraps; a child wider than a row still gets a row
            // of its own.
            if (x > 0 && x + child.measuredWidth > max) { x = 0; y += rowH + gap; rowH = 0 }
            x += child.measuredWidth + gap
            rowH = maxOf(rowH, child.measuredHeight)
        }
        // Height is the last row's top plus its height plus vertical padding; onLayout starts its
        // first row at paddingTop to match.
        setMeasuredDimension(width, resolveSize(y + rowH + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val max = r - l - paddingLeft - paddingRight
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        var x = 0
        var y = paddingTop
        var rowH = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            if (x > 0 && x + w > max) { x = 0; y += rowH + gap; rowH = 0 }
            // Under RTL, x counts from the padded right edge, so the child's left edge is that
            // edge minus x and the child's width.
            val left = if (rtl) r - l - paddingRight - x - w else paddingLeft + x
            child.layout(left, y, left + w, y + child.measuredHeight)
            x += w + gap
            rowH = maxOf(rowH, child.measuredHeight)
        }
    }
}
