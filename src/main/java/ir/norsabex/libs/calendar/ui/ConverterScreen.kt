package ir.norsabex.libs.calendar.ui

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import ir.norsabex.libs.calendar.R
import ir.norsabex.libs.calendar.databinding.CalendarTypeItemBinding
import ir.norsabex.libs.calendar.databinding.CalendarsViewBinding
import ir.norsabex.libs.calendar.databinding.DayPickerViewBinding
import ir.norsabex.libs.calendar.ui.calendar.showCalendars
import ir.norsabex.libs.calendar.utils.CalendarType
import ir.norsabex.libs.calendar.utils.getDateOfCalendar
import ir.norsabex.libs.calendar.utils.makeDate
import ir.norsabex.libs.calendar.utils.monthLength
import ir.norsabex.libs.calendar.utils.todayJdn

/** The date converter: a day picked in one calendar, shown in all of them. */
class ConverterScreen(activity: Activity) {
    val picker = DayPickerViewBinding.inflate(activity.layoutInflater)
    val calendars = CalendarsViewBinding.inflate(activity.layoutInflater)
    val view = ScrollView(activity).apply {
        addView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(picker.root)
            addView(calendars.root)
        })
    }
    private var type = CalendarType.SHAMSI
    private val typeItems = CalendarType.values().map { t ->
        CalendarTypeItemBinding.inflate(activity.layoutInflater, picker.calendarTypesBox, false).also {
            it.checkTextView.setText(TYPE_NAMES[t.ordinal])
            it.root.setOnClickListener { select(t) }
            picker.calendarTypesBox.addView(it.root)
        }
    }

    /** The picked day as a Julian day number. */
    var jdn = todayJdn()
        private set

    init {
        picker.yearPicker.minValue = 1
        picker.yearPicker.maxValue = 3000
        picker.monthPicker.minValue = 1
        picker.monthPicker.maxValue = 12
        picker.dayPicker.minValue = 1
        listOf(picker.yearPicker, picker.monthPicker, picker.dayPicker).forEach {
            it.setOnValueChangedListener { _, _, _ -> onPicked() }
        }
        select(type)
    }

    /** Shows the picked day in the pickers of calendar [t]. */
    fun select(t: CalendarType) {
        type = t
        typeItems.forEachIndexed { i, item -> item.checkTextView.isChecked = i == t.ordinal }
        val date = getDateOfCalendar(t, jdn)
        picker.yearPicker.value = date.year
        picker.monthPicker.value = date.month
        picker.dayPicker.maxValue = monthLength(t, date.year, date.month)
        picker.dayPicker.value = date.dayOfMonth
        showCalendars(calendars, jdn)
    }

    private fun onPicked() {
        picker.dayPicker.maxValue = monthLength(type, picker.yearPicker.value, picker.monthPicker.value)
        jdn = makeDate(type, picker.yearPicker.value, picker.monthPicker.value, picker.dayPicker.value).toJdn()
        showCalendars(calendars, jdn)
    }

    companion object {
        private val TYPE_NAMES = listOf(R.string.cal_shamsi, R.string.cal_islamic, R.string.cal_gregorian)
    }
}
