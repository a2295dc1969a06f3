/*
 * Wraps the related track list, which is empty by default.
 */
package ir.braderio.teentaak.Model.Vitrin

import java.io.Serializable

/** Tracks related to the shown music. */
class MusicInfo : Serializable {
    var episodes: ArrayList<Music>? = ArrayList()
}
