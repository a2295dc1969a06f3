package ir.norsabex.libs.calendar.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan

/** The module's preferences: location and athan switches. */
fun calendarPrefs(context: Context) = context.getSharedPreferences("cal_prefs", Context.MODE_PRIVATE)

/** The device's last known fix (then saved), else the saved location; null when neither exists. */
fun getLocation(context: Context): Location? {
    val prefs = calendarPrefs(context)
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val fix = manager.getProviders(true).mapNotNull {
        try {
            manager.getLastKnownLocation(it)
        } catch (e: SecurityException) {
            null
        }
    }.maxByOrNull { it.time } ?: return if (!prefs.contains("latitude")) null else Location("saved").apply {
        latitude = prefs.getFloat("latitude", 0f).toDouble()
        longitude = prefs.getFloat("longitude", 0f).toDouble()
    }
    prefs.edit().putFloat("latitude", fix.latitude.toFloat()).putFloat("longitude", fix.longitude.toFloat()).apply()
    return fix
}

/** The place shown with the prayer times: its coordinates. */
fun placeName(location: Location) = "%.4f, %.4f".format(location.latitude, location.longitude)

/** Bearing of the Kaaba from [location], in degrees clockwise from true north. */
fun qiblaDirection(location: Location): Double {
    val lat = Math.toRadians(location.latitude)
    val dLng = Math.toRadians(39.8262 - location.longitude)
    val bearing = atan2(sin(dLng), cos(lat) * tan(Math.toRadians(21.4225)) - sin(lat) * cos(dLng))
    return (Math.toDegrees(bearing) + 360) % 360
}
