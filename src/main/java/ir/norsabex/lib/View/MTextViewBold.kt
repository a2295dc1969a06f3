/*
 * TextView given the library's bold typeface, except in the layout editor preview.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** TextView in the library's bold font. */
class MTextViewBold(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        if (!isInEditMode) typeface = LibFonts.bold(context)
    }
}
