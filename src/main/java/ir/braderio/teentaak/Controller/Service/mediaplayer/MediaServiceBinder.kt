/*
 * Wraps one bind and unbind cycle: doBind binds with BIND_AUTO_CREATE so the service is created if
 * needed, and the connection casts the returned binder to MediaPlayerService.LocalBinder, which
 * only works for a service in this process.
 */
package ir.braderio.teentaak.Controller.Service.mediaplayer

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import androidx.fragment.app.FragmentActivity

/** Binds [activity] to MediaPlayerService and hands the service to [onBound] once connected. */
class MediaServiceBinder(
    private val activity: FragmentActivity,
    private val onBound: (IMediaServiceOrder) -> Unit
) {
    /**
     * Holds bindService's result, so unBindService unbinds only after a successful bind, and a
     * second call does nothing.
     */
    private var bound = false

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            onBound((binder as MediaPlayerService.LocalBinder).getPlayerService())
        }

        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    fun doBind() {
        bound = activity.bindService(Intent(activity, MediaPlayerService::class.java), connection, Context.BIND_AUTO_CREATE)
    }

    /** Unbinding the last client stops the service. */
    fun unBindService() {
        if (bound) activity.unbindService(connection)
        bound = false
    }
}
