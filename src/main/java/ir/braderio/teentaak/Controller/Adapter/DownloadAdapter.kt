/*
 * Binds one row of a downloads list, choosing its views and click behaviour by the item's vitrine
 * type: game, book, video or music. A game row launches the installed app, installs the stored APK
 * after a storage permission check, or opens the detail screen. Book, video and game rows show a
 * remove icon that asks for confirmation in a bottom dialog before calling the matching remove
 * method. Each remove method posts showLoading on EventBus and sends the item id with a download
 * flag of "0". It posts hideLoading when the call ends and deletes the local file only when the
 * server reports success 1.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Vitrin.DownloadItem
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.getVitrinAppFolderPath
import ir.braderio.teentaak.base.getVitrinBookFolderPath
import ir.braderio.teentaak.base.getVitrinVideoFolderPath
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * View holder for a downloads list; containerView is the row view, and every lookup and context
 * below comes from it.
 */
class DownloadAdapter(containerView: View) : MoreViewHolder<DownloadItem>(containerView) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * The vitrine value is compared with each VitrinTypes value in turn, and a value that matches
     * none leaves the row unbound. The payloads argument is not read. Every branch force-unwraps
     * thumbnail, so a null thumbnail throws before any view is filled.
     */
    public override fun bindData(data: DownloadItem, payloads: List<Any>) {
        if (data.vitrine == VitrinTypes.vitrin_game.value) {
            (containerView.findViewById<View?>(R.id.imv_media_game_more) as ImageView).loadImage(containerView.context, data.thumbnail!!, containerView.findViewById(R.id.pv_loading_pic_game_more))
            (containerView.findViewById<View?>(R.id.tv_media_game_more_name) as MTextViewBold).text = data.title
            // Game rows hide the price view, unlike book rows, which always fill it.
            Utils.show(false, containerView.findViewById(R.id.tv_media_game_more_price))
            containerView.findViewById<View?>(R.id.ll_game_more).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The checks run in order: an installed package is launched first, then a
                    // stored APK under the title's app folder is installed, and only if neither
                    // exists is the detail screen opened.
                    if (Utils.appInstalledOrNot(containerView.context, data.namespace!!)) {
                        Utils.runApp(containerView.context, data.namespace!!)
                    } else if (getVitrinAppFolderPath(data.title!!).exists()) {
                        // Only external-storage write permission is requested, since installing
                        // reads the APK from that folder.
                        val permissions: MutableList<PermissionItem?> = ArrayList<PermissionItem?>()
                        permissions.add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, containerView.context.getString(R.string.permission_storage), R.drawable.permission_ic_storage))
                        // The install runs only in onFinish; onClose, onDeny and onGuarantee do
                        // nothing, so a denial or closed prompt leaves the click with no visible
                        // result.
                        MPermission.create(containerView.context!!).title(containerView.context.getString(R.string.select_file_permission)).permissions(permissions).msg(containerView.context.getString(R.string.file_permission_msg)).animStyle(R.style.PermissionAnimFade).checkMutiPermission(object : PermissionCallback {
                            override fun onClose() {
                            }

                            override fun onFinish() {
                                // Any exception from either install path is caught and dropped, so
                                // a failed install shows no message.
                                try {
                                    // On API 24 and above installApk gets the application context;
                                    // below that instalApk gets the row's context, and the path
                                    // argument comes second.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        DataLoader.getInstance().installApk(MApp.applicationContext() as Context, getVitrinAppFolderPath(data.title!!).toString())
                                    } else {
                                        DataLoader.getInstance().instalApk(getVitrinAppFolderPath(data.title!!).toString(), containerView.context!!)
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            override fun onDeny(permission: String, position: Int) {
                            }

                            override fun onGuarantee(permission: String, position: Int) {
                            }
                        })
                    } else {
                        // Stores a Game carrying only this item's id on the shared DataLoader
                        // before the detail screen is started; the other fields of that Game stay
                        // at their defaults.
                        DataLoader.getInstance().game = Game().also { it.id = data.id }
                        val intent: Intent = Intent(MApp.applicationContext() as Context, GameDetailActivity::class.java)
                        // The new-task flag lets startActivity work even when the row's context is
                        // not an Activity.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        containerView.context.startActivity(intent)
                    }
                }
            })

            // The remove icon is made visible on every bind, then given a fresh listener that
            // captures this bind's data.
            Utils.show(true, containerView.findViewById(R.id.imv_game_remove))
            containerView.findViewById<View?>(R.id.imv_game_remove).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The negative button is labelled yes and triggers removal, while the positive
                    // button is labelled no and only closes. With autoDismiss off and cancelling
                    // disabled, each callback must dismiss the dialog itself.
                    BottomDialog.Builder(containerView.context!!).setContent_2(containerView.context!!.getString(R.string.delete_download)).setNegativeText(containerView.context!!.getString(R.string.yes)).setPositiveText(containerView.context!!.getString(R.string.no)).setNegativeTextColor(ContextCompat.getColor(containerView.context!!, R.color.colorAccent)).autoDismiss(false).setCancelable_2(false).onNegative(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                            removeGame(data.id!!, data.title!!)
                        }
                    }).onPositive(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                        }
                    }).show()
                }
            })
        } else if (data.vitrine == VitrinTypes.vitrin_book.value) {
            (containerView.findViewById<View?>(R.id.imv_media_book_more) as ImageView).loadImage(containerView.context, data.thumbnail!!, containerView.findViewById(R.id.pv_loading_pic_book_more))
            (containerView.findViewById<View?>(R.id.tv_media_book_more_name) as MTextViewBold).text = data.title
            // Only a price of exactly 0 shows the free label; a price of 5000, for example, shows
            // 5000 followed by a space and the currency string.
            if (data.price == null || data.price != 0) {
                (containerView.findViewById<View?>(R.id.tv_media_book_more_price) as MTextView).text = data.price.toString() + " " + containerView.context.getString(R.string.currency)
            } else {
                (containerView.findViewById<View?>(R.id.tv_media_book_more_price) as MTextView).text = containerView.context.getString(R.string.free)
            }
            // The book row's tap is not handled here; it goes through the holder's
            // addOnClickListener, like video and music rows.
            addOnClickListener(containerView.findViewById(R.id.ll_book_more))
            // Same confirm-then-remove flow as the game row, ending in removeBook.
            Utils.show(true, containerView.findViewById(R.id.imv_book_remove))
            containerView.findViewById<View?>(R.id.imv_book_remove).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    BottomDialog.Builder(containerView.context!!).setContent_2(containerView.context!!.getString(R.string.delete_download)).setNegativeText(containerView.context!!.getString(R.string.yes)).setPositiveText(containerView.context!!.getString(R.string.no)).setNegativeTextColor(ContextCompat.getColor(containerView.context!!, R.color.colorAccent)).autoDismiss(false).setCancelable_2(false).onNegative(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                            removeBook(data.id!!, data.title!!)
                        }
                    }).onPositive(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                        }
                    }).show()
                }
            })
        } else if (data.vitrine == VitrinTypes.vitrin_video.value) {
            (containerView.findViewById<View?>(R.id.imv_media_video_more) as ImageView).loadImage(containerView.context, data.thumbnail!!, containerView.findViewById(R.id.pv_loading_pic_video_more))
            (containerView.findViewById<View?>(R.id.tv_media_video_more_name) as MTextViewBold).text = data.title
            // Video rows have no price view to fill and go straight to click registration and the
            // remove icon.
            addOnClickListener(containerView.findViewById(R.id.ll_video_more))
            Utils.show(true, containerView.findViewById(R.id.imv_video_remove))
            containerView.findViewById<View?>(R.id.imv_video_remove).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Same dialog as the other types; yes leads to removeVideo with this row's id
                    // and title.
                    BottomDialog.Builder(containerView.context!!).setContent_2(containerView.context!!.getString(R.string.delete_download)).setNegativeText(containerView.context!!.getString(R.string.yes)).setPositiveText(containerView.context!!.getString(R.string.no)).setNegativeTextColor(ContextCompat.getColor(containerView.context!!, R.color.colorAccent)).autoDismiss(false).setCancelable_2(false).onNegative(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                            removeVideo(data.id!!, data.title!!)
                        }
                    }).onPositive(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                        }
                    }).show()
                }
            })
        } else if (data.vitrine == VitrinTypes.vitrin_music.value) {
            (containerView.findViewById<View?>(R.id.imv_download_music) as ImageView).loadImage(containerView.context, data.thumbnail!!, containerView.findViewById(R.id.pv_loading_download_music))
            (containerView.findViewById<View?>(R.id.tv_download_music_name) as MTextViewBold).text = data.title
            // The play/pause icon is not wired to a listener here; it is only handed to
            // DataLoader.
            val playPuase = containerView.findViewById<View?>(R.id.imv_player_puase_download) as AppCompatImageView
            // Each bind appends this view to the shared voiceOptions list on the DataLoader
            // singleton, so rebinding the same holder adds it again.
            DataLoader.getInstance().voiceOptions.add(playPuase)
            // Music rows get no remove icon or dialog, so downloaded music cannot be removed from
            // this row.
            addOnClickListener(containerView.findViewById(R.id.ll_download_music))
        }
    }

    /**
     * Tells the server this video is no longer downloaded, then deletes the local .mp4 once the
     * server confirms.
     */
    fun removeVideo(id: String, title: String) {
        EventBus.getDefault().post(Event(Events.showLoading))
        // Both values go as form parts: the vitrine id and a download flag of "0", which the three
        // remove methods share.
        val vitrinId: RequestBody = RequestBody.create(MultipartBody.FORM, id)
        // The same endpoint call with this flag set to "0" is what marks the item as removed.
        val download: RequestBody = RequestBody.create(MultipartBody.FORM, "0")
        ApiService.apiInterface.downloadVitrinVideo(vitrinId, download).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // hideLoading is posted before any check, on both the response and failure paths,
                // so the loading state from showLoading is always cleared.
                EventBus.getDefault().post(Event(Events.hideLoading))
                // A non-2xx status or empty body falls through silently: no message is shown and
                // the file is kept.
                if (response.isSuccessful && response.body() != null) {
                    // Success must equal exactly 1; a null or any other value is treated as a
                    // server-side error.
                    if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                        // The file path is built from the title plus ".mp4", so a file saved under
                        // another extension is not found or deleted.
                        if (getVitrinVideoFolderPath(title, ".mp4").exists()) {
                            getVitrinVideoFolderPath(title, ".mp4").delete()
                        }
                    } else {
                        // The error text comes from the body's error object, with an OK button and
                        // an empty title.
                        Utils.showMessage(containerView.context, "" + response.body()!!.getError().message, "", containerView.context.getString(R.string.ok))
                    }
                }
            }

            // Network or parsing failures show the generic server error string rather than the
            // exception's message.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                EventBus.getDefault().post(Event(Events.hideLoading))
                Utils.showMessage(containerView.context, containerView.context.getString(R.string.server_error), "", containerView.context.getString(R.string.ok))
            }
        })
    }

    /**
     * Same request and response handling as removeVideo, but against the book endpoint and book
     * folder.
     */
    fun removeBook(id: String, title: String) {
        EventBus.getDefault().post(Event(Events.showLoading))
        val vitrinId: RequestBody = RequestBody.create(MultipartBody.FORM, id)
        val download: RequestBody = RequestBody.create(MultipartBody.FORM, "0")
        ApiService.apiInterface.downloadVitrinBook(vitrinId, download).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                EventBus.getDefault().post(Event(Events.hideLoading))
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                        // PDF is checked before EPUB; if both files exist for one title, only the
                        // PDF is deleted by this call.
                        if (getVitrinBookFolderPath(title, ".pdf").exists()) {
                            getVitrinBookFolderPath(title, ".pdf").delete()
                        } else if (getVitrinBookFolderPath(title, ".epub").exists()) {
                            getVitrinBookFolderPath(title, ".epub").delete()
                        }
                    } else {
                        // Server-reported failure keeps the local book file and shows the returned
                        // error message.
                        Utils.showMessage(containerView.context, "" + response.body()!!.getError().message, "", containerView.context.getString(R.string.ok))
                    }
                }
            }

            // Failure path mirrors removeVideo: hide loading, then show the generic server error.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                EventBus.getDefault().post(Event(Events.hideLoading))
                Utils.showMessage(containerView.context, containerView.context.getString(R.string.server_error), "", containerView.context.getString(R.string.ok))
            }
        })
    }

    /**
     * Same flow as removeVideo and removeBook, sent to the game endpoint.
     */
    fun removeGame(id: String, title: String) {
        EventBus.getDefault().post(Event(Events.showLoading))
        val vitrinId: RequestBody = RequestBody.create(MultipartBody.FORM, id)
        val download: RequestBody = RequestBody.create(MultipartBody.FORM, "0")
        ApiService.apiInterface.downloadVitrinGame(vitrinId, download).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                EventBus.getDefault().post(Event(Events.hideLoading))
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                        // The app folder path is built from the title alone, the same path the
                        // row's click handler checks before installing.
                        if (getVitrinAppFolderPath(title).exists()) {
                            getVitrinAppFolderPath(title).delete()
                        }
                    } else {
                        // As in the other remove methods, a success value other than 1 keeps the
                        // local file and shows the server's error message.
                        Utils.showMessage(containerView.context, "" + response.body()!!.getError().message, "", containerView.context.getString(R.string.ok))
                    }
                }
            }

            // Network failure leaves the stored game file in place and shows the generic server
            // error.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                EventBus.getDefault().post(Event(Events.hideLoading))
                Utils.showMessage(containerView.context, containerView.context.getString(R.string.server_error), "", containerView.context.getString(R.string.ok))
            }
        })
    }
}
