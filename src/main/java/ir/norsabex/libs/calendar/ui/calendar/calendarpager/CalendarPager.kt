package ir.norsabex.libs.calendar.ui.calendar.calendarpager

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ir.norsabex.libs.calendar.R
import ir.norsabex.libs.calendar.utils.getDateOfCalendar
import ir.norsabex.libs.calendar.utils.getEvents
import ir.norsabex.libs.calendar.utils.getMonthName
import ir.norsabex.libs.calendar.utils.mainCalendar
import ir.norsabex.libs.calendar.utils.makeDate
import ir.norsabex.libs.calendar.utils.monthLength
import ir.norsabex.libs.calendar.utils.todayJdn
import ir.norsabex.libs.calendar.utils.weekDayIndex

/** Pages between month grids of [mainCalendar]; page [CENTER] is today's month. */
class CalendarPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /** Called with the Julian day number of a day the user selects. */
    var onDaySelected: ((Long) -> Unit)? = null
    var selectedJdn = todayJdn()
        private set
    val pager = ViewPager2(context)
    private val today = getDateOfCalendar(mainCalendar, todayJdn())

    init {
        pager.adapter = MonthAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.setCurrentItem(CENTER, false)
    }

    /** Selects day [jdn], turns to its month and tells [onDaySelected]. */
    fun selectDay(jdn: Long) {
        selectedJdn = jdn
        val date = getDateOfCalendar(mainCalendar, jdn)
        pager.setCurrentItem(CENTER + (date.year - today.year) * 12 + date.month - today.month, false)
        pager.adapter?.notifyDataSetChanged()
        onDaySelected?.invoke(jdn)
    }

    /** Selects today. */
    fun goToToday() = selectDay(todayJdn())

    /** Year and month shown on page [position]. */
    fun monthAt(position: Int): Pair<Int, Int> {
        val index = today.year * 12 + today.month - 1 + position - CENTER
        return Math.floorDiv(index, 12) to Math.floorMod(index, 12) + 1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) heightMeasureSpec
        else MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 8 / 7, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    private inner class MonthAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = CENTER * 2
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            MonthView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val (year, month) = monthAt(position)
            (holder.itemView as MonthView).bind(year, month)
        }
    }

    /** A month: its title, the weekday initials and six weeks of day cells, Saturday first. */
    private inner class MonthView(context: Context) : LinearLayout(context) {
        private val title = TextView(context).apply { gravity = Gravity.CENTER; setTypeface(typeface, Typeface.BOLD) }
        private val cells = List(42) { cell("") }

        init {
            orientation = VERTICAL
            layoutDirection = View.LAYOUT_DIRECTION_RTL
            addView(title, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            (listOf(WEEK_INITIALS.map { cell(it) }) + cells.chunked(7)).forEach {
                addView(row(it), LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }

        fun bind(year: Int, month: Int) {
            val first = makeDate(mainCalendar, year, month, 1)
            title.text = "${getMonthName(first)} $year"
            val start = first.toJdn() - weekDayIndex(first.toJdn())
            val length = monthLength(mainCalendar, year, month)
            cells.forEachIndexed { i, cell ->
                val jdn = start + i
                val day = (jdn - first.toJdn() + 1).toInt()
                val inMonth = day in 1..length
                cell.text = if (inMonth) day.toString() else ""
                cell.isClickable = inMonth
                cell.setOnClickListener(if (inMonth) OnClickListener { selectDay(jdn) } else null)
                cell.setBackgroundColor(
                    if (inMonth && jdn == selectedJdn) ContextCompat.getColor(context, R.color.cal_selected_day) else 0
                )
                cell.setTypeface(null, if (jdn == todayJdn()) Typeface.BOLD else Typeface.NORMAL)
                val holiday = inMonth && (i % 7 == 6 || getEvents(context, jdn).any { it.holiday })
                cell.setTextColor(if (holiday) ContextCompat.getColor(context, R.color.cal_holiday) else title.currentTextColor)
            }
        }

        private fun cell(text: String) = TextView(context).apply { this.text = text; gravity = Gravity.CENTER }

        private fun row(views: List<View>) = LinearLayout(context).apply {
            views.forEach { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)) }
        }
    }

    companion object {
        const val CENTER = 1200
        private val WEEK_INITIALS = listOf("ش", "ی", "د", "س", "چ", "پ", "ج")
    }
}
