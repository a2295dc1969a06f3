// Stand-in for play-services-maps (Google Play services are not available here): a map fragment whose
// GoogleMap keeps its camera and markers and draws them as plain shapes.
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.pow

/** Told when the map can be used. */
interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap?)
}

/** A camera move. */
class CameraUpdate(val position: CameraPosition)

/** Builds camera moves. */
object CameraUpdateFactory {
    @JvmStatic
    fun newCameraPosition(cameraPosition: CameraPosition) = CameraUpdate(cameraPosition)
}

/** The map's control switches. */
class UiSettings {
    var isMapToolbarEnabled = true
    var isZoomControlsEnabled = true
    var isRotateGesturesEnabled = true
    /**
     * Off by default here; on the real map this button is enabled by default.
     */
    var isMyLocationButtonEnabled = false
}

/** The map: camera, markers and settings; redraws its view on change. */
class GoogleMap internal constructor() {
    val uiSettings = UiSettings()
    var isTrafficEnabled = false
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    val markers = ArrayList<MarkerOptions>()
    internal var view: View? = null

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        view?.invalidate()
    }

    /**
     * Returns nothing here; the real addMarker returns a Marker.
     */
    fun addMarker(options: MarkerOptions) {
        markers.add(options)
        view?.invalidate()
    }

    fun clear() {
        markers.clear()
        view?.invalidate()
    }
}

/** Fragment showing a GoogleMap; getMapAsync answers on the main thread. */
class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SupportMapFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MapView(inflater.context, map).also { map.view = it }

    override fun onDestroyView() {
        map.view = null
        super.onDestroyView()
    }

    /** Draws the markers around the camera target (256 px per world width at zoom 0). */
    private class MapView(context: Context, val map: GoogleMap) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(Color.rgb(200, 225, 200))
            val cam = map.cameraPosition
            // Latitude is placed linearly here rather than by the real map's Web Mercator
            // projection; at zoom 0 this is 256/360, about 0.71 px per degree.
            val scale = 256 * 2.0.pow(cam.zoom.toDouble()) / 360
            for (m in map.markers) {
                val p = m.markerPosition ?: continue
                val x = (width / 2 + (p.longitude - cam.target.longitude) * scale).toFloat()
                val y = (height / 2 - (p.latitude - cam.target.latitude) * scale).toFloat()
                val icon = m.markerIcon?.bitmap
                if (icon != null) canvas.drawBitmap(icon, x - icon.width / 2, y - icon.height, paint)
                else {
                    paint.color = Color.RED
                    canvas.drawCircle(x, y, 12f, paint)
                }
                paint.color = Color.BLACK
                paint.textSize = 28f
                m.markerTitle?.let { canvas.drawText(it, x + 14, y, paint) }
            }
        }
    }
}
