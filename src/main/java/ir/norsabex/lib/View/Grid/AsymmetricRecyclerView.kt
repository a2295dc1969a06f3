/*
 * RecyclerView fixed to a vertical LinearLayoutManager. Each row is a band of grid cells laid out
 * by AsymmetricRecyclerViewAdapter, which reads columnCount and actionListener from here.
 */
package ir.norsabex.lib.View.Grid

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Vertical list of grid bands built by AsymmetricRecyclerViewAdapter; reports cell clicks to IViewAction. */
class AsymmetricRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    /** Click and long click on a cell, with the cell's index in the wrapped adapter. */
    interface IViewAction {
        fun fireOnItemClick(index: Int, v: View?)
        fun fireOnItemLongClick(index: Int, v: View?): Boolean
    }

    var columnCount = 2
        private set
    internal var actionListener: IViewAction? = null

    init {
        layoutManager = LinearLayoutManager(context)
    }

    fun setRequestedColumnCount(count: Int) {
        // Counts below 1 become 1, and an attached asymmetric adapter repacks at once so the grid
        // matches the new column count.
        columnCount = maxOf(1, count)
        (adapter as? AsymmetricRecyclerViewAdapter<*>)?.relayout()
    }

    fun setActionViewListener(listener: IViewAction) {
        actionListener = listener
    }
}
