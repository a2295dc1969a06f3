/*
 * Builds an EventItem-based tile from constructor arguments and gives the asymmetric grid its
 * spans through the AsymmetricItem getters.
 */
package ir.braderio.teentaak.Model

import ir.norsabex.lib.View.Grid.AsymmetricItem

/**
 * One tile of the home grid: the EventItem fields plus its event JSON (eventData), its
 * dynamic_data JSON and the page faq; spans feed the asymmetric grid.
 */
class DynamicLayout(
    columnspan: Int = 1,
    rowspan: Int = 1,
    position: Int = 0,
    background: String = "",
    columns: Int = 0,
    rows: Int = 0,
    itemId: Int = 0,
    event: String = "",
    var eventData: String = "",
    clickable: Int = 0,
    need_profile: Int = 0,
    is_free: Int = 0,
    title: String = "",
    faq: String = "",
    var dynamic_data: String = ""
) : EventItem(), AsymmetricItem {

    /**
     * Plain constructor parameters are not properties, so each one is copied into the inherited
     * EventItem field here. The span getters read those fields, so a later change to columnspan or
     * rowspan also changes the tile's size in the grid, and the defaults give a tile of 1 by 1.
     */
    init {
        this.columnspan = columnspan
        this.rowspan = rowspan
        this.position = position
        this.background = background
        this.columns = columns
        this.rows = rows
        this.itemId = itemId
        this.event = event
        this.clickable = clickable
        this.need_profile = need_profile
        this.is_free = is_free
        this.title = title
        this.faq = faq
    }

    override fun getColumnSpan(): Int = columnspan

    override fun getRowSpan(): Int = rowspan
}
