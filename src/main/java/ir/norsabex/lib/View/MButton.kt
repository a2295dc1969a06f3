/*
 * Button given the library's bold typeface, except in the layout editor preview.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** Button in the library's bold font. */
class MButton(context: Context, attrs: AttributeSet?) : Button(context, attrs) {
    init {
        if (!isInEditMode) typeface = LibFonts.bold(context)
    }
}
