/*
 * Adds singer, composer and musicians strings, empty by default.
 */
package ir.braderio.teentaak.Model.Vitrin

/** A vitrin music track: story media fields plus its artists. */
class Music : Story() {
    var singer: String? = ""
    var composer: String? = ""
    var musicians: String? = ""
}
