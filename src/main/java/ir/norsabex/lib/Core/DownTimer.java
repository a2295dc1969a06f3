/*
 * Counts down on the main looper by storing an absolute end time and rescheduling one Runnable.
 * Each tick recomputes the remaining time from the clock, reports it, and posts itself again until
 * the time reaches zero, when it calls onFinish. pause keeps the remainder, while cancel clears it
 * so that start begins again from the total.
 */
package ir.norsabex.lib.Core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Count-down timer on the main thread that can be paused and resumed; reports the remaining time
 * every interval and once at the end.
 */
public class DownTimer {

    public interface TimeListener {
        void onFinish();

        void onInterval(long remainTime);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long totalTime;
    private long intervalTime = 1000;
    private long remainTime;
    /**
     * A deadline on the elapsedRealtime clock, so wall-clock changes do not shift it and time
     * spent asleep still counts.
     */
    private long endAt;
    private boolean running;
    private TimeListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Derived from the deadline rather than decremented, so late ticks do not build up
            // drift.
            remainTime = Math.max(0, endAt - SystemClock.elapsedRealtime());
            if (remainTime == 0) {
                running = false;
                if (listener != null) listener.onFinish();
                return;
            }
            if (listener != null) listener.onInterval(remainTime);
            // Capping the delay makes the last tick land on the deadline. With 2500 ms left and a
            // 1000 ms interval, the ticks report 1500 and 500, then wait 500 and finish.
            handler.postDelayed(this, Math.min(intervalTime, remainTime));
        }
    };

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
        // Also resets the remainder, but a running countdown keeps its deadline until it is paused
        // or restarted.
        this.remainTime = totalTime;
    }

    public void setTotalTime(int totalTime) {
        setTotalTime((long) totalTime);
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setTimerLiener(TimeListener listener) {
        this.listener = listener;
    }

    /** Starts, or resumes after pause, counting down the remaining time. */
    public void start() {
        if (running) return;
        // After a finish or a cancel the remainder is zero, so counting restarts from totalTime; a
        // totalTime of zero finishes on the first tick.
        if (remainTime <= 0) remainTime = totalTime;
        running = true;
        endAt = SystemClock.elapsedRealtime() + remainTime;
        handler.postDelayed(tick, Math.min(intervalTime, remainTime));
    }

    /** Stops counting and keeps the remaining time for start. */
    public void pause() {
        if (!running) return;
        handler.removeCallbacks(tick);
        // Saves what is left, so the next start sets a fresh deadline that far ahead.
        remainTime = Math.max(0, endAt - SystemClock.elapsedRealtime());
        running = false;
    }

    /** Stops counting; the next start begins from the total time. */
    public void cancel() {
        handler.removeCallbacks(tick);
        running = false;
        remainTime = 0;
    }
}
