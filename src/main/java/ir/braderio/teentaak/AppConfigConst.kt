/*
 * Singleton that fills the inherited AppConfig settings with fixed values on first access. It also
 * adds a bottom-tab manager slot and splash, main and base URL strings.
 */
package ir.braderio.teentaak

import ir.braderio.teentaak.View.FatherBottomTab
import ir.braderio.teentaak.base.AppConfig

object AppConfigConst : AppConfig() {
    lateinit var BottomTabManager: FatherBottomTab
    /**
     * Lets callers test before reading BottomTabManager, which throws until it is assigned.
     */
    val isBottomTabManagerInitialized: Boolean
        get() {
            return this::BottomTabManager.isInitialized
        }
    /**
     * These three need no initializer because the init block assigns each one.
     */
    var ACTIONS_SPLASH: String
    var ACTIONS_MAIN: String
    var BASE_URL: String

    init {
        applicationName = "jet"
        appFolder = "/Jet"
        app = "175"
        app_Update = "175"
        appGrade = 1
        dynamic_Home = 0
        dynamic_Vitrin = 823
        dynamic_Province = 1153
        // BottomTabManager maps tab indexes 0 to 3 to root fragments through these values, so they
        // must stay distinct and in that range.
        index_setting = 0
        index_media = 1
        index_province = 4
        index_home = 2
        index_tools = 3
        SCHEMA = "jet"
        PACKAGE_NAME = "ir.norsabex.libs.modules"
        hasIntro = false
        UPDATE_FROM_APP_STORES = false

        ACTIONS_SPLASH = "ir.norsabex.actions.splash_def"
        ACTIONS_MAIN = "ir.norsabex.actions.main_def"

        BASE_URL = "https://api.example/"
    }
}
