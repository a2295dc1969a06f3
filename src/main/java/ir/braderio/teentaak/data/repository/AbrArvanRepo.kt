/*
 * Fetches media details from a remote audio and video service and turns each reply into a LiveData
 * stream of CustomResult values. getSoundAbrArvan uses a Retrofit callback and fills a
 * MutableLiveData that starts in loading state. The other two methods run in liveData builders on
 * the caller's scope context, wrap the call in callApi from BaseDataSource, and collect the flow
 * it returns. Each path shows loading first, then either a string taken from the response data or
 * an error message from string resources.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.AbrArvanService
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.AbrArvanApi
import ir.norsabex.lib.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AbrArvanRepo(val mContext: Context, val mAbrArvanApi: AbrArvanApi) : BaseDataSource(mContext) {

    // Yields the HLS playlist of the audio file once its processing is complete
    fun getSoundAbrArvan(file: String): MutableLiveData<CustomResult<String>> {

        // Loading is set before the request starts, so observers never see an empty value.
        val mData = MutableLiveData<CustomResult<String>>().apply { value = CustomResult.loading() }
        AbrArvanService.getApiInterface().getAudiosAbrArvan(Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan), file).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                mData.value = CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error)))
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    // Any status other than "complete" gives the service-specific error rather
                    // than a link.
                    if (getData(response.body()!!).get("status").asString == "complete") {

                        val link: String = getData(response.body()!!).get("hls_playlist").asString
                        mData.value = CustomResult.success(link)
                    } else {
                        mData.value = CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.abr_arvan_error)))
                    }
                } else {
                    mData.value = CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error)))
                }
            }
        })
        // Returned at once while the request is still in flight; the callback fills in the result
        // later.
        return mData
    }


    /**
     * Creates a video in the given channel and, on success, emits the new video's id.
     */
    fun uploadVideoAbrArvan(scope: CoroutineScope, channelIdAbrArvan: String, createVideo: JsonObject): LiveData<CustomResult<String?>> = liveData(scope.coroutineContext) {
        emit(CustomResult.loading())
        val result = callApi {
            mAbrArvanApi.uploadVideoAbrArvan(Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan), channelIdAbrArvan, createVideo)
        }

        result.collect {
            // Statuses other than SUCCESS and ERROR are ignored, so the loading value emitted
            // above is not sent a second time.
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    // A success with a null body emits the server error.
                    it.data?.let { res ->
                        emitSource(getData(res).get("id").asString.asLiveData())
                    } ?: emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error))))
                }
                CustomResult.Status.ERROR -> {
                    // Passes on the error message from callApi unchanged instead of the generic
                    // server error.
                    emit(CustomResult.error(it.errorMessage))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Same status check as getSoundAbrArvan, but built on callApi and the injected API.
     */
    fun getAbrArvanLink(scope: CoroutineScope, file: String): LiveData<CustomResult<String?>> = liveData(scope.coroutineContext) {
        emit(CustomResult.loading())
        val result = callApi {
            // Unlike getSoundAbrArvan, this request also sends an expiry time along with the
            // token.
            mAbrArvanApi.getAbrArvanLink(Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan), file, Utils.getAbrArvanExpireTime())
        }
        result.collect {
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    it.data?.let { res ->
                        if (getData(res).get("status").asString == "complete") {
                            // emitSource switches the output to this LiveData, so its values
                            // replace the loading state.
                            emitSource(getData(res).get("hls_playlist").asString.asLiveData())
                        } else {
                            emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.abr_arvan_error))))
                        }
                    } ?: emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error))))

                }
                CustomResult.Status.ERROR -> {
                    emit(CustomResult.error(it.errorMessage))
                }
                else -> {
                }
            }
        }

    }

}
