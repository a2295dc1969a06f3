/*
 * Gson-mapped appearance settings: a tablet background string and an optional nested
 * GradientModel, either of which may be null.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Neither parameter has a default, so each must be passed when the class is built directly.
 */
data class AppearanceSettings(

    @SerializedName("background_tablet")
    @Expose
    val background_tablet: String?,

    @SerializedName("gradient")
    @Expose
    var gradient: GradientModel?

) : Serializable
