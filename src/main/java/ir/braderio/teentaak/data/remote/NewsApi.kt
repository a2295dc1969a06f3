/*
 * Declares news endpoints: a list query built from a caller map, and a paged comment list parsed
 * straight into typed models.
 */
package ir.braderio.teentaak.data.remote

import com.google.gson.JsonObject
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.base.AppSchema
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NewsApi {

    /**
     * Each map entry becomes one query parameter, so filters can vary without changing this
     * signature.
     */
    @GET("news/list")
    suspend fun getNews(@QueryMap queryMap: Map<String, String>): Response<JsonObject>

    @GET("news/comment-list")
    @Headers("X-Cache: 0")
    suspend fun getNewsComment(
        @Query("source_id") id: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = AppSchema.instance.PAGINATION_LIMIT
    ): Response<BaseApiModel<List<Comment>>>

}
