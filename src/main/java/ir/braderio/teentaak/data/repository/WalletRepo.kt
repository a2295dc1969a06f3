/*
 * Wraps the wallet endpoints of WalletApi and reports each reply as CustomResult values that begin
 * with loading and end in success or error. checkWalletVoucher and walletCharge enqueue Retrofit
 * calls, return a MutableLiveData at once and fill it later from the callback. getWalletReduce and
 * getWalletBalance build coroutine liveData blocks that collect the flow returned by callApi.
 * Every reply body is read by checking getSuccess().success against 1 first: on a match the
 * payload comes from getData(), otherwise getError().message becomes the error text. Transport and
 * server failures all show the R.string.server_error text resolved through the stored context.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.google.gson.JsonObject
import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.WalletApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mContext goes to BaseDataSource as well and is kept here only to resolve the server_error
 * string.
 */
class WalletRepo(private val mContext: Context, val mWalletApi: WalletApi) : BaseDataSource(mContext){

    fun checkWalletVoucher(activeCode: String):
            MutableLiveData<CustomResult<String>> {
        val liveData = MutableLiveData<CustomResult<String>>()

        // Loading is set before the request is enqueued, so an observer attached to the returned
        // object sees loading until the callback replaces it.
        liveData.value = CustomResult.loading()

        mWalletApi.checkWalletVoucher(activeCode).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A non-2xx status or an empty body takes the generic server error branch below,
                // not the body's own error message.
                if (response.isSuccessful && response.body() != null) {
                    val body = response.body()!!
                    // Only a success value of exactly 1 counts as success; any other number is
                    // reported through getError().
                    val status = body.getSuccess().success
                    if (status == 1) {
                        val data = body.getData()!!
                        // For data {"message": "ok"} the result is success("ok").
                        val customResult = CustomResult.success(data.get("message").asString)
                        liveData.value = customResult
                    } else {
                        val message = body.getError().message
                        val customResult =
                            CustomResult.error<String>(
                                message = CustomResult.ErrorMessage(
                                    message.toString()
                                )
                            )
                        liveData.value = customResult
                    }
                } else {
                    liveData.value = CustomResult.error<String>(
                        message = CustomResult.ErrorMessage(
                            mContext.getString(R.string.server_error)
                        )
                    )
                }
            }

            // Covers network errors and body conversion failures; the throwable is dropped and the
            // user sees the same text as for a bad HTTP status.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                val customResult = CustomResult.error<String>(
                    message = CustomResult.ErrorMessage(
                        mContext.getString(R.string.server_error)
                    )
                )
                liveData.value = customResult
            }
        })
        // Returned before the reply arrives; callers must observe it to get the outcome.
        return liveData
    }

    fun walletCharge(token: String): MutableLiveData<CustomResult<String>> {
        val liveData = MutableLiveData<CustomResult<String>>()

        liveData.value = CustomResult.loading()

        mWalletApi.walletCharge(token).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Any exception while reading the body, such as a null body or a missing "link"
                // field, is caught here and reported as a server error.
                try {
                    // The HTTP status is not checked here; a non-2xx reply has no converted body,
                    // so this line throws and the catch below turns it into a server error.
                    val body = response.body()!!
                    val status = body.getSuccess().success
                    if (status == 1) {
                        val data = body.getData()!!
                        // The success payload is the "link" string from the data object, not a
                        // message.
                        val customResult = CustomResult.success(data.get("link").asString)
                        liveData.value = customResult
                    } else {
                        val message = body.getError().message
                        val customResult =
                            CustomResult.error<String>(
                                message = CustomResult.ErrorMessage(
                                    message.toString()
                                )
                            )
                        liveData.value = customResult
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    liveData.value = CustomResult.error<String>(
                        message = CustomResult.ErrorMessage(
                            mContext.getString(R.string.server_error)
                        )
                    )
                }

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                val customResult = CustomResult.error<String>(
                    message = CustomResult.ErrorMessage(
                        mContext.getString(R.string.server_error)
                    )
                )
                liveData.value = customResult
            }
        })

        return liveData
    }

    /**
     * The block runs in the given scope's context while the returned LiveData has active
     * observers, so each new run repeats the request.
     */
    fun getWalletReduce(scope : CoroutineScope , buyWebinar : JsonObject) =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            // Only SUCCESS and ERROR statuses are handled; any other status from callApi emits
            // nothing.
            callApi { mWalletApi.getWalletReduce(buyWebinar) }.collect{
                when(it.status){
                    CustomResult.Status.SUCCESS ->{
                        val body = it.data
                        // A SUCCESS with null data emits nothing, so observers keep seeing
                        // loading.
                        body?.let {

                            val status = body.getSuccess().success
                            if (status == 1) {
                                // The reduce call has no payload, so success is sent as a one-shot
                                // LiveData holding null; emitSource keeps that source attached
                                // until a later emit replaces it.
                                val liveData = MutableLiveData<Void?>()
                                liveData.value = null
                                emitSource(liveData.map {
                                    CustomResult.success(it)
                                })
                            } else {
                                val message = body.getError().message
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(message.toString())
                                    )
                                )
                            }
                        }
                    }
                    CustomResult.Status.ERROR ->{
                        // The error text from callApi is passed on unchanged.
                        emit(
                           CustomResult.error(it.errorMessage)
                        )
                    }
                }
            }
        }

    /**
     * Follows the same loading, success, error sequence as getWalletReduce but carries the balance
     * as an Int.
     */
    fun getWalletBalance(scope : CoroutineScope) =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            callApi { mWalletApi.getWalletBalance() }.collect{
                when(it.status){
                    CustomResult.Status.SUCCESS ->{
                        val body = it.data
                        body?.let {
                            val status = body.getSuccess().success
                            if (status == 1) {
                                // Nothing is emitted when the balance field is missing
                                body.getData()?.get("balance")?.asString?.toInt()?.let { value ->
                                    val liveData = MutableLiveData<Int>()
                                    // For a data field "balance": "2500", toInt gives 2500 and
                                    // observers receive success(2500).
                                    liveData.value = value
                                    emitSource(liveData.map {
                                        CustomResult.success(it)
                                    })
                                }
                            }  else {
                                emit(
                                    CustomResult.error(
                                        CustomResult.ErrorMessage(body.getError().message.toString())
                                    )
                                )
                            }
                        }
                    }
                    // Failures reported by callApi reach observers with their original message.
                    CustomResult.Status.ERROR ->{
                        emit(
                            CustomResult.error(it.errorMessage)
                        )
                    }
                }
            }
        }
}
