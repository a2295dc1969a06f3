/*
 * Test helpers that search the shown view tree by text. hasText and tapText walk it depth first
 * and match a TextView's whole text exactly. tapText then climbs from the match to the first view
 * with a click listener and touches that view through the AppDriver. dialog returns the root view
 * of the dialog Robolectric recorded last.
 */
package news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import testing.AppDriver

/** Whether [text] is shown under this view. */
fun View.hasText(text: String): Boolean = isShown && (this is TextView && this.text.toString() == text ||
    this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

/** Taps the shown text [text] under [root] (the screen by default) through its nearest clickable parent. */
fun AppDriver.tapText(text: String, root: View = activity.window.decorView) = apply {
    // The first match wins. A hidden view cuts off its whole subtree, so a text inside a hidden
    // group is never found even when its own TextView is visible.
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // The failure message lists every visible text on the screen, so a small wording mismatch
    // shows at once.
    var v: View? = find(root) ?: throw AssertionError("no text $text: ${texts()}")
    // The matched view is kept if it has a click listener itself; otherwise the loop moves up
    // through its parents until one has a listener.
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    touch(v!!)
}

/** The content of the dialog shown last. */
fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
