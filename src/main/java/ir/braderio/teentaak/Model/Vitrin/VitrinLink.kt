/*
 * Serializable Gson model of a file reference: link, id, server and size, each a string that
 * defaults to empty.
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VitrinLink : Serializable {

    @SerializedName("file_link")
    @Expose
    var file_link = ""

    @SerializedName("file_id")
    @Expose
    var file_id = ""

    @SerializedName("file_server")
    @Expose
    var file_server = ""

    @SerializedName("file_size")
    @Expose
    var file_size = ""

}
