/*
 * Holds the id, refresh token and child list read from a verification response.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class Verify : Serializable{
    @SerializedName("id")
    @Expose
    var id =""

    @SerializedName("refresh_token")
    @Expose
    var refresh_token =""

    /**
     * Java serialization of this object also needs every Child element to be Serializable.
     */
    @SerializedName("child")
    @Expose
    var child = ArrayList<Child>()
}
