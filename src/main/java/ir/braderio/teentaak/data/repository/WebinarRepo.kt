/*
 * Wraps two webinar API calls as LiveData streams of CustomResult. Each stream emits loading
 * first, then runs the call through callApi from BaseDataSource and collects the resulting flow.
 * On a SUCCESS status the raw JSON is checked with getSuccess: a flag of 1 leads to extracting the
 * payload, and any other value becomes an error. ERROR statuses pass their message through, and
 * other statuses are ignored.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Webinar
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.WebinarApi
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class WebinarRepo(val mContext: Context, private val mWebinarApi: WebinarApi) :
    BaseDataSource(mContext) {


    fun getWebinarDetails(scope: CoroutineScope, id: String): LiveData<CustomResult<Webinar>> {
        // The builder runs in the caller scope's coroutine context; a timeout of 0 cancels the
        // block as soon as the LiveData loses its last active observer.
        return liveData(scope.coroutineContext, 0) {
            emit(CustomResult.loading())

            callApi { mWebinarApi.getWebinarDetails(id) }.collect { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        val result1 = result.data
                        // A SUCCESS with null data emits nothing further, so observers keep seeing
                        // loading.
                        if (result1 != null) {
                            val success = getSuccess(result1)
                            if (success.success == 1) {
                                val data = getData(result1)
                                // The payload from getData is parsed with the shared Gson instance
                                // held by ExpensiveObject.
                                val webinar = ExpensiveObject.mGson.fromJson(data, Webinar::class.java)
                                val data1 = MutableLiveData<Webinar>().apply { value = webinar }
                                // emitSource adds a single-value LiveData mapped to success; a
                                // later emitSource would replace it.
                                emitSource(data1.map {
                                    CustomResult.success(it)
                                })
                            } else {
                                // Unlike joinWebinar, this failure branch does not read getError
                                // and sends a default ErrorMessage.
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage()
                                    )
                                )
                            }
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        // Transport or HTTP failures reported by callApi keep their own message.
                        emit(CustomResult.error(result.errorMessage))
                    }
                    else -> {}
                }
            }
        }
    }

    fun joinWebinar(scope: CoroutineScope, id: String): LiveData<CustomResult<String>> {
        return liveData(scope.coroutineContext, 0) {
            emit(CustomResult.loading())

            callApi { mWebinarApi.joinWebinar(id) }.collect { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        val result1 = result.data
                        if (result1 != null) {
                            val success = getSuccess(result1)
                            if (success.success == 1) {
                                // Only an https link counts as a joinable webinar
                                val count = result1["data"]?.asJsonObject?.get("data")?.asString
                                    ?.takeIf { it.startsWith("https") }
                                if (count==null){

                                    emit(
                                        CustomResult.error(
                                            CustomResult.ErrorMessage(
                                                mContext.getString(R.string.course_is_not_started)
                                            )
                                        )
                                    )

                                }
                                else {
                                    // The link string itself becomes the success value.
                                    val data1 = MutableLiveData<String>().apply { value = count }
                                    emitSource(data1.map {
                                        CustomResult.success(it)
                                    })

                                }
                            } else {
                                // The server error text is read from the same JSON, and toString
                                // turns a null message into the text "null".
                                val error = getError(result1)
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(error.message.toString())
                                    )
                                )

                            }
                        }
                    }
                    CustomResult.Status.ERROR -> {
                        emit(CustomResult.error(result.errorMessage))
                    }
                    else -> {}
                }
            }
        }
    }
}
