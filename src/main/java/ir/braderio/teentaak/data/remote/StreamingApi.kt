/*
 * Uploads one multipart file and reads the response body as a plain String.
 */
package ir.braderio.teentaak.data.remote

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface StreamingApi {
    @Multipart
    @POST("upload")
    suspend fun uploadStreamingMedia(@Part file: MultipartBody.Part): Response<String>
}
