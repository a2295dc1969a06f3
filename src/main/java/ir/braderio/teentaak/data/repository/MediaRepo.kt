/*
 * Wraps MediaApi calls in BaseDataSource.send, so each returns LiveData that starts at loading and
 * ends at success or error. The list calls decode the reply's data array into models with
 * dataList. Delete and upload return the raw JSON reply. Multipart text fields are built with
 * form.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import ir.braderio.teentaak.Model.Category
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.MediaApi
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody

/**
 * Pages of user media and of their comments, as LiveData that starts at loading.
 */
class MediaRepo(mContext: Context, private val mMediaApi: MediaApi) : BaseDataSource(mContext) {

    /**
     * page is passed through unchanged; each page is a separate request with its own LiveData.
     */
    fun getMedia(scope: CoroutineScope, tileId: String, categoryId: String, page: Int): LiveData<CustomResult<List<Media>>> =
        send(scope, { it.dataList(Array<Media>::class.java) }) { mMediaApi.getMedia(tileId, categoryId, page) }

    fun getMediaComment(scope: CoroutineScope, sourceId: Int, page: Int): LiveData<CustomResult<List<Comment>>> =
        send(scope, { it.dataList(Array<Comment>::class.java) }) { mMediaApi.getMediaComment(sourceId, page) }

    /** The media categories of a tile, each with its subcategories. */
    fun getMediaCategory(scope: CoroutineScope, tileId: String, source: String, serviceId: Int): LiveData<CustomResult<List<Category>>> =
        send(scope, { it.dataList(Array<Category>::class.java) }) { mMediaApi.getMediaCategory(tileId, source, serviceId) }

    /** Deletes one of the caller's own media items. */
    fun deleteMedia(scope: CoroutineScope, id: String) = send(scope) { mMediaApi.deleteUsersMedia(id) }

    /** Saves an upload: a picture goes in the file part, a video was sent before and comes as its file id. */
    fun uploadMedia(scope: CoroutineScope, fileId: String, category: String, type: String, title: String, file: MultipartBody.Part?) =
        send(scope) {
            // An empty fileId selects the picture endpoint, which receives the empty id field plus
            // the file part. A non-empty id goes to submitUploadMedia, with file passed along as
            // given, possibly null.
            if (fileId.isEmpty()) mMediaApi.submitUploadMediaPicture(form(fileId), form(category), form(type), form(title), file)
            else mMediaApi.submitUploadMedia(form(fileId), form(category), form(type), form(title), file)
        }
}
