/*
 * Serializable holder of a comment's text, author name, avatar and created_at value, all starting
 * empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A user comment on a news item, an analysis or a service. */
class Comment : Serializable {
    var comment: String? = ""
    var user_name: String? = ""
    var user_avatar: String? = ""
    var created_at: String? = ""
}
