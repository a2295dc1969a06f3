/*
 * Holds app settings in MSharePk under private key constants: a profile-prompt flag, step counts,
 * a counter, an account flag, a distance string, a base URL and a list of strings. Most accessors
 * take a Context from the caller, but the show-profile pair fetches MApp.applicationContext()
 * itself, so it can be called where no Context is at hand. Defaults differ by value: 0 for the
 * counts, false for the account flag, "0" for distance and "" for the base URL.
 */
package ir.braderio.teentaak.data.preference

import android.content.Context
import ir.braderio.gamecenter.Controller.Core.MSharePk
import ir.braderio.teentaak.Controller.MApp
import java.util.ArrayList

object SettingPreferences {


    private const val show_profile_for_new_users = "showProfileForNewUsers"
    private const val offline_steps = "offlineSteps"
    private const val steps = "steps"
    private const val salavat_counter = "salavat_counter"
    private const val notification_service = "notificationService"
    private const val add_account = "addAccount"
    private const val distance = "distance"
    private const val base_url = "BASE_URL"


    fun setShowProfileForNewUsers(value: Boolean) =
        MSharePk.putBoolean(
            MApp.applicationContext() as Context,
            show_profile_for_new_users,
            value
        )

    /**
     * This defaults to true, unlike the other flags here, so it reads true until
     * setShowProfileForNewUsers(false) has been saved.
     */
    fun getShowProfileForNewUsers() =
        MSharePk.getBoolean(
            MApp.applicationContext() as Context,
            show_profile_for_new_users,
            true
        )

    fun setOfflineSteps(offlineSteps: Int, context: Context) =
        MSharePk.putInt(context, offline_steps, offlineSteps)

    fun getOfflineSteps(context: Context) = MSharePk.getInt(context, offline_steps, 0)


    //------------------------
    // methode vaziate ghademardom list Take adad ghadam ha dar sharepereferance
    //-----------------------


    fun setSteps(steps: Int, context: Context) = MSharePk.putInt(context, SettingPreferences.steps, steps)


    fun getSteps(context: Context) = MSharePk.getInt(context, SettingPreferences.steps, 0)


    fun setSalavatCounter(counter: Int, context: Context) =
        MSharePk.putInt(context, salavat_counter, counter)

    fun getSalavatCounter(context: Context) = MSharePk.getInt(context, salavat_counter, 0)


    fun setAddAccount(value: Boolean, context: Context) =
        MSharePk.putBoolean(context, add_account, value)

    fun getAddAccount(context: Context) = MSharePk.getBoolean(context, add_account, false)


    /**
     * The key is written as SettingPreferences.distance because the parameter distance shadows the
     * key constant; setSteps qualifies steps the same way.
     */
    fun setDistance(distance: String, context: Context) =
        MSharePk.putString(context, SettingPreferences.distance, distance)


    /**
     * Returns "0" when nothing is saved yet, the value the home steps tile takes for "no location fix".
     */
    fun getDistance(context: Context) = MSharePk.getString(context, SettingPreferences.distance, "0")


    fun setBaseUrl(url: String, context: Context) =
        MSharePk.putString(context, base_url, url)


    fun getBaseUrl(context: Context) = MSharePk.getString(context, base_url, "")


    fun setNotificationService(list: ArrayList<String>, context: Context) =
        MSharePk.putArrayList(context, notification_service, list)


    /**
     * Reads back the list that setNotificationService stored through MSharePk.putArrayList; no
     * default is passed to getArrayList here.
     */
    fun getNotificationService(context: Context) =
        MSharePk.getArrayList(context, notification_service)
}
