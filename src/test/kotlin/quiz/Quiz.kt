/*
 * Quiz-test helpers on AppDriver. waitFor polls a condition while running the main looper and
 * sleeping in real time. tapRow waits for a list row to be bound, then touches the row or a child
 * view inside it.
 */
package quiz

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.time.Duration

/** Runs the main looper until [done] holds (socket threads and downloads answer off the main thread). */
fun AppDriver.waitFor(seconds: Int = 10, done: () -> Boolean) = apply {
    // The deadline is in wall-clock time. Each round idles 50 ms of looper time and sleeps 50 ms
    // of real time, so background threads get a chance to answer.
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out; screen: ${texts()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50)
    }
}

/** Taps row [index] of the list [list] (a RecyclerView id) or a view [inner] inside it. */
fun AppDriver.tapRow(list: String, index: Int, inner: String? = null) = apply {
    val rv = view(list) as RecyclerView
    // Rows bind only after layout, so the holder is waited for. A position that never gets laid
    // out times out after 10 s.
    waitFor { rv.findViewHolderForAdapterPosition(index) != null }
    val row = rv.findViewHolderForAdapterPosition(index)!!.itemView
    touch(if (inner == null) row else row.findViewById<View>(id(inner)))
}
