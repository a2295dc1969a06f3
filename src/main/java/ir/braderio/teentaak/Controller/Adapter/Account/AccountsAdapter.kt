/*
 * Binds one UserProfile row in a list built on MoreViewHolder, filling in the name, phone and
 * picture and setting two click handlers. Tapping the row posts a user_profile Event carrying the
 * profile on the default EventBus. The delete icon opens a confirmation dialog that leads to
 * deleteUser, which wraps an asynchronous deleteAccount request in showLoading and hideLoading
 * events. On a reported success, deleteUser hands the id to DataLoader. Both handlers check
 * isOnline() first and show the check_net message when it reports false.
 */
package ir.braderio.teentaak.Controller.Adapter.Account

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.isOnline
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.google.gson.JsonObject

class AccountsAdapter(containerView: View) : MoreViewHolder<UserProfile>(containerView) {

    override fun bindData(data: UserProfile, payloads: List<Any>) {


        containerView.findViewById<MTextView>(R.id.tv_account_user_name).text = data.name
        containerView.findViewById<MTextView>(R.id.tv_account_user_phone).text = data.phone

        // A null or empty pic falls back to the default icon.
        if (!data.pic.isNullOrEmpty()) {
            // Besides the context and the picture URL, loadImage gets the pv_loading_account_pic
            // view from this row.
            containerView.findViewById<CircleImageView>(R.id.imv_account_user_pic).loadImage(containerView.context, data.pic!!, containerView.findViewById(R.id.pv_loading_account_pic))
        } else {
            containerView.findViewById<CircleImageView>(R.id.imv_account_user_pic).setImageResource(R.drawable.ic_account_circle)
        }

        // The listener captures the data of this bind, so a later bind with another profile
        // replaces it with a listener for that profile.
        containerView.findViewById<LinearLayout>(R.id.ll_account_user).setOnClickListener {
            if (isOnline())
                EventBus.getDefault().post(Event(Events.user_profile, data))
            else
                Utils.showMessage(containerView.context, containerView.context.getString(R.string.check_net), "", containerView.context.getString(R.string.ok))
        }

        // The delete icon is added to DataLoader's shared deleteUsers collection each time
        // bindData runs for this holder.
        DataLoader.getInstance().deleteUsers.add(containerView.findViewById(R.id.imv_account_user_delete))

        containerView.findViewById<AppCompatImageView>(R.id.imv_account_user_delete).setOnClickListener {
            if (isOnline()) {
                // The button roles are the reverse of their labels: the negative button reads yes
                // and starts the deletion, and the positive button reads no and only closes.
                // Because of autoDismiss(false), each handler dismisses the dialog itself.
                BottomDialog.Builder(containerView.context)
                        .setContent_2(containerView.context.getString(R.string.delete_account))
                        .setNegativeText(containerView.context.getString(R.string.yes)).setPositiveText(containerView.context.getString(R.string.no))
                        .setNegativeTextColor(ContextCompat.getColor(containerView.context, R.color.colorAccent))
                        .autoDismiss(false).setCancelable_2(false)
                        .onNegative {
                            it.dismiss()
                            deleteUser(containerView.context, data.id)
                        }
                        .onPositive {
                            it.dismiss()
                        }
                        .show()
            } else
                Utils.showMessage(containerView.context, containerView.context.getString(R.string.check_net), "", containerView.context.getString(R.string.ok))

        }

    }

    /**
     * userId is sent as its decimal string, so 42 becomes "42". The callback keeps the context so
     * it can show messages after the response arrives.
     */
    private fun deleteUser(context: Context, userId: Int) {
        EventBus.getDefault().post(Event(Events.showLoading))

        ApiService.apiInterface.deleteAccount(userId.toString()).enqueue(object : Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // hideLoading is posted before the message so the loading view clears even if
                // showing the message throws. Any exception here is printed and then ignored.
                try {
                    EventBus.getDefault().post(Event(Events.hideLoading))
                    Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // An unsuccessful or empty response only hides the loading view.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        EventBus.getDefault().post(Event(Events.hideLoading))

                        // Only a success value of exactly 1 counts as a deletion. Any other value
                        // shows the error message from the body, converted with toString.
                        if (response.body()!!.getSuccess().success == 1) {
                            DataLoader.getInstance().deleteUser(userId)
                        } else {
                            Utils.showMessage(context, response.body()!!.getError().message.toString(), "", context.getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    EventBus.getDefault().post(Event(Events.hideLoading))
                }
            }

        })
    }
}
