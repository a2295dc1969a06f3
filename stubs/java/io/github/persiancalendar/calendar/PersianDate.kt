// Stand-in for the unserved io.github.persiancalendar:calendar library: the Persian (Jalali) calendar.
package io.github.persiancalendar.calendar

/** A Persian date; leap years follow the arithmetic 33-year cycle. */
class PersianDate(year: Int, month: Int, dayOfMonth: Int) : AbstractDate(year, month, dayOfMonth) {
    constructor(jdn: Long) : this(fromJdn(jdn))
    private constructor(d: IntArray) : this(d[0], d[1], d[2])

    override fun toJdn(): Long = yearStart(year) + monthStart(month) + dayOfMonth - 1

    companion object {
        private const val EPOCH = 1948320L

        /** True when Esfand of [year] has 30 days. */
        fun isLeap(year: Int) = Math.floorMod(25 * year + 11, 33) < 8

        /** Days in [month] of [year]. */
        fun monthLength(year: Int, month: Int) = when {
            month <= 6 -> 31
            month <= 11 -> 30
            else -> if (isLeap(year)) 30 else 29
        }

        private fun yearStart(year: Int) =
            EPOCH + 365L * (year - 1) + Math.floorDiv(8L * year - 12, 33L) - Math.floorDiv(8L - 12, 33L)

        private fun monthStart(month: Int) = if (month <= 7) 31 * (month - 1) else 30 * (month - 1) + 6

        private fun fromJdn(jdn: Long): IntArray {
            var y = ((jdn - EPOCH) * 33 / 12053).toInt() + 1
            while (yearStart(y + 1) <= jdn) y++
            while (yearStart(y) > jdn) y--
            val doy = (jdn - yearStart(y)).toInt()
            val m = if (doy < 186) doy / 31 + 1 else (doy - 6) / 30 + 1
            return intArrayOf(y, m, doy - monthStart(m) + 1)
        }
    }
}
