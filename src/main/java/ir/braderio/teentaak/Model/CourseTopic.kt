/*
 * Serializable holder of a topic's title, description and list of lessons, all starting empty.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A topic of a course, made of lessons. */
class CourseTopic : Serializable {
    var title: String? = ""
    var description: String? = ""
    var details: ArrayList<CourseTopicDetail>? = ArrayList()
}
