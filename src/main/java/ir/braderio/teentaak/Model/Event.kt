/*
 * Carries a message string along with a payload, and the constructor that is called decides which
 * payload that is. Fields that the chosen constructor does not set keep their defaults: an empty
 * string for message and contents, and null for everything else. Gson maps each field to the JSON
 * key named in its annotation.
 */
package ir.braderio.teentaak.Model

import android.widget.TextView

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ir.braderio.teentaak.Model.Vitrin.Game

import java.io.Serializable

/**
 * There is no no-argument constructor, so code that builds an Event directly must pick one of the
 * overloads below.
 */
class Event : Serializable {
    @SerializedName("message")
    @Expose
    var message: String? = ""

    @SerializedName("contents")
    @Expose
    var contents: String? = ""

    @SerializedName("courseFile")
    @Expose
    var courseFile: CourseFiles? = null

    @SerializedName("textFile")
    @Expose
    var textFile: TextView? = null

    @SerializedName("courseTopicDetail")
    @Expose
    var courseTopicDetail: CourseTopicDetail? = null

    @SerializedName("league")
    @Expose
    var league: League? = null

    @SerializedName("news")
    @Expose
    var news: News? = null

    @SerializedName("userProfile")
    @Expose
    var userProfile: UserProfile? = null

    @SerializedName("games")
    @Expose
    var games: Game? = null

    /**
     * This is the only list-valued payload, and null here means no list was given, which is not
     * the same as an empty list.
     */
    @SerializedName("player")
    @Expose
    var player:ArrayList<Player>? = null

        constructor(message: String) {
            this.message = message
        }

    /**
     * Pairs a course file with a TextView and leaves courseTopicDetail null, and only that third
     * parameter's type tells this overload apart from the next one.
     */
    constructor(message: String?, courseFile: CourseFiles?, textFile: TextView?) {
        this.message = message
        this.courseFile = courseFile
        this.textFile = textFile
    }

    constructor(message: String?, courseFile: CourseFiles?, courseTopicDetail: CourseTopicDetail?) {
        this.message = message
        this.courseFile = courseFile
        this.courseTopicDetail = courseTopicDetail
    }

    constructor(message: String?, league: League?) {
        this.message = message
        this.league = league
    }
    constructor(message: String?, news: News?) {
        this.message = message
        this.news = news
    }
    constructor(message: String?, userProfile: UserProfile?) {
        this.message = message
        this.userProfile = userProfile
    }
    constructor(message: String?, games: Game?) {
        this.message = message
        this.games = games
    }
    /**
     * The non-null String parameters keep this overload apart from the nullable ones, and contents
     * replaces its empty-string default.
     */
    constructor(message: String, contents: String) {
        this.message = message
        this.contents = contents
    }
    /**
     * Unlike the two-string overload, this one accepts nulls and also attaches the player list.
     */
    constructor(message: String?, contents: String?, player: ArrayList<Player>?) {
        this.message = message
        this.contents = contents
        this.player = player
    }

}
