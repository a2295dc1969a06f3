/*
 * Measures with the width spec passed as the height spec too, so a layout offered 200 px of width
 * is also 200 px tall.
 */
package ir.norsabex.lib.View.BottomPicker.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** FrameLayout whose height equals its width. */
class TedSquareFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
