/*
 * Declares course and wallet endpoints for Retrofit. The course list calls suspend and return a
 * Response. The log and wallet calls return Call objects that send nothing until they are executed
 * or enqueued.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface EducationApi {

    /**
     * Sends a multipart body with a single categories part, while page, limit and service_id
     * travel in the query string.
     */
    @Multipart
    @POST("course/list-categories")
    suspend fun courseCategories(
        @Part("categories") categories: RequestBody,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("service_id") service_id: Int,
    ): Response<JsonObject>

    @GET("course/list")
    @Headers("X-Cache: 0")
    suspend fun getCourse(@Query("id") id: String, @Query("service_id") serviceId: String):Response<JsonObject>

    @GET("course/list-teacher")
    suspend fun getCourseListTeacher(
        @Query("teacher") teacher: String,
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("service_id") serviceId: Int
    ):Response<JsonObject>

    /**
     * The body is serialized by the configured converter, and these static headers are added to
     * every request from this method.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("course/play")
    fun courseLogPlay(@Body postPlayModel: JsonObject): Call<JsonObject>

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("course/log")
    fun courseLog(@Body postPlayModel:JsonObject): Call<JsonObject>

    /**
     * WalletApi.getWalletBalance uses the same path as a suspend function, while this one returns
     * a Call for callback or blocking use.
     */
    @Headers("X-Cache: 0")
    @GET("user/wallet-balance")
    fun getWalletBalance(): Call<JsonObject>

    @Headers("Content-Type: application/json", "Accept: application/json", "X-Cache: 0")
    @POST("wallet/reduce")
    fun getWalletReduce(@Body postReduceModel: JsonObject): Call<JsonObject>



}
