/*
 * Sends a deep link that opened the app to the matching screen. Creating a DeepLinkManager runs
 * manageDeepLink at once, which acts only while the global AppConfigConst.isActionView flag is set
 * and then clears it, so one launch intent is handled once. deepLink reads the activity's intent
 * data, accepts only the two share hosts, and picks the first query parameter present in a fixed
 * order: item, service, Game, Book, Video, Music, course. An item id is looked up on the server by
 * getDataDeepLink, whose reply becomes a DynamicLayout passed to eventClick; the other kinds push
 * a fragment, or store an id in DataLoader and start a detail activity.
 */
package ir.braderio.teentaak.View.Fragment

import android.app.Activity
import android.content.Intent

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.eventClick
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.writeLogFile
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.Model.EventItem
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.braderio.teentaak.View.Activity.Vitrin.VideoDetailActivity
import ir.braderio.teentaak.View.Fragment.Content.Education.EducationCourseFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Class to handle deep linking all over app
 * @param mActivity
 *        The activity which we needed it for deep linking
 */
class DeepLinkManager(
    private val mActivity: Activity,
    private val mFragmentNavigation: BaseFragment.FragmentNavigation
) {

    /**
     * Runs in the constructor, so just creating the manager consumes any pending deep link.
     */
    init {
        manageDeepLink()
    }


    /**
     * Function to handle the pending deep link once, when the app was opened with a view action
     */
    fun manageDeepLink() {
        if (AppConfigConst.isActionView) {
            deepLink()
            // Cleared after deepLink returns, so later manageDeepLink calls on this or another
            // manager do nothing until the flag is set again.
            AppConfigConst.isActionView = false
        }
    }

    /**
     * Function to set on an Uri and handle each category in deep linking State
     */
    private fun deepLink() {
        val intent = mActivity.intent
        intent?.let { _intent ->
            val data = _intent.data
            data?.let { _data ->
                when (_data.scheme) {
                    else -> {
                        when (_data.host.toLowerCase()) {
                            "share.example",
                            "develop.share.example" -> {

                                // Branches are tested top to bottom and only the first match runs:
                                // for item=42&Video=7 only the item lookup happens, while
                                // item=0&Video=7 falls through to the Video branch.
                                when {
                                    _data.getQueryParameter("item") != null && _data.getQueryParameter(
                                        "item"
                                    ) != "0" -> {
                                        getDataDeepLink(_data.getQueryParameter("item")!!)
                                    }

                                    _data.getQueryParameter("service") != null -> {
                                        // The service fragment gets an empty title and the main
                                        // toolbar's bookmark, share and setting views from
                                        // TempViews; each must be non-null by now or the !!
                                        // throws.
                                        mFragmentNavigation.pushFragment(
                                            ServiceMarketFragment.newInstance(
                                                "",
                                                _data.getQueryParameter("service")
                                            ).setToolbarData(
                                                "",
                                                arrayOf(
                                                    TempViews.imv_main_bookmark!!,
                                                    TempViews.imv_main_share!!,
                                                    TempViews.imv_main_setting!!
                                                )
                                            )
                                        )
                                    }

                                    // Names are matched exactly as written, so Game, Book, Video
                                    // and Music are capitalised while item, service and course are
                                    // not.
                                    _data.getQueryParameter("Game") != null -> {
                                        // A new Game holding only the id replaces the stored game,
                                        // whereas the Book, Video and Music branches overwrite
                                        // just the id on the objects already stored.
                                        DataLoader.getInstance().game =
                                            Game().also { it.id = _data.getQueryParameter("Game") }
                                        // The application context only names the target class;
                                        // starting through mActivity launches it from the current
                                        // activity.
                                        mActivity.startActivity(
                                            Intent(
                                                MApp.applicationContext(),
                                                GameDetailActivity::class.java
                                            )
                                        )
                                    }
                                    _data.getQueryParameter("Book") != null -> {
                                        DataLoader.getInstance().book.id =
                                            _data.getQueryParameter("Book")
                                        mActivity.startActivity(
                                            Intent(
                                                MApp.applicationContext(),
                                                BookDetailActivity::class.java
                                            )
                                        )
                                    }
                                    _data.getQueryParameter("Video") != null -> {
                                        DataLoader.getInstance().video.id =
                                            _data.getQueryParameter("Video")
                                        mActivity.startActivity(
                                            Intent(
                                                MApp.applicationContext(),
                                                VideoDetailActivity::class.java
                                            )
                                        )
                                    }
                                    _data.getQueryParameter("Music") != null -> {
                                        DataLoader.getInstance().music.id =
                                            _data.getQueryParameter("Music")
                                        mActivity.startActivity(
                                            Intent(
                                                MApp.applicationContext(),
                                                MusicPlayerActivity::class.java
                                            )
                                        )
                                    }
                                    _data.getQueryParameter("course") != null -> {

                                        mFragmentNavigation.pushFragment(
                                            EducationCourseFragment.newInstance(
                                                _data.getQueryParameter(
                                                    "course"
                                                )
                                            )
                                        )
                                    }
                                }


                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Function to get data from service server for a currently url which come from outside of the App
     */
    private fun getDataDeepLink(itemID: String) {
        // The request is asynchronous, so navigation happens later in onResponse, after
        // manageDeepLink has returned and cleared the flag.
        ApiService.getApiInterface().getDataDeepLink(itemID).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    // A non-2xx reply or an empty body is dropped without any dialog, unlike a
                    // network failure, which reaches onFailure.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.getSuccess().success == 1) {
                            // Only the first element of the data array is used; an empty array
                            // throws here, and the catch below only prints it.
                            val classData = response.body()!!.getDataArray()[0].asJsonObject

                            val item = ExpensiveObject.mGson.fromJson(classData, EventItem::class.java)
                            // Most fields come from the Gson-parsed EventItem, but eventData and
                            // dynamic_data are read from the raw JSON and turned back into
                            // strings; if either key is missing or has another JSON type, the
                            // accessor throws and nothing opens.
                            val layoutData = DynamicLayout(
                                item.columnspan,
                                item.rowspan,
                                item.position,
                                item.background,
                                item.columns,
                                item.rows,
                                item.itemId,
                                item.event,
                                classData["eventData"].asJsonObject.toString(),
                                item.clickable,
                                item.need_profile,
                                item.is_free,
                                item.title,
                                item.faq,
                                classData["dynamic_data"].asJsonArray.toString()
                            )

                            // The item id is logged before eventClick acts on the layout's event.
                            writeLogFile(mActivity, layoutData.itemId)
                            eventClick(layoutData, mFragmentNavigation, mActivity)
                        } else {
                            Utils.showMessage(
                                mActivity,
                                response.body()!!.getError().message.toString(),
                                "",
                                mActivity.getString(R.string.ok)
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Retrofit calls this on network or conversion failures, and the user sees the generic
            // server error dialog.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Utils.showMessage(
                    mActivity,
                    mActivity.getString(R.string.server_error),
                    "",
                    mActivity.getString(R.string.ok)
                )
            }
        })
    }

}
