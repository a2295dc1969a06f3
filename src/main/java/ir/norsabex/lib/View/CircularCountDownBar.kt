/*
 * Countdown ring driven by a ValueAnimator: start() animates fraction linearly from 1 to 0 over
 * the set seconds, and each frame stores the value and redraws. onDraw paints a grey track, a
 * coloured arc proportional to fraction and the remaining whole seconds. setAnimatorTime must come
 * before start(), since the duration is read only when the animator is built. The listener fires
 * from the animator's end callback.
 */
package ir.norsabex.lib.View

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/** Ring that empties over the animator time, shows the seconds left and reports when it runs out. */
class CircularCountDownBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Called once when the countdown reaches zero. */
    interface OnLoadingFinishListener {
        fun finish()
    }

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val oval = RectF()
    private var seconds = 10
    private var fraction = 1f
    private var animator: ValueAnimator? = null
    private var listener: OnLoadingFinishListener? = null

    fun setAnimatorTime(seconds: Int) {
        this.seconds = seconds
    }

    fun setOnLoadingFinishListener(listener: OnLoadingFinishListener) {
        this.listener = listener
    }

    fun start() {
        // Listeners are removed before cancel because cancelling also ends the animator, which
        // would otherwise report finish for a run that is being replaced.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = seconds * 1000L
            interpolator = LinearInterpolator()
            addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener?.finish()
                }
            })
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.removeAllListeners()
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val stroke = minOf(width, height) / 10f
        ring.strokeWidth = stroke
        // The oval is inset by a full stroke width on each side, so the stroke centred on its edge
        // stays inside the view.
        oval.set(stroke, stroke, width - stroke, height - stroke)
        ring.color = Color.LTGRAY
        canvas.drawArc(oval, 0f, 360f, false, ring)
        // Green while more than a quarter of the time remains, red for the last quarter.
        ring.color = if (fraction > 0.25f) Color.parseColor("#4CAF50") else Color.RED
        // Starts at 12 o'clock; the negative sweep draws counter-clockwise and shrinks as fraction
        // falls.
        canvas.drawArc(oval, -90f, -360f * fraction, false, ring)
        label.textSize = minOf(width, height) / 3f
        label.color = ring.color
        // Moves the baseline by half of ascent plus descent so the digits are centred vertically.
        val y = height / 2f - (label.descent() + label.ascent()) / 2f
        // Rounds up, so 10 seconds at fraction 0.35 shows 4, and 0 appears only once fraction
        // reaches exactly 0.
        canvas.drawText(Math.ceil((seconds * fraction).toDouble()).toInt().toString(), width / 2f, y, label)
    }
}
