/*
 * Carries a single isCalled flag, which stays false unless the JSON key supplies a value.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CounselorUserLogs : Serializable{
    @SerializedName("isCalled")
    @Expose
    var isCalled: Boolean? = false
}
