/*
 * Parses a JSON answer message into an AnswerModel with the shared Gson instance, then passes its
 * userInfo to the user-count callback and the whole model to the colour callback, in that order.
 */
package ir.braderio.teentaak.View.Activity.Match

import com.google.gson.JsonObject

import ir.norsabex.lib.Core.ExpensiveObject

class AnswerMessageRunnable(val data: JsonObject, val initUsersCount: (UserInfoModel) -> Unit, val initAnswersColor: (OnlineMatchActivity.AnswerModel) -> Unit) : Runnable {
    override fun run() {
        val ans = ExpensiveObject.mGson.fromJson(data, OnlineMatchActivity.AnswerModel::class.java)
        initUsersCount(ans.userInfo)
        initAnswersColor(ans)
    }

}
