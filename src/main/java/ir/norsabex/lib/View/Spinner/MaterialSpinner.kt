/*
 * A clickable text view that opens a modal ListPopupWindow, anchored to itself, listing each
 * item's toString text. Picking a row writes that text into the view, closes the popup and then
 * reports the position, id and item to the listener.
 */
package ir.norsabex.lib.View.Spinner

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import android.widget.TextView
import ir.norsabex.lib.View.LibFonts

/** TextView that opens a popup list on tap and shows the chosen item. */
class MaterialSpinner(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    /** Called when the user picks an item. */
    fun interface OnItemSelectedListener<T> {
        fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: T)
    }

    private var items: List<Any?> = emptyList()
    private var listener: OnItemSelectedListener<Any?>? = null

    init {
        // The layout editor preview skips the library font lookup.
        if (!isInEditMode) typeface = LibFonts.normal(context)
        gravity = Gravity.CENTER_VERTICAL or Gravity.START
        isClickable = true
        setOnClickListener { showList() }
    }

    fun <T> setItems(items: List<T>) {
        // Items are copied into a new list, and the shown text is cleared because an earlier
        // choice may not belong to the new list.
        this.items = ArrayList<Any?>(items)
        text = ""
    }

    fun <T> setItems(vararg items: T) = setItems(items.toList())

    fun setOnItemSelectedListener(listener: OnItemSelectedListener<Any?>) {
        this.listener = listener
    }

    private fun showList() {
        // With no items a tap does nothing.
        if (items.isEmpty()) return
        val popup = ListPopupWindow(context)
        // Null items show as empty rows.
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { it?.toString() ?: "" }))
        popup.anchorView = this
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, id ->
            text = items[position]?.toString() ?: ""
            popup.dismiss()
            listener?.onItemSelected(this, position, id, items[position])
        }
        popup.show()
    }
}
