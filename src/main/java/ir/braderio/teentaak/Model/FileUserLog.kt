/*
 * Holds one nullable lastSeen integer that Gson reads from the lastSeen key and that defaults to
 * 0.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class FileUserLog : Serializable{
    @SerializedName("lastSeen")
    @Expose
    var lastSeen: Int? = 0

}
