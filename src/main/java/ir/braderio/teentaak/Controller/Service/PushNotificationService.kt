/*
 * Turns each push payload from the push library into notification settings. The payload's "type"
 * field selects which activity intent is wrapped in a PendingIntent for when the notification is
 * pressed. The "cancel" and "call" types replace the default splash intent with a main-action
 * intent that carries consultant extras. Any other type, or a missing data map, leaves the splash
 * intent in place.
 */
package ir.braderio.teentaak.Controller.Service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log

import ir.braderio.teentaak.AppConfigConst
import ir.norsabex.lib.Pushmanager.impl.PushmanagerMessagingService
import ir.norsabex.lib.Pushmanager.models.NotificationData
import ir.norsabex.lib.Pushmanager.models.RemoteMessageData

class PushNotificationService : PushmanagerMessagingService() {


    override fun handleNotificationPayload(context: Context, remoteMessageData: RemoteMessageData): NotificationData {
        Log.d("PushManager", "handlePayload - ${remoteMessageData.title} - ${remoteMessageData.body}")

        // This splash intent is the fallback. If the data map is null, the !! below throws, the
        // catch swallows it, and this intent is still used.
        var intent = Intent()
        intent.action = AppConfigConst.ACTIONS_SPLASH
        try {
            val dataMap = remoteMessageData.data!!

            if (dataMap["type"] == "cancel") {
                intent = Intent()
                intent.action = AppConfigConst.ACTIONS_MAIN
                intent.putExtra("module_id", dataMap["module_id"])
                intent.putExtra("type", dataMap["type"])
                intent.putExtra("consultant_name", dataMap["consultant_name"])
                intent.putExtra("consultant_avatar", dataMap["consultant_avatar"])

            } else if (dataMap["type"] == "call") {

                intent = Intent()
                intent.action = AppConfigConst.ACTIONS_MAIN
                intent.putExtra("module_id", dataMap["module_id"])
                intent.putExtra("type", dataMap["type"])
                intent.putExtra("consultant_name", dataMap["consultant_name"])
                intent.putExtra("consultant_avatar", dataMap["consultant_avatar"])
                // Unlike "cancel", a "call" also passes the reservation id.
                intent.putExtra("reserve_id", dataMap["reserve_id"])

            } else {
                val splashIntent = Intent()
                splashIntent.action = AppConfigConst.ACTIONS_SPLASH
                splashIntent.putExtra(
                        "type",
                    remoteMessageData.title ?: "Default Title " + remoteMessageData.body
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops any
        // existing task, so the chosen screen opens on its own.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent from an earlier
        // notification has its extras overwritten by this one's.
        val pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        // A null title or body is replaced by a fixed default text, so the notification always has
        // both.
        return NotificationData(
            context = context,
            title = remoteMessageData.title ?: "Default Title",
            message = remoteMessageData.body ?: "Default Message",
            autoCancel = true,
            channelId = "channel_global_notifications",
            onNotificationPressIntent = pi
        )
    }


}
