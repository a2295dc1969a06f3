/*
 * Holds a teacher's id, name, avatar and about text, empty by default.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** The teacher of a course. */
class TeacherData : Serializable {
    var id: String? = ""
    var name: String? = ""
    var avatar: String? = ""
    var about: String? = ""
}
