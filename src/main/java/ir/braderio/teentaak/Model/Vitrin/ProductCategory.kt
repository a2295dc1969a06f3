/*
 * Open so that subclasses inherit id, name and vitrin, each empty by default.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** Base of the vitrin categories: id, name and the vitrin it belongs to. */
open class ProductCategory : Serializable {
    var id: String? = ""
    var name: String? = ""
    var vitrin: String? = ""
}
