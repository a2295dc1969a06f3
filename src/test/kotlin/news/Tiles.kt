package news

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.DynamicViewAdapterRecycler
import ir.braderio.teentaak.Model.DynamicLayout
import testing.AppDriver

/** Home tiles of the loaded page, read from the grid's wrapped adapter. */
fun AppDriver.tiles(): List<DynamicLayout> {
    val wrapped = field(grid().adapter!!, "wrapped") as DynamicViewAdapterRecycler
    return (0 until wrapped.itemCount).map { wrapped.getItem(it) as DynamicLayout }
}

/** Taps the grid cell of the tile titled [title] the way a user does. */
fun AppDriver.tapTile(title: String) = apply { tile(title).performClick(); settle() }

fun AppDriver.back() = apply { activity.onBackPressed(); settle() }

private fun AppDriver.grid() = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
    .last { it is ir.braderio.teentaak.View.Fragment.HomeFragment && it.isVisible }.requireView().findViewById<RecyclerView>(id("rvGrid"))

fun field(o: Any, name: String): Any? = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)

/** The grid cell of the tile titled [title] (inline modules show their lists inside it). */
fun AppDriver.tile(title: String): View {
    val grid = grid()
    val index = tiles().indexOfFirst { it.title == title }.also { check(it >= 0) { "no tile $title" } }
    val bands = field(grid.adapter!!, "bands") as List<*>
    val band = bands.indexOfFirst { b -> (field(b!!, "cells") as List<*>).any { field(it!!, "index") == index } }
    val k = (field(bands[band]!!, "cells") as List<*>).indexOfFirst { field(it!!, "index") == index }
    grid.scrollToPosition(band)
    settle()
    return (grid.findViewHolderForAdapterPosition(band)!!.itemView as ViewGroup).getChildAt(k)
}

/** Whether [text] is shown under this view. */
fun View.hasText(text: String): Boolean = isShown && (this is TextView && this.text.toString() == text ||
    this is ViewGroup && (0 until childCount).any { getChildAt(it).hasText(text) })

/** Taps the shown text [text] under [root] (the screen by default) through its nearest clickable parent. */
fun AppDriver.tapText(text: String, root: View = activity.window.decorView) = apply {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var v: View? = find(root) ?: throw AssertionError("no text $text: ${texts()}")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick(); settle()
}

/** The content of the dialog shown last. */
fun dialog(): View = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView

/** The message of the alert shown last. */
fun alert(): String = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()
    ?.let { org.robolectric.Shadows.shadowOf(it).message.toString() } ?: ""
