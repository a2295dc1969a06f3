/*
 * Stores login and app-state values through MSharePk: an activation code, an access token, a
 * refresh token, and boolean flags for new record, tci, simple status, developer mode and intro
 * completion. Each value has a private key field and a save and get pair; string getters default
 * to "" and boolean getters to false. getAuthorizationRefreshToken reads the stored refresh token
 * to build request headers, so saveRefreshToken must run first for the header to carry a token.
 */
package ir.braderio.teentaak.data.preference

import android.content.Context
import ir.braderio.gamecenter.Controller.Core.MSharePk
import java.util.HashMap

object Preferences {

    private var activeCode = "activeCode"
    /**
     * The literal string is itself the storage key, so changing either of these two values makes
     * later reads miss tokens saved under the old key.
     */
    private var encryptToken = "zUxMiIsImp0aSI6IjEzNjc5Mzg4MjQifQ"
    private var encryptRefreshToken = "poiuhtrgfewdsqaxsedcgteoRHKODMBSWLtgk"
    private var isNewRecord = "isNewRecord"
    private var isTci = "isTci"
    private var checkTci = "checkTci"
    private var checkSimple = "checkSimple"
    private var DEVELOPER_MODE = "developer_mode"
    private var isIntroCompleted = "introCompeleted"


    fun saveActiveCode(activCode: String, context: Context) {
        MSharePk.putString(context, activeCode, activCode)
    }

    fun getAciveCode(context: Context) = MSharePk.getString(context, activeCode, "").toString()


    /**
     * method for saving token in prefrences
     * **/
    fun saveToken(codeToken: String, context: Context) {
        MSharePk.putString(context, encryptToken, codeToken)
    }

    /**
     * for getting login token from prefrences
     */
    fun getToken(context: Context) = MSharePk.getString(context, encryptToken, "").toString()


    /**
     * method for saving refresh token in prefrences
     * **/
    fun saveRefreshToken(codeToken: String, context: Context) {
        MSharePk.putString(context, encryptRefreshToken, codeToken)
    }


    /**
     * for getting refresh token from prefrences
     */
    fun getRefreshToken(context: Context) = MSharePk.getString(context, encryptRefreshToken, "").toString()

    /**
     * builds request headers carrying the refresh token and api version
     * **/
    @Throws(Exception::class)
    fun getAuthorizationRefreshToken(context: Context, apiVersion: String): MutableMap<String, String> {
        // Example: with a saved refresh token "abc" and apiVersion "2", the map holds
        // Authorization = "Bearer abc" and version = "2"; with no saved token the header is just
        // "Bearer ".
        val authHeader: MutableMap<String, String> = HashMap()
        authHeader["Authorization"] = "Bearer " + getRefreshToken(context)
        authHeader["version"] = apiVersion
        return authHeader
    }

    /**
     * method for saving new record flag in prefrences
     * **/
    fun isNewRecord(newRecord: Boolean, context: Context) {
        // Although it shares its name with the key field, this function writes the flag;
        // getNewRecord reads it back.
        MSharePk.putBoolean(context, isNewRecord, newRecord)
    }

    fun getNewRecord(context: Context) = MSharePk.getBoolean(context, isNewRecord, false)


    /**
     * method for saving tci flag in prefrences
     * **/
    fun setTci(isTci: Boolean, context: Context) {
        // The key is written as Preferences.isTci because the parameter isTci shadows the key
        // field; checkTci and checkSimple below are qualified for the same reason.
        MSharePk.putBoolean(context, Preferences.isTci, isTci)
    }

    fun isTci(context: Context) = MSharePk.getBoolean(context, isTci, false)

    fun setCheckTci(checkTci: Boolean, context: Context) {
        MSharePk.putBoolean(context, Preferences.checkTci, checkTci)
    }

    fun getTciStatus(context: Context) = MSharePk.getBoolean(context, checkTci, false)

    fun setSimpleStatus(checkSimple: Boolean, context: Context) {
        MSharePk.putBoolean(context, Preferences.checkSimple, checkSimple)
    }

    fun getSimpleStatus(context: Context) = MSharePk.getBoolean(context, checkSimple, false)

    fun setDeveloperMode(isDeveloperMode: Boolean, context: Context) =
            MSharePk.putBoolean(context, DEVELOPER_MODE, isDeveloperMode)

    fun isDeveloperMode(context: Context) = MSharePk.getBoolean(context, DEVELOPER_MODE, false)

    fun setIntroCompleted(isCompleted: Boolean, context: Context) =
            MSharePk.putBoolean(context, isIntroCompleted, isCompleted)


    fun isIntroCompleted(context: Context) =
            MSharePk.getBoolean(context, isIntroCompleted, false)


}
