package ir.norsabex.libs.calendar.ui.calendar

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import com.google.android.material.tabs.TabLayoutMediator
import ir.norsabex.libs.calendar.R
import ir.norsabex.libs.calendar.databinding.CalendarsViewBinding
import ir.norsabex.libs.calendar.databinding.EventsTabContentBinding
import ir.norsabex.libs.calendar.databinding.FragmentCalendarBinding

/** The month view: the pager of months, the today button and tabs with the selected day's calendars, events and prayer times. */
class CalendarScreen(activity: Activity, openEvents: Boolean) {
    val binding = FragmentCalendarBinding.inflate(activity.layoutInflater)
    private val calendars = CalendarsViewBinding.inflate(activity.layoutInflater)
    private val events = EventsTabContentBinding.inflate(activity.layoutInflater)
    private val times = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    init {
        val titles = listOf(R.string.cal_tab_calendars, R.string.cal_tab_events, R.string.cal_tab_times)
        binding.viewPager.adapter = ViewsAdapter(listOf(calendars.root, events.root, ScrollView(activity).apply { addView(times) }))
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, i -> tab.setText(titles[i]) }.attach()
        binding.calendarPager.onDaySelected = { showDay(it) }
        binding.todayButton.setOnClickListener { binding.calendarPager.goToToday() }
        showDay(binding.calendarPager.selectedJdn)
        if (openEvents) binding.viewPager.setCurrentItem(1, false)
    }

    private fun showDay(jdn: Long) {
        showCalendars(calendars, jdn)
        showEvents(events, jdn)
        showTimes(binding.root.context, times, jdn)
    }
}
