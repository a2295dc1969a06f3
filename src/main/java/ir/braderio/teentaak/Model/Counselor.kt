/*
 * Pairs a consultation with a UserReserve, and absent JSON keys leave the fresh default instances
 * in place.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Counselor : Serializable{
    @SerializedName("consultation")
    @Expose
    var consultation: Consultation? = Consultation()


    @SerializedName("userReserve")
    @Expose
    var userReserve: UserReserve = UserReserve()
}
