/*
 * Carries settings read by Gson from JSON: channel id and API key, video and audio values, class
 * options, a notification topic, and an online match server link and timer.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ir.braderio.gamecenter.Model.Grade

import java.io.Serializable
import java.util.ArrayList

class Setting : Serializable {

    @SerializedName("channel_id")
    @Expose
    var channel_id: String? = ""

    @SerializedName("api_key")
    @Expose
    var api_key: String? = ""

    @SerializedName("video")
    @Expose
    var video: String? = ""

    @SerializedName("audio")
    @Expose
    var audio: String? = ""

    /**
     * The JSON key is class, which is a Kotlin keyword, so the property takes a different name.
     */
    @SerializedName("class")
    @Expose
    var has_class: Int? = 0

    @SerializedName("setting_class")
    @Expose
    var setting_class: ArrayList<Grade> = ArrayList<Grade>()

    @SerializedName("notif_topic")
    @Expose
    var notif_topic: String? = ""

    @SerializedName("online_match_server_link")
    @Expose
    var online_match_server_link: String? = ""

    /**
     * Defaults to 10 when the key is absent.
     */
    @SerializedName("online_match_timer")
    @Expose
    var online_match_timer: Int? = 10

    @Expose
    var showProfileForNewUsers: Boolean? = true
}
