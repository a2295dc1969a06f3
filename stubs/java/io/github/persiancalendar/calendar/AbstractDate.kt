// Stand-in for the unserved io.github.persiancalendar:calendar library: dates as Julian day numbers.
package io.github.persiancalendar.calendar

/** A day in one calendar; every date converts through its Julian day number. */
abstract class AbstractDate(val year: Int, val month: Int, val dayOfMonth: Int) {
    /** The Julian day number of this date. */
    abstract fun toJdn(): Long

    override fun equals(other: Any?) = other is AbstractDate && other.javaClass == javaClass && other.toJdn() == toJdn()
    override fun hashCode() = toJdn().hashCode()
    override fun toString() = "$year/$month/$dayOfMonth"
}
