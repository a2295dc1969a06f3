/*
 * Generic response envelope: a payload of type T under "data", an integer success flag that
 * defaults to 0, and optional Errors.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson can only build T when it is given the full parameterized type.
 */
data class BaseApiModel<T>(

    @SerializedName("data")
    @Expose
    var data: T? = null,

    @SerializedName("success")
    @Expose
    var success: Int = 0,

    @SerializedName("errors")
    @Expose
    var errors: Errors? = null

)
