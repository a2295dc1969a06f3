// Stand-in for the play-services-maps model classes (Google Play services are not available here): plain values.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/** A point on the map in degrees. */
class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** An image a marker draws. */
class BitmapDescriptor(val bitmap: Bitmap)

/** Builds marker icons. */
object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

/** What a marker shows and where. */
class MarkerOptions {
    var markerIcon: BitmapDescriptor? = null
    var markerTitle: String? = null
    var markerPosition: LatLng? = null

    fun icon(icon: BitmapDescriptor?) = apply { markerIcon = icon }
    fun title(title: String?) = apply { markerTitle = title }
    fun position(position: LatLng) = apply { markerPosition = position }
}

/** Where the camera looks and how close. */
class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float) {
    /** Builds a camera position. */
    class Builder {
        /**
         * Defaults to 0,0 here; the real builder starts with no target and build() fails without
         * one.
         */
        private var target = LatLng(0.0, 0.0)
        private var zoom = 0f
        fun target(location: LatLng) = apply { target = location }
        fun zoom(zoom: Float) = apply { this.zoom = zoom }
        fun build() = CameraPosition(target, zoom)
    }
}
