/*
 * Wraps a GradientModel under the gradient key; because there is no no-argument constructor, a
 * missing key leaves it null.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ir.braderio.teentaak.Model.GradientModel

import java.io.Serializable

data class Thumbnail(
    @Expose
    @SerializedName("gradient")
    var gradient: GradientModel?
) : Serializable
