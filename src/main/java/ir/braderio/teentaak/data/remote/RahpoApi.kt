/*
 * Declares repository endpoints: a multipart upload of a file with descriptive text parts, and a
 * form post that returns a media handle for a provider's content.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface RahpoApi {


    /**
     * The unnamed file part must carry its own Content-Disposition name. Every other argument,
     * submit included, is sent as a separate named text part.
     */
    @Multipart
    @POST("repo/upload")
    suspend fun uploadMedia(
        @Part file: MultipartBody.Part,
        @Part("file_content") file_content: RequestBody,
        @Part("file_name") file_name: RequestBody,
        @Part("file_type") file_type: RequestBody,
        @Part("access_mode") access_mode: RequestBody,
        @Part("provider_code") provider_code: RequestBody,
        @Part("submit") submit: RequestBody,
    ): Response<JsonObject>

    /**
     * Credentials are passed in the form body, beside the provider and content ids in the URL.
     */
    @FormUrlEncoded
    @POST("repo/get_media_handle")
    suspend fun getVitrinRahpoLink(
        @Query("provider_code") provider_code: String,
        @Query("content_id") content_id: String,
        @Field("user_name") user_name: String,
        @Field("password") password: String,
    ): Response<JsonObject>

}
