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
import ir.braderio.teentaak.Controller.Adapter.DynamicViewAdapterRecycler
import ir.braderio.teentaak.Model.DynamicLayout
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
        t.addProperty("itemId", 900 + items.size()); t.addProperty("position", items.size()); items.add(t)
    }
    return signIn()
}

/** The backend's user record for the signed-in mobile. */
fun user(mobile: String = "09120000001"): JsonObject = Backend.userOf(mobile)

/** Tiles of the loaded home page. */
fun AppDriver.tiles(): List<DynamicLayout> {
    val wrapped = field(grid().adapter!!, "wrapped") as DynamicViewAdapterRecycler
    return (0 until wrapped.itemCount).map { wrapped.getItem(it) as DynamicLayout }
}

/** The grid cell view of the tile titled [title]. */
fun AppDriver.tileView(title: String): View {
    val grid = grid()
    val index = tiles().indexOfFirst { it.title == title }.also { check(it >= 0) { "no tile $title" } }
    val bands = field(grid.adapter!!, "bands") as List<*>
    val band = bands.indexOfFirst { b -> (field(b!!, "cells") as List<*>).any { field(it!!, "index") == index } }
    val k = (field(bands[band]!!, "cells") as List<*>).indexOfFirst { field(it!!, "index") == index }
    grid.scrollToPosition(band); settle()
    return (grid.findViewHolderForAdapterPosition(band)!!.itemView as ViewGroup).getChildAt(k)
}

/** Taps the home tile titled [title] the way a user does. */
fun AppDriver.tapTile(title: String) = apply { tileView(title).performClick(); settle() }

/** Pushes [fragment] on the main screen's current tab, as the app's navigation does. */
fun AppDriver.push(fragment: Fragment) = apply { (activity as MainActivity).pushFragment(fragment); settle() }

fun AppDriver.back() = apply { activity.onBackPressed(); settle() }

/** A view of the shown fragment. */
fun <T : View> AppDriver.find(name: String): T = fragment()!!.requireView().findViewById<T>(id(name))
    ?: throw AssertionError("no $name in ${fragment()}")

/** Clicks item [pos] of the shown fragment's list [list], on its child view [child] when given. */
fun AppDriver.tapItem(list: String, pos: Int = 0, child: String? = null) = apply {
    val rv = find<RecyclerView>(list)
    rv.scrollToPosition(pos); settle()
    val item = rv.findViewHolderForAdapterPosition(pos)?.itemView
        ?: throw AssertionError("$list: ${rv.width}x${rv.height} children ${rv.childCount} laidOut ${rv.isLaidOut} parent ${(rv.parent as View).height} shown ${rv.isShown}")
    (child?.let { item.findViewById<View>(id(it)) } ?: item).performClick(); settle()
}

/** The dialog shown last, if still showing. */
fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/** All texts of the dialog shown last. */
fun dialogTexts(): List<String> = dialog()?.window?.decorView?.let { texts(it) } ?: emptyList()

/** Clicks the text [label] in the dialog shown last. */
fun AppDriver.dialogTap(label: String, settle: Boolean = true) = apply {
    val root = dialog()!!.window!!.decorView
    findText(root, label)!!.performClick(); if (settle) settle()
}

private fun texts(v: View): List<String> = when {
    v is TextView -> listOf(v.text.toString())
    v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** The last view showing [label] (a dialog's buttons come after its content). */
private fun findText(v: View, label: String): View? = when {
    v is TextView && v.text.toString() == label -> v
    v is ViewGroup -> (v.childCount - 1 downTo 0).firstNotNullOfOrNull { findText(v.getChildAt(it), label) }
    else -> null
}

private fun AppDriver.grid() = fragment()!!.requireView().findViewById<RecyclerView>(id("rvGrid"))
    ?: throw AssertionError("no home grid on ${fragment()}: ${texts()}")

fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
