package ir.norsabex.libs.calendar.ui

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import ir.norsabex.libs.calendar.R
import ir.norsabex.libs.calendar.utils.Prayer
import ir.norsabex.libs.calendar.utils.getLocation
import ir.norsabex.libs.calendar.utils.isAthanEnabled
import ir.norsabex.libs.calendar.utils.placeName
import ir.norsabex.libs.calendar.utils.prayTimesOf
import ir.norsabex.libs.calendar.utils.setAthanEnabled
import ir.norsabex.libs.calendar.utils.todayJdn

/** The athan settings: one switch per prayer time that can sound the athan, with today's time beside it. */
class AthanSettingsScreen(activity: Activity) {
    val list = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    val view = ScrollView(activity).apply { addView(list) }

    init {
        val location = getLocation(activity)
        val times = prayTimesOf(activity, todayJdn())
        list.addView(TextView(activity).apply {
            text = if (location == null) activity.getString(R.string.cal_no_location)
            else activity.getString(R.string.cal_place, placeName(location))
        })
        Prayer.values().filter { it.hasAthan }.forEach { prayer ->
            list.addView(CheckBox(activity).apply {
                text = prayer.title + (times?.let { "  " + it.format(prayer) } ?: "")
                tag = prayer
                isChecked = isAthanEnabled(activity, prayer)
                setOnCheckedChangeListener { _, checked -> setAthanEnabled(activity, prayer, checked) }
            })
        }
    }
}
