package ir.norsabex.lib.View.Persiandate

import ir.norsabex.lib.View.DatePicker.util.gregorianToJalali

/**
 * Persian (Jalali) year, month and day of a Gregorian date.
 */
class PersianDate {
    var shYear = 0
        private set
    var shMonth = 0
        private set
    var shDay = 0
        private set

    fun initGrgDate(year: Int, month: Int, day: Int): PersianDate {
        val j = gregorianToJalali(year, month, day)
        shYear = j[0]
        shMonth = j[1]
        shDay = j[2]
        return this
    }
}
