/*
 * Declares endpoints for the user's profile, introduced users and notifications. Notifications
 * come back as a Call whose body is parsed into typed models, not a raw JsonObject.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.UserNotificationsModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface UserApi {

    @GET("user/introduced")
    suspend fun getUserIntroduced(): Response<JsonObject>

    @GET("user/getprofile")
    @Headers("X-Cache: 0")
    suspend fun getProfile(@Query("skipWallet") skipWallet:Int): Response<JsonObject>

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @GET("user/notifications")
    fun getUserNotifications(): Call<BaseApiModel<List<UserNotificationsModel>>>

}
