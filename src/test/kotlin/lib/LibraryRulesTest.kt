/*
 * Checks library behaviour the app depends on: Gregorian-to-Jalali conversion on known days, the
 * cipher used for stored data and the multi-type list adapter. Each test uses one library piece
 * directly rather than going through the app's screens, except that the list test borrows
 * AppDriver for its touch. Stopping the backend and Koin after each test keeps global state from
 * passing to the next test.
 */
package lib

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import ir.braderio.teentaak.Controller.Adapter.HomeSearchAdapter
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.Persiandate.PersianDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.AppDriver

/** The library rules the app rests on: Jalali dates, the stored-data cipher and the multi-type list. */
@RunWith(RobolectricTestRunner::class)
class LibraryRulesTest {
    @After
    fun tearDown() {
        Backend.stop(); stopKoin()
    }

    @Test
    fun gregorianDatesBecomeJalaliOnKnownDays() {
        // initGrgDate returns the date object, so the Jalali year, month and day can be read right
        // after it.
        fun jalali(y: Int, m: Int, d: Int) = PersianDate().initGrgDate(y, m, d).run { listOf(shYear, shMonth, shDay) }
        assertEquals(listOf(1403, 1, 1), jalali(2024, 3, 20))
        assertEquals(listOf(1357, 11, 22), jalali(1979, 2, 11))
        // The day before Nowruz 1403 is the 29th of the last month, so 1402 has no 30th day there.
        assertEquals(listOf(1402, 12, 29), jalali(2024, 3, 19))
    }

    @Test
    fun storedDataCipherRoundTripsWithTheAppKey() {
        // The key is the one the app's DataLoader holds, so this round trip is the one stored data
        // goes through.
        val key = DataLoader.instance.key
        val sealed = Utils.encryptData(key, "09120000001")
        // The sealed text must differ from the plain number, and decrypting with the same key must
        // give it back.
        assertNotEquals("09120000001", sealed)
        assertEquals("09120000001", Utils.decrypt(sealed, key))
    }

    @Test
    fun moreAdapterBindsEachItemToItsHolderAndReportsClickPositions() {
        // A bare Activity hosts the list, so no app screen is involved.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        var clicked = -1
        MoreAdapter().apply {
            // The registration ties the row layout, the holder class that binds it and the click
            // listener together.
            register(RegisterItem(R.layout.row_home_search, HomeSearchAdapter::class.java, object : MoreClickListener {
                override fun onItemClick(view: View, position: Int) { clicked = position }
            }))
            attachTo(list)
            loadData(listOf(DynamicLayout(title = "Books"), DynamicLayout(title = "News")))
        }
        // Nothing lays out the list on its own here, and holders only exist after layout, so the
        // list is measured at 480 by 800 and laid out, which fits both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("News", row.findViewById<android.widget.TextView>(R.id.tv_search).text.toString())
        // The driver is only used for its touch, aimed at this activity; the listener must receive
        // the row's position, 1.
        AppDriver().also { it.activity = activity }.touch(row.findViewById<LinearLayout>(R.id.ll_search))
        assertEquals(1, clicked)
    }
}
