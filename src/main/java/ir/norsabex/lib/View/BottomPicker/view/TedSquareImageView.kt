/*
 * Passes the width spec as both measure specs, so a view 150 px wide is measured 150 px tall
 * whatever height its parent offers.
 */
package ir.norsabex.lib.View.BottomPicker.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** ImageView whose height equals its width. */
class TedSquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
