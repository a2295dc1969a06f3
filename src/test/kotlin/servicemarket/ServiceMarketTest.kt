package servicemarket

import android.content.Intent
import android.webkit.WebView
import android.widget.RatingBar
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.AdvanceLinkActivity
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceContactUsFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.MyFavoriteServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.MyServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceMarketFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceSettingFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.norsabex.lib.Pushmanager.impl.PushManagerImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import wallet.*

/** Service market jobs E2–E6 from the home page's service modules and tiles. */
@RunWith(RobolectricTestRunner::class)
class ServiceMarketTest {
    private lateinit var app: AppDriver

    @After
    fun end() { if (::app.isInitialized) app.stop() }

    private fun bought(id: String) = Backend.ulog(user(), "service-market", id).s("bought") == "1"

    /** E2: a paid plan with no balance stops at the unpaid bank; the free plan subscribes and the service opens its own home. */
    @Test
    fun subscribeFreeWorksPaidStopsAtBilling() {
        app = serviceApp(); app.signIn().openService("Drawing class")
        assertTrue(app.fragment() is ServiceMarketFragment)
        app.subscribe("Month")
        val bank = app.clickForIntent(dialogButton(app.app.getString(R.string.yes))) { it.action == Intent.ACTION_VIEW }
        assertTrue(bank?.dataString.orEmpty().endsWith("bank/unpaid"))
        assertFalse(bought("1"))
        app.subscribe("Trial")
        assertTrue(bought("1"))
        assertEquals(app.app.getString(R.string.service_market_info), (app.view("btn_service_status") as android.widget.TextView).text.toString())
        app.tap("btn_service_status")
        assertEquals(1, (app.fragment() as HomeFragment).requireArguments().getInt("serviceId"))
    }

    /** E3: bookmark from the service toolbar; the settings rows open my favourites and my services. */
    @Test
    fun bookmarkAndMyServices() {
        app = serviceApp()
        Backend.ulog(user(), "service-market", "2").addProperty("bought", "1")
        app.signIn().openService("Drawing class").tap("imv_main_bookmark")
        assertEquals("1", Backend.ulog(user(), "service-market", "1").s("bookmark"))
        app.tap("bb_menu_setting").tap("ll_setting_my_favorites")
        assertTrue(app.fragment() is MyFavoriteServiceFragment)
        app.tap("imv_home_back").tap("ll_setting_my_services")
        assertTrue(app.fragment() is MyServiceFragment)
    }

    /** E4: an empty comment sends nothing, a comment without stars is refused, a rated one is saved and rated. */
    @Test
    fun commentAndRateService() {
        app = serviceApp(); app.signIn().openService("Drawing class")
        (app.view("viewPager") as ViewPager).currentItem = 0; app.settle()
        val submit = app.app.getString(R.string.submit_rating_dialog)
        app.tap("ll_rating_media_service"); dialogButton(submit).performClick(); app.settle()
        assertTrue(backend.Routes.comments("service-market", "1").isEmpty())
        app.tap("ll_rating_media_service").enter("et_comment_dialog", "Great class")
        dialogButton(submit).performClick(); app.settle()
        assertEquals(app.app.getString(R.string.submit_rate_send_error), alert())
        (app.all("rb_data_rate").first() as RatingBar).rating = 4f
        dialogButton(submit).performClick(); app.settle()
        assertEquals("Great class", backend.Routes.comments("service-market", "1").first().s("comment"))
        assertEquals("4", Backend.ulog(user(), "service-market", "1").s("rate"))
    }

    /** E5: notifications off/on follow the push topic, a complaint is stored, contact shows the page. */
    @Test
    fun serviceSettings() {
        app = serviceApp()
        Backend.find("service", "1").addProperty("topic", "svc1")
        app.signIn().openService("Drawing class").tap("imv_main_setting")
        assertTrue(app.fragment() is ServiceSettingFragment)
        assertTrue("svc1" in topics())
        app.tap("swt_notification")
        assertTrue("svc1" !in topics() && "1" in SettingPreferences.getNotificationService(app.app))
        app.tap("swt_notification")
        assertTrue("svc1" in topics())
        app.tap("ll_service_contact")
        assertTrue(app.fragment() is ServiceContactUsFragment)
        app.tap("imv_home_back").tap("ll_service_complaint").type("et_comment_content", "Too loud").tap("btn_submit_comment")
        assertEquals("Too loud", Backend.items("complains").last().s("content"))
    }

    /** E6: a service tile opens its link in AdvanceLinkActivity (the QR variant is not reachable here: see the report). */
    @Test
    fun advancedServiceOpensLink() {
        app = AppDriver()
        val link = "${Backend.baseUrl}files/tile.png"
        addTile("""{"itemId":42,"position":35,"title":"Ext","event":"service","eventData":{"link":"$link"}}""")
        app.signIn()
        val ext = Robolectric.buildActivity(AdvanceLinkActivity::class.java).also { route(app.fragment() as HomeFragment, "Ext") }.setup().get()
        assertEquals(link, shadowOf(ext.findViewById<WebView>(app.id("mWebView"))).lastLoadedUrl)
    }

    /** Runs the tile's routing without following the activity it starts. */
    private fun route(home: HomeFragment, title: String) {
        @Suppress("UNCHECKED_CAST")
        val models = HomeFragment::class.java.getDeclaredField("itemModels").apply { isAccessible = true }.get(home) as List<ir.braderio.teentaak.Model.DynamicLayout>
        ir.braderio.teentaak.Controller.Extention.eventClick(models.first { it.title == title }, home.mFragmentNavigation, app.activity)
        assertEquals(AdvanceLinkActivity::class.java.name, shadowOf(app.activity.application).nextStartedActivity.component!!.className)
    }

    @Suppress("UNCHECKED_CAST")
    private fun topics() = PushManagerImpl::class.java.getDeclaredField("topics").apply { isAccessible = true }.get(PushManagerImpl) as Set<String>
}
