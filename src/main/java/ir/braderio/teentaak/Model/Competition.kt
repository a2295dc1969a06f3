/*
 * Gson-mapped ranking that pairs a list of PlayerChart entries under "users" with a single
 * UserChart under "user".
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The defaults give an empty list and a fresh UserChart, so keys missing from the JSON never yield
 * null.
 */
data class Competition(

    @SerializedName("users")
    @Expose
    var users: ArrayList<PlayerChart> = ArrayList<PlayerChart>(),
    @SerializedName("user")
    @Expose
    var user: UserChart = UserChart()
):Serializable
