/*
 * Holds two lists decoded from JSON, both starting empty; categories uses the same EducationCourse
 * type as courses.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CourseList : Serializable{
    @SerializedName("courses")
    @Expose
    var courses: ArrayList<EducationCourse>? = ArrayList()

    @SerializedName("categories")
    @Expose
    var categories: ArrayList<EducationCourse>? = ArrayList()
}
