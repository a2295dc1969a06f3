/*
 * Renders a list of server-described home rows, each built from one shared row layout with four
 * sections: an image, a steps panel, a profile panel and a nested RecyclerView. For each row,
 * getView parses the row's eventData JSON into an EventHandler and copies the row's title, event,
 * dynamic_data and itemId onto it. It then picks a section from the event name and, for keyword
 * rows, from the parsed keyword. List-type events hand that handler to a fresh MoreAdapter bound
 * to the nested RecyclerView, the steps and profile panels are filled from the row's dynamic_data
 * JSON array, and anything else shows the background image. The steps panel also reads and writes
 * step and distance values in SettingPreferences and posts EventBus events when tapped.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * The adapter reads listData directly and never copies it, so changes to that list show up on the
 * next getCount or getView call.
 */
class DynamicViewAdapter(val context: Context, private val listData: ArrayList<DynamicLayout>) : BaseAdapter() {
    /**
     * This one Gson instance parses both the eventData object and the dynamic_data arrays.
     */
    private val mGson = ExpensiveObject.mGson
    private val mAppSchema = AppSchema.getInstance()

    override fun getCount(): Int {
        return listData.size
    }

    override fun getItem(position: Int): Any {
        return listData[position]
    }

    /**
     * The id is just the position, so ids do not stay with an item when the list is reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every branch below sets the visibility of all four sections, because a recycled view may
     * still show the sections of a row of another kind.
     */
    override fun getView(position: Int, parentView: View?, parent: ViewGroup): View? {
        var view = parentView
        if (view == null)
            // The layout is inflated with the application context and no parent, so no layout
            // params from the ListView are applied.
            view = LayoutInflater.from(MApp.applicationContext()).inflate(R.layout.row_dynamic_view, null, false)
        if (view == null) return view

        // A new MoreAdapter is made on every call, even for a recycled view, and only the three
        // list branches attach it.
        val mAdapter = MoreAdapter()
        try {
            val obj = listData[position]
            // If the JSON is missing or malformed, the parse or the assignments below throw. The
            // catch at the end then returns the view without changing which sections it shows.
            val eventData = mGson.fromJson<EventHandler>(obj.eventData, EventHandler::class.java)
            eventData.title = obj.title
            eventData.event_name = obj.event
            eventData.dynamic_data = obj.dynamic_data
            eventData.itemId = obj.itemId

            // The branches are checked in order. Keyword rows whose keyword is neither the steps
            // nor the profile value fall through to the image branch.
            when {
                obj.event == Events.ev_service_market -> {
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                    Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))
                    view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager = LinearLayoutManager(context)
                    mAdapter.register(RegisterItem(R.layout.row_category_service, ServiceProductAdapter::class.java))
                    mAdapter.startAnimPosition(1)
                    mAdapter.loadData(eventData)
                    mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))
                }
                obj.event == Events.ev_vitrin_page -> {
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                    Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))
                    view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager = LinearLayoutManager(context)
                    mAdapter.register(RegisterItem(R.layout.row_category_vitrin_page, VitrinProductAdapter::class.java))
                    mAdapter.startAnimPosition(1)
                    mAdapter.loadData(eventData)
                    mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))
                }
                obj.event == Events.ev_education -> {
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                    Utils.show(true, view.findViewById<RecyclerView>(R.id.rc_dynamic))
                    view.findViewById<RecyclerView>(R.id.rc_dynamic).layoutManager = LinearLayoutManager(context)
                    mAdapter.register(RegisterItem(R.layout.row_category_education, EducationAdapter::class.java))
                    mAdapter.startAnimPosition(1)
                    mAdapter.loadData(eventData)
                    mAdapter.attachTo(view.findViewById<RecyclerView>(R.id.rc_dynamic))
                }
                obj.event == Events.ev_keyword && eventData.keyword == Events.ev_steps -> {
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                    Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_steps))
                    Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                    // dynamic_data holds a JSON array of Step. Only the first element is read, and
                    // an empty array leaves the step texts as they were.
                    val peopleJson = mGson.fromJson<Array<Step>>(obj.dynamic_data, Array<Step>::class.java!!)
                    val data = peopleJson.asList()
                    if (data.isNotEmpty()) {
                        view.findViewById<MTextViewBold>(R.id.tv_user_score).text = data[0].points.toString()
                        // The shown total is the server count plus the locally stored offline
                        // steps, and it is written back as the current steps. For example, steps
                        // "1200" and 300 offline steps give 1500. A steps value that is not
                        // numeric throws and is caught below.
                        val newStep = data[0].steps!!.toInt() + SettingPreferences.getOfflineSteps(context)
                        view.findViewById<MTextViewBold>(R.id.tv_main_steps).text = newStep.toString()
                        SettingPreferences.setSteps(newStep, context)
                    }

                    // A stored distance of "0" shows the location prompt in place of the distance.
                    // Any other value is shown with the kilometer string appended, for example
                    // "3.2" followed by that unit.
                    if (SettingPreferences.getDistance(MApp.applicationContext()) == "0"){
                        Utils.show(true, view.findViewById<LinearLayout>(R.id.ll_location_active))
                    }else{
                        Utils.show(false, view.findViewById<LinearLayout>(R.id.ll_location_active))
                        val unit = view.context.getString(R.string.kilometer)
                        val distance = SettingPreferences.getDistance(MApp.applicationContext())
                        view.findViewById<MTextViewBold>(R.id.tv_distance).text = "$distance $unit"
                    }
                    // These taps only post EventBus events, so whatever screen handles them must
                    // be registered on the default bus.
                    view.findViewById<LinearLayout>(R.id.ll_home_scores).setOnClickListener {
                        EventBus.getDefault().post(Event(Events.eventBusScore))
                    }
                    view.findViewById<LinearLayout>(R.id.ll_step).setOnClickListener {
                        EventBus.getDefault().post(Event(Events.eventBusStep))
                    }
                    // Tapping the prompt hides it at once and posts the same step event that
                    // ll_step sends.
                    view.findViewById<LinearLayout>(R.id.ll_location_active).setOnClickListener {
                        Utils.show(false, view.findViewById<LinearLayout>(R.id.ll_location_active))
                        EventBus.getDefault().post(Event(Events.eventBusStep))
                    }


                    // For steps rows, the row's background URL is used as the panel icon.
                    view.findViewById<ImageView>(R.id.img_step_icon).loadImage(MApp.applicationContext(), obj.background)
                }
                obj.event == Events.ev_keyword && eventData.keyword == Events.ev_profile -> {
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_image))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                    Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_profile))
                    Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))

                    // Profile rows read a JSON array of PlayerChart and use only its first element
                    // for the name, points and picture.
                    val peopleJson = mGson.fromJson<Array<PlayerChart>>(obj.dynamic_data, Array<PlayerChart>::class.java!!)
                    val data = peopleJson.asList()
                    if (data.isNotEmpty()){
                        view.findViewById<MTextViewBold>(R.id.tv_user_name).text = data[0].name.toString()
                        // The mobile number comes from DataLoader, not from the row's JSON.
                        view.findViewById<MTextViewBold>(R.id.tv_user_mobile).text = DataLoader.getInstance().getMobile(view.context)
                        // For example, 250 points show as "250" followed by the localized score
                        // word.
                        view.findViewById<MTextViewBold>(R.id.tv_user_total_score).text = "${data[0].points} ${view.context.getString(R.string.score)}"

                        //check user img
                        val imgURL = data[0].pic
                        // A null or empty pic falls back to the bundled ic_user_pic drawable.
                        if (imgURL != null && imgURL.isNotEmpty() ){
                            if (imgURL != null)
                                view.findViewById<CircleImageView>(R.id.imv_user_pic).loadImage(view.context , imgURL)
                            else view.findViewById<CircleImageView>(R.id.imv_user_pic).setImageResource(R.drawable.ic_user_pic)
                        }else view.findViewById<CircleImageView>(R.id.imv_user_pic).setImageResource(R.drawable.ic_user_pic)
                    }


                    // For profile rows, the background URL is used as the panel icon.
                    view.findViewById<ImageView>(R.id.img_profile_icon).loadImage(MApp.applicationContext(), obj.background)
                }

                else -> {
                    Utils.show(true, view.findViewById<RelativeLayout>(R.id.rl_image))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_steps))
                    Utils.show(false, view.findViewById<RelativeLayout>(R.id.rl_profile))
                    Utils.show(false, view.findViewById<RecyclerView>(R.id.rc_dynamic))
                    // The ".gif" check is case-sensitive, so a URL ending in ".GIF" goes to
                    // loadImage, which also drives the pv_dynamic_layer progress view.
                    if (obj.background.endsWith(".gif"))
                        view.findViewById<ImageView>(R.id.img_dynamic_icon).loadGif(MApp.applicationContext(), obj.background)
                    else
                        view.findViewById<ImageView>(R.id.img_dynamic_icon).loadImage(MApp.applicationContext(), obj.background, view.findViewById<ProgressView>(R.id.pv_dynamic_layer))
                }
            }
        } catch (e: Exception) {
            // Any error during binding is only printed, so one bad row never stops the list from
            // drawing.
            e.printStackTrace()
        }
        // The view is returned even if binding stopped partway, so it may show partly updated
        // content.
        return view
    }

}
