/*
 * isSelected mirrors the nullable selected flag, which is false by default, through a read-only
 * getter.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** A filter chip of a market page; selected marks the active one. */
class PageFilter : Serializable {
    var id: String? = ""
    var title: String? = ""
    var selected: Boolean? = false
    val isSelected: Boolean? get() = selected
}
