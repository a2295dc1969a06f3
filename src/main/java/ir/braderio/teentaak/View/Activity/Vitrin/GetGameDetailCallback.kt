/*
 * Handles the game detail reply for GameDetailActivity. A non-2xx status, an empty body or a
 * network failure hides the loading view and shows the server error. A success flag other than 1
 * shows the server's message. On success, gameData and gameInfo are filled from the data object
 * and a hideLoading event is posted. The loading view is then left for the event's subscriber.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.view.View

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.Model.Vitrin.GameInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Game detail reply: the game ("items") and its related games fill the activity, then hideLoading
 * makes the activity build its page.
 */
class GetGameDetailCallback(private val activity: GameDetailActivity) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        val body = response.body()
        // A non-2xx status counts as a failure even when a body is present.
        if (!response.isSuccessful || body == null) {
            Utils.show(false, activity.findViewById<View>(R.id.pv_game_loading))
            Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
            return
        }
        if (body.getSuccess().success == 1) {
            val data = body.getData()
            // "items" is read as the Game, and the whole data object as GameInfo, so both come
            // from the same reply.
            activity.gameData = ExpensiveObject.mGson.fromJson(data.get("items"), Game::class.java)
            activity.gameInfo = ExpensiveObject.mGson.fromJson(data, GameInfo::class.java)
            // Posting only after both assignments means the subscriber never sees half-filled
            // fields.
            EventBus.getDefault().post(Event(Events.hideLoading))
        } else {
            Utils.show(false, activity.findViewById<View>(R.id.pv_game_loading))
            // On this path the server's error message is shown, not the generic server error.
            Utils.showMessage(activity, body.getError().message.toString(), "", activity.getString(R.string.ok))
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        Utils.show(false, activity.findViewById<View>(R.id.pv_game_loading))
        Utils.showMessage(activity, activity.getString(R.string.server_error), "", activity.getString(R.string.ok))
    }
}
