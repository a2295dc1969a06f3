/*
 * Turns a tapped home-screen tile (a DynamicLayout) into navigation, either by pushing a fragment
 * through the supplied FragmentNavigation or by starting an activity. eventClick is the entry
 * point: it parses the tile's JSON payload into an EventHandler, applies the clickable, profile
 * and payment gates, and then hands off to manageEvent. manageEvent picks a manageEvent* handler
 * by the tile's event string, and the keyword handler does the same one level down by
 * eventData.keyword. Names that neither chain knows go to getRemoteMethod lookups. Most pushed
 * fragments share the TempViews.imv_home_back toolbar control, which must already be set.
 */
package ir.braderio.teentaak.Controller.Extention

import android.content.Context
import android.content.Intent
import com.google.gson.JsonObject
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.News
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.AdvanceLinkActivity
import ir.braderio.teentaak.View.Activity.MapActivity
import ir.braderio.teentaak.View.Activity.Match.OnlineMatchActivity
import ir.braderio.teentaak.View.Fragment.Content.Download.DownloadFragment
import ir.braderio.teentaak.View.Fragment.Content.FounderTvFragment
import ir.braderio.teentaak.View.Fragment.Content.Health.VowFragment
import ir.braderio.teentaak.View.Fragment.Content.Invite.ReportInviteFriendsFragment
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.braderio.teentaak.View.Fragment.Content.LiveFragment
import ir.braderio.teentaak.View.Fragment.Content.Match.LeagueCategoryFragment
import ir.braderio.teentaak.View.Fragment.Content.Match.LeagueFragment
import ir.braderio.teentaak.View.Fragment.Content.Match.MatchFragment
import ir.braderio.teentaak.View.Fragment.Content.Match.OfflineMatchFragment
import ir.braderio.teentaak.View.Fragment.Content.Media.MediaBaseFragment
import ir.braderio.teentaak.View.Fragment.Content.Media.MyMediaFragment
import ir.braderio.teentaak.View.Fragment.Content.Mokeb.MokebListFragment
import ir.braderio.teentaak.View.Fragment.Content.News.NewsCategoryFragment
import ir.braderio.teentaak.View.Fragment.Content.News.NewsDetail
import ir.braderio.teentaak.View.Fragment.Content.News.NewsFragment
import ir.braderio.teentaak.View.Fragment.Content.PlayerChart.ChalangeChartFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.PollsFragment
import ir.braderio.teentaak.View.Fragment.Content.QRCode.QrCodeServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.Radio.RadioFragment
import ir.braderio.teentaak.View.Fragment.Content.StaticFragment
import ir.braderio.teentaak.View.Fragment.Content.Status.StatusFragment
import ir.braderio.teentaak.View.Fragment.Content.Translate.TextTranslateFragment
import ir.braderio.teentaak.View.Fragment.Content.VideoLiveFragment
import ir.braderio.teentaak.View.Fragment.Content.Webinar.WebinarFragment
import ir.braderio.teentaak.View.Fragment.Drawer.SendCommentFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.View.Fragment.Oauth.NewAccount.NewAccountRegisterFragment
import ir.braderio.teentaak.View.Fragment.Oauth.Pay.PayFragment
import ir.braderio.teentaak.View.Fragment.Oauth.Pay.TciPayFragment
import ir.braderio.teentaak.View.Fragment.Oauth.Pay.WalletFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.enums.EventHandlerType
import ir.braderio.teentaak.enums.MatchType
import ir.braderio.teentaak.enums.MultiMediaType
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.libs.calendar.ui.CalenderActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Does nothing at all unless clickable is 1, and is_free must be exactly 1 or 0 to reach either
 * branch. For example, clickable=1 with is_free=2 passes neither test and the tap is ignored.
 */
fun eventClick(
    dynamicLayout: DynamicLayout,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    activity: Context
) {
    val event = dynamicLayout.event
    // The tile carries its handler settings as a JSON string, which Gson maps onto EventHandler
    // fields by name.
    val eventData = ExpensiveObject.mGson.fromJson(
        dynamicLayout.eventData,
        EventHandler::class.java
    )
    // These four values are copied from the tile after parsing, so they replace any fields of the
    // same name that the JSON held.
    eventData.title = dynamicLayout.title
    eventData.event_name = dynamicLayout.event
    eventData.dynamic_data = dynamicLayout.dynamic_data
    eventData.tileId = dynamicLayout.itemId.toString()
    if (dynamicLayout.clickable == 1 && dynamicLayout.is_free == 1) {
        // The profile check comes before dispatch, so a tile with need_profile=1 only shows a
        // message while the profile is incomplete.
        if (dynamicLayout.need_profile == 1 && !isProfileComplete()) {
            Utils.showMessage(
                activity, activity.getString(R.string.need_profile), "",
                activity.getString(R.string.ok)
            )
        } else manageEvent(event, eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (dynamicLayout.clickable == 1 && dynamicLayout.is_free == 0) { // نمایش عنوان با نیاز به پرداخت
        // Paid tiles apply the same profile gate first, and only then consult the account status.
        if (dynamicLayout.need_profile == 1 && !isProfileComplete()) {
            Utils.showMessage(
                activity, activity.getString(R.string.need_profile), "",
                activity.getString(R.string.ok)
            )
        } else if (Preferences.isTci(activity)) {
            if (Preferences.getSimpleStatus(activity)) { // بررسی دارا بودن اکانت
                manageEvent(event, eventData, mFragmentNavigation, dynamicLayout, activity)
            } else {
                // Without an active account, users flagged by Preferences.isTci are sent to
                // TciPayFragment instead of PayFragment.
                mFragmentNavigation.pushFragment(
                    TciPayFragment.newInstance().setToolbarData(activity.getString(R.string.activetion_tile))
                )
            }
        } else if (Preferences.getSimpleStatus(activity)) {
            // Non-Tci users with an active simple status open the tile just as free tiles do.
            manageEvent(event, eventData, mFragmentNavigation, dynamicLayout, activity)
        } else {
            // All other users are routed to the generic payment screen with the activation title.
            mFragmentNavigation.pushFragment(
                PayFragment.newInstance().setToolbarData(activity.getString(R.string.activetion_tile))
            )
        }
    }
}

/**
 * Compares event with the Events constants in a fixed order and calls exactly one handler. Any
 * string that matches none of them, including an empty one, falls through to manageUnknownEvent.
 */
fun manageEvent(
    event: String,
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    if (event == Events.ev_Simple) {
        manageEventSimple(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_News) {
        manageEventNews(eventData, mFragmentNavigation, dynamicLayout)
    } else if (event == Events.ev_media) {
        manageEventMedia(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_match) {
        manageEventMatch(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_change_chart) {
        manageEventChangeChart(eventData, mFragmentNavigation, dynamicLayout)
    } else if (event == Events.ev_founderstv) {
        manageEventFounderTv(eventData, mFragmentNavigation, dynamicLayout)
    } else if (event == Events.ev_poll) {
        manageEventPoll(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_contactus) {
        manageEventContactUS(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_url) {
        manageEventUrl(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_vitrin) {
        manageEventVitrin(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_static_pages) {
        manageEventStaticPage(eventData, mFragmentNavigation, dynamicLayout)
    } else if (event == Events.ev_wallet) {
        manageEventWallet(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_keyword) {
        manageEventKeyword(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_webinar) {
        manageEventWebinar(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_formbuilder) {
        manageEventFormBuilder(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_service) {
        manageEventService(eventData, mFragmentNavigation, dynamicLayout, activity)
    } else if (event == Events.ev_banners) {
        manageEventBanner(eventData, mFragmentNavigation, dynamicLayout)
    }else{
        // Unrecognised event names are not dropped here but handed to a method found at runtime.
        manageUnknownEvent(event,eventData,mFragmentNavigation,dynamicLayout,activity)
    }
}

/**
 * Looks up a method named "manageEvent" through getRemoteMethod and passes it all five arguments,
 * the event name first.
 */
fun manageUnknownEvent(event: String, eventData: EventHandler, mFragmentNavigation: BaseFragment.FragmentNavigation, dynamicLayout: DynamicLayout, activity: Context) {
    val reflection = getRemoteMethod(activity, "manageEvent")
    // The safe call means that if getRemoteMethod returns null, the tap has no effect and no error
    // is shown.
    reflection?.invoke(
        event,
        eventData,
        mFragmentNavigation,
        dynamicLayout,
        activity
    )
}

/**
 * Uses only the first entry of eventData.banners, and the connect value decides what opens.
 */
fun manageEventBanner(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout
) {
    // getOrNull keeps an empty list from throwing, and a null item then matches neither branch of
    // the when.
    val item = eventData.banners.getOrNull(0)
    when (item?.connect) {
        "page" -> {
            // page must be present and numeric, because page!! and toInt() throw otherwise. The
            // home screen opens under the current AppConfigConst.serviceId.
            mFragmentNavigation
                .pushFragment(
                    HomeFragment.newInstance(item.page!!.toInt(), "", AppConfigConst.serviceId)
                        .setToolbarData(item.title.toString(), TempViews.imv_home_back!!)
                )
        }
        "link" -> {
            // A fresh EventHandler that holds only the banner link is passed on, not the tile's
            // own eventData.
            val data = EventHandler()
            data.link = item.link.toString()
            mFragmentNavigation.pushFragment(
                LinkFragment.newInstance(data)
                    .setToolbarData(item.title, TempViews.imv_home_back!!)
            )
        }
    }
}

/**
 * Either shows a QR-code screen inline or launches AdvanceLinkActivity, depending on qr_code.
 */
fun manageEventService(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    // Only the exact string "10" selects the QR-code fragment. Any other value, null included,
    // goes to the activity.
    if (eventData.qr_code == "10") {
        mFragmentNavigation.pushFragment(QrCodeServiceFragment.newInstance(eventData).setToolbarData("", TempViews.imv_home_back!!))
    } else {
        // The handler data, an empty QR string and the service flag go into shared singletons
        // before the activity starts, so they are already set when it starts.
        DataLoader.getInstance().eventData = eventData
        DataLoader.getInstance().qRCodeData = ""
        AppConfigConst.service = true
        val intent = Intent(MApp.applicationContext(), AdvanceLinkActivity::class.java)
        // NEW_TASK lets startActivity work even when the Context given is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}

fun manageEventFormBuilder(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    // The form link is fetched from the server, so navigation happens later in the network
    // callback rather than right away.
    getFormLink(activity, eventData, mFragmentNavigation)
}

/**
 * Sends eventData.key and a fixed intent string to getFormLink with an asynchronous Retrofit call.
 * On success the returned link is written into eventData, which is then opened in LinkFragment.
 */
fun getFormLink(context: Context, eventData: EventHandler, mFragmentNavigation: BaseFragment.FragmentNavigation) {
    ApiService.getApiInterface().getFormLink(eventData.key,
        "intent://Refresh#Intent;scheme=hamrahi;package=hamrahi.mci.ir;end;").enqueue(
        object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                // Non-2xx responses and empty bodies leave the screen unchanged, with no message.
                if (response.isSuccessful && response.body() != null) {
                    try {
                        // The link is used only when success equals 1. Any other value, or a null
                        // one, shows the server's error message instead.
                        val res = getSuccess(response.body()!!).success
                        if (res != null && res == 1) {
                            // The body's data must be an object with a string "link" field. Errors
                            // thrown while reading it are caught by the surrounding try.
                            eventData.link = getData(response.body()!!)
                                .asJsonObject["link"].asString
                            mFragmentNavigation.pushFragment(
                                LinkFragment.newInstance(eventData)
                                    .setToolbarData(eventData.title, TempViews.imv_home_back!!)
                            )
                        } else {
                            Utils.showMessage(
                                context,
                                getError(response.body()!!).message.toString(),
                                "", context.getString(R.string.ok)
                            )
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }

            // Network-level failures, such as no connection or timeouts, show the generic server
            // error dialog.
            override fun onFailure(
                call: Call<JsonObject>,
                t: Throwable
            ) {
                Utils.showMessage(
                    context,
                    context.getString(R.string.server_error),
                    "",
                    context.getString(R.string.ok)
                )
            }
        })
}

/**
 * The webinar screen gets the whole eventData and uses the tile title for its toolbar.
 */
fun manageEventWebinar(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    mFragmentNavigation.pushFragment(
        WebinarFragment.newInstance(eventData)
            .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
    )
}

/**
 * Second-level dispatch on eventData.keyword, checked in order against Events constants. Unmatched
 * keywords go to manageUnknownKeyword.
 */
fun manageEventKeyword(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    val keyword = eventData.keyword
    // The map keyword starts an activity directly instead of pushing a fragment.
    if (keyword == Events.ev_map) {
        MapActivity.start(activity)
    } else if (keyword == Events.ev_camp) {
        mFragmentNavigation.pushFragment(
            MokebListFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (keyword == Events.ev_translate) {
        mFragmentNavigation.pushFragment(
            TextTranslateFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (keyword == Events.ev_status) {
        mFragmentNavigation.pushFragment(
            StatusFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (keyword == Events.ev_addChild) {
        // The child-account registration screen always opens with the argument "0".
        mFragmentNavigation.pushFragment(
            NewAccountRegisterFragment.newInstance("0")
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (keyword == Events.ev_steps) {
        // the steps keyword has no action
    } else if (keyword == Events.ev_vow) {
        mFragmentNavigation.pushFragment(
            VowFragment.newInstance()
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (keyword == Events.ev_download) {
        mFragmentNavigation.pushFragment(
            DownloadFragment.newInstance()
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (keyword == Events.ev_calender) {
        // The calendar and athan keywords open the same CalenderActivity, and only the athan
        // keyword adds an action.
        val i = Intent(activity, CalenderActivity::class.java)
        activity.startActivity(i)
    } else if (keyword == Events.ev_athan) {
        // The action string "SETTINGS" is the only difference from the calendar case, and
        // CalenderActivity reads it to decide what to show.
        val i = Intent(activity, CalenderActivity::class.java)
        i.action = "SETTINGS"
        activity.startActivity(i)
    } else if (keyword == Events.ev_invite_friends) {
        // The invite keywords call helpers directly, with no fragment pushed here.
        generateReagent(activity)
    } else if (keyword == Events.ev_invite_code) {
        applyReagent(activity)
    } else if (keyword == Events.ev_report_invite_friends) {
        mFragmentNavigation.pushFragment(
            ReportInviteFriendsFragment.newInstance()
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    }else{
        // Keywords not listed above are resolved at runtime instead of being ignored.
        manageUnknownKeyword(eventData,mFragmentNavigation,dynamicLayout,activity)
    }
}

/**
 * Looks up a method named "manageKeyword". Unlike manageUnknownEvent, it passes null as the first
 * argument in place of an event name.
 */
fun manageUnknownKeyword(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    val reflection = getRemoteMethod(activity, "manageKeyword")
    // A null lookup result means the keyword does nothing.
    reflection?.invoke(
        null,
        eventData,
        mFragmentNavigation,
        dynamicLayout,
        activity
    )
}

/**
 * Opens the wallet screen with the tile's handler data and title.
 */
fun manageEventWallet(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    mFragmentNavigation.pushFragment(
        WalletFragment.newInstance(eventData)
            .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
    )
}

/**
 * Static pages get the full eventData, so whatever identifies the page travels inside it.
 */
fun manageEventStaticPage(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout
) {
    mFragmentNavigation.pushFragment(
        StaticFragment.newInstance(eventData)
            .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
    )
}

/**
 * Showcase tiles are delegated to mediaMarket with the same context, data and navigation.
 */
fun manageEventVitrin(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    mediaMarket(activity, eventData, mFragmentNavigation)
}

/**
 * Chooses the player screen by eventData.type, and any type not listed opens as a plain link.
 */
fun manageEventUrl(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    // The type comparisons are exact string matches, so a different case or spelling falls through
    // to LinkFragment.
    if (eventData.type == Events.ev_audio_video) {
        mFragmentNavigation.pushFragment(
            LiveFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (eventData.type == Events.ev_live) {
        mFragmentNavigation.pushFragment(
            VideoLiveFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (eventData.type == Events.ev_live_audio) {
        mFragmentNavigation.pushFragment(
            RadioFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else {
        // This default branch also covers a null type.
        mFragmentNavigation.pushFragment(
            LinkFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    }
}

/**
 * The contact screen is opened with eventData and the tile title.
 */
fun manageEventContactUS(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    mFragmentNavigation.pushFragment(
        SendCommentFragment.newInstance(eventData)
            .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
    )
}

/**
 * Poll tiles open PollsFragment with the handler data.
 */
fun manageEventPoll(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    mFragmentNavigation.pushFragment(
        PollsFragment.newInstance(eventData)
            .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
    )
}

/**
 * Besides eventData, this screen also receives the tile's background value.
 */
fun manageEventFounderTv(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout
) {
    mFragmentNavigation.pushFragment(
        FounderTvFragment.newInstance(eventData, dynamicLayout.background)
            .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
    )
}

/**
 * The chart screen gets eventData and the tile title.
 */
fun manageEventChangeChart(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout
) {
    mFragmentNavigation.pushFragment(
        ChalangeChartFragment.newInstance(eventData)
            .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
    )
}

/**
 * Order matters: the category-plus-League test runs before the plain League test. For example,
 * type=category with match_type=League goes to the first branch, while any other type with
 * match_type=League reaches the later LeagueFragment branch.
 */
fun manageEventMatch(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    //check if category show league
    if (eventData.type.equals(EventHandlerType.category.value) && eventData.match_type.equals(MatchType.League.value)) {
        //if category empty and type category show categories
        if (eventData.match.isEmpty())
            // With match empty there is no category to filter by, so the list of league categories
            // is shown.
            mFragmentNavigation.pushFragment(
                LeagueCategoryFragment.newInstance(eventData)
                    .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
            )
        else  //if category fill show leagues by category
            mFragmentNavigation.pushFragment(
                LeagueFragment.newInstance(
                    eventData, eventData.match
                ).setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
            )
    } else if (eventData.match_type.equals(MatchType.Online.value)) {
        // Online matches start their own activity and do not push onto the fragment stack.
        OnlineMatchActivity.navigate(activity)
    } else if (eventData.match_type.equals(MatchType.Offline.value)) {
        mFragmentNavigation.pushFragment(
            OfflineMatchFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else if (eventData.match_type.equals(MatchType.League.value)) {
        // A League match that is not a category still opens LeagueFragment filtered by
        // eventData.match.
        mFragmentNavigation.pushFragment(
            LeagueFragment.newInstance(eventData, eventData.match)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else {
        // Any match_type not matched above, null included, falls back to the general match screen.
        mFragmentNavigation.pushFragment(
            MatchFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    }
}

/**
 * Splits media tiles by source: the user's own uploads versus the general media browser.
 */
fun manageEventMedia(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    // Only a source equal to MultiMediaType.User.value opens MyMediaFragment.
    if (eventData.source.equals(MultiMediaType.User.value)) {
        mFragmentNavigation.pushFragment(
            MyMediaFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else {
        // The general browser is also told the event was Events.ev_media.
        mFragmentNavigation.pushFragment(
            MediaBaseFragment.newInstance(
                eventData,
                Events.ev_media
            ).setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    }
}

/**
 * Chooses between categories, a single news item, or a filtered list, with the category type
 * taking priority.
 */
fun manageEventNews(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout
) {
    // If need show categories
    if (eventData.type == EventHandlerType.category.value) {
        mFragmentNavigation.pushFragment(
            NewsCategoryFragment.newInstance(eventData)
                .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
        )
    } else {
        // Check event handler news if not empty show news detail
        if (!eventData.news.isNullOrEmpty()) {
            // Only the id is set on this News object before it is passed to the detail screen.
            val news = News()
            news.id = eventData.news
            mFragmentNavigation.pushFragment(
                NewsDetail.newInstance(news)
                    .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
            )
        } else {
            // If all items null it, show news of specific type
            mFragmentNavigation.pushFragment(
                NewsFragment.newInstance(eventData)
                    .setToolbarData(dynamicLayout.title, TempViews.imv_home_back!!)
            )
        }
    }
}

/**
 * Opens another dynamic home page given by eventData.page and program. The toolbar depends on
 * whether a service is active.
 */
fun manageEventSimple(
    eventData: EventHandler,
    mFragmentNavigation: BaseFragment.FragmentNavigation,
    dynamicLayout: DynamicLayout,
    activity: Context
) {
    // A serviceId of 0 means the main app context, so the full toolbar with search, help and back
    // controls is used, and all three TempViews must be non-null.
    if (AppConfigConst.serviceId == 0) {
        mFragmentNavigation.pushFragment(
            HomeFragment.newInstance(eventData.page, eventData.program)
                .setToolbarData(
                    dynamicLayout.title,
                    TempViews.imv_home_search!!, TempViews.imv_main_help!!, TempViews.imv_home_back!!
                )
        )
    } else {
        // Inside a service the page is loaded with that serviceId, and the toolbar shows only the
        // title.
        mFragmentNavigation.pushFragment(
            HomeFragment.newInstance(eventData.page, eventData.program, AppConfigConst.serviceId)
                .setToolbarData(dynamicLayout.title)
        )
    }
}
