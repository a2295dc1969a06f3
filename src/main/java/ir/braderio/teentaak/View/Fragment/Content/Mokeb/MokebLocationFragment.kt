/*
 * Shows one camp's address and marks its position on a Google map. newInstance puts the MokebInfo
 * into the arguments, and initializer reads it, sets the address text and places a
 * SupportMapFragment into the R.id.map container. It also requests the map asynchronously, with
 * this fragment as the callback. onMapReady then sets the map's controls, centres the camera on
 * the camp's coordinates and drops a tinted marker titled with its name. Because onMapReady reads
 * mokebInfo, initBundle must have run before the map arrives.
 */
package ir.braderio.teentaak.View.Fragment.Content.Mokeb

import android.graphics.Color
import android.os.Bundle
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.vectorToBitmap
import ir.braderio.teentaak.Model.MokebInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold

class MokebLocationFragment : BaseFragment(), OnMapReadyCallback {
    override fun getLayoutId(): Int =
        R.layout.frg_mokeb_location

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // mokebInfo is lateinit, so initBundle must come first or this line throws.
        requireView().findViewById<MTextViewBold>(R.id.tv_mokeb_address).text = mokebInfo.address
        // The map fragment is created once per instance; its map is asked for on every new view,
        // since a recreated map view comes without the marker and camera.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance()
        }
        mapFragment!!.getMapAsync(this)
        // The call uses replace rather than add, so calling initializer again swaps in the map
        // fragment instead of stacking a second one.
        childFragmentManager.beginTransaction().replace(R.id.map, mapFragment!!).commit()
    }

    private fun initBundle() {
        val args = arguments
        if (args != null) {
            // This is the same "key_data" key that newInstance writes.
            mokebInfo = args.getSerializable("key_data") as MokebInfo
        }
    }

    private lateinit var mokebInfo: MokebInfo

    companion object {
        fun newInstance(info: MokebInfo): MokebLocationFragment {
            val args = Bundle()
            args.putSerializable("key_data", info)
            val fragment = MokebLocationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var googleMap: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    override fun onMapReady(googleMap: GoogleMap?) {
        this.googleMap = googleMap
        this.googleMap!!.uiSettings.isMapToolbarEnabled = false
        this.googleMap!!.uiSettings.isZoomControlsEnabled = false
        this.googleMap!!.uiSettings.isRotateGesturesEnabled = false
        this.googleMap!!.uiSettings.isMyLocationButtonEnabled = true
        this.googleMap!!.isTrafficEnabled = true

        assert(this.googleMap != null)
        // Both latitude and longitude are nullable, and both must be set for this line and the
        // marker to work.
        val cameraPosition = CameraPosition.Builder()
            .target(LatLng(mokebInfo.latitude!!, mokebInfo.longitude!!))
            .zoom(5f).build()
        this.googleMap!!.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        // The marker uses the same coordinates as the camera target, so it starts at the centre of
        // the screen.
        this.googleMap!!.addMarker(
            MarkerOptions()
                .icon(
                    vectorToBitmap(
                        context!!,
                        R.drawable.ic_mokeb,
                        Color.parseColor("#00CCCC")
                    )
                )
                .title(mokebInfo.name)
                .position(LatLng(mokebInfo.latitude!!, mokebInfo.longitude!!))

        )

    }
}
