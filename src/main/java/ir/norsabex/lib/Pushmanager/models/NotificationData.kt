package ir.norsabex.lib.Pushmanager.models

import android.app.PendingIntent
import android.content.Context

/**
 * What PushmanagerMessagingService shows for a push message.
 */
class NotificationData(
    val context: Context,
    val title: String,
    val message: String,
    val autoCancel: Boolean,
    val channelId: String,
    val onNotificationPressIntent: PendingIntent
)
