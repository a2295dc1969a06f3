/*
 * Holds one education course as parsed from JSON by Gson, with each property tied to its JSON key
 * through @SerializedName. Instances implement Serializable, so a whole course can be passed
 * around with Java serialization. That includes its nested teacher data, user log and topic list.
 * Gson can create the class through its no-argument constructor, so a key missing from the JSON
 * keeps the initializer default, while an explicit JSON null still overwrites it.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class EducationCourse : Serializable {

    /**
     * Defaults to an empty string rather than null, so a course with no id still yields a non-null
     * value.
     */
    @SerializedName("id")
    @Expose
    var id: String? = ""

    /**
     * This count and the other counts are kept as strings defaulting to "0", so callers must parse
     * them before doing arithmetic.
     */
    @SerializedName("catId")
    @Expose
    var catId: String? = "0"

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Starts as an empty TeacherData so reads need no null check when the key is absent.
     */
    @SerializedName("teacher_data")
    @Expose
    var teacher_data: TeacherData? = TeacherData()

    @SerializedName("summery_description")
    @Expose
    var summery_description: String? = null

    @SerializedName("totalFile")
    @Expose
    var totalFile: String? = "0"

    @SerializedName("totalTopic")
    @Expose
    var totalTopic: String? = "0"

    /**
     * An absent key leaves an empty, mutable list rather than null.
     */
    @SerializedName("topics")
    @Expose
    var topics: ArrayList<CourseTopic>? = ArrayList()


    @SerializedName("dueDate")
    @Expose
    var dueDate: String? = null

    @SerializedName("goal")
    @Expose
    var goal: String? = null

    @SerializedName("color")
    @Expose
    var color: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("age")
    @Expose
    var age: String? = null

    @SerializedName("meetingNumber")
    @Expose
    var meetingNumber: String? = null

    @SerializedName("presentDate")
    @Expose
    var presentDate: String? = null

    @SerializedName("totalVideo")
    @Expose
    var totalVideo: String? = null

    @SerializedName("totalSound")
    @Expose
    var totalSound: String? = null

    @SerializedName("totalPdf")
    @Expose
    var totalPdf: String? = null

    @SerializedName("thumbnail")
    @Expose
    var thumbnail: String? = null


    /**
     * Treated as false until the server says otherwise.
     */
    @SerializedName("isRegistered")
    @Expose
    var isRegistered: Boolean? = false

    @SerializedName("category")
    @Expose
    var category: String? = null

    @SerializedName("producer")
    @Expose
    var producer: String? = null

    @SerializedName("provider")
    @Expose
    var provider: String? = null

    @SerializedName("user_log")
    @Expose
    var user_log: CourseUserLog? = CourseUserLog()

    /**
     * Unlike the counts, both prices arrive as JSON numbers and default to 0.
     */
    @SerializedName("price")
    @Expose
    var price: Int? = 0

    @SerializedName("price_credit")
    @Expose
    var price_credit: Int? = 0

}
