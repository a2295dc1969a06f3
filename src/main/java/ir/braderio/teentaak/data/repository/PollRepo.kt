package ir.braderio.teentaak.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.BaseDataSource
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.remote.PollApi
import ir.norsabex.lib.Core.ExpensiveObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/**
 * Poll lists and answer submission, as LiveData that starts at loading.
 */
class PollRepo(private val mContext: Context, private val mPollApi: PollApi) : BaseDataSource(mContext) {

    fun getPollList(scope: CoroutineScope, category: String): LiveData<CustomResult<MutableList<Poll>?>> =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            callApi { mPollApi.getPollList(category) }.collect { result ->
                val json = result.data
                when {
                    result.status == CustomResult.Status.ERROR -> emit(CustomResult.error(result.errorMessage))
                    json == null -> emit(CustomResult.error(CustomResult.ErrorMessage(mContext.getString(R.string.server_error))))
                    json.getSuccess().success == 1 ->
                        emit(CustomResult.success(ExpensiveObject.mGson.fromJson(json.getDataArray(), Array<Poll>::class.java).toMutableList()))
                    else -> emit(CustomResult.error(CustomResult.ErrorMessage(json.getError().message.toString())))
                }
            }
        }

    /** Sends all answers of a poll; success carries the server reply. */
    fun sendPollAnswer(scope: CoroutineScope, pollId: Int, answers: ArrayList<PollAnswerResultModel>): LiveData<CustomResult<JsonObject>> =
        liveData(scope.coroutineContext) {
            emit(CustomResult.loading())
            callApi { mPollApi.sendPollAnswer(pollId, answers) }.collect { result ->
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
