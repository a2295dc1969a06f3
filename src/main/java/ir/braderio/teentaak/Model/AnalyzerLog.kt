/*
 * Gson-mapped holder for one "rate" string, nullable and empty by default.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AnalyzerLog : Serializable{
    @SerializedName("rate")
    @Expose
    var rate: String? = ""

}
