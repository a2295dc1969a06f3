/*
 * Extends Product with book details as nullable strings, empty by default, and an analysis list
 * that starts empty.
 */
package ir.braderio.teentaak.Model.Vitrin

/** A vitrin book: a product plus its book details and analysis. */
class Book : Product() {
    var author: String? = ""
    var translator: String? = ""
    var publisher: String? = ""
    var subject: String? = ""
    var pageNumber: String? = ""
    var analysis: List<Analysis>? = ArrayList()
}
