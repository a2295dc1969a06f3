/*
 * Builds its tabs once, in the constructor, from the XML named by bb_tabXmlResource. Each tab is
 * an icon-and-title child, and tabIds holds that tab's id at the same index. current is the
 * selected position, which drives the colours in updateTabs, the listener calls and the saved
 * state.
 */
package ir.norsabex.lib.View.Bottom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ir.norsabex.lib.R
import ir.norsabex.lib.View.LibFonts
import org.xmlpull.v1.XmlPullParser

/**
 * Row of tabs read from the XML resource given by app:bb_tabXmlResource
 * (<tabs><tab id="@+id/.." icon="@drawable/.." title="@string/.."/>...</tabs>); position 0 comes first.
 */
class BottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val tabIds = ArrayList<Int>()
    private var current = 0
    private var selectListener: OnTabSelectListener? = null
    private var reselectListener: OnTabReselectListener? = null
    private val activeColor: Int
    private val inactiveColor = Color.GRAY

    init {
        orientation = HORIZONTAL
        val value = TypedValue()
        // Uses the theme's colorAccent when it resolves, and otherwise a fixed fallback colour.
        activeColor = if (context.theme.resolveAttribute(android.R.attr.colorAccent, value, true)) value.data
        else Color.parseColor("#3F51B5")
        val a = context.obtainStyledAttributes(attrs, R.styleable.lib_BottomBar)
        val xml = a.getResourceId(R.styleable.lib_BottomBar_bb_tabXmlResource, 0)
        // Recycled once the resource id is read, as TypedArray requires.
        a.recycle()
        if (xml != 0) readTabs(xml)
        updateTabs()
    }

    private fun readTabs(xml: Int) {
        val parser = resources.getXml(xml)
        // Walks every parser event and acts only on start tags named tab, so other elements and
        // text are skipped.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG || parser.name != "tab") continue
            // A tab without an id gets View.NO_ID, and a tab without an icon gets 0 and shows no
            // image.
            val id = parser.getAttributeResourceValue(null, "id", View.NO_ID)
            val icon = parser.getAttributeResourceValue(null, "icon", 0)
            val titleRes = parser.getAttributeResourceValue(null, "title", 0)
            // The title may be a string resource or literal text, and with neither it is empty.
            val title = if (titleRes != 0) resources.getString(titleRes) else parser.getAttributeValue(null, "title") ?: ""
            addTab(id, icon, title)
        }
        parser.close()
    }

    private fun addTab(id: Int, icon: Int, title: String) {
        val position = tabIds.size
        tabIds.add(id)
        val tab = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            this.id = id
            // The listener keeps the position the tab had when it was added.
            setOnClickListener { onTabClick(position) }
        }
        val dp = resources.displayMetrics.density
        tab.addView(ImageView(context).apply { if (icon != 0) setImageResource(icon) }, LayoutParams((24 * dp).toInt(), (24 * dp).toInt()))
        tab.addView(TextView(context).apply {
            text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            if (!isInEditMode) typeface = LibFonts.normal(context)
        })
        // Width 0 with weight 1 gives every tab an equal share of the row.
        addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            // The child index equals the tab position because addTab appends children in order.
            val tab = getChildAt(i) as LinearLayout
            val color = if (i == current) activeColor else inactiveColor
            (tab.getChildAt(0) as ImageView).imageTintList = ColorStateList.valueOf(color)
            (tab.getChildAt(1) as TextView).setTextColor(color)
        }
    }

    private fun onTabClick(position: Int) {
        // Tapping the selected tab reports a reselect with its id, and any other tab goes through
        // selectTabAtPosition.
        if (position == current) reselectListener?.onTabReSelected(tabIds[position])
        else selectTabAtPosition(position)
    }

    /** Selects the tab at position and tells the select listener, unless it is already selected. */
    fun selectTabAtPosition(position: Int) {
        // Out-of-range positions are ignored, and selecting the current tab neither recolours the
        // tabs nor notifies anyone.
        if (position == current || position !in tabIds.indices) return
        current = position
        updateTabs()
        selectListener?.onTabSelected(tabIds[position])
    }

    fun setOnTabSelectListener(listener: OnTabSelectListener, shouldFireInitially: Boolean) {
        selectListener = listener
        // With shouldFireInitially the listener hears at once about the current tab, which is
        // position 0 unless changed, provided any tab exists.
        if (shouldFireInitially && current in tabIds.indices) listener.onTabSelected(tabIds[current])
    }

    fun setOnTabReselectListener(listener: OnTabReselectListener) {
        reselectListener = listener
    }

    override fun onSaveInstanceState(): Parcelable = Bundle().apply {
        putParcelable("super", super.onSaveInstanceState())
        putInt("current", current)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is Bundle) return super.onRestoreInstanceState(state)
        super.onRestoreInstanceState(state.getParcelable("super"))
        // Restoring only recolours the tabs, and no listener is told of the restored selection.
        current = state.getInt("current")
        updateTabs()
    }
}
