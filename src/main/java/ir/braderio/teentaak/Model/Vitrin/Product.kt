/*
 * Gson-mapped base record for a catalog item, declared open so that Story can add media details.
 * It carries price and price_credit as separate integers, along with text metadata, screenshots,
 * comments, tags and top scores as LeagueUser entries. It also holds nested wallet, logs, userLog
 * and link objects. Missing keys keep the defaults below, while explicit JSON nulls replace the
 * nullable ones. Instances are Serializable, so every nested type must be serializable as well.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import ir.braderio.teentaak.Model.LeagueUser

import java.io.Serializable

open class Product : Serializable {
    /**
     * Unlike the other numbers here this is a non-nullable Int, so it reads as 0 whenever the key
     * is missing.
     */
    @Expose
    @SerializedName("price")
    var price: Int = 0

    /**
     * Unlike the other nested objects, this defaults to null rather than a fresh instance, so
     * readers must handle its absence.
     */
    @Expose
    @SerializedName("settings")
    var settings: SettingsThumbnail? = null


    @Expose
    @SerializedName("id")
    var id: String? = ""

    @Expose
    @SerializedName("title")
    var title: String? = ""

    @Expose
    @SerializedName("category")
    var category: String? = ""

    @Expose
    @SerializedName("vitrine")
    var vitrine: String? = ""

    @Expose
    @SerializedName("format")
    var format: String? = ""

    @Expose
    @SerializedName("ages")
    var ages: String? = ""

    @Expose
    @SerializedName("volume")
    var volume: String? = ""

    @Expose
    @SerializedName("version")
    var version: String? = ""

    @Expose
    @SerializedName("namespace")
    var namespace: String? = ""

    @Expose
    @SerializedName("description")
    var description: String? = ""

    @Expose
    @SerializedName("summary")
    var summary: String? = ""


    @Expose
    @SerializedName("banner")
    var banner: String? = ""

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String? = ""

    @Expose
    @SerializedName("programs")
    var programs: ArrayList<String>? = arrayListOf()

    @Expose
    @SerializedName("comments")
    var comments: ArrayList<Comments>? = arrayListOf()

    @Expose
    @SerializedName("screenShots")
    var screenShots: ArrayList<ScreenShot>? = arrayListOf()

    @Expose
    @SerializedName("logs")
    var logs: Logs? = Logs()

    @Expose
    @SerializedName("top_score")
    var top_score: ArrayList<LeagueUser>? = arrayListOf()

    @Expose
    @SerializedName("wallet")
    var wallet: Wallet? = Wallet()

    @Expose
    @SerializedName("tags")
    var tags: ArrayList<String>? = arrayListOf()

    @Expose
    @SerializedName("userLog")
    var userLog: UserLog? = UserLog()

    /**
     * Kept separately from price; neither field is derived from the other here.
     */
    @Expose
    @SerializedName("price_credit")
    var price_credit: Int? = 0

    @Expose
    @SerializedName("link")
    var link: VitrinLink? = VitrinLink()
}
