/*
 * Serializable holder of a lesson's title, description and list of files, all starting empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A lesson of a course topic, with its files. */
class CourseTopicDetail : Serializable {
    var title: String? = ""
    var description: String? = ""
    var files: ArrayList<CourseFiles>? = ArrayList()
}
