package ir.norsabex.libs.calendar.ui.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.github.persiancalendar.calendar.AbstractDate
import ir.norsabex.libs.calendar.R
import ir.norsabex.libs.calendar.databinding.CalendarItemBinding
import ir.norsabex.libs.calendar.databinding.CalendarsViewBinding
import ir.norsabex.libs.calendar.databinding.EventsTabContentBinding
import ir.norsabex.libs.calendar.databinding.TimeItemBinding
import ir.norsabex.libs.calendar.utils.CalendarType
import ir.norsabex.libs.calendar.utils.Prayer
import ir.norsabex.libs.calendar.utils.getDateOfCalendar
import ir.norsabex.libs.calendar.utils.getEvents
import ir.norsabex.libs.calendar.utils.getMonthName
import ir.norsabex.libs.calendar.utils.getWeekDayName
import ir.norsabex.libs.calendar.utils.mainCalendar
import ir.norsabex.libs.calendar.utils.makeDate
import ir.norsabex.libs.calendar.utils.prayTimesOf
import ir.norsabex.libs.calendar.utils.todayJdn
import kotlin.math.abs

/** Shows day [jdn] in every calendar, its weekday, its distance from today and its place in the year. */
fun showCalendars(binding: CalendarsViewBinding, jdn: Long) {
    val context = binding.root.context
    val main = getDateOfCalendar(mainCalendar, jdn)
    binding.weekDayName.text = getWeekDayName(main)
    val diff = jdn - todayJdn()
    binding.diffDate.text = if (diff == 0L) context.getString(R.string.cal_today)
    else context.getString(R.string.cal_days_from_today, abs(diff).toInt())
    val yearStart = makeDate(mainCalendar, main.year, 1, 1).toJdn()
    val nextYear = makeDate(mainCalendar, main.year + 1, 1, 1).toJdn()
    binding.startAndEndOfYearDiff.text =
        context.getString(R.string.cal_year_progress, (jdn - yearStart).toInt(), (nextYear - jdn - 1).toInt())
    listOf(binding.zodiac, binding.equinox, binding.moreCalendar).forEach { it.visibility = View.GONE }
    val dates = CalendarType.values().map { getDateOfCalendar(it, jdn) }
    binding.calendarsRecyclerView.layoutManager =
        binding.calendarsRecyclerView.layoutManager ?: LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    binding.calendarsRecyclerView.adapter = DatesAdapter(dates)
}

/** Lists the events of day [jdn]: holidays and other events apart, or the no-event line. */
fun showEvents(binding: EventsTabContentBinding, jdn: Long) {
    val events = getEvents(binding.root.context, jdn)
    fun show(view: TextView, titles: List<String>) {
        view.text = titles.joinToString("\n")
        view.visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
    }
    show(binding.holidayTitle, events.filter { it.holiday }.map { it.title })
    show(binding.eventTitle, events.filter { !it.holiday }.map { it.title })
    listOf(binding.deviceEventTitle, binding.shiftWorkTitle, binding.eventMessage).forEach { it.visibility = View.GONE }
    binding.noEvent.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
}

/** Fills [list] with the prayer times of day [jdn], or the no-location line. */
fun showTimes(context: Context, list: LinearLayout, jdn: Long) {
    list.removeAllViews()
    val times = prayTimesOf(context, jdn)
    if (times == null) {
        list.addView(TextView(context).apply { setText(R.string.cal_no_location) })
        return
    }
    Prayer.values().forEach {
        val item = TimeItemBinding.inflate(LayoutInflater.from(context), list, false)
        item.name.text = it.title
        item.time.text = times.format(it)
        list.addView(item.root)
    }
}

/** The dates of one day in several calendars, one calendar_item each. */
class DatesAdapter(private val dates: List<AbstractDate>) : RecyclerView.Adapter<DatesAdapter.Holder>() {
    class Holder(val binding: CalendarItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = dates.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CalendarItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val date = dates[position]
        holder.binding.day.text = date.dayOfMonth.toString()
        holder.binding.monthYear.text = "${getMonthName(date)} ${date.year}"
        holder.binding.linear.text = "${date.year}/${date.month}/${date.dayOfMonth}"
    }
}

/** Pages of a ViewPager2 made of ready views, one view type each. */
class ViewsAdapter(private val pages: List<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = pages.size
    override fun getItemViewType(position: Int) = position
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val page = pages[viewType]
        (page.parent as? ViewGroup)?.removeView(page)
        page.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(page) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
