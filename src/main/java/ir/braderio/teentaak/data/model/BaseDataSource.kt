package ir.braderio.teentaak.data.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.braderio.teentaak.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import retrofit2.Response

/**
 * Base of the repositories: runs a suspend Retrofit call and turns its reply into a CustomResult.
 */
abstract class BaseDataSource(val context: Context) {

    /** Runs the call once; a 2xx reply becomes SUCCESS with its body, anything else ERROR. */
    suspend fun <T> callApi(call: suspend () -> Response<T>): Flow<CustomResult<T>> {
        val result: CustomResult<T> = try {
            val response = call()
            if (response.isSuccessful) CustomResult.success(response.body())
            else CustomResult.error(CustomResult.ErrorMessage(context.getString(R.string.server_error), response.code()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CustomResult.error(
                CustomResult.ErrorMessage(context.getString(R.string.connection_error_message), 1001), null, false
            )
        }
        return flowOf(result)
    }

    /** Wraps a ready value as a LiveData holding its success result. */
    fun <T> T.asLiveData(): LiveData<CustomResult<T>> = MutableLiveData(CustomResult.success(this))
}
