/*
 * Process-wide cache of the library's normal and bold Typefaces, each created on first request and
 * reused afterwards.
 */
package ir.norsabex.lib.View

import android.content.Context
import android.graphics.Typeface
import ir.norsabex.lib.Constants

/** Loads the library fonts once (Constants.getFont/getBoldFont) and shares them between views. */
internal object LibFonts {
    private var normal: Typeface? = null
    private var bold: Typeface? = null

    fun normal(context: Context): Typeface =
        normal ?: Constants().getFont(context.applicationContext ?: context).also { normal = it }

    fun bold(context: Context): Typeface =
        bold ?: Constants().getBoldFont(context.applicationContext ?: context).also { bold = it }
}
