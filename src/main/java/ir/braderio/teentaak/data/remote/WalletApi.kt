/*
 * Declares wallet endpoints. The charge and voucher checks return Call objects for callback use,
 * while balance and reduce are suspend functions returning Response.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface WalletApi {



    /**
     * The charge argument is sent under the token query key, and in the next method storeCode is
     * sent as voucher.
     */
    @GET("wallet/charge")
    @Headers("X-Cache: 0")
    fun walletCharge(@Query("token") charge: String): Call<JsonObject>

    @GET("wallet/sharj")
    @Headers("X-Cache: 0")
    fun checkWalletVoucher(@Query("voucher") storeCode: String): Call<JsonObject>

    @GET("user/wallet-balance")
    @Headers("X-Cache: 0")
    suspend fun getWalletBalance(): Response<JsonObject>

    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("wallet/reduce")
    suspend fun getWalletReduce(@Body postReduceModel: JsonObject): Response<JsonObject>

}
