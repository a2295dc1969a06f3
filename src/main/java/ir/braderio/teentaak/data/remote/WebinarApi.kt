/*
 * Fetches webinar details and joins a webinar, both keyed by a webinar_id query parameter.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface WebinarApi {

    @GET("webinar/details")
    @Headers(
        "X-Cache: 0"
    )
    suspend fun getWebinarDetails(
        @Query("webinar_id") id: String
    ): Response<JsonObject>

    /**
     * The code argument is sent under the webinar_id key.
     */
    @GET("webinar/join")
    suspend fun joinWebinar(
        @Query("webinar_id") code: String
    ): Response<JsonObject>

}
