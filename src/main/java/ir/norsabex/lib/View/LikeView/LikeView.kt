/*
 * Heart-shaped toggle: each click flips the View's selected state. The heart is drawn filled when
 * selected and outlined otherwise, sized to the largest square inside the padding.
 */
package ir.norsabex.lib.View.LikeView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** Heart that toggles between outlined and filled when tapped. */
class LikeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E91E63") }
    private val heart = Path()

    init {
        isClickable = true
        // The state is the View's own isSelected, so code outside can also set or read it.
        setOnClickListener { isSelected = !isSelected; invalidate() }
    }

    override fun onDraw(canvas: Canvas) {
        // The square's side fits inside the padding; x and y then centre it in the whole view.
        val s = minOf(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        val x = (width - s) / 2f
        val y = (height - s) / 2f
        heart.reset()
        // Two cubic curves run from the bottom tip up to the notch a quarter down from the top and
        // back, one per lobe; control points reach a tenth of the side beyond the square.
        heart.moveTo(x + s / 2, y + s * 0.9f)
        heart.cubicTo(x - s * 0.1f, y + s * 0.45f, x + s * 0.2f, y - s * 0.05f, x + s / 2, y + s * 0.25f)
        heart.cubicTo(x + s * 0.8f, y - s * 0.05f, x + s * 1.1f, y + s * 0.45f, x + s / 2, y + s * 0.9f)
        paint.style = if (isSelected) Paint.Style.FILL else Paint.Style.STROKE
        paint.strokeWidth = s / 12f
        canvas.drawPath(heart, paint)
    }
}
