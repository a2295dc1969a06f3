/*
 * Opens each pilgrimage tool from a home tile or a settings row and checks both the screen and the
 * backend's JSON records. start builds the driver, seeds the backend user's step count, and signs
 * in with any extra tiles. Tests that need location, sensors, the camera or a bound service set
 * those up on Robolectric's shadows before they tap. Work that finishes on another thread is
 * awaited with until, which keeps running the main looper until a check holds.
 */
package tools

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PointF
import android.hardware.Camera
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.os.Looper
import android.location.LocationManager
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.gms.maps.GoogleMap
import com.google.gson.JsonParser
import ir.braderio.teentaak.Controller.Service.StepService
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.MapActivity
import ir.braderio.teentaak.View.Fragment.Content.Health.PedoMeterFragment
import ir.braderio.teentaak.View.Fragment.Content.Mokeb.MokebInfoFragment
import ir.braderio.teentaak.View.Fragment.Content.QRCode.QrCodeFragment
import ir.braderio.teentaak.View.Fragment.Content.Translate.VoiceTranslateFragment
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.braderio.teentaak.data.preference.UserPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSensor
import testing.AppDriver
import testing.field
import testing.dialogTexts
import java.time.Duration

/** Pilgrimage and field tools, each opened from its home tile or settings row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PilgrimageTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /**
     * The driver is stored in app before sign-in, so tearDown can stop it even when sign-in fails.
     */
    private fun start(steps: Int = 0, vararg tiles: String) = AppDriver().also { app = it }.apply {
        // The step count is written on the backend user record before sign-in, so the signed-in
        // user starts with it.
        user().addProperty("steps", steps)
        signInWith(*tiles)
    }

    /** Near the walk's target point, with location granted. */
    private fun nearTarget() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS and network providers both get the same enabled state and the same last known
        // fix.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { p ->
            shadowOf(manager).setProviderEnabled(p, true)
            shadowOf(manager).setLastKnownLocation(p, Location(p).apply { latitude = 33.0; longitude = 44.5; time = 1 })
        }
    }

    /** Opens the pedometer the way the home steps tile does. */
    private fun openPedometer(steps: Int) {
        // The location permission and fixes are in place before sign-in, because they are set up
        // ahead of start.
        nearTarget()
        // The tile's extra field adds dynamic_data with the same step count as the backend user.
        // For 250 steps it yields
        // ...,"eventData":{"keyword":"steps"},"dynamic_data":[{"steps":"250","points":"0"}]}.
        start(steps, tile("Walk", "keyword", "steps", ""","dynamic_data":[{"steps":"$steps","points":"0"}]"""))
        // No fix yet: the tile asks for location.
        assertTrue(app.tile("Walk").findViewById<View>(app.id("ll_location_active")).isShown)
        // Touching the tile's ll_step area, rather than the tile itself, is what opens the
        // pedometer.
        app.touch(app.tile("Walk").findViewById(app.id("ll_step")))
        assertTrue(app.fragment() is PedoMeterFragment)
    }

    @Test
    fun stepsAreCountedAndSaved() {
        // The step-detector sensor is registered on the shadow SensorManager before the pedometer
        // is opened.
        val sensors = RuntimeSensors()
        openPedometer(0)
        assertTrue(app.find<View>("ll_start").isShown)
        val distance = SettingPreferences.getDistance(app.app)!!
        // toInt truncates the saved distance, so the check needs at least one whole kilometre and
        // at most 450; a saved 0.5 would fail.
        assertTrue(distance.toInt() in 1..450)
        assertEquals("$distance ${app.activity.getString(R.string.kilometer)}", app.find<TextView>("tv_pedometer_distance").text.toString())
        // The service the start button binds, fed by the step-detector sensor.
        val service = Robolectric.buildService(StepService::class.java).create().get()
        // Any bindService for StepService now returns this instance's binder, so the fragment
        // talks to the service the test built.
        shadowOf(app.app).setComponentNameAndServiceForBindService(ComponentName(app.app, StepService::class.java), service.onBind(Intent()))
        // The first tap on ll_start starts counting. The second tap below stops counting, and it
        // is after that tap that the backend total is checked.
        app.tap("ll_start")
        repeat(5) { sensors.step() }
        // Settles once after all five events, so the total shown reflects every step.
        app.settle()
        assertEquals("5", app.find<TextView>("tv_total_steps").text)
        app.tap("ll_start")
        // The user started with 0 steps, so the five sensor events leave exactly 5 on the backend
        // record.
        assertEquals(5, user().get("steps").asInt)
    }

    /** The step-detector sensor under Robolectric's sensor shadow. */
    private inner class RuntimeSensors {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor: Sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_DETECTOR).also { shadowOf(manager).addSensor(it) }
        /**
         * Each call builds one event whose single value is 1 and delivers it to every listener
         * registered on the manager.
         */
        fun step() = shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(floatArrayOf(1f)).build())
    }

    @Test
    fun stepsConvertToPoints() {
        openPedometer(250)
        app.tap("ll_convert_score")
        // The convert button is found inside the dialog that the convert-score tap opened, not
        // inside the fragment.
        app.touch(dialog()!!.findViewById(app.id("tv_convert")))
        // The user started with 250 steps, so 50 left means 200 were converted.
        assertEquals(50, user().get("steps").asInt)
        // The score shown must equal the points the backend computes for the user after the
        // conversion.
        assertEquals(Backend.points(user()).toString(), app.find<TextView>("tv_user_score").text.toString())
        assertTrue(Backend.points(user()) >= 2)
    }

    @Test
    fun stepsAreDedicatedWithAMessage() {
        start(250, tile("Vow", "keyword", "vow"))
        app.tapTile("Vow")
        // The step count and receiver name are filled in, but the phone number is left empty on
        // purpose.
        app.type("tv_steps", "20").type("edt_receiver_name", "Ali")
        app.tap("btn_send")
        // An empty number is refused before any call.
        assertTrue(dialogTexts().contains(app.activity.getString(R.string.phone_number_empty_error)))
        // No vows array yet in Backend.db shows the refused send made no backend call.
        assertEquals(null, Backend.db.getAsJsonArray("vows"))
        // The error dialog is dismissed so later dialog lookups do not find it.
        dialog()!!.dismiss()
        // Types the phone number, then picks the first row of the vow list through its ll_vow
        // view.
        app.type("edt_receiver_phone_number", "09121112222").tapItem("rc_vow_data", 0, "ll_vow")
        app.tap("btn_send")
        val vow = Backend.db.getAsJsonArray("vows")[0].asJsonObject
        assertEquals("09121112222", vow["for"].asString)
        // The stored vow keeps the typed phone under "for" and the value "12" under "sms".
        assertEquals("12", vow["sms"].asString)
        // 250 - 20 = 230: the dedicated steps are taken from the user's total.
        assertEquals(230, user().get("steps").asInt)
    }

    @Test
    fun campListAndDetails() {
        start(0, tile("Camp list", "keyword", "camp"))
        app.tapTile("Camp list")
        // The backend holds two camps, so the list has two rows.
        assertEquals(2, app.find<RecyclerView>("rc_mokeb_list").adapter!!.itemCount)
        // The second row's more-info view is tapped, so the details shown are for the second camp.
        app.tapItem("rc_mokeb_list", 1, "ll_more_mokeb_info")
        assertTrue(app.fragment() is MokebInfoFragment)
        assertEquals("River camp", app.find<TextView>("tv_mokeb_name").text)
        assertEquals("3", app.find<TextView>("tv_mokeb_rate").text)
    }

    @Test
    fun scannedCodeOpensCamp() {
        start()
        // Camp 76 is added to the backend after sign-in and before the scan, so the lookup by id
        // can find it.
        Backend.db.getAsJsonArray("camp").add(JsonParser.parseString("""{"id":"76","name":"Gate camp","address":"Gate","logs":{"rate":"5"},"services":{}}"""))
        // Camera permission, the camera feature and one back-facing camera are all set up before
        // the scanner row is tapped.
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(app.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        app.tap("bb_menu_setting").tap("ll_setting_scanner")
        // The settings tab's scanner row is expected to show QrCodeFragment.
        val scanner = app.fragment() as QrCodeFragment
        // The camera is the device's part: the reader hands its text to the callback.
        scanner.onQRCodeRead("camp:76", arrayOf(PointF(1f, 1f)))
        // Advances the main looper's clock by 3 seconds, so tasks posted with a delay in that
        // window run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The result dialog's see_mokeb_detail view leads to the details of the scanned camp.
        app.touch(dialog()!!.findViewById(app.id("see_mokeb_detail")))
        assertEquals("Gate camp", app.find<TextView>("tv_mokeb_name").text)
    }

    @Test
    fun statusSentAndFriendsShownByUssd() {
        start(0, tile("Status", "keyword", "status"))
        // The saved friends list holds the signed-in mobile, so the status list shows one row.
        UserPreferences.setStatusFriends("[09120000001]", app.app)
        // CALL_PHONE is granted so the submit can start an ACTION_CALL intent.
        shadowOf(app.app).grantPermissions(Manifest.permission.CALL_PHONE)
        app.tapTile("Status")
        assertEquals(1, app.find<RecyclerView>("rc_status").adapter!!.itemCount)
        assertTrue(app.texts().contains("At school"))
        app.tap("ll_submit_status")
        dialog()!!.findViewById<EditText>(app.id("et_status_txt")).setText("12")
        // The tap does not settle; one idle of the main looper follows, and then the started call
        // intent is read from the activity's shadow.
        app.dialogTap(app.activity.getString(R.string.submit_status), settle = false)
        shadowOf(Looper.getMainLooper()).idle()
        val call = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // The call's data must be a tel: URI starting with that USSD prefix; on failure the
        // message shows the actual URI.
        assertTrue(call.data.toString(), call.data.toString().startsWith("tel:*500*5004*1*"))
    }

    @Test
    fun speechIsRecognisedForTranslation() {
        start(0, tile("Translate", "keyword", "translate"))
        // Persian text with one Latin word is typed, then the translate button is tapped.
        app.tapTile("Translate").type("edt_persian", "سلام دوست Ali").tap("imv_translate")
        // The translation service answers on its own thread: word by word, unknown words as typed.
        until { app.find<TextView>("tv_arabic").text.toString() == "مرحبا صديق Ali" }
        app.tap("imv_voice_translate")
        val voice = app.fragment() as VoiceTranslateFragment
        // The touch does not settle; a single idle runs the click, and then the speech request is
        // read as the next activity started for result.
        app.touch(app.find("voice_persian"), settle = false)
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        assertEquals("fa_IR", asked.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Answers the speech request with RESULT_OK and one recognised phrase, as a speech
        // recogniser would.
        shadowOf(app.activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("آب")))
        app.settle()
        assertEquals("آب", voice.requireView().findViewById<TextView>(app.id("tv_persian")).text)
        // The recognised word is also translated, and that answer arrives off the main thread, so
        // it is awaited too.
        until { voice.requireView().findViewById<TextView>(app.id("tv_arabic")).text.toString() == "ماء" }
    }

    /** Runs the main looper until [done] holds, for up to 10 s (answers that come on another thread). */
    private fun until(done: () -> Boolean) {
        // At most 200 rounds of a looper idle plus a 50 ms sleep, about 10 s; it returns as soon
        // as done() holds, and the final assert fails the test otherwise.
        repeat(200) { if (done()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(done())
    }

    @Test
    fun mapShowsCamps() {
        start(0, tile("Map", "keyword", "map"))
        app.tapTile("Map")
        // Reads the activity's map field through the testing field helper.
        val map = field(app.activity as MapActivity, "map") as GoogleMap
        // The marker titles must match both camps in this order.
        assertEquals(listOf("Green camp", "River camp"), map.markers.map { it.markerTitle })
    }
}
