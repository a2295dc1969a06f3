/*
 * Each content list starts empty, so whichever kind a row carries, the others can be iterated
 * without null checks. type and display are plain strings.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** A vitrin row (tag): how it shows (type, display) and its banners, books, games, tracks or clubs. */
class Tag : Serializable {
    var id: String? = ""
    var title: String? = ""
    var type: String? = ""
    var display: String? = ""
    var banners: ArrayList<Banners>? = ArrayList()
    var book: ArrayList<Book>? = ArrayList()
    var game: ArrayList<Game>? = ArrayList()
    var music: ArrayList<Music>? = ArrayList()
    var club: ArrayList<Club>? = ArrayList()
}
