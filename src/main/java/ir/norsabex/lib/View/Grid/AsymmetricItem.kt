/*
 * Column and row span of one cell in the asymmetric grid.
 */
package ir.norsabex.lib.View.Grid

/** Grid cell size in columns and rows (values below 1 count as 1). */
interface AsymmetricItem {
    fun getColumnSpan(): Int
    fun getRowSpan(): Int
}
