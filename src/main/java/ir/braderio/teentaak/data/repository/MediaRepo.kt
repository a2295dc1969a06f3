package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.MediaApi
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Pages of user media and of their comments, as LiveData that starts at loading.
 */
class MediaRepo(private val mContext: Context, private val mMediaApi: MediaApi) : BaseDataSource(mContext) {

    fun getMedia(scope: CoroutineScope, tileId: String, categoryId: String, page: Int): LiveData<CustomResult<List<Media>>> =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            callApi { mMediaApi.getMedia(tileId, categoryId, page) }.collect { result ->
                val json = result.data
                when {
                    result.status == CustomResult.Status.ERROR -> emit(CustomResult.error(result.errorMessage))
                    json == null -> emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error))))
                    json.getSuccess().success == 1 ->
                        emit(CustomResult.success(ExpensiveObject.mGson.fromJson(json.getDataArray(), Array<Media>::class.java).toList()))
                    else -> emit(CustomResult.error(CustomResult.ErrorMessage(json.getError().message.toString())))
                }
            }
        }

    fun getMediaComment(scope: CoroutineScope, sourceId: Int, page: Int): LiveData<CustomResult<List<Comment>>> =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            callApi { mMediaApi.getMediaComment(sourceId, page) }.collect { result ->
                val json = result.data
                when {
                    result.status == CustomResult.Status.ERROR -> emit(CustomResult.error(result.errorMessage))
                    json == null -> emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error))))
                    json.getSuccess().success == 1 ->
                        emit(CustomResult.success(ExpensiveObject.mGson.fromJson(json.getDataArray(), Array<Comment>::class.java).toList()))
                    else -> emit(CustomResult.error(CustomResult.ErrorMessage(json.getError().message.toString())))
                }
            }
        }
}
