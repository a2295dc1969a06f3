/*
 * Declares poll endpoints that fetch the polls of one category and post a list of answers for one
 * poll id.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import ir.braderio.teentaak.Model.PollAnswerResultModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PollApi {

    @GET("polls/list")
    @Headers("X-Cache: 0")
    suspend fun getPollList(@Query("category") category: String): Response<JsonObject>

    @POST("polls/answer")
    @Headers(
        "Content-Type: application/json",
        "Accept: application/json, X-Cache: 0"
    )
    /**
     * The answer list is serialized as a JSON array body, while the poll id travels as a query
     * parameter.
     */
    suspend fun sendPollAnswer(@Query("id") id: Int, @Body pollAnswerList: ArrayList<PollAnswerResultModel>): Response<JsonObject>
}
