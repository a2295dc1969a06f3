/*
 * Creates a video on a channel from a JSON body and fetches a video by id, with every request
 * header supplied per call by the caller's map.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AbrArvanApi {


    @POST("channels/{channel_id}/videos")
    suspend fun uploadVideoAbrArvan(
        @HeaderMap headers: Map<String, String>,
        @Path("channel_id") channel_id: String,
        @Body jsonObject: JsonObject
    ): Response<JsonObject>


    /**
     * secure_expire_time is taken as a String and sent unchanged as a query value.
     */
    @GET("videos/{id}")
    suspend fun getAbrArvanLink(
        @HeaderMap headers: Map<String, String>,
        @Path("id") id: String,
        @Query("secure_expire_time") secure_expire_time: String
    ): Response<JsonObject>
}
