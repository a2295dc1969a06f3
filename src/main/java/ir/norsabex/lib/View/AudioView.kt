/*
 * Turns FFT byte data into a bar chart. setWaveData converts each real/imaginary pair to a bar
 * height and schedules a redraw, and onDraw spreads the bars evenly across the width, drawing each
 * half with its chosen style.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.hypot

/** Spectrum of recorder FFT bytes: bars above the centre line (upStyle) and mirrored below (downStyle). */
class AudioView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** How one half of the spectrum is drawn. */
    enum class ShowStyle {
        STYLE_LUMP, STYLE_HOLLOW_LUMP, STYLE_NOTHING;

        companion object {
            /**
             * An unknown name such as "STYLE_FOO" falls back to STYLE_NOTHING, so that half is not
             * drawn.
             */
            @JvmStatic
            fun getStyle(name: String): ShowStyle = values().firstOrNull { it.name == name } ?: STYLE_NOTHING
        }
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3F51B5") }
    private var upStyle = ShowStyle.STYLE_LUMP
    private var downStyle = ShowStyle.STYLE_LUMP
    private var bars = FloatArray(0)

    fun setStyle(upStyle: ShowStyle, downStyle: ShowStyle) {
        this.upStyle = upStyle
        this.downStyle = downStyle
        invalidate()
    }

    fun getDownStyle(): ShowStyle = downStyle

    /** Takes interleaved real/imaginary FFT bytes and keeps the magnitude of each pair (0..1). */
    fun setWaveData(data: ByteArray?) {
        if (data == null || data.size < 2) return
        // An odd trailing byte is dropped, so 64 bytes give 32 bars. A pair (3, 4) gives 5 / 181,
        // about 0.028, and every bar is capped at 1.
        bars = FloatArray(data.size / 2) { i ->
            (hypot(data[2 * i].toFloat(), data[2 * i + 1].toFloat()) / 181f).coerceAtMost(1f)
        }
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (bars.isEmpty()) return
        val mid = height / 2f
        val slot = width.toFloat() / bars.size
        // Each bar is inset by a sixth of its slot on both sides: width 320 with 32 bars gives
        // slot 10 and a bar from 1.67 to 8.33 px.
        paint.strokeWidth = maxOf(1f, slot / 6f)
        for (i in bars.indices) {
            val l = i * slot + slot / 6f
            val r = (i + 1) * slot - slot / 6f
            // Silent bars keep at least the stroke width in height, so they stay visible.
            val h = maxOf(paint.strokeWidth, bars[i] * mid)
            draw(canvas, upStyle, l, mid - h, r, mid)
            draw(canvas, downStyle, l, mid, r, mid + h)
        }
    }

    private fun draw(canvas: Canvas, style: ShowStyle, l: Float, t: Float, r: Float, b: Float) {
        if (style == ShowStyle.STYLE_NOTHING) return
        paint.style = if (style == ShowStyle.STYLE_HOLLOW_LUMP) Paint.Style.STROKE else Paint.Style.FILL
        canvas.drawRect(l, t, r, b, paint)
    }
}
