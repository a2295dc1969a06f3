/*
 * Base for a started service that turns each start intent into a posted notification.
 * onStartCommand unpacks the extras into RemoteMessageData. onMessageReceived gets
 * NotificationData from the subclass's handleNotificationPayload, makes sure its channel exists
 * and posts it. The service then stops itself for that start.
 */
package ir.norsabex.lib.Pushmanager.impl

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import ir.norsabex.lib.Pushmanager.models.NotificationData
import ir.norsabex.lib.Pushmanager.models.RemoteMessageData

/**
 * Base service for push messages, which arrive as start intents (extras "title", "body", other
 * string extras = data); the subclass turns each into NotificationData, which is shown.
 */
abstract class PushmanagerMessagingService : Service() {

    abstract fun handleNotificationPayload(context: Context, remoteMessageData: RemoteMessageData): NotificationData

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (extras != null) {
            // Every extra except title and body becomes a data entry in its toString form; null
            // values are left out.
            val data = extras.keySet().filter { it != "title" && it != "body" }
                .mapNotNull { key -> extras.get(key)?.let { key to it.toString() } }.toMap()
            onMessageReceived(RemoteMessageData(extras.getString("title"), extras.getString("body"), data))
        }
        // Stops only if startId is the latest start, so a message arriving meanwhile keeps the
        // service alive. START_NOT_STICKY means no restart with a null intent after the process is
        // killed.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    /** Shows the notification the subclass builds for message, on its channel (created first where Android needs one). */
    fun onMessageReceived(message: RemoteMessageData) {
        val n = handleNotificationPayload(this, message)
        // Everything after the subclass call uses the context it returned, not this service.
        val manager = n.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from API 26. A missing channel is created with the app's label as its
        // name and default importance; an existing one is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(n.channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(n.channelId, n.context.applicationInfo.loadLabel(n.context.packageManager), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // A 0 icon means the app declares none, so a framework icon is used, since a notification
        // needs a small icon.
        val icon = n.context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.ic_dialog_info
        val notification = NotificationCompat.Builder(n.context, n.channelId)
            .setSmallIcon(icon)
            .setContentTitle(n.title)
            .setContentText(n.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(n.message))
            .setAutoCancel(n.autoCancel)
            .setContentIntent(n.onNotificationPressIntent)
            .build()
        // The id is the current time in milliseconds cut to an Int, so messages usually get
        // separate notifications. Two messages in the same millisecond share an id, and the later
        // one replaces the earlier.
        manager.notify(System.currentTimeMillis().toInt(), notification)
    }
}
