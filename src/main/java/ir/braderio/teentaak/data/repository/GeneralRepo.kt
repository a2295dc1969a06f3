/*
 * Fetches app-wide data for the screens along two paths. getPage and getSetting use
 * BaseDataSource.send, so their LiveData starts at loading. getPage also seeds that loading state
 * from the page stored in the ServerDataModel table and stores every accepted reply back. The
 * other methods enqueue a Retrofit Call and post exactly one result, with no loading state, to a
 * LiveData created for that call.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.raizlabs.android.dbflow.sql.language.SQLite
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.DB.ServerDataModel
import ir.braderio.teentaak.DB.ServerDataModel_Table
import ir.braderio.teentaak.Model.CheckTci
import ir.braderio.teentaak.Model.Setting
import ir.braderio.teentaak.Model.UserPointModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.GeneralApi
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repository of the app-wide calls; dynamic pages are cached in the ServerDataModel table.
 */
class GeneralRepo(private val mContext: Context, private val mGeneralApi: GeneralApi) : BaseDataSource(mContext) {

    /** Emits the cached page while loading, then the whole server reply (which is cached). */
    fun getPage(scope: CoroutineScope, pageId: Int, serviceId: Int): LiveData<CustomResult<JsonObject>> =
        send(scope, { json -> json.also { ServerDataModel(pageId, it.toString()).save() } }, { readCachedPage(pageId) }) {
            // The read lambda runs only for replies with success 1, so only accepted pages are
            // written to the table, stored with their pageId.
            mGeneralApi.getPage(pageId, serviceId)
        }

    /**
     * Any failure, whether from the database query or from stored text that is not a JSON object,
     * yields null, so the loading state then carries no cached page.
     */
    private fun readCachedPage(pageId: Int): JsonObject? = try {
        SQLite.select().from(ServerDataModel::class.java).where(ServerDataModel_Table.pageId.eq(pageId))
            .querySingle()?.pageJsonData?.let { JsonParser.parseString(it).asJsonObject }
    } catch (e: Exception) {
        null
    }

    /** The service setting (grades, media services, match server) of the given app id. */
    fun getSetting(scope: CoroutineScope, serviceId: String): LiveData<CustomResult<Setting>> =
        send(scope, { ExpensiveObject.mGson.fromJson(it.getData(), Setting::class.java) }) { mGeneralApi.getSetting(serviceId) }

    fun getUserPoint(program: String): LiveData<CustomResult<UserPointModel>> =
        enqueue(mGeneralApi.getUserPoint(program)) { ExpensiveObject.mGson.fromJson(it.getData(), UserPointModel::class.java) }

    fun checkTci(mobile: String): LiveData<CustomResult<CheckTci>> =
        enqueue(mGeneralApi.checkTci(mobile)) { ExpensiveObject.mGson.fromJson(it.getData(), CheckTci::class.java) }

    /** Sends an invite code; success carries the server's message. */
    fun applyReagent(code: String): LiveData<CustomResult<String>> =
        enqueue(mGeneralApi.applyReagent(RequestBody.create(MediaType.parse("text/plain"), code))) {
            // A success reply without a message field falls back to the app's ok text.
            it.getData().get("message")?.asString ?: mContext.getString(R.string.ok)
        }

    /** The share link of a tile, service, product or course. */
    fun getDeepLink(itemId: String, serviceId: String, product: String, vitrin: String, courseId: String): LiveData<CustomResult<String>> =
        enqueue(mGeneralApi.getDeepLink(itemId, serviceId, product, vitrin, courseId)) { it.getData().get("link")?.asString }

    /** Runs a Call and posts one result: parsed data when success is 1, else the server or connection error. */
    private fun <T> enqueue(call: Call<JsonObject>, parse: (JsonObject) -> T?): LiveData<CustomResult<T>> {
        // A new LiveData is created for each call, so each caller observes only its own request.
        // LiveData keeps the value, so an observer added later still receives it.
        val mData = MutableLiveData<CustomResult<T>>()
        // The call is enqueued at once, when the method runs, not when the LiveData is first
        // observed.
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                val body = response.body()
                // Setting value directly works because the Retrofit built in createRetrofit posts
                // its callbacks to the main looper.
                mData.value = when {
                    // A non-2xx reply has no body here, so it is reported with its HTTP code, for
                    // example 500, and the error body is never read.
                    body == null -> CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error), response.code()))
                    // parse may return null, as getDeepLink does when the link field is missing;
                    // that still yields SUCCESS with null data.
                    body.getSuccess().success == 1 -> CustomResult.success(parse(body))
                    else -> CustomResult.error(CustomResult.ErrorMessage(body.getError().message.toString()))
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Matches callApi's connection failure: code 1001, no data, fromServer false.
                mData.value = CustomResult.error(
                    CustomResult.ErrorMessage(mContext.getString(R.string.connection_error_message), 1001), null, false
                )
            }
        })
        return mData
    }
}
