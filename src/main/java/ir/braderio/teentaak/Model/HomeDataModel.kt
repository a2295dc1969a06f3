/*
 * Holds appearance data that Gson reads: optional background color, icon and background strings,
 * plus a nested settings object, which is the only field that can be reassigned.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeDataModel(
    @SerializedName("bg_color")
    @Expose
    val bg_color: String?,
    @SerializedName("icon")
    @Expose
    val icon: String?,
    @SerializedName("background")
    @Expose
    val background: String?,
    @SerializedName("settings")
    @Expose
    var settings: AppearanceSettings?,
)
