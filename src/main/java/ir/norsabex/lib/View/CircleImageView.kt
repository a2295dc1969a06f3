/*
 * ImageView that centre-crops its image, then clips the drawing to the largest circle that fits
 * its bounds.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView whose content is cropped to the largest centred circle. */
class CircleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val clip = Path()

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onDraw(canvas: Canvas) {
        clip.reset()
        // The radius is half the shorter side, so 200×120 gives radius 60 centred at (100, 60);
        // rebuilding the path on each draw follows size changes.
        clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
