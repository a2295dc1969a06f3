/*
 * Builds a new notification for the given track and play state on each call and returns it for the
 * caller to show. The channel is created once, on Android O and later. Each button is a
 * PendingIntent with its own request code that starts MediaPlayerService with an action name for
 * onStartCommand.
 */
package ir.braderio.teentaak.Controller.Service.mediaplayer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

/** Builds the playback notification: the track, and previous / play-pause / next / exit buttons. */
class NotificationPlayer(private val service: MediaPlayerService) {

    fun createNotification(model: PlayTrackModel, isPlay: Boolean): Notification {
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Created only when it is missing, with low importance so that updates make no sound; its
        // name is the app's label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, service.applicationInfo.loadLabel(service.packageManager), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // Downloaded tracks are stored under their titles.
        val title = model.getUri().lastPathSegment.orEmpty().substringBeforeLast('.')
        // Ongoing only while playing, so a paused notification can be swiped away;
        // setOnlyAlertOnce keeps a rebuilt notification from alerting again.
        val builder = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(if (isPlay) android.R.drawable.ic_media_play else android.R.drawable.ic_media_pause)
            .setContentTitle(title)
            .setOngoing(isPlay)
            .setOnlyAlertOnce(true)
            .addAction(android.R.drawable.ic_media_previous, "", action("media.previos", 1))
            .addAction(if (isPlay) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play, "", action("media.play", 2))
            .addAction(android.R.drawable.ic_media_next, "", action("media.next", 3))
            .addAction(android.R.drawable.ic_menu_close_clear_cancel, "", action("media.exit", 4))
        // Tapping the notification opens the app's launcher activity, when the package has one.
        service.packageManager.getLaunchIntentForPackage(service.packageName)?.let {
            builder.setContentIntent(PendingIntent.getActivity(service, 0, it, FLAGS))
        }
        return builder.build()
    }

    /** A button intent for the service's onStartCommand. */
    private fun action(name: String, requestCode: Int): PendingIntent =
        PendingIntent.getService(service, requestCode, Intent(service, MediaPlayerService::class.java).setAction(name), FLAGS)

    private companion object {
        const val CHANNEL_ID = "media_playback_channel"
        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent in place, and FLAG_IMMUTABLE
        // supplies the mutability flag that newer Android releases require.
        const val FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
