/*
 * Serializable holder of a file's id, texts and location fields, plus user_log, which starts as a
 * new FileUserLog, not null.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A file (video, sound or document) of a lesson, with the user's last position. */
class CourseFiles : Serializable {
    var id: String? = ""
    var title: String? = ""
    var type: String? = ""
    var pdf: String? = ""
    var file: String? = ""
    var file_server: String? = ""
    var user_log: FileUserLog? = FileUserLog()
}
