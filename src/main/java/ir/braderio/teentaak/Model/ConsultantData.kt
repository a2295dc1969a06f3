/*
 * Gson-mapped consultant entry that links a category id and a category name to a nested Consultant
 * profile and its CounselorLogs.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ConsultantData : Serializable {


    @SerializedName("id")
    @Expose
    var id: String = ""

    @SerializedName("category_id")
    @Expose
    var category_id: String = ""

    @SerializedName("category")
    @Expose
    var category: String = ""

    /**
     * Starts as a fresh empty Consultant, so it is non-null unless the JSON sets it to null.
     */
    @SerializedName("consultant")
    @Expose
    var consultant: Consultant? = Consultant()
    /**
     * Starts as a fresh CounselorLogs instance for the same reason.
     */
    @SerializedName("logs")
    @Expose
    var logs: CounselorLogs? = CounselorLogs()
}
