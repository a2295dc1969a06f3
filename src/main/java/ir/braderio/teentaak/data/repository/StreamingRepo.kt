/*
 * Wraps the StreamingApi upload in a LiveData of CustomResult. It emits loading first, then
 * collects the flow that callApi from BaseDataSource returns, and passes success data or error
 * messages on to observers.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.StreamingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import okhttp3.MultipartBody

class StreamingRepo(private val mContext: Context, private val mStreamingApi: StreamingApi) : BaseDataSource(mContext) {
    fun uploadStreamingMedia(scope: CoroutineScope, vFile: MultipartBody.Part): LiveData<CustomResult<String>> {
        // The builder's block runs with the elements of the given scope's coroutine context.
        return liveData(scope.coroutineContext) {
            emit(CustomResult.loading())

            callApi { mStreamingApi.uploadStreamingMedia(vFile) }.collect {
                when (it.status) {
                    CustomResult.Status.SUCCESS -> {
                        val data = it.data
                        if (data != null)
                            // A success with null data emits nothing, and so do other statuses, so
                            // observers keep the last emitted value.
                            emitSource(MutableLiveData<String>().apply { value = data }.map { s -> CustomResult.success(s) })
                    }
                    CustomResult.Status.ERROR -> emit(
                        CustomResult.error(it.errorMessage)
                    )
                    else -> {
                    }
                }
            }
        }
    }
}
