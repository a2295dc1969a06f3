package ir.norsabex.libs.calendar.utils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.tan

/** One prayer time: its key, Persian name and whether it can sound the athan. */
enum class Prayer(val title: String, val hasAthan: Boolean) {
    FAJR("اذان صبح", true), SUNRISE("طلوع آفتاب", false), DHUHR("اذان ظهر", true), ASR("عصر", true),
    SUNSET("غروب آفتاب", false), MAGHRIB("اذان مغرب", true), ISHA("عشاء", true), MIDNIGHT("نیمه‌شب شرعی", false)
}

/** Prayer times of day [jdn] at [lat]/[lng] by the Tehran geophysics method, in hours of time zone [tz]. */
class PrayTimes(private val lat: Double, private val lng: Double, jdn: Long, tz: Double) {
    private val jDate = jdn - 0.5 - lng / (15 * 24)
    val times: Map<Prayer, Double>

    init {
        val fajr = angleTime(17.7, 5.0, true)
        val sunset = angleTime(0.833, 18.0, false)
        val t = mapOf(
            Prayer.FAJR to fajr, Prayer.SUNRISE to angleTime(0.833, 6.0, true), Prayer.DHUHR to midDay(12.0),
            Prayer.ASR to asrTime(13.0), Prayer.SUNSET to sunset, Prayer.MAGHRIB to angleTime(4.5, 18.0, false),
            Prayer.ISHA to angleTime(14.0, 18.0, false), Prayer.MIDNIGHT to sunset + (fajr + 24 - sunset) / 2
        )
        times = t.mapValues { fix(it.value + tz - lng / 15, 24.0) }
    }

    /** The time of [prayer] as HH:mm, rounded to the minute. */
    fun format(prayer: Prayer): String {
        val minutes = floor(times.getValue(prayer) * 60 + 0.5).toInt() % (24 * 60)
        return "%02d:%02d".format(minutes / 60, minutes % 60)
    }

    // Declination (degrees) and equation of time (hours) of the sun at Julian date jd.
    private fun sun(jd: Double): Pair<Double, Double> {
        val d = jd - 2451545.0
        val g = 357.529 + 0.98560028 * d
        val q = 280.459 + 0.98564736 * d
        val l = q + 1.915 * dsin(g) + 0.020 * dsin(2 * g)
        val e = 23.439 - 0.00000036 * d
        val ra = fix(deg(atan2(dcos(e) * dsin(l), dcos(l))) / 15, 24.0)
        return deg(asin(dsin(e) * dsin(l))) to q / 15 - ra
    }

    private fun midDay(hour: Double) = fix(12 - sun(jDate + hour / 24).second, 24.0)

    private fun angleTime(angle: Double, hour: Double, beforeNoon: Boolean): Double {
        val decl = sun(jDate + hour / 24).first
        val h = deg(acos((-dsin(angle) - dsin(decl) * dsin(lat)) / (dcos(decl) * dcos(lat)))) / 15
        return midDay(hour) + if (beforeNoon) -h else h
    }

    private fun asrTime(hour: Double): Double {
        val decl = sun(jDate + hour / 24).first
        return angleTime(-deg(atan(1 / (1 + tan(rad(abs(lat - decl)))))), hour, false)
    }

    private fun fix(a: Double, b: Double) = (a % b + b) % b
    private fun rad(d: Double) = d * PI / 180
    private fun deg(r: Double) = r * 180 / PI
    private fun dsin(d: Double) = sin(rad(d))
    private fun dcos(d: Double) = cos(rad(d))
}
