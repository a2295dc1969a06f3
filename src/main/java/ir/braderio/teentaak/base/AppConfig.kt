/*
 * Holds app-wide settings as public mutable fields with defaults that callers may overwrite at
 * runtime. Storage directory paths are not stored. Each one is rebuilt on every read from the
 * external storage root and appFolder, so changing appFolder moves all of them at once. Two
 * helpers build HTTP header maps from Utils output and the current app value.
 */
package ir.braderio.teentaak.base

import android.os.Environment
import ir.norsabex.lib.Utils

open class AppConfig {

    var MIN_AMOUNT_IN_CHARGE_WALLET = 1000

    var service = false
    var CHAT_DEBUG = false
    var isDebug = false
    var SMS_SENDING_CENTER_1 = "200002020"
    var SMS_SENDING_CENTER_2 = "3000846101"

    var index_setting: Int = 0
    var dynamic_Home: Int = 0
    var applicationName = "RabinooApp"
    var appFolder = "/Charsoogh"
    var app = "175"
    var app_Update = "175"
    var API_VERSION = "5"
    var appGrade = 1
    var index_media = 1
    var index_province = 4
    var index_home = 2
    var index_tools = 3
    var dynamic_Vitrin = 12
    var dynamic_Province = 53
    var UPDATE_FROM_APP_STORES = false
    var isActionView = false
    var SCHEMA = "jet"
    var hasIntro = false
    var PACKAGE_NAME = "ir.norsabex.libs.modules"
    var videoLimitSize = 41943040

    var mediaType: String? = "4"
    var vitrin_is_banner: String? = "01"
    var buy_is_visible = "1"
    var leagueId = "0"
    var video_service="1"
    var audio_service="1"
    var api_key_abr_arvan = ""
    var channel_id_abr_arvan = ""
    var online_match_server_link = "ws://chat.example:1337"
    var online_match_timer =  20

    var serviceId = 0
    var dynamicPageId = 0

    /**
     * The JVM name is changed to serviceIdOf because a plain getServiceId() would clash with the
     * getter Kotlin generates for the serviceId property.
     */
    @JvmName("serviceIdOf")
    fun getServiceId() = serviceId

    /**
     * Renamed for the JVM because setService(Boolean) would clash with the setter generated for
     * the service property.
     */
    @JvmName("setServiceOf")
    fun setService(value: Boolean) {
        service = value
    }

    /**
     * Each path ends with a slash, so callers can append a file name straight onto it.
     */
    val DIRECTORY_CONVERT_IMAGE: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Image/"
    val DIRECTORY_DOWNLOAD_APP_FOLDER: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Apps/"
    val DIRECTORY_DOWNLOAD_VERSION_FOLDER: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Apps/Version/"
    val DIRECTORY_CONVERT_VIDEO: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Video/"
    val DIRECTORY_VITRIN_APPS: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Vitrin/Apps/"
    val DIRECTORY_VITRIN_BOOKS: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Vitrin/Books/"
    val DIRECTORY_VITRIN_VIDEOS: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Vitrin/Videos/"
    val DIRECTORY_VITRIN_MUSIC: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Vitrin/Musics/"
    val DIRECTORY_VITRIN_VOICE_FOLDER: String
        get() = Environment.getExternalStorageDirectory().toString() + appFolder + "/Voice/"

    @Throws(Exception::class)
    fun getuserToken(mobile: String, key: String): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["User-Token"] = Utils.encrypt(key)
        headers["Device-Id"] = Utils.getDeviceID()
        headers["Mobile"] = Utils.encryptMobile(key, mobile)
        headers["App"] = app
        return headers
    }

    // header map holding only the app id
    val appHeader: Map<String, String>
        /**
         * A new HashMap is built on every read, so a caller that changes its copy does not affect
         * other reads.
         */
        @Throws(Exception::class)
        get() {
            val headers = HashMap<String, String>()
            headers["App"] = app
            return headers
        }
    var matchOfflineCountQuestion=5
    var matchOfflineCountDay=30
    /**
     * Renamed on the JVM because the getter of MatchOfflineCountQuestion would share the name
     * getMatchOfflineCountQuestion with the getter of the lowercase var. The same applies to
     * MatchOfflineCountDay below.
     */
    @get:JvmName("matchOfflineCountQuestionOf")
    val MatchOfflineCountQuestion get() = matchOfflineCountQuestion
    @get:JvmName("matchOfflineCountDayOf")
    val MatchOfflineCountDay get() = matchOfflineCountDay

    var deepLinkStatus: String? = ""
    var serviceMarketId: String? = ""
    var faq: String? = ""

    var game_category_id: String? = ""
    var book_category_id: String? = ""
    var video_category_id: String? = ""
    var music_category_id: String? = ""
    var story_category_id: String? = ""
    var club_category_id: String? = ""


}
