/*
 * Wraps PollApi calls in BaseDataSource.send. The list call decodes the data array into Poll
 * objects, and the answer call returns the raw reply.
 */
package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.PollApi
import kotlinx.coroutines.CoroutineScope

/**
 * Poll lists and answer submission, as LiveData that starts at loading.
 */
class PollRepo(mContext: Context, private val mPollApi: PollApi) : BaseDataSource(mContext) {

    /**
     * The data type is nullable, but a SUCCESS holds the mutable list built by dataList; data is
     * null while loading and on error.
     */
    fun getPollList(scope: CoroutineScope, category: String): LiveData<CustomResult<MutableList<Poll>?>> =
        send(scope, { it.dataList(Array<Poll>::class.java).toMutableList() }) { mPollApi.getPollList(category) }

    /** Sends all answers of a poll; success carries the server reply. */
    fun sendPollAnswer(scope: CoroutineScope, pollId: Int, answers: ArrayList<PollAnswerResultModel>): LiveData<CustomResult<JsonObject>> =
        send(scope) { mPollApi.sendPollAnswer(pollId, answers) }
}
