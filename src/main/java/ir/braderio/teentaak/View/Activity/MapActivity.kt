/*
 * Shows camps from the backend as markers on a Google map. onCreate places a SupportMapFragment
 * into R.id.map and asks for the map. onMapReady keeps it and requests the full list. search()
 * sends either the list or the search request. Both replies come back to this activity as the
 * Callback, so onResponse handles them the same way. The shared map field ties the steps together:
 * a reply that arrives before the map exists is dropped.
 */
package ir.braderio.teentaak.View.Activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.vectorToBitmap
import ir.braderio.teentaak.Model.MokebInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.databinding.ActivityMapBinding
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The camps (mokeb) on a map: all of them (camp/list), or those a search finds (camp/search). */
class MapActivity : AppCompatActivity(), OnMapReadyCallback, Callback<JsonObject> {
    private lateinit var binding: ActivityMapBinding
    /**
     * Stays null until onMapReady runs. onResponse returns early while it is null, so no markers
     * are drawn before then.
     */
    private var map: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarMap.imvContentBack.setOnClickListener { finish() }
        Utils.show(false, binding.toolbarMap.imvEditProfile)
        val mapFragment = SupportMapFragment.newInstance()
        // The fragment is committed first and then asked for the map. onMapReady comes back later,
        // once the map has been set up.
        supportFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
        mapFragment.getMapAsync(this)
        binding.imgSearch.setOnClickListener { search() }
        // The listener returns true only for the search action, so other IME actions keep their
        // default handling.
        binding.edtSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        googleMap?.uiSettings?.isMapToolbarEnabled = false
        // The first load starts only once the map exists, so its reply has somewhere to be drawn.
        ApiService.apiInterface.getCampList().enqueue(this)
    }

    private fun search() {
        val text = binding.edtSearch.text.toString().trim()
        // Text that is blank after trimming falls back to the full list. For example, "   " sends
        // getCampList, not a search for spaces.
        if (text.isEmpty()) ApiService.apiInterface.getCampList().enqueue(this)
        else ApiService.apiInterface.mokebSearch(text).enqueue(this)
    }

    /** Puts one marker per camp and centres the camera on the first. */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A missing body is sent to onFailure, so the user sees the same server error as for a
        // network failure.
        val body = response.body() ?: return onFailure(call, Throwable())
        // Any success flag other than 1 shows the server's message and leaves the current markers
        // unchanged.
        if (body.getSuccess().success != 1) {
            Utils.showMessage(this, body.getError().message.toString(), "", getString(R.string.ok))
            return
        }
        // Camps missing either coordinate are dropped here, which is what makes the !! below hold.
        val camps = ExpensiveObject.mGson.fromJson(body.getDataArray(), Array<MokebInfo>::class.java)
            .filter { it.latitude != null && it.longitude != null }
        val googleMap = map ?: return
        // Clearing first makes a search result replace the earlier markers instead of adding to
        // them.
        googleMap.clear()
        // One bitmap is built per reply and shared by every marker.
        val icon = vectorToBitmap(this, R.drawable.ic_mokeb, Color.parseColor("#00CCCC"))
        camps.forEach {
            googleMap.addMarker(MarkerOptions().icon(icon).title(it.name).position(LatLng(it.latitude!!, it.longitude!!)))
        }
        // With no camps left after filtering, the camera stays where it was.
        camps.firstOrNull()?.let {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(LatLng(it.latitude!!, it.longitude!!)).zoom(5f).build()))
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // No dialog is shown if the activity is already closing.
        if (!isFinishing) Utils.showMessage(this, getString(R.string.server_error), "", getString(R.string.ok))
    }

    companion object {
        /**
         * NEW_TASK lets callers start the map from a non-Activity context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, MapActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
