package quiz

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Extention.eventClick
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.View.Fragment.HomeFragment
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import java.time.Duration

/** Opens a home tile by its title through the app's own tile routing, as the grid's click does. */
fun AppDriver.openTile(title: String) = apply {
    val home = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
    val field = HomeFragment::class.java.getDeclaredField("itemModels").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST") val tile = (field.get(home) as List<DynamicLayout>).first { it.title == title }
    eventClick(tile, home.mFragmentNavigation, activity)
    settle()
}

/** Runs the main looper until [done] holds (socket threads and downloads answer off the main thread). */
fun AppDriver.waitFor(seconds: Int = 10, done: () -> Boolean) = apply {
    val end = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out; screen: ${texts()}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50)
    }
}

/** Clicks row [index] of the list [list] (a RecyclerView id) or a view [inner] inside it. */
fun AppDriver.tapRow(list: String, index: Int, inner: String? = null) = apply {
    val rv = view(list) as RecyclerView
    waitFor { rv.findViewHolderForAdapterPosition(index) != null }
    val row = rv.findViewHolderForAdapterPosition(index)!!.itemView
    touch(if (inner == null) row else row.findViewById<View>(id(inner)))
}
