/*
 * Base for the adapter that AsymmetricRecyclerViewAdapter wraps; it supplies the cells and their
 * spans.
 */
package ir.norsabex.lib.View.Grid

import androidx.recyclerview.widget.RecyclerView

/** Adapter of the cells shown by AsymmetricRecyclerViewAdapter; getItem gives each cell's spans. */
abstract class AGVRecyclerViewAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    abstract fun getItem(position: Int): AsymmetricItem
}
