/*
 * Declares ITEM_NOT_SELECTED, a top-level compile-time constant equal to -1.
 */
package ir.norsabex.lib.Expandablebottombar

const val ITEM_NOT_SELECTED = -1
