/*
 * Picks a location provider and streams fixes from the Android LocationManager to a Listener.
 * startLocation checks for either location permission and picks the first of two providers that
 * exists and is enabled. It then reports locationOn, any cached fix and every later fix, all
 * through one shared LocationListener. endUpdates unregisters that same listener, so it must
 * follow startLocation to stop the callbacks. A companion helper measures the distance between two
 * Points.
 */
package ir.norsabex.lib.Easywaylocation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * Location updates from LocationManager (GPS when fine granularity is asked for, else the network
 * provider, falling back to the other), reported to the Listener.
 */
class EasyWayLocation(context: Context?, private val requireFineGranularity: Boolean, private val listener: Listener) {

    /**
     * requireNotNull throws IllegalArgumentException on a null context, and only the application
     * context is kept.
     */
    private val context: Context = requireNotNull(context).applicationContext
    private val manager = this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * One instance for the object's lifetime, so endUpdates removes exactly what startLocation
     * registered; only new fixes are forwarded, and provider and status events are ignored.
     */
    private val updates = object : LocationListener {
        override fun onLocationChanged(location: Location) = listener.currentLocation(location)
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    /** A point on the earth in degrees. */
    class Point(val latitude: Double, val longitude: Double)

    /** Starts updates; reports locationCancelled when permission or every provider is missing. */
    @SuppressLint("MissingPermission")
    fun startLocation() {
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        val preferred = if (requireFineGranularity) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        val fallback = if (requireFineGranularity) LocationManager.NETWORK_PROVIDER else LocationManager.GPS_PROVIDER
        /**
         * Takes the first provider the device has and has enabled. For example, with fine
         * granularity, GPS switched off and network on, the network provider is used. The result
         * is null when neither qualifies.
         */
        val provider = listOf(preferred, fallback).firstOrNull { it in manager.allProviders && manager.isProviderEnabled(it) }
        if (!granted || provider == null) {
            listener.locationCancelled()
            return
        }
        listener.locationOn()
        /**
         * Reports the cached fix at once, if the provider has one, before any update arrives.
         */
        manager.getLastKnownLocation(provider)?.let { listener.currentLocation(it) }
        /**
         * At most one update per 10 000 ms, with no minimum distance, delivered on the main
         * thread.
         */
        manager.requestLocationUpdates(provider, INTERVAL_MS, 0f, updates, Looper.getMainLooper())
    }

    fun endUpdates() {
        manager.removeUpdates(updates)
    }

    companion object {
        private const val INTERVAL_MS = 10_000L

        /** Distance in metres between a and b. */
        @JvmStatic
        fun calculateDistance(a: Point, b: Point): Double {
            // distanceBetween writes the distance into element 0; with a one-element array it
            // fills in no bearings.
            val result = FloatArray(1)
            Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result)
            return result[0].toDouble()
        }
    }
}
