/*
 * Window helpers: setColor paints the status bar, and setLightMode and setDarkMode switch the
 * light-status-bar flag so the icons turn dark or light.
 */
package ir.norsabex.lib.View

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

/** Colours the status bar and switches its icons between dark (light mode) and light (dark mode). */
object StatusBarUtil {
    @JvmStatic
    fun setColor(activity: Activity, color: Int, alpha: Int) {
        val window = activity.window
        // The status bar colour only shows when translucent status is off and the window draws
        // system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Alpha darkens the colour: each RGB channel is scaled by 1 - alpha/255, so 0 keeps the
        // colour and 255 gives black; the colour's own alpha is kept.
        val a = 1f - alpha / 255f
        window.statusBarColor = Color.argb(Color.alpha(color),
            (Color.red(color) * a).toInt(), (Color.green(color) * a).toInt(), (Color.blue(color) * a).toInt())
    }

    @JvmStatic
    fun setLightMode(activity: Activity) = setLightIcons(activity, false)

    @JvmStatic
    fun setDarkMode(activity: Activity) = setLightIcons(activity, true)

    private fun setLightIcons(activity: Activity, light: Boolean) {
        // The light-status-bar flag exists only from API 23, so older versions are left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
