/*
 * Wraps a Thumbnail under the settings key; because there is no no-argument constructor, Gson
 * leaves a missing thumbnail null.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SettingsThumbnail(
    @Expose
    @SerializedName("thumbnail")
    var thumbnail: Thumbnail?
) : Serializable
