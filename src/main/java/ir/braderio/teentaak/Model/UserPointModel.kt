/*
 * Holds a user's point and chance values, both received as JSON strings.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.SerializedName

data class UserPointModel(

    @field:SerializedName("user_point")
    val userPoint: String,

    @field:SerializedName("user_chance")
    val userChance: String
)
