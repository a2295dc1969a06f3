/*
 * Measures itself as the offered width and a height that keeps the drawable's proportions, then
 * stretches the image to fill that box.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** ImageView that fills its width and takes the height that keeps the drawable's aspect ratio. */
class ScaleImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.FIT_XY
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val d = drawable
        // Without a drawable or an intrinsic size the ratio is undefined, so normal ImageView
        // measuring applies.
        if (d == null || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val w = View.MeasureSpec.getSize(widthMeasureSpec)
        // Width 300 with a 400x200 drawable gives height 150; integer division drops any fraction.
        setMeasuredDimension(w, w * d.intrinsicHeight / d.intrinsicWidth)
    }
}
