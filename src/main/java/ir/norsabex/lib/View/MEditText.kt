/*
 * EditText given the library's normal typeface, except in the layout editor preview.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText

/** EditText in the library's normal font. */
class MEditText(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {
    init {
        if (!isInEditMode) typeface = LibFonts.normal(context)
    }
}
