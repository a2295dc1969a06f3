/*
 * Adds a list of Analysis entries, read from "analysis", to the Product fields.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Game : Product() {

    @SerializedName("analysis")
    @Expose
    var analysis: List<Analysis>? = ArrayList<Analysis>()

}
