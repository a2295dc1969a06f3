package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import com.google.gson.JsonObject
import ir.braderio.teentaak.Model.Category
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.MediaApi
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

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

    /** The media categories of a tile, each with its subcategories. */
    fun getMediaCategory(scope: CoroutineScope, tileId: String, source: String, serviceId: Int): LiveData<CustomResult<List<Category>>> =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            callApi { mMediaApi.getMediaCategory(tileId, source, serviceId) }.collect { result ->
                val json = result.data
                when {
                    result.status == CustomResult.Status.ERROR -> emit(CustomResult.error(result.errorMessage))
                    json == null -> emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error))))
                    json.getSuccess().success == 1 ->
                        emit(CustomResult.success(ExpensiveObject.mGson.fromJson(json.getDataArray(), Array<Category>::class.java).toList()))
                    else -> emit(CustomResult.error(CustomResult.ErrorMessage(json.getError().message.toString())))
                }
            }
        }

    /** Deletes one of the caller's own media items. */
    fun deleteMedia(scope: CoroutineScope, id: String) = send(scope) { mMediaApi.deleteUsersMedia(id) }

    /** Saves an upload: a picture goes in the file part, a video was sent before and comes as its file id. */
    fun uploadMedia(scope: CoroutineScope, fileId: String, category: String, type: String, title: String, file: MultipartBody.Part?) =
        send(scope) {
            if (fileId.isEmpty()) mMediaApi.submitUploadMediaPicture(form(fileId), form(category), form(type), form(title), file)
            else mMediaApi.submitUploadMedia(form(fileId), form(category), form(type), form(title), file)
        }

    private fun form(value: String): RequestBody = RequestBody.create(MultipartBody.FORM, value)

    /** Runs a call whose reply is the success envelope: SUCCESS with the reply, or ERROR with its message. */
    private fun send(scope: CoroutineScope, call: suspend () -> Response<JsonObject>): LiveData<CustomResult<JsonObject>> =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            callApi(call).collect { result ->
                val json = result.data
                when {
                    result.status == CustomResult.Status.ERROR -> emit(CustomResult.error(result.errorMessage))
                    json == null -> emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error))))
                    json.getSuccess().success == 1 -> emit(CustomResult.success(json))
                    else -> emit(CustomResult.error(CustomResult.ErrorMessage(json.getError().message.toString())))
                }
            }
        }
}
