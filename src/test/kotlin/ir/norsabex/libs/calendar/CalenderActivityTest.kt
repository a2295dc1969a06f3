/*
 * Launches the calendar activity in each of its modes under Robolectric and checks the visible
 * result: month paging, the events tab, the date converter, the Qibla compass and athan settings.
 * The launch helper stores a mode before building the activity, because the activity reads it when
 * it starts and clears it after one launch. The compass and athan tests first install a last known
 * GPS location, since both screens need the user's position.
 */
package ir.norsabex.libs.calendar

import android.app.Application
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.location.Location
import android.location.LocationManager
import android.widget.CheckBox
import ir.norsabex.libs.calendar.ui.AthanActivity
import ir.norsabex.libs.calendar.ui.CalenderActivity
import ir.norsabex.libs.calendar.ui.calendar.calendarpager.CalendarPager
import ir.norsabex.libs.calendar.utils.Prayer
import ir.norsabex.libs.calendar.utils.isAthanEnabled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import testing.fingerTap

/** The calendar activity in each mode. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalenderActivityTest {
    /**
     * Runs with a plain Application, so the app's own application class does not start.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun launch(mode: String?, action: String? = null): CalenderActivity {
        // A null mode leaves the stored mode as it is.
        mode?.let { setCalenderMode(it) }
        val controller = Robolectric.buildActivity(CalenderActivity::class.java, Intent().setAction(action))
        // A Material Components theme is set before setup, so the layout is inflated under that
        // theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Taps [v] as a finger does, then runs the click. */
    private fun tap(v: android.view.View) {
        // The click is posted, so the main looper is idled to run it before the test reads state.
        fingerTap(v); shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun setLocation() {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The coordinates are the same as in the prayer-time test; the location needs a time to be
        // accepted as a fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            // A non-zero time is set on the fix.
            latitude = 35.6892; longitude = 51.3890; time = 1
        })
    }

    @Test
    fun monthViewPagesAndGoesBackToToday() {
        val activity = launch(null)
        val pager = activity.findViewById<CalendarPager>(R.id.calendarPager)!!
        val today = pager.selectedJdn
        // Selecting a day 40 days ahead moves the pager to a later page than CENTER, the page that
        // holds today.
        pager.selectDay(today + 40)
        assertTrue(pager.pager.currentItem > CalendarPager.CENTER)
        tap(activity.findViewById(R.id.today_button)!!)
        assertEquals(today, pager.selectedJdn)
        assertEquals(CalendarPager.CENTER, pager.pager.currentItem)
    }

    @Test
    fun eventsModeOpensEventsTab() {
        val activity = launch("events")
        // Events mode opens the second tab, index 1.
        assertEquals(1, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)!!.currentItem)
        // The mode holds for one launch only.
        assertEquals("", launch(null).mode)
    }

    @Test
    fun converterShowsPickedDayInEveryCalendar() {
        val activity = launch("CONVERTER")
        val types = activity.findViewById<android.widget.LinearLayout>(R.id.calendarTypesBox)!!
        // After tapping the third calendar type, the year picker must hold today's Gregorian year
        // and the list must show the day in three calendars.
        tap(types.getChildAt(2))
        val today = java.util.Calendar.getInstance()
        assertEquals(today[java.util.Calendar.YEAR], activity.findViewById<android.widget.NumberPicker>(R.id.yearPicker)!!.value)
        val list = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.calendarsRecyclerView)!!
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun compassTurnsToQibla() {
        setLocation()
        val activity = launch("compass")
        val compass = activity.compass!!
        // Gravity lies along z, so the phone lies flat; the field's y part points along the top
        // edge, so the phone faces north.
        listOf(Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.8f), Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(0f, 30f, -40f))
            .forEach { (type, values) ->
                val sensor = ShadowSensor.newInstance(type)
                // Events are handed straight to the compass instead of going through a sensor
                // manager.
                compass.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
            }
        // Lying flat and facing north: the arrow points to Mecca, 218 degrees from north in Tehran.
        assertEquals(218.4f, compass.arrow.rotation, 0.5f)
        assertTrue(compass.info.text.contains("218"))
    }

    @Test
    fun athanSettingsSaveAndAthanScreenShows() {
        setLocation()
        // The SETTINGS action with no stored mode opens the athan mode.
        val activity = launch(null, "SETTINGS")
        assertEquals("athan", activity.mode)
        // Each prayer's checkbox carries its Prayer value as its view tag.
        val box = activity.binding.appMainLayout.findViewWithTag<CheckBox>(Prayer.DHUHR)
        tap(box)
        // The tap must store the setting, so isAthanEnabled reads it back as on.
        assertTrue(isAthanEnabled(context, Prayer.DHUHR))
        val athan = Robolectric.buildActivity(
            AthanActivity::class.java, Intent().putExtra(AthanActivity.PRAYER, Prayer.DHUHR.name)
        ).also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar) }.setup().get()
        assertEquals(Prayer.DHUHR.title, athan.findViewById<android.widget.TextView>(R.id.athan_name)!!.text)
    }
}
