/*
 * Keeps the latest array of points and, on every draw, paints each one as a filled yellow circle
 * of radius 10 pixels at its x and y, read as this view's own coordinates, on top of what the view
 * draws itself.
 */
package ir.braderio.teentaak.Controller.Core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

/** Draws the points a QR scan found, over the camera view. */
class PointsOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    View(context, attrs, defStyle) {
    private var points: Array<PointF>? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        style = Paint.Style.FILL
    }

    /**
     * Null clears the marks, and invalidate schedules the redraw that shows the new set; the array
     * is kept as passed in, not copied.
     */
    fun setPoints(points: Array<PointF>?) {
        this.points = points
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        points?.forEach { canvas.drawCircle(it.x, it.y, 10f, paint) }
    }
}
