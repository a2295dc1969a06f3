/*
 * Binds a list of dynamic home-screen rows, each a DynamicLayout, into one shared row layout, and
 * picks which section of that layout to show from the row's event string. Each bind parses the
 * row's eventData JSON into an EventHandler with Gson and copies the row's title, event, dynamic
 * data, ids and background into it. Depending on the event, the row then hosts a nested
 * MoreAdapter list, a single image or GIF, a steps card or a profile card. The branches that show
 * a list, the steps card or the profile card write rowspan = 0 back into the shared DynamicLayout
 * objects that getItem hands to the asymmetric grid. Any exception during binding is printed and
 * the row keeps whatever it showed before.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import ir.braderio.teentaak.Controller.Adapter.Analyzer.AnalyzerAdapter
import ir.braderio.teentaak.Controller.Adapter.Banner.BannersAdapter
import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultantAdapter
import ir.braderio.teentaak.Controller.Adapter.Education.EducationAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage.VitrinProductAdapter
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.ServiceProductAdapter
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadGif
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.PlayerChart
import ir.braderio.teentaak.Model.Step
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.Grid.AGVRecyclerViewAdapter
import ir.norsabex.lib.View.Grid.AsymmetricItem
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import org.greenrobot.eventbus.EventBus

/**
 * Adapter for the asymmetric grid. listData is held by reference, so rowspan changes made during
 * binding are visible to the caller's list and to later getItem calls.
 */
class DynamicViewAdapterRecycler(
    val context: Context,
    private val listData: ArrayList<DynamicLayout>
) : AGVRecyclerViewAdapter<GeneralViewHolder>() {

    /**
     * Shared Gson instance used both for the event JSON and for the steps and profile arrays in
     * dynamic_data.
     */
    private val mGson: Gson = ExpensiveObject.mGson
    /**
     * Every viewType inflates the same row_dynamic_view layout. The image, steps, profile and
     * nested-list sections all live in it and are switched only by visibility in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralViewHolder {
        val rowList = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_dynamic_view, parent, false)
        return GeneralViewHolder(rowList)

    }

    /**
     * Holders are recycled, so each branch sets the visibility of all four sections (rl_image,
     * rl_steps, rl_profile, rc_dynamic). Otherwise a section left visible by an earlier binding of
     * this holder would stay on screen.
     */
    override fun onBindViewHolder(holder: GeneralViewHolder, position: Int) {
        val view = holder.itemView
        // A fresh MoreAdapter is created on every bind. The list branches attach it to rc_dynamic,
        // replacing any adapter left from a previous bind of this holder.
        val mAdapter = MoreAdapter()
        try {
            val itemData = listData[position]

            // If eventData is null or empty, Gson returns null and the !! throws. The catch below
            // then swallows it, and none of the visibility or content updates for this row happen.
            val event = mGson.fromJson<EventHandler?>(
                itemData.eventData,
                EventHandler::class.java
            )!!
            event.setTitle(itemData.title)
            event.setEvent_name(itemData.event)
            event.setDynamic_data(itemData.dynamic_data)
            event.setItemId(itemData.itemId)
            // The tile id is the same itemId as set on the line above, passed as its string form.
            event.setTileId(itemData.itemId.toString())
            event.setBackground(itemData.background)
            // The five list-style events (service market, vitrin page, education, consultation,
            // analyzer) run identical steps. Only the row layout and the adapter class registered
            // with MoreAdapter differ.
            if (itemData.event == Events.ev_service_market) {
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                // The nested list gets a LinearLayoutManager, which defaults to vertical
                // orientation, and it is recreated on each bind.
                view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager =
                    LinearLayoutManager(context)
                // Registers the row layout and adapter class that MoreAdapter uses for this
                // event's items. In every list branch this happens before loadData and attachTo.
                mAdapter.register(
                    RegisterItem(
                        R.layout.row_category_service,
                        ServiceProductAdapter::class.java
                    )
                )
                mAdapter.startAnimPosition(1)
                // Sets this item's rowspan to 0 in the shared list. The grid reads rowspan through
                // getItem, so the value the item arrived with is overwritten after its first bind.
                listData[position].rowspan = 0
                // The whole EventHandler, with the fields copied above, is handed to the nested
                // adapter as its data.
                mAdapter.loadData(event)
                mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))

            } else if (itemData.event == Events.ev_vitrin_page) {
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager =
                    LinearLayoutManager(context)
                mAdapter.register(
                    RegisterItem(
                        R.layout.row_category_vitrin_page,
                        VitrinProductAdapter::class.java
                    )
                )
                mAdapter.startAnimPosition(1)
                listData[position].rowspan = 0
                mAdapter.loadData(event)
                mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))

            } else if (itemData.event == Events.ev_education) {
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager =
                    LinearLayoutManager(context)
                mAdapter.register(
                    RegisterItem(
                        R.layout.row_category_education,
                        EducationAdapter::class.java
                    )
                )
                mAdapter.startAnimPosition(1)
                listData[position].rowspan = 0
                mAdapter.loadData(event)
                mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))

            } else if (itemData.event == Events.ev_consultation) {
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager =
                    LinearLayoutManager(context)
                mAdapter.register(
                    RegisterItem(
                        R.layout.row_consultant_module,
                        ConsultantAdapter::class.java
                    )
                )
                mAdapter.startAnimPosition(1)
                listData[position].rowspan = 0
                mAdapter.loadData(event)
                mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))

            } else if (itemData.event == Events.ev_analyzer) {
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager =
                    LinearLayoutManager(context)
                mAdapter.register(
                    RegisterItem(
                        R.layout.row_analyzer_module,
                        AnalyzerAdapter::class.java
                    )
                )
                mAdapter.startAnimPosition(1)
                listData[position].rowspan = 0
                mAdapter.loadData(event)
                mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))

            } else if (itemData.event == Events.ev_banners) {
                // The banner layout depends on event.getDisplay(). For example, "slider_banner" or
                // "more_than_one_banner" gives a nested BannersAdapter list, "one_banner" gives a
                // single image from the first banner, and any other value (including null) shows
                // the row background image.
                if (event.getDisplay() == "more_than_one_banner" || event.getDisplay() == "slider_banner") {
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                    Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                    view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager =
                        LinearLayoutManager(context)
                    mAdapter.register(
                        RegisterItem(
                            R.layout.row_banner_module,
                            BannersAdapter::class.java
                        )
                    )
                    mAdapter.startAnimPosition(1)
                    // Only the list form of banners resets rowspan. The single-image banner forms
                    // below leave the item's rowspan as it arrived.
                    listData[position].rowspan = 0
                    mAdapter.loadData(event)
                    mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))
                } else {
                    if (event.getDisplay() == "one_banner") {
                        Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_image))
                        Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                        Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                        Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                        // With no banners in the event, the one_banner display falls back to the
                        // row's own background URL, exactly like the generic image branch.
                        if (event.banners.isNotEmpty()) {
                            val banner = event.banners[0]!!
                            // A null URL on the first banner throws at the !!, which ends up in
                            // the catch at the bottom. The .gif suffix check is case-sensitive, so
                            // a ".GIF" URL goes through loadImage.
                            if (banner.banner!!.endsWith(".gif")) {
                                loadGif(
                                    view.findViewById(R.id.img_dynamic_icon),
                                    MApp.applicationContext(),
                                    banner.banner!!
                                )
                            } else {
                                // The fourth argument is the pv_dynamic_layer view inside the row.
                                // The steps and profile branches call loadImage without it.
                                loadImage(
                                    view.findViewById(R.id.img_dynamic_icon),
                                    MApp.applicationContext(),
                                    banner.banner!!,
                                    view.findViewById(R.id.pv_dynamic_layer)
                                )
                            }
                        } else {
                            if (itemData.background.endsWith(".gif")) {
                                loadGif(
                                    view.findViewById(R.id.img_dynamic_icon),
                                    MApp.applicationContext(),
                                    itemData.background
                                )
                            } else {
                                loadImage(
                                    view.findViewById(R.id.img_dynamic_icon),
                                    MApp.applicationContext(),
                                    itemData.background,
                                    view.findViewById(R.id.pv_dynamic_layer)
                                )
                            }
                        }
                    } else {
                        Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_image))
                        Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                        Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                        Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                        if (itemData.background.endsWith(".gif")) {
                            loadGif(
                                view.findViewById(R.id.img_dynamic_icon),
                                MApp.applicationContext(),
                                itemData.background
                            )
                        } else {
                            loadImage(
                                view.findViewById(R.id.img_dynamic_icon),
                                MApp.applicationContext(),
                                itemData.background,
                                view.findViewById(R.id.pv_dynamic_layer)
                            )
                        }
                    }
                }
            } else if (itemData.event == Events.ev_keyword && event.keyword == Events.ev_steps) {
                // Reached only when the row event is ev_keyword and the parsed keyword is
                // ev_steps. An ev_keyword row with a keyword other than ev_steps or ev_profile
                // falls through to the generic image branch at the end.
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                // dynamic_data must be a JSON array of Step objects, and only the first element is
                // used. A null dynamic_data makes fromJson return null and the toList call throws
                // into the catch.
                val userSteps = mGson.fromJson(
                    itemData.dynamic_data,
                    Array<Step>::class.java
                ).toList()
                if (userSteps.isNotEmpty()) {
                    view.findViewById<MTextViewBold>(R.id.tv_user_score).text =
                        userSteps[0].points.toString()
                    // The steps value on the first Step is converted with toInt(), and a null
                    // value throws at the !!. Example: server steps 1200 plus 300 stored offline
                    // steps shows 1500 and stores 1500 with setSteps.
                    val step = userSteps[0].steps!!.toInt()
                    val currentOfflineStep =
                        SettingPreferences.getOfflineSteps(context);
                    // server steps plus the steps counted offline
                    val totalSteps = step + currentOfflineStep;
                    view.findViewById<MTextViewBold>(R.id.tv_main_steps).text =
                        totalSteps.toString()

                    // The stored total is always recomputed from the server value plus the offline
                    // count on each bind. It is not added to a previously stored total, so
                    // rebinding the same row writes the same number again.
                    SettingPreferences.setSteps(totalSteps, context)

                }

                // A stored distance equal to the string "0" shows the location-activation prompt
                // instead of a distance. Any other string is shown as it is, followed by the
                // kilometer label, for example "3.5" plus the label.
                if (SettingPreferences.getDistance(MApp.applicationContext()) == "0") {
                    Utils.show(true, view.findViewById(R.id.ll_location_active))
                } else {
                    Utils.show(false, view.findViewById(R.id.ll_location_active))
                    val distance = SettingPreferences.getDistance(MApp.applicationContext())
                    val kiloMeter = view.context.getString(R.string.kilometer);
                    val name = "$distance $kiloMeter";
                    view.findViewById<MTextViewBold>(R.id.tv_distance).text = name
                }

                // setOnClickListener replaces the listener from any earlier bind, so rebinding
                // does not stack handlers. Each click posts a score event on the default EventBus
                // for whatever subscriber is registered.
                view.findViewById<LinearLayout>(R.id.ll_home_scores).setOnClickListener {
                    EventBus.getDefault().post(Event(Events.eventBusScore));
                }

                view.findViewById<LinearLayout>(R.id.ll_step).setOnClickListener {
                    EventBus.getDefault().post(Event(Events.eventBusStep));
                }

                // Tapping the location prompt hides it at once and posts the same step event as
                // the step card. The prompt returns on the next bind if the stored distance is
                // still "0".
                view.findViewById<LinearLayout>(R.id.ll_location_active).setOnClickListener {
                    Utils.show(false, view.findViewById(R.id.ll_location_active))
                    EventBus.getDefault().post(Event(Events.eventBusStep));
                }

                // The step card icon comes from the row background and is loaded without the
                // progress view argument.
                loadImage(
                    view.findViewById(R.id.img_step_icon),
                    MApp.applicationContext(),
                    itemData.background
                )
                // Like the list branches, the steps card forces the item's rowspan to 0 in the
                // shared list.
                listData[position].rowspan = 0
            } else if (itemData.event == Events.ev_keyword && event.keyword == Events.ev_profile) {
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                // dynamic_data here must be a JSON array of PlayerChart objects, and only the
                // first entry fills the card. The mobile number comes from DataLoader rather than
                // from this data.
                val profile = mGson.fromJson(
                    itemData.dynamic_data,
                    Array<PlayerChart>::class.java
                ).toList()
                if (profile.isNotEmpty()) {

                    view.findViewById<MTextViewBold>(R.id.tv_user_name).text =
                        profile[0].name.toString()
                    view.findViewById<MTextViewBold>(R.id.tv_user_mobile).text =
                        DataLoader.getInstance().getMobile(view.context)

                    // Text is the points value, a space, then the localized score label. For
                    // example, 250 points gives "250" followed by that label.
                    val score =
                        profile[0].points.toString() + " " + view.context.getString(R.string.score)
                    view.findViewById<MTextViewBold>(R.id.tv_user_total_score).text = score

                    // An empty picture string is turned into null, so both a missing and a blank
                    // pic fall back to the ic_user_pic drawable instead of attempting a load.
                    val pic = profile[0].pic?.ifEmpty { null }
                    if (pic != null) {
                        loadImage(
                            view.findViewById(R.id.imv_user_pic),
                            view.context,
                            pic
                        )
                        if (pic == null)
                            view.findViewById<CircleImageView>(R.id.imv_user_pic)
                                .setImageResource(
                                    R.drawable.ic_user_pic
                                )
                    } else
                        view.findViewById<CircleImageView>(R.id.imv_user_pic)
                            .setImageResource(
                                R.drawable.ic_user_pic
                            )

                }

                // The profile card's own icon is loaded from the row background, separately from
                // the user picture above.
                loadImage(
                    view.findViewById(R.id.img_profile_icon),
                    MApp.applicationContext(),
                    itemData.background
                )
                listData[position].rowspan = 0
            } else {
                // The default branch covers every event not matched above and shows the background
                // as a GIF or a still image by its suffix. rowspan is left unchanged here.
                Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_image))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                if (itemData.background.endsWith(".gif")) {
                    loadGif(
                        view.findViewById(R.id.img_dynamic_icon),
                        MApp.applicationContext(),
                        itemData.background
                    )
                } else {
                    loadImage(
                        view.findViewById(R.id.img_dynamic_icon),
                        MApp.applicationContext(),
                        itemData.background,
                        view.findViewById(R.id.pv_dynamic_layer)
                    )
                }
            }
        } catch (e: Exception) {
            // Any failure in the branches above, such as a null from Gson, a failed !! or a bad
            // toInt, is only printed. The holder keeps the content and visibility set before the
            // failure, which may include sections from its previous row.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Returns the DynamicLayout itself as the AsymmetricItem, so the grid sees the rowspan values
     * written during binding.
     */
    override fun getItem(position: Int): AsymmetricItem {
        return listData[position]

    }

    /**
     * The id is the position itself, so ids are not tied to the data and shift whenever items are
     * inserted, removed or reordered in listData.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
