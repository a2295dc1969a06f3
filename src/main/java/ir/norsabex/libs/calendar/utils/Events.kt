package ir.norsabex.libs.calendar.utils

import android.content.Context
import io.github.persiancalendar.calendar.CivilDate
import io.github.persiancalendar.calendar.IslamicDate
import io.github.persiancalendar.calendar.PersianDate
import ir.norsabex.libs.calendar.R
import org.json.JSONArray

/** One event of the calendar: its title and whether the day is a holiday. */
class CalendarEvent(val title: String, val holiday: Boolean)

private var allEvents: JSONArray? = null

/** The events of day [jdn], from the module's events file (each keyed by calendar, month and day). */
fun getEvents(context: Context, jdn: Long): List<CalendarEvent> {
    val all = allEvents ?: JSONArray(
        context.resources.openRawResource(R.raw.cal_events).bufferedReader().use { it.readText() }
    ).also { allEvents = it }
    val days = mapOf("persian" to PersianDate(jdn), "islamic" to IslamicDate(jdn), "gregorian" to CivilDate(jdn))
    return (0 until all.length()).map { all.getJSONObject(it) }.filter {
        val date = days[it.getString("calendar")]
        date != null && date.month == it.getInt("month") && date.dayOfMonth == it.getInt("day")
    }.map { CalendarEvent(it.getString("title"), it.optBoolean("holiday")) }
}
