/*
 * Opens the tools tab with a tap on its bottom-bar item, checks it shows ToolsFragment, and
 * follows each card into its tool. These tools are the calendar library's CalenderActivity in
 * calendar, compass and athan modes, and the tasbih and salavat counters. setLocation grants
 * location permission and sets a fixed GPS last known fix. Sensors are added to the shadow
 * SensorManager before the tile is tapped.
 */
package tools

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.tools.CounterFragment
import ir.braderio.teentaak.View.Fragment.Content.tools.HazratFragment
import ir.braderio.teentaak.View.Fragment.Content.tools.ToolsFragment
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.norsabex.libs.calendar.ui.CalenderActivity
import ir.norsabex.libs.calendar.ui.calendar.calendarpager.CalendarPager
import ir.norsabex.libs.calendar.utils.Prayer
import ir.norsabex.libs.calendar.utils.calendarPrefs
import ir.norsabex.libs.calendar.utils.getMonthName
import ir.norsabex.libs.calendar.utils.getTodayOfCalendar
import ir.norsabex.libs.calendar.utils.getWeekDayName
import ir.norsabex.libs.calendar.utils.isAthanEnabled
import ir.norsabex.libs.calendar.utils.mainCalendar
import ir.norsabex.libs.calendar.utils.placeName
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import testing.AppDriver
import testing.dialogTexts

/** The tools tab, opened with a finger tap on its tab in the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class ToolsTabTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /**
     * Extra tiles are seeded at sign-in, and the driver is stored for tearDown before the tab is
     * opened.
     */
    private fun openTools(vararg tiles: String) = AppDriver().signInWith(*tiles).also { app = it }.tools()

    private fun AppDriver.tools() = tap("bb_menu_tools").also { assertTrue(fragment() is ToolsFragment) }

    /**
     * Only the GPS provider is enabled and given a fix, with fine and coarse permission both
     * granted.
     */
    private fun setLocation() {
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 35.6892; longitude = 51.3890; time = 1
        })
    }

    @Test
    fun todaysDateAndCalendarTile() {
        openTools()
        val today = getTodayOfCalendar(mainCalendar)
        // The short date is today's year, month and day in the main calendar, joined with slashes.
        assertEquals("${today.year}/${today.month}/${today.dayOfMonth}", app.find<TextView>("tv_calender_date").text)
        assertEquals("${getWeekDayName(today)} ${today.dayOfMonth} ${getMonthName(today)} ${today.year}", app.find<TextView>("tv_calender_txt").text)
        app.tap("cv_calender")
        val calendar = app.activity as CalenderActivity
        val pager = calendar.findViewById<CalendarPager>(ir.norsabex.libs.calendar.R.id.calendarPager)
        // selectedJdn is a day number. Moving 40 days on and then pressing the today button must
        // bring back the starting value, which shows the pager opened on today.
        val start = pager.selectedJdn
        pager.selectDay(start + 40)
        app.touch(calendar.findViewById(ir.norsabex.libs.calendar.R.id.today_button))
        assertEquals(start, pager.selectedJdn)
    }

    @Test
    fun qiblaTileTurnsCompassToMecca() {
        openTools()
        setLocation()
        val sensors = app.app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer reads 9.8 on z only, meaning the device lies flat; the magnetic values
        // set the heading the compass turns from.
        val types = listOf(Sensor.TYPE_ACCELEROMETER to floatArrayOf(0f, 0f, 9.8f), Sensor.TYPE_MAGNETIC_FIELD to floatArrayOf(0f, 30f, -40f))
            .map { (type, values) -> ShadowSensor.newInstance(type).also { shadowOf(sensors).addSensor(it) } to values }
        app.tap("cv_gheble")
        val calendar = app.activity as CalenderActivity
        assertEquals("compass", calendar.mode)
        types.forEach { (sensor, values) ->
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build())
        }
        // Flat and facing north in Tehran: Mecca lies 218 degrees from north.
        assertEquals(218.4f, calendar.compass!!.arrow.rotation, 0.5f)
    }

    @Test
    fun athanSettingsFromToolsTileAndKeyword() {
        // This test signs in with the athan tile and does not open the tools tab first, so the
        // driver is assigned here.
        app = AppDriver().signInWith(tile("Athan", "keyword", "athan"))
        // A fix saved in Mashhad, then the device reports Tehran: the current fix counts.
        calendarPrefs(app.app).edit().putFloat("latitude", 36.3f).putFloat("longitude", 59.6f).apply()
        // The stored Mashhad coordinates are written before the Tehran fix is reported.
        setLocation()
        // The tile switches the driver to CalenderActivity, so the main activity is kept in order
        // to go back to the tools tab.
        val main = app.activity
        app.tapTile("Athan")
        assertEquals("athan", (app.activity as CalenderActivity).mode)
        // The place line is built with placeName from the Tehran coordinates, so it matches only
        // if the current fix is shown and not the saved one.
        assertTrue(app.texts().contains(app.app.getString(ir.norsabex.libs.calendar.R.string.cal_place,
            placeName(Location("").apply { latitude = 35.6892; longitude = 51.3890 }))))
        // Points the driver back at the main activity so the tools tab is tapped there.
        app.activity = main
        app.tools().tap("cv_azan_setting")
        val settings = app.activity as CalenderActivity
        assertEquals("athan", settings.mode)
        // The Dhuhr checkbox is found by its Prayer tag, and touching it must enable that prayer's
        // athan.
        app.touch(settings.binding.appMainLayout.findViewWithTag<CheckBox>(Prayer.DHUHR))
        assertTrue(isAthanEnabled(app.app, Prayer.DHUHR))
    }

    @Test
    fun tasbihCountsThroughItsThreeMentions() {
        openTools().tap("cv_remider")
        assertTrue(app.fragment() is HazratFragment)
        val counter = app.find<View>("imv_counter")
        val mention = app.find<TextView>("tv_mention")
        assertEquals(app.activity.getString(R.string.allah_akbar), mention.text)
        // Each mention takes 33 taps: tap 34 moves to the second mention and records 33, and tap
        // 67 moves to the third. The 100th tap completes the round and brings back the first
        // mention along with the completion dialog.
        tap(counter, 33)
        assertEquals("33", app.find<TextView>("tv_counter").text)
        tap(counter, 1)
        assertEquals(app.activity.getString(R.string.alhamd_allah), mention.text)
        assertEquals("33", app.find<TextView>("tv_mention_count").text)
        tap(counter, 33)
        assertEquals(app.activity.getString(R.string.sobhan_allah), mention.text)
        tap(counter, 33)
        app.settle()
        assertTrue(dialogTexts().contains(app.activity.getString(R.string.mention_complete)))
        assertEquals(app.activity.getString(R.string.allah_akbar), mention.text)
    }

    /** Taps [v] [n] times as a finger does, then runs the last tap's click. */
    private fun tap(v: View, n: Int) {
        repeat(n) { app.touch(v, settle = false) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun salavatCounterIsKept() {
        openTools().tap("cv_counter")
        assertTrue(app.fragment() is CounterFragment)
        // Three counter taps and going back must save 3 in settings; reopening the card then shows
        // that saved 3.
        repeat(3) { app.tap("imv_counter") }
        app.back()
        assertEquals(3, SettingPreferences.getSalavatCounter(app.app))
        app.tap("cv_counter")
        assertEquals("3", app.find<TextView>("tv_counter").text)
    }
}
