/*
 * Draws a row of step circles joined by line segments; steps up to and including the current one
 * are green, later ones light grey. Each setter stores its value and invalidates, so onDraw reads
 * both values on the next pass, and they can be set in either order.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Row of step dots joined by a line; steps up to the current one are filled. */
class PageStepIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var count = 0
    private var current = 0

    fun setStepsCount(count: Int) {
        this.count = count
        invalidate()
    }

    fun setCurrentStepPosition(position: Int) {
        current = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for 24dp plus vertical padding as height (48px at density 2 with no padding) and
        // takes whatever width the parent offers.
        val h = (24 * resources.displayMetrics.density).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (count <= 0) return
        val cy = height / 2f
        // The radius is the smaller of a third of the height and a third of one step's share of
        // the width: width 300, height 48 and 5 steps give r = min(16, 20) = 16.
        val r = minOf(height / 3f, width / (count * 3f))
        val step = if (count > 1) (width - 2 * r - paddingLeft - paddingRight) / (count - 1) else 0f
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        // Under right-to-left layout, step 0 sits at the right edge and later steps move left.
        fun cx(i: Int) = if (rtl) width - paddingRight - r - i * step else paddingLeft + r + i * step
        val done = Color.parseColor("#4CAF50")
        paint.strokeWidth = r / 3f
        for (i in 0 until count) {
            // Segment i joins step i-1 to step i and turns green once step i is reached; lines are
            // drawn before circles so the circles cover their ends.
            if (i > 0) {
                paint.color = if (i <= current) done else Color.LTGRAY
                canvas.drawLine(cx(i - 1), cy, cx(i), cy, paint)
            }
        }
        for (i in 0 until count) {
            paint.color = if (i <= current) done else Color.LTGRAY
            canvas.drawCircle(cx(i), cy, r, paint)
        }
    }
}
