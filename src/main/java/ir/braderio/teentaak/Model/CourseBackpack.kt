/*
 * Pairs an EducationCourse with a UserHistory; Gson fills each from its key, and absent keys keep
 * the fresh defaults.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CourseBackpack : Serializable{
    @SerializedName("course")
    @Expose
    var course: EducationCourse? = EducationCourse()

    @SerializedName("userHistory")
    @Expose
    var userHistory: UserHistory? = UserHistory()
}
