package ir.norsabex.libs.calendar.utils

import io.github.persiancalendar.calendar.AbstractDate
import io.github.persiancalendar.calendar.CivilDate
import io.github.persiancalendar.calendar.IslamicDate
import io.github.persiancalendar.calendar.PersianDate
import java.util.Calendar

/** The calendars the module shows. */
enum class CalendarType { SHAMSI, ISLAMIC, GREGORIAN }

/** The calendar the month view and today's date count in. */
var mainCalendar = CalendarType.SHAMSI

private val weekDays = listOf("شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه")
private val persianMonths = listOf(
    "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
    "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"
)
private val islamicMonths = listOf(
    "محرم", "صفر", "ربیع‌الاول", "ربیع‌الثانی", "جمادی‌الاولی", "جمادی‌الثانیه",
    "رجب", "شعبان", "رمضان", "شوال", "ذی‌القعده", "ذی‌الحجه"
)
private val gregorianMonths = listOf(
    "ژانویه", "فوریه", "مارس", "آوریل", "مه", "ژوئن",
    "ژوئیه", "اوت", "سپتامبر", "اکتبر", "نوامبر", "دسامبر"
)

/** Julian day number of today in the device's time zone. */
fun todayJdn(): Long = Calendar.getInstance().let {
    CivilDate(it[Calendar.YEAR], it[Calendar.MONTH] + 1, it[Calendar.DAY_OF_MONTH]).toJdn()
}

/** The day [jdn] as a date of [calendar]. */
fun getDateOfCalendar(calendar: CalendarType, jdn: Long): AbstractDate = when (calendar) {
    CalendarType.SHAMSI -> PersianDate(jdn)
    CalendarType.ISLAMIC -> IslamicDate(jdn)
    CalendarType.GREGORIAN -> CivilDate(jdn)
}

/** Today as a date of [calendar]. */
fun getTodayOfCalendar(calendar: CalendarType): AbstractDate = getDateOfCalendar(calendar, todayJdn())

/** The date [year]/[month]/[day] of [calendar]. */
fun makeDate(calendar: CalendarType, year: Int, month: Int, day: Int): AbstractDate = when (calendar) {
    CalendarType.SHAMSI -> PersianDate(year, month, day)
    CalendarType.ISLAMIC -> IslamicDate(year, month, day)
    CalendarType.GREGORIAN -> CivilDate(year, month, day)
}

/** Days in [month] of [year] in [calendar]. */
fun monthLength(calendar: CalendarType, year: Int, month: Int): Int = when (calendar) {
    CalendarType.SHAMSI -> PersianDate.monthLength(year, month)
    CalendarType.ISLAMIC -> IslamicDate.monthLength(year, month)
    CalendarType.GREGORIAN ->
        (CivilDate(year + month / 12, month % 12 + 1, 1).toJdn() - CivilDate(year, month, 1).toJdn()).toInt()
}

/** Column of [jdn] in a week that starts on Saturday. */
fun weekDayIndex(jdn: Long): Int = Math.floorMod(jdn + 2, 7L).toInt()

/** Persian name of the weekday of [date]. */
fun getWeekDayName(date: AbstractDate): String = weekDays[weekDayIndex(date.toJdn())]

/** Persian name of the month of [date] in its own calendar. */
fun getMonthName(date: AbstractDate): String = when (date) {
    is PersianDate -> persianMonths
    is IslamicDate -> islamicMonths
    else -> gregorianMonths
}[date.month - 1]

/** "day monthName year" of [date]. */
fun formatDate(date: AbstractDate): String = "${date.dayOfMonth} ${getMonthName(date)} ${date.year}"
