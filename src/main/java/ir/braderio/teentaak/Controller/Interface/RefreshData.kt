/*
 * Single-method callback that asks an implementer to reload its data.
 */
package ir.braderio.teentaak.Controller.Interface

interface RefreshData {
    fun refresh()
}
