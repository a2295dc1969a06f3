/*
 * TextView in the library's normal typeface; the JvmOverloads constructor also allows creation
 * from code with only a context.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** TextView in the library's normal font. */
class MTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    init {
        if (!isInEditMode) typeface = LibFonts.normal(context)
    }
}
