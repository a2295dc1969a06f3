/*
 * Turns a list of hex color strings and an orientation name into a linear GradientDrawable and
 * sets it as a view's background. The first call to applyGradient that finds at least two valid
 * colors builds the drawable from parseHexColorToRGB and getEnumOrientation and caches it. Later
 * calls reuse that cached drawable, and the cache is transient, so it is never serialized.
 */
package ir.braderio.teentaak.Model

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GradientModel(
    @SerializedName("colors")
    @Expose
    private val colors: List<String>?,
    @SerializedName("orientation")
    @Expose
    private val orientation:String?
) : Serializable {

    /**
     * Stays null while the colors give fewer than two parsed values, so each call to applyGradient
     * tries the build again and leaves the view's background as it was.
     */
    @Transient
    private var lastGradient: GradientDrawable? = null
    fun parseHexColorToRGB(): MutableList<Int>? {
        val rgbList= mutableListOf<Int>()
        this.colors?.forEach {
            // Strings that Color.parseColor rejects are skipped, so ["#FF0000","bad","#0000FF"]
            // yields two colors.
            try {
                rgbList.add(Color.parseColor(it))
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        // A gradient needs at least two colors, so a list with one valid color or none returns
        // null.
        return if(rgbList.size>1) rgbList else null
    }

    fun getEnumOrientation(): GradientDrawable.Orientation {
       return when(this.orientation){
            ("TOP_BOTTOM") ->{
                GradientDrawable.Orientation.TOP_BOTTOM
            }
            ("LEFT_RIGHT") ->{
                GradientDrawable.Orientation.LEFT_RIGHT
            }
            ("RIGHT_LEFT") ->{
                GradientDrawable.Orientation.RIGHT_LEFT
            }
           else ->  GradientDrawable.Orientation.BOTTOM_TOP
        }
    }
    fun applyGradient(ivEffect: View) {
        if(lastGradient==null){
            val gradient = GradientDrawable()
            gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
            gradient.orientation =getEnumOrientation()
            val colors= parseHexColorToRGB()
            if(colors!=null) {
                gradient.colors = colors.toIntArray()
                ivEffect.setBackgroundDrawable(gradient)
                lastGradient = gradient
            }
        }else{
            // Every view passed in after the first build gets this same drawable instance.
            ivEffect.setBackgroundDrawable(lastGradient)
        }
    }
}
