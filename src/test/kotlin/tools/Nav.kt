/*
 * Drives the app's UI under Robolectric through AppDriver, for the tool tests in this package.
 * tile builds one home tile as a JSON string, and signInWith parses those strings and adds them to
 * the backend's first page before signing in. find looks up a view by resource name in the shown
 * fragment. tapItem and dialogTap use find and findText to reach a target, then hand it to
 * AppDriver.touch, which settles unless told not to.
 */
package tools

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ir.braderio.teentaak.View.Activity.MainActivity
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver

/** A home tile whose event is [event] (a keyword when [keyword] is set). */
fun tile(title: String, event: String, keyword: String? = null, extra: String = "") =
    """{"title":"$title","event":"$event","eventData":{${keyword?.let { "\"keyword\":\"$it\"" } ?: ""}}$extra}"""

/** Adds [tiles] to the backend's home page, then signs in. */
fun AppDriver.signInWith(vararg tiles: String): AppDriver {
    val items = Backend.db.getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("items")
    tiles.forEach {
        val t = JsonParser.parseString(it).asJsonObject
        // itemId is 900 plus the current item count, and position is that count, so each added
        // tile gets its own id and lands after the items already there; with 3 items, the first
        // tile gets 903 and 3, and the next gets 904 and 4.
        t.addProperty("itemId", 900 + items.size()); t.addProperty("position", items.size()); items.add(t)
    }
    // The items are written into Backend.db before signIn is called, so the backend already holds
    // them when sign-in runs.
    return signIn()
}

/** The backend's user record for the signed-in mobile. */
fun user(mobile: String = "09120000001"): JsonObject = Backend.userOf(mobile)

/** Pushes [fragment] on the main screen's current tab, as the app's navigation does. */
fun AppDriver.push(fragment: Fragment) = apply { (activity as MainActivity).pushFragment(fragment); settle() }

/** A view of the shown fragment. */
fun <T : View> AppDriver.find(name: String): T = fragment()!!.requireView().findViewById<T>(id(name))
    ?: throw AssertionError("no $name in ${fragment()}")

/** Clicks item [pos] of the shown fragment's list [list], on its child view [child] when given. */
fun AppDriver.tapItem(list: String, pos: Int = 0, child: String? = null) = apply {
    val rv = find<RecyclerView>(list)
    // The list is scrolled first because findViewHolderForAdapterPosition returns null for an
    // adapter position that has not been laid out.
    rv.scrollToPosition(pos); settle()
    // The failure message reports the list's size, child count and layout state, so a missing row
    // can be traced to an empty or unmeasured list.
    val item = rv.findViewHolderForAdapterPosition(pos)?.itemView
        ?: throw AssertionError("$list: ${rv.width}x${rv.height} children ${rv.childCount} laidOut ${rv.isLaidOut} parent ${(rv.parent as View).height} shown ${rv.isShown}")
    // When child names no view inside the row, findViewById gives null and the whole row is
    // touched instead.
    touch(child?.let { item.findViewById<View>(id(it)) } ?: item)
}

/** The dialog shown last, if still showing. */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** Clicks the text [label] in the dialog shown last. */
fun AppDriver.dialogTap(label: String, settle: Boolean = true) = apply {
    // Fails with a NullPointerException when no dialog is showing, because dialog() returns null
    // once the last one is dismissed.
    val root = dialog()!!.window!!.decorView
    touch(findText(root, label)!!, settle)
}

/** The last view showing [label] (a dialog's buttons come after its content). */
private fun findText(v: View, label: String): View? = when {
    v is TextView && v.text.toString() == label -> v
    // Children are scanned from last to first, so the last match wins; if a dialog's message and
    // its button both read the label, the button is returned.
    v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { findText(v.getChildAt(it), label) }
    else -> null
}
