/*
 * Checks date conversion between the Persian, Islamic and civil calendars on known days and across
 * a long span of day numbers, and checks the prayer times computed for one city on one day. Every
 * conversion goes through a Julian day number: a date is turned into one with toJdn and back into
 * another calendar through that calendar's constructor.
 */
package ir.norsabex.libs.calendar

import io.github.persiancalendar.calendar.CivilDate
import io.github.persiancalendar.calendar.IslamicDate
import io.github.persiancalendar.calendar.PersianDate
import ir.norsabex.libs.calendar.utils.PrayTimes
import ir.norsabex.libs.calendar.utils.Prayer
import ir.norsabex.libs.calendar.utils.getMonthName
import ir.norsabex.libs.calendar.utils.getWeekDayName
import org.junit.Assert.assertEquals
import org.junit.Test

/** Date conversions on known dates and prayer times for one place and day. */
class CalendarDatesTest {
    @Test
    fun convertsKnownDates() {
        val nowruz1403 = CivilDate(2024, 3, 20).toJdn()
        assertEquals(PersianDate(1403, 1, 1), PersianDate(nowruz1403))
        // Nowruz 1403 falls on the tenth of the Islamic month that began on 11 March 2024, nine
        // days earlier, which matches the check on that month's first day below.
        assertEquals(IslamicDate(1445, 9, 10), IslamicDate(nowruz1403))
        assertEquals(CivilDate(1979, 2, 11), CivilDate(PersianDate(1357, 11, 22).toJdn()))
        // Year 1403 has a 30th day in its last month, so that day is 20 March 2025 and 1404 starts
        // the next day.
        assertEquals(CivilDate(2025, 3, 20), CivilDate(PersianDate(1403, 12, 30).toJdn()))
        assertEquals(CivilDate(2025, 3, 21), CivilDate(PersianDate(1404, 1, 1).toJdn()))
        assertEquals(CivilDate(2024, 3, 11), CivilDate(IslamicDate(1445, 9, 1).toJdn()))
        // The first Persian month has 31 days, so the day after its 31st is the first of the
        // second month.
        assertEquals(PersianDate(1403, 2, 1), PersianDate(PersianDate(1403, 1, 31).toJdn() + 1))
        // The weekday and month names are checked as Persian-script strings.
        assertEquals("چهارشنبه", getWeekDayName(PersianDate(1403, 1, 1)))
        assertEquals("فروردین", getMonthName(PersianDate(1403, 1, 1)))
        // Every one of the 70,001 day numbers from 2400000 to 2470000 must survive a round trip
        // through each calendar unchanged.
        for (jdn in 2400000L..2470000L) {
            assertEquals(jdn, PersianDate(jdn).toJdn())
            assertEquals(jdn, IslamicDate(jdn).toJdn())
            assertEquals(jdn, CivilDate(jdn).toJdn())
        }
    }

    @Test
    fun prayerTimesOfTehranAtNowruz1403() {
        // Equinox day: noon 12:12 (IRST, longitude 51.39 E, equation of time -7.5 min), day arc 6h04m each side.
        val times = PrayTimes(35.6892, 51.3890, CivilDate(2024, 3, 20).toJdn(), 3.5)
        assertEquals("12:12", times.format(Prayer.DHUHR))
        // Sunrise and sunset lie 6h04m on either side of 12:12, giving 06:08 and 18:16.
        assertEquals("06:08", times.format(Prayer.SUNRISE))
        assertEquals("18:16", times.format(Prayer.SUNSET))
        // Fajr is expected 7h28m before noon and Maghrib 18 minutes after sunset.
        assertEquals("04:44", times.format(Prayer.FAJR))
        assertEquals("18:34", times.format(Prayer.MAGHRIB))
    }
}
