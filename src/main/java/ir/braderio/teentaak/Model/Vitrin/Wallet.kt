/*
 * Serializable Gson model holding a wallet balance as a string, default "0".
 */
package ir.braderio.teentaak.Model.Vitrin

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Wallet : Serializable {

    @SerializedName("balance")
    @Expose
    public var balance = "0";

}
