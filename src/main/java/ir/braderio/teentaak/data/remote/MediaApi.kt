/*
 * Declares endpoints for listing, playing, reacting to, uploading and commenting on media. Every
 * call suspends and returns a Response. Non-2xx codes do not throw, so callers check isSuccessful
 * before reading the JsonObject body.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import ir.braderio.teentaak.base.AppSchema
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface MediaApi {


    /**
     * limit defaults to AppSchema.instance.PAGINATION_LIMIT, which is evaluated at each call, so
     * callers that page by number need only pass page.
     */
    @GET("media/list")
    @Headers("X-Cache: 0")
    suspend fun getMedia(
        @Query("tile") tile: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT
    ): Response<JsonObject>


    /**
     * The Kotlin names tile and category are sent under the program and source query keys.
     */
    @GET("media/category")
    suspend fun getMediaCategory(
        @Query("program") tile: String,
        @Query("source") category: String,
        @Query("service_id") service_id: Int
    ): Response<JsonObject>


    @GET("media/dislike")
    @Headers("X-Cache: 0")
    suspend fun dislikeMedia(@Query("source_id") source_id: String): Response<JsonObject>


    @GET("media/delete")
    @Headers("X-Cache: 0")
    suspend fun deleteUsersMedia(@Query("id") Id: String): Response<JsonObject>

    @GET("media/views")
    suspend fun mediaView(@Query("source_id") source_id: String): Response<JsonObject>


    /**
     * Both upload methods post to media/upload with the same four named text parts. The trailing
     * unnamed part must carry its own Content-Disposition, and passing null leaves it out of the
     * body.
     */
    @Multipart
    @Headers("X-Cache: 0")
    @POST("media/upload")
    suspend fun submitUploadMedia(
        @Part("file_id") part: RequestBody,
        @Part("category") category: RequestBody,
        @Part("type") type: RequestBody,
        @Part("title") title: RequestBody,
        @Part thumbnail: MultipartBody.Part?
    ): Response<JsonObject>

    /**
     * Same request shape as submitUploadMedia; only the Kotlin name of the trailing part differs.
     */
    @Multipart
    @Headers("X-Cache: 0")
    @POST("media/upload")
    suspend fun submitUploadMediaPicture(
        @Part("file_id") part: RequestBody,
        @Part("category") category: RequestBody,
        @Part("type") type: RequestBody,
        @Part("title") title: RequestBody,
        @Part file:  MultipartBody.Part?
    ): Response<JsonObject>


    @GET("media/play")
    suspend fun getMediaFile(@Query("id") Id: String): Response<JsonObject>


    @GET("media/like")
    @Headers("X-Cache: 0")
    suspend fun likeMedia(@Query("source_id") source_id: String): Response<JsonObject>

    /**
     * source_id is an Int here, while the like, dislike and view calls take it as a String.
     */
    @GET("media/comment-list")
    @Headers("X-Cache: 0")
    suspend fun getMediaComment(
        @Query("source_id") id: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT
    ): Response<JsonObject>

    @Multipart
    @Headers("X-Cache: 0")
    @POST("media/comment-save")
    suspend fun mediaComment(
        @Part("source_id") part: RequestBody,
        @Part("comment") comment: RequestBody
    ): Response<JsonObject>

}
