/*
 * Turns suspend Retrofit calls into CustomResult values and serves them as LiveData to the
 * repositories that extend this class. callApi makes one request and maps it to SUCCESS or ERROR.
 * send runs callApi inside a liveData block: it emits loading first, then checks the server's
 * success flag in the JSON envelope and passes accepted replies to a read function. The Context is
 * used only to load error strings.
 */
package ir.braderio.teentaak.data.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Base of the repositories: runs a suspend Retrofit call and turns its reply into a CustomResult.
 */
abstract class BaseDataSource(val context: Context) {

    /** Runs the call once; a 2xx reply becomes SUCCESS with its body, anything else ERROR. */
    suspend fun <T> callApi(call: suspend () -> Response<T>): Flow<CustomResult<T>> {
        // The call runs when callApi is invoked, before anything collects; the returned flow only
        // replays this one finished result.
        val result: CustomResult<T> = try {
            val response = call()
            // A 2xx reply with no body still counts as SUCCESS with null data; send later reports
            // that case as a server error.
            if (response.isSuccessful) CustomResult.success(response.body())
            else CustomResult.error(CustomResult.ErrorMessage(context.getString(R.string.server_error), response.code()))
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the caller's coroutine stays a cancellation.
            // CancellationException is an Exception, so the next catch would otherwise report it
            // as a lost connection.
            throw e
        } catch (e: Exception) {
            // Any thrown failure, such as no network or a body that cannot be converted, becomes
            // code 1001 with fromServer false.
            CustomResult.error(
                CustomResult.ErrorMessage(context.getString(R.string.connection_error_message), 1001), null, false
            )
        }
        return flowOf(result)
    }

    /** Wraps a ready value as a LiveData holding its success result. */
    fun <T> T.asLiveData(): LiveData<CustomResult<T>> = MutableLiveData(CustomResult.success(this))

    /**
     * Runs a call whose reply is the success envelope, as LiveData from loading (holding [cached](), read when observed):
     * SUCCESS with read(reply), or ERROR with its message.
     */
    fun <T> send(scope: CoroutineScope, read: (JsonObject) -> T, cached: () -> T? = { null }, call: suspend () -> Response<JsonObject>): LiveData<CustomResult<T>> =
        liveData(scope.coroutineContext) {
            // cached() is read here, when the LiveData first becomes active, not when send is
            // called.
            emit(CustomResult.loading(cached()))
            callApi(call).collect { result ->
                val json = result.data
                // Order matters: transport errors keep their message and code, a missing body
                // comes next, then the envelope flag. Only success == 1 reaches read, so read only
                // ever sees accepted replies.
                when {
                    result.status == CustomResult.Status.ERROR -> emit(CustomResult.error(result.errorMessage))
                    json == null -> emit(CustomResult.error(CustomResult.ErrorMessage(context.getString(R.string.server_error))))
                    json.getSuccess().success == 1 -> emit(CustomResult.success(read(json)))
                    else -> emit(CustomResult.error(CustomResult.ErrorMessage(json.getError().message.toString())))
                }
            }
        }

    /** send with the reply itself as the result. */
    fun send(scope: CoroutineScope, call: suspend () -> Response<JsonObject>): LiveData<CustomResult<JsonObject>> =
        send(scope, { it }, call = call)

    /** The reply's data array as items of the array class. */
    protected fun <T> JsonObject.dataList(cls: Class<Array<T>>): List<T> =
        ExpensiveObject.mGson.fromJson(getDataArray(), cls).toList()

    /** A plain multipart form field. */
    protected fun form(value: String): RequestBody = RequestBody.create(MultipartBody.FORM, value)
}
