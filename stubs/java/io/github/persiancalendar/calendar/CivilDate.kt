// Stand-in for the unserved io.github.persiancalendar:calendar library: the Gregorian calendar.
package io.github.persiancalendar.calendar

/** A Gregorian date (Fliegel–Van Flandern arithmetic). */
class CivilDate(year: Int, month: Int, dayOfMonth: Int) : AbstractDate(year, month, dayOfMonth) {
    constructor(jdn: Long) : this(fromJdn(jdn))
    private constructor(d: IntArray) : this(d[0], d[1], d[2])

    /**
     * This stub treats every date as proleptic Gregorian, while the library uses Julian-calendar
     * arithmetic for dates before October 15, 1582.
     */
    override fun toJdn(): Long {
        val a = (month - 14) / 12
        return (1461L * (year + 4800 + a)) / 4 + (367L * (month - 2 - 12 * a)) / 12 -
                (3L * ((year + 4900 + a) / 100)) / 4 + dayOfMonth - 32075
    }

    companion object {
        private fun fromJdn(jdn: Long): IntArray {
            var l = jdn + 68569
            val n = 4 * l / 146097
            l -= (146097 * n + 3) / 4
            val i = 4000 * (l + 1) / 1461001
            l = l - 1461 * i / 4 + 31
            val j = 80 * l / 2447
            val d = l - 2447 * j / 80
            l = j / 11
            return intArrayOf((100 * (n - 49) + i + l).toInt(), (j + 2 - 12 * l).toInt(), d.toInt())
        }
    }
}
