/*
 * Retrofit declarations for the app-wide endpoints, resolved against the main backend base URL.
 * The suspend methods that return Response are run through BaseDataSource.send. The methods that
 * return Call are enqueued by GeneralRepo, whose callbacks arrive on the main thread.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * App-wide calls: the dynamic pages, the service setting, points, TCI status, invite codes and
 * share links.
 */
interface GeneralApi {

    @GET("page/pages")
    @Headers("X-Cache: 0")
    suspend fun getPage(@Query("pageId") pageId: Int, @Query("serviceId") serviceId: Int): Response<JsonObject>

    @GET("authenticate/setting")
    suspend fun getSetting(@Query("serviceId") serviceId: String): Response<JsonObject>

    @GET("lottery/program-points")
    @Headers("X-Cache: 0")
    fun getUserPoint(@Query("program") program: String): Call<JsonObject>

    @GET("otp/check")
    fun checkTci(@Query("mobile") mobile: String): Call<JsonObject>

    /**
     * Sent as multipart with a single part named reagent that holds the invite code.
     */
    @Headers("X-Cache: 0")
    @Multipart
    @POST("user/apply-reagent")
    fun applyReagent(@Part("reagent") reagent: RequestBody): Call<JsonObject>

    /**
     * Every parameter is a non-null String, so callers must pass a value for each one even when
     * the link concerns only one of them; empty values are still sent as query keys.
     */
    @GET("deep-link/generate")
    fun getDeepLink(
        @Query("item") item: String,
        @Query("service") service: String,
        @Query("product") product: String,
        @Query("vitrin") vitrin: String,
        @Query("course") course: String
    ): Call<JsonObject>
}
