package consult

import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Backend.i
import backend.Backend.s
import backend.Routes
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Service.PushNotificationService
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.MainActivity
import ir.norsabex.lib.View.JustifiedTextView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import java.time.Duration
import testing.AppDriver
import testing.texts
import testing.alert
import wallet.*

/** Consultation, from the home page's consultation modules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ConsultTest {
    private val app = AppDriver().signIn()

    @After
    fun end() = app.stop()

    /** Shown views with this id name anywhere on the screen, after scrolling the home grid to [band]. */
    private fun shown(name: String, band: Int = -1): List<View> {
        if (band >= 0) { (app.view("rvGrid") as RecyclerView).scrollToPosition(band); app.settle() }
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v.id == app.id(name)) out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(app.activity.window.decorView)
        return out
    }

    private fun text(name: String) = (app.view(name) as TextView).text.toString()

    @Test
    fun browseByCategory() {
        app.touch(shown("rl_category_service", 9).first { it.findViewById<TextView>(app.id("tv_category_consultant")).text == "Family" })
        assertTrue(app.texts().toString(), "Nima Karimi" in app.texts().joinToString())
    }

    /** A category's full list that gets an HTTP error stops its spinners and offers the retry screen. */
    @Test
    fun categoryListHttpErrorStopsLoading() {
        Backend.col("consultant_category").add(com.google.gson.JsonPrimitive(0))
        app.touch(shown("category_more", 9).first { v -> "Family" in texts(v.parent.parent as View) })
        assertFalse(app.view("pv_consultants").isShown)
        assertTrue(app.view("try_again").isShown)
    }

    @Test
    fun openProfileFromHomeModule() {
        app.touch(shown("ll_consultant_horizontal", 2).first())
        assertEquals("ConsultFragment", app.fragment()!!.javaClass.simpleName)
        assertEquals("Nima Karimi", text("tv_counselor_name"))
    }

    private fun str(id: Int) = app.app.getString(id)

    /** Opens the consultant with this name from the home module's horizontal list. */
    private fun open(name: String) {
        val list = shown("ll_consultant_horizontal", 2).first().parent.parent as RecyclerView
        for (p in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(p); app.settle()
            shown("ll_consultant_horizontal").firstOrNull { v -> texts(v).any { name in it } }?.let { app.touch(it); return }
        }
        throw AssertionError("no consultant $name")
    }

    /** In the reserve form: picks the picker's date, then the first slot of the time list. */
    private fun pickDate() {
        app.press("tv_date")
        app.touch(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
    }

    private fun pickTime() {
        app.press("tv_time").press("ll_time")
    }

    private fun error() = (app.all("tv_error").first() as TextView).text.toString()

    /** A paid slot (date, time, subject) is recorded, its payment stops at the unpaid bank, and cancelling removes it. */
    @Test
    fun reserveStopsAtBillingThenCancel() {
        open("Leila"); app.tap("tv_request")
        app.enter("et_subject", "Exams"); pickDate(); pickTime()
        app.touch(dialogButton(str(R.string.consult_submit)))
        val bank = app.clickForIntent(dialogButton(str(R.string.ok))) { it.action == Intent.ACTION_VIEW }
        assertTrue(bank?.dataString.orEmpty().endsWith("bank/unpaid"))
        val r = Backend.items("reserves").single()
        assertEquals(listOf("2", "Exams", MOBILE, "10:00:00"), listOf(r.s("consultant"), r.s("title"), r.s("user"), r.s("from_time")))
        assertEquals(0, user().i("balance"))
        app.tap("imv_home_back"); open("Leila")
        app.tap("btn_cancel_reserve").press("tv_yes")
        assertTrue(Backend.items("reserves").isEmpty())
        assertTrue(app.view("tv_request").isShown && !app.view("btn_cancel_reserve").isShown)
    }

    /** The reserve form refuses an empty subject, then date, then time (the time list needs a date). */
    @Test
    fun reserveFormRefusesEmptyFields() {
        open("Leila"); app.tap("tv_request")
        val submit = dialogButton(str(R.string.consult_submit))
        app.touch(submit)
        assertEquals(str(R.string.consult_error_empty_subject), error())
        app.enter("et_subject", "Exams").touch(submit)
        assertEquals(str(R.string.consult_error_empty_date), error())
        app.enter("tv_error", "").press("tv_time")
        assertEquals(str(R.string.consult_error_empty_date), error())
        pickDate(); app.touch(submit)
        assertEquals(str(R.string.consult_error_empty_time), error())
        assertTrue(Backend.items("reserves").isEmpty())
    }

    /** The date picker opens at today and allows it; a new date clears the time slot picked for the old one. */
    @Test
    fun reserveDateStartsTodayAndNewDateClearsSlot() {
        open("Leila"); app.tap("tv_request")
        app.enter("et_subject", "Exams"); app.press("tv_date")
        val today = ir.norsabex.lib.View.DatePicker.util.PersianCalendar()
        val year = (ShadowAlertDialog.getLatestAlertDialog().window!!.decorView as ViewGroup).let { d ->
            fun find(v: View): android.widget.NumberPicker? = v as? android.widget.NumberPicker
                ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
            find(d)!!
        }
        assertEquals(listOf(today.persianYear, true), listOf(year.value, year.maxValue >= today.persianYear))
        app.touch(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE))
        pickTime(); pickDate()
        assertEquals("", (app.all("tv_time").first() as TextView).text.toString())
        app.touch(dialogButton(str(R.string.consult_submit)))
        assertEquals(str(R.string.consult_error_empty_time), error())
        assertTrue(Backend.items("reserves").isEmpty())
    }

    /** A busy consultant stops at the status check; once free, the wallet check opens the call form, the request is recorded and the call rings. */
    @Test
    fun callBackRequest() {
        val c = Backend.find("consultant", "1").apply { addProperty("isBusy", true) }
        open("Nima"); app.tap("tv_request")
        assertEquals(str(R.string.consult_msg_busy), alert())
        c.addProperty("isBusy", false); app.tap("tv_request")
        app.enter("et_subject", "Homework stress").press("btn_submit")
        assertEquals(str(R.string.consult_call_waiting_msg), alert())
        val r = Backend.items("reserves").single()
        assertEquals(listOf("1", "call", "Homework stress"), listOf(r.s("consultant"), r.s("type"), r.s("title")))
        app.tap("imv_home_back"); open("Nima"); app.tap("tv_call")
        assertEquals(1, r.i("is_called"))
    }

    /** After a call, an empty comment is refused, a written one is saved and a rating is stored. */
    @Test
    fun commentAndRate() {
        Backend.add("reserves", Backend.o("consultant" to "1", "user" to MOBILE, "type" to "call", "is_called" to 1))
        open("Nima"); app.tapTab(0)
        app.tap("fab_send_consult_comment").press("btn_submit_comment")
        assertTrue(Routes.comments("consultation", "1").isEmpty())
        app.tap("fab_send_consult_comment").enter("et_comment_dialog", "Very helpful").press("btn_submit_comment")
        assertEquals(str(R.string.submit_comment_send), alert())
        assertEquals("Very helpful", Routes.comments("consultation", "1").first().s("comment"))
        app.tap("fab_send_consult_comment").press("ll_rating")
        (app.all("rb_rating_dialog").first() as RatingBar).rating = 4f
        app.touch(dialogButton(str(R.string.submit_rating_dialog)))
        assertEquals("4", Backend.ulog(user(), "consultation", "1").s("rate"))
    }

    /** Call and cancel pushes reach PushNotificationService and are posted on a channel that exists; their notification opens main, which shows the matching notice. */
    @Test
    fun pushShowsConsultNotice() {
        val notices = app.app.getSystemService(NotificationManager::class.java)
        for ((type, name, said) in listOf(Triple("call", "tv_counselor_name_call", "tv_call"), Triple("cancel", "tv_counselor_name", "tv_consult_cancel"))) {
            notices.cancelAll()
            val push = Intent(app.app, PushNotificationService::class.java).putExtra("title", "Consult").putExtra("type", type)
                .putExtra("consultant_name", "Nima Karimi").putExtra("consultant_avatar", "${Backend.baseUrl}files/image.png").putExtra("reserve_id", "7")
            Robolectric.buildService(PushNotificationService::class.java, push).create().startCommand(0, 1)
            val sent = shadowOf(notices).allNotifications.single()
            assertTrue(sent.channelId, notices.getNotificationChannel(sent.channelId) != null)
            val open = shadowOf(sent.contentIntent).savedIntent
            assertEquals(AppConfigConst.ACTIONS_MAIN, open.action)
            app.activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get(); app.settle()
            val notice = ShadowDialog.getLatestDialog().window!!.decorView
            assertEquals("Nima Karimi", notice.findViewById<TextView>(app.id(name)).text.toString())
            val word = notice.findViewById<View>(app.id(said)).let { (it as? TextView)?.text ?: (it as JustifiedTextView).text }
            assertEquals(str(if (type == "call") R.string.consult_call_coming else R.string.consult_reserve_cancelled), word.toString())
        }
    }
}

/** Taps the tab [index] of the screen's tab bar; the pager's smooth scroll, which a device steps on each frame it draws, is stepped here (Robolectric draws no frames). */
fun AppDriver.tapTab(index: Int) = apply {
    touch((view("tab_layout") as TabLayout).getTabAt(index)!!.view)
    val pager = view("viewPager")
    repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); pager.computeScroll() }
    settle()
}
