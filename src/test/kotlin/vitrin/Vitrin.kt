/*
 * Extension helpers on AppDriver for the vitrin tests. Each finds a view by the text it shows,
 * then walks up the view tree to the view that takes the tap. Searches skip hidden subtrees, and
 * the tap helpers fail with AssertionError when the text is not on screen. tapDialog leaves
 * settling to its caller, while tapTab and scrollTo run the looper themselves.
 */
package vitrin

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver
import android.content.Intent
import android.os.Looper
import java.time.Duration

/** Area helpers: open a home tile the way its grid cell click does, and find views by text. */
object Vitrin {
    /** Taps the tile titled [title] on the shown home page. */
    fun AppDriver.openTile(title: String) = tapTile(title)

    /** The shown view whose text is [text], searched under [root] (the whole window by default). */
    fun AppDriver.byText(text: String, root: View = activity.window.decorView): View? {
        // A hidden view hides its whole subtree, so its children are never visited.
        if (!root.isShown) return null
        if (root is TextView && root.text.toString() == text) return root
        // Depth first in child order; the first match wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) byText(text, root.getChildAt(i))?.let { return it }
        return null
    }

    /** Clicks the nearest clickable ancestor of the view showing [text]. */
    fun AppDriver.tapText(text: String) = apply {
        var v: View? = byText(text) ?: throw AssertionError("no text $text on ${activity.javaClass.simpleName}: ${texts()}")
        // A label often sits inside a clickable row, so the walk climbs parents until one has a
        // click listener.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        touch(v ?: throw AssertionError("nothing clickable around $text"))
    }

    /** Clicks the view with [id] inside the section (list row) that shows [title]. */
    fun AppDriver.tapIn(title: String, id: String) = apply {
        var v: View? = byText(title) ?: throw AssertionError("no text $title: ${texts()}")
        // Climbs from the title until an ancestor contains the id, so the view found belongs to
        // that title's section and not to the first section on screen.
        while (v != null && v.findViewById<View>(id(id)) == null) v = v.parent as? View
        touch(v!!.findViewById<View>(id(id)))
    }

    /** Clicks the button showing [text] on the dialog shown last (no settle: the caller waits). */
    fun AppDriver.tapDialog(text: String) = apply {
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        var v: View? = byText(text, root) ?: throw AssertionError("no $text in dialog")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        // settle = false leaves pending work, such as opening the next dialog, for the caller to
        // run.
        touch(v!!, settle = false)
    }

    /** Taps the tab titled [text]; one drawn frame lets its pager finish the smooth scroll, as the display's next frame does. */
    fun AppDriver.tapTab(text: String) = apply {
        var v: View? = byText(text) ?: throw AssertionError("no tab $text: ${texts()}")
        while (v != null && !v.isClickable) v = v.parent as? View
        touch(v!!)
        val root = activity.window.decorView
        // Drawing the decor view into a bitmap of its size runs one frame of drawing, and settle
        // then runs whatever that frame posted.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))); settle()
    }

    /** Runs the main looper until the app starts an activity outside this one (peeked, not consumed). */
    fun AppDriver.awaitStarted(): Intent? {
        // Up to 200 rounds of 100 ms of looper time plus a 20 ms real pause, about 20 s of looper
        // time. Each round checks the activity's started intents, then the application's; peeking
        // leaves the intent in place. Returns null when nothing started.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            (shadowOf(activity).peekNextStartedActivity() ?: shadowOf(app).peekNextStartedActivity())?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Scrolls the home grid band by band until [text] is shown. */
    fun AppDriver.scrollTo(text: String) = apply {
        val grid = view("rvGrid") as androidx.recyclerview.widget.RecyclerView
        for (i in 0 until (grid.adapter?.itemCount ?: 0)) {
            // Checked before each scroll, so text already on screen needs no scrolling. If the
            // text never shows, the loop just ends and the following tapText reports it.
            if (byText(text) != null) return@apply
            grid.scrollToPosition(i); settle()
        }
    }
}
