// Stand-in for the unserved io.github.persiancalendar:calendar library: the lunar Hijri calendar.
package io.github.persiancalendar.calendar

/** A lunar Hijri date in the arithmetic (tabular) calendar, 11 leap years in 30. */
class IslamicDate(year: Int, month: Int, dayOfMonth: Int) : AbstractDate(year, month, dayOfMonth) {
    constructor(jdn: Long) : this(fromJdn(jdn))
    private constructor(d: IntArray) : this(d[0], d[1], d[2])

    /**
     * Only tabular arithmetic is used here, while the library can also apply observed-month tables
     * and a day offset, so some dates differ by a day or two.
     */
    override fun toJdn(): Long = toJdn(year, month, dayOfMonth)

    companion object {
        private const val EPOCH = 1948440L

        /** Days in [month] of [year]. */
        fun monthLength(year: Int, month: Int) = (toJdn(year + month / 12, month % 12 + 1, 1) - toJdn(year, month, 1)).toInt()

        private fun toJdn(y: Int, m: Int, d: Int): Long =
            d + (59L * (m - 1) + 1) / 2 + (y - 1) * 354L + Math.floorDiv(3L + 11 * y, 30L) + EPOCH - 1

        private fun fromJdn(jdn: Long): IntArray {
            val y = Math.floorDiv(30 * (jdn - EPOCH) + 10646, 10631L).toInt()
            var m = 12
            while (m > 1 && toJdn(y, m, 1) > jdn) m--
            return intArrayOf(y, m, (jdn - toJdn(y, m, 1) + 1).toInt())
        }
    }
}
