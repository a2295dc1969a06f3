/*
 * Turns a flat adapter of variably sized cells into RecyclerView rows. pack() places every cell on
 * an occupancy grid and groups grid rows into bands. Each band becomes one FrameLayout row holding
 * the wrapped adapter's own view holders, positioned by margins in square units of list width
 * divided by columnCount. Cell holders return to a per-view-type pool when a band is rebound or
 * recycled. Any change in the wrapped adapter's data, or a new column count, repacks and rebinds
 * every band.
 */
package ir.norsabex.lib.View.Grid

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Packs the wrapped adapter's cells into a grid of square units (columnCount wide, each cell at the
 * first free spot in reading order) and shows it as bands of rows that no cell crosses.
 */
class AsymmetricRecyclerViewAdapter<T : RecyclerView.ViewHolder>(
    context: Context?,
    private val recyclerView: AsymmetricRecyclerView,
    private val wrapped: AGVRecyclerViewAdapter<T>
) : RecyclerView.Adapter<AsymmetricRecyclerViewAdapter.BandHolder>() {

    /**
     * Position and size in grid units; index is the cell's position in the wrapped adapter.
     */
    private class Cell(val index: Int, val col: Int, val row: Int, val colSpan: Int, val rowSpan: Int)
    /**
     * rows is the band's height in units, while its cells keep their absolute grid rows.
     */
    private class Band(val rows: Int, val cells: List<Cell>)

    /** One band: a FrameLayout with the cell holders it currently shows. */
    class BandHolder(val frame: FrameLayout) : RecyclerView.ViewHolder(frame) {
        internal val shown = ArrayList<RecyclerView.ViewHolder>()
    }

    /**
     * Rebuilt only by pack(), with one entry per RecyclerView position.
     */
    private var bands: List<Band> = emptyList()
    /**
     * Spare cell holders by view type, reused before the wrapped adapter is asked to create new
     * ones.
     */
    private val pool = HashMap<Int, ArrayList<T>>()

    init {
        wrapped.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = relayout()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = relayout()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = relayout()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = relayout()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = relayout()
        })
        pack()
    }

    internal fun relayout() {
        pack()
        notifyDataSetChanged()
    }

    private fun pack() {
        val columns = recyclerView.columnCount
        val taken = ArrayList<BooleanArray>()
        // Rows past the end of taken count as free, so the grid grows downward without
        // preallocation.
        fun free(r: Int, c: Int) = r >= taken.size || !taken[r][c]
        val cells = ArrayList<Cell>()
        for (i in 0 until wrapped.itemCount) {
            val item = wrapped.getItem(i)
            // The column span is clamped so a cell always fits a row: span 5 in a 3-column grid
            // becomes 3.
            val cs = item.getColumnSpan().coerceIn(1, columns)
            val rs = maxOf(1, item.getRowSpan())
            var r = 0
            var c = 0
            // First-fit search scanning rows from the top and columns left to right, so a small
            // cell can fill a gap above larger ones. It always ends, because rows beyond taken are
            // free.
            search@ while (true) {
                for (col in 0..columns - cs) {
                    if ((r until r + rs).all { rr -> (col until col + cs).all { free(rr, it) } }) { c = col; break@search }
                }
                r++
            }
            while (taken.size < r + rs) taken.add(BooleanArray(columns))
            for (rr in r until r + rs) for (cc in c until c + cs) taken[rr][cc] = true
            cells.add(Cell(i, c, r, cs, rs))
        }
        val result = ArrayList<Band>()
        var start = 0
        var end = 0
        // A band closes when a cell starts at or below every row covered so far. Cells at row 0
        // spanning 2, row 1 and row 2 give one band of rows 0–1 and one of row 2.
        for (cell in cells.sortedBy { it.row }) {
            if (cell.row >= end && end > start) {
                result.add(Band(end - start, cells.filter { it.row in start until end }))
                start = end
            }
            end = maxOf(end, cell.row + cell.rowSpan)
        }
        if (end > start) result.add(Band(end - start, cells.filter { it.row in start until end }))
        bands = result
    }

    override fun getItemCount() = bands.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BandHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: BandHolder, position: Int) {
        // Rebinding first returns this band's previous cell holders to the pool and detaches their
        // views.
        release(holder)
        val band = bands[position]
        // Falls back to the screen width before the list has been laid out, while the layout
        // manager's width is 0.
        val total = recyclerView.layoutManager?.width?.takeIf { it > 0 } ?: recyclerView.resources.displayMetrics.widthPixels
        val width = total - recyclerView.paddingLeft - recyclerView.paddingRight
        // Units are square: 1000 px over 3 columns gives 333 px, so a cell two columns wide and
        // one row high is 666×333.
        val unit = maxOf(1, width / recyclerView.columnCount)
        holder.frame.layoutParams.height = unit * band.rows
        // Cells are offset from the band's first row, not from the top of the grid.
        val top = band.cells.minOf { it.row }
        for (cell in band.cells) {
            val type = wrapped.getItemViewType(cell.index)
            // A pooled holder of the same type is reused; only otherwise does the wrapped adapter
            // create one, with the band frame as parent.
            val cellHolder = pool[type]?.removeLastOrNull() ?: wrapped.createViewHolder(holder.frame, type)
            wrapped.bindViewHolder(cellHolder, cell.index)
            val lp = FrameLayout.LayoutParams(unit * cell.colSpan, unit * cell.rowSpan, Gravity.TOP or Gravity.START)
            lp.marginStart = unit * cell.col
            lp.topMargin = unit * (cell.row - top)
            val view = cellHolder.itemView
            // Clicks report the wrapped adapter's index, so listeners need not know about bands.
            view.setOnClickListener { recyclerView.actionListener?.fireOnItemClick(cell.index, it) }
            view.setOnLongClickListener { recyclerView.actionListener?.fireOnItemLongClick(cell.index, it) ?: false }
            holder.frame.addView(view, lp)
            holder.shown.add(cellHolder)
        }
    }

    override fun onViewRecycled(holder: BandHolder) = release(holder)

    @Suppress("UNCHECKED_CAST")
    private fun release(holder: BandHolder) {
        holder.frame.removeAllViews()
        // The cast holds because only holders obtained from the wrapped adapter ever enter shown.
        for (h in holder.shown) pool.getOrPut(h.itemViewType) { ArrayList() }.add(h as T)
        holder.shown.clear()
    }
}
