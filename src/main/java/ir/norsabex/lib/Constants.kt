/*
 * Builds regular and bold Typeface objects from asset files whose paths are held in the companion
 * object.
 */
package ir.norsabex.lib

import android.content.Context
import android.graphics.Typeface

open class Constants {
    companion object {
        /**
         * Mutable, so a reassignment here changes the file every later getFont call loads.
         */
        var FONT_PATH: String = "fontslib/sh_normal.ttf"
        var FONT_PATH_BOLD: String = "fontslib/sh_bold.ttf"
    }

    fun getFont(context: Context): Typeface
    {
        return Typeface.createFromAsset(context.assets, Constants.FONT_PATH)
    }

    fun getBoldFont(context: Context): Typeface
    {
        return Typeface.createFromAsset(context.assets, Constants.FONT_PATH_BOLD)
    }
}
