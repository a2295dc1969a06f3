/*
 * Holds a Jalali date and converts between Gregorian and Jalali dates with integer arithmetic. A
 * new PersianCalendar converts the device's current Gregorian date, and setPersianDate overwrites
 * the fields without checking them. jalaliMonthLength combines both conversions to decide whether
 * Esfand has a 30th day.
 */
package ir.norsabex.lib.View.DatePicker.util

import java.util.Calendar

/**
 * A Persian (Jalali) date; created as today's date.
 */
class PersianCalendar {
    var persianYear = 0
        private set
    var persianMonth = 0
        private set
    var persianDay = 0
        private set

    init {
        val today = Calendar.getInstance()
        // Calendar.MONTH is 0-based, hence +1 for the 1-based converter.
        val j = gregorianToJalali(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        setPersianDate(j[0], j[1], j[2])
    }

    fun setPersianDate(year: Int, month: Int, day: Int) {
        persianYear = year
        persianMonth = month
        persianDay = day
    }
}

/** Jalali [year, month, day] of a Gregorian date (months 1-based). */
internal fun gregorianToJalali(gy: Int, gm: Int, gd: Int): IntArray {
    // Days before each Gregorian month in a common year; taking gy2 as the next year after
    // February lets the current year's leap day count.
    val monthStart = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
    val gy2 = if (gm > 2) gy + 1 else gy
    var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + monthStart[gm - 1]
    var jy = -1595 + 33 * (days / 12053)
    days %= 12053
    jy += 4 * (days / 1461)
    days %= 1461
    if (days > 365) {
        jy += (days - 1) / 365
        days = (days - 1) % 365
    }
    // Within the year the first six months have 31 days and the rest 30: day offset 185 gives
    // month 6 day 31, and offset 186 gives month 7 day 1.
    return if (days < 186) intArrayOf(jy, 1 + days / 31, 1 + days % 31)
    else intArrayOf(jy, 7 + (days - 186) / 30, 1 + (days - 186) % 30)
}

/** Gregorian [year, month, day] of a Jalali date (months 1-based). */
internal fun jalaliToGregorian(jalaliYear: Int, jm: Int, jd: Int): IntArray {
    val jy = jalaliYear + 1595
    var days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd +
        if (jm < 7) (jm - 1) * 31 else (jm - 7) * 30 + 186
    var gy = 400 * (days / 146097)
    days %= 146097
    if (days > 36524) {
        days--
        gy += 100 * (days / 36524)
        days %= 36524
        if (days >= 365) days++
    }
    gy += 4 * (days / 1461)
    days %= 1461
    if (days > 365) {
        gy += (days - 1) / 365
        days = (days - 1) % 365
    }
    var gd = days + 1
    val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
    val lengths = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    var gm = 0
    // Subtracts month lengths while the day overflows; stopping gm at 11 leaves any remainder in
    // December.
    while (gm < 11 && gd > lengths[gm]) gd -= lengths[gm++]
    return intArrayOf(gy, gm + 1, gd)
}

/** Days in a Jalali month (Esfand has 30 in leap years). */
internal fun jalaliMonthLength(year: Int, month: Int): Int = when {
    month <= 6 -> 31
    month <= 11 -> 30
    else -> {
        // Day 30 of month 12 is converted to Gregorian and back. In a year whose Esfand has only
        // 29 days it rolls into the next Jalali year, the year no longer matches, and 29 is
        // returned.
        val g = jalaliToGregorian(year, 12, 30)
        if (gregorianToJalali(g[0], g[1], g[2])[0] == year) 30 else 29
    }
}
