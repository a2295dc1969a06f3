/*
 * Holds one comment's author name, text and avatar, empty by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A user comment on a mokeb. */
class MokebComment : Serializable {
    var name: String? = ""
    var message: String? = ""
    var avatar: String? = ""
}
