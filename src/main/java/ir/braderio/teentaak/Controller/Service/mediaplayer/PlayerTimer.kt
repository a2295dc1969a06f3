/*
 * A self-rescheduling main-looper Handler: start posts message 0 one second ahead, and each
 * handled message adds a second to elapsed, posts the next message and reports the total, so after
 * three ticks onTick receives 3000.
 */
package ir.braderio.teentaak.Controller.Service.mediaplayer

import android.os.Handler
import android.os.Looper
import android.os.Message

/** Ticks once a second on the main thread while started; the service moves its seek bar with it. */
class PlayerTimer : Handler(Looper.getMainLooper()) {
    /** Tick callback; gets the milliseconds ticked since the timer was made. */
    interface Callback {
        fun onTick(millisUntilFinished: Long)
    }

    private var callback: Callback? = null
    private var elapsed = 0L

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun start() {
        // Clearing pending messages first means repeated start calls never run two chains of
        // ticks; stop leaves elapsed as it is, so ticking resumes from that total.
        removeMessages(0)
        sendEmptyMessageDelayed(0, TICK)
    }

    fun stop() {
        removeMessages(0)
    }

    override fun handleMessage(msg: Message) {
        elapsed += TICK
        sendEmptyMessageDelayed(0, TICK)
        callback?.onTick(elapsed)
    }

    private companion object {
        const val TICK = 1000L
    }
}
