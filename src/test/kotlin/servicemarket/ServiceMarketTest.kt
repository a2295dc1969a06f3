/*
 * Robolectric tests of the service market as reached from the home page. They cover browsing by
 * category, tag and tile, free and paid subscriptions, bookmarks, comments and ratings, service
 * settings with push topics, and services opened as links or through a QR scanner. Each test
 * builds its own driver, often through serviceApp, and may add backend records or home tiles
 * before signing in, so the first page load sees them. Results are checked on screen and in the
 * backend's user logs and item lists. Private fields of library classes are read by reflection.
 */
package servicemarket

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.RatingBar
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.Backend.s
import com.dlazaro66.qrcodereaderview.QRCodeReaderView
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.AdvanceLinkActivity
import ir.braderio.teentaak.View.Fragment.Content.QRCode.QrCodeServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.CategoryServiceFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceCategoryFragment
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceTagsFragment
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
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.alert
import wallet.*
import java.time.Duration

/** Service market, from the home page's service modules and tiles. */
@RunWith(RobolectricTestRunner::class)
class ServiceMarketTest {
    /**
     * Assigned in each test, because some tests seed the backend between building the driver and
     * signing in.
     */
    private lateinit var app: AppDriver

    @After
    fun end() { if (::app.isInitialized) app.stop() }

    /**
     * Reads the user's service-market log for the given id and compares its bought value with "1".
     */
    private fun bought(id: String) = Backend.ulog(user(), "service-market", id).s("bought") == "1"

    /**
     * A home category row lists that category's services, the module's more button all categories, a tag row that
     * tag's services, and a products tile's more button the services of that tile only.
     */
    @Test
    fun browseByCategoryAndTag() {
        app = serviceApp()
        // The categories tile, with two dynamic entries, is added before sign-in so the home page
        // loads it.
        addTile("""{"itemId":260,"position":43,"columnSpan":3,"rowSpan":3,"title":"Service categories","event":"service_market","eventData":{"item_type":"categories","sub_title":""},"dynamic_data":[{"id":"1","title":"Classes"},{"id":"2","title":"Health"}]}""")
        // Chess club is in category 1 but carries its own tile_id. The final check on the Services
        // tile's list must therefore leave it out.
        Backend.add("service", Backend.o("id" to "3", "title" to "Chess club", "status" to 1, "category_id" to "1", "category_name" to "Classes", "tile_id" to "262",
            "icon" to "/files/image.png", "operations_count" to Backend.o("rate" to "0", "view" to "0"), "price" to 0))
        app.signIn().touch(app.scrollTo("rvGrid", "rl_category_service", "Health"))
        assertTrue(app.fragment() is CategoryServiceFragment)
        assertTrue("Eye check" in app.texts() && "Drawing class" !in app.texts())
        val health = app.back().scrollTo("rvGrid", "rl_category_service", "Health")
        // The more button sits in an ancestor of the row. Parents are walked up from the row until
        // one of them contains a category_more view.
        app.touch(generateSequence(health) { it.parent as View }.firstNotNullOf { it.findViewById<View>(app.id("category_more")) })
        assertTrue(app.fragment() is ServiceCategoryFragment)
        app.touch(app.rowWith("rl_category_service", "Classes"))
        assertTrue("Drawing class" in app.texts())
        // Two backs leave the category's services and the categories list, returning home before
        // the tag row is looked for.
        app.back().back().touch(app.scrollTo("rvGrid", "rl_tag_service", "Art"))
        assertTrue(app.fragment() is ServiceTagsFragment)
        assertTrue("Drawing class" in app.texts() && "Eye check" !in app.texts())
        // The Services tile's own more button lists only that tile's services, so the Chess club
        // service, with another tile_id, must not appear.
        app.back().touch(app.tile("Services").findViewById<View>(app.id("category_more")))
        assertTrue(app.fragment() is CategoryServiceFragment)
        assertTrue(app.texts().toString(), "Drawing class" in app.texts() && "Eye check" in app.texts() && "Chess club" !in app.texts())
    }

    /** A paid plan with no balance stops at the unpaid bank; the free plan subscribes and the service opens its own home. */
    @Test
    fun subscribeFreeWorksPaidStopsAtBilling() {
        app = serviceApp(); app.signIn().openService("Drawing class")
        assertTrue(app.fragment() is ServiceMarketFragment)
        // the justified description lays Latin words left to right
        val drawn = ArrayList<Pair<Float, String>>()
        // A Canvas subclass records each drawText call with its x position. Sorting by x and
        // joining the words rebuilds the sentence only if the words were laid out left to right.
        app.view("tv_service_description").draw(object : Canvas() { override fun drawText(t: String, x: Float, y: Float, p: Paint) { drawn += x to t } })
        assertEquals("A weekly drawing class.", drawn.sortedBy { it.first }.joinToString(" ") { it.second })
        app.subscribe("Month")
        // Tapping yes must fire an ACTION_VIEW intent whose data ends in bank/unpaid, and the
        // service must stay unbought.
        val bank = app.clickForIntent(dialogButton(app.app.getString(R.string.yes))) { it.action == Intent.ACTION_VIEW }
        assertTrue(bank?.dataString.orEmpty().endsWith("bank/unpaid"))
        assertFalse(bought("1"))
        // The Trial plan subscribes with no payment page in between.
        app.subscribe("Trial")
        assertTrue(bought("1"))
        assertEquals(app.app.getString(R.string.service_market_info), (app.view("btn_service_status") as android.widget.TextView).text.toString())
        app.tap("btn_service_status")
        // The status button opens a HomeFragment whose serviceId argument is this service's id, 1.
        assertEquals(1, (app.fragment() as HomeFragment).requireArguments().getInt("serviceId"))
    }

    /** With the connection lost, a paid plan's balance check ends in the server error instead of an endless spinner. */
    @Test
    fun subscribeOfflineStopsLoading() {
        app = serviceApp(); app.signIn().openService("Drawing class")
        // The backend is stopped after the service page has loaded, so the next subscribe's
        // balance check fails.
        Backend.stop()
        app.subscribe("Month")
        // The progress view must be hidden again and the server error shown, so the failure path
        // ends the loading.
        assertFalse(app.view("pv_service_market").isShown)
        assertTrue(testing.dialogTexts().contains(app.app.getString(R.string.server_error)))
    }

    /** Bookmark from the service toolbar; the settings rows open my favourites and my services. */
    @Test
    fun bookmarkAndMyServices() {
        app = serviceApp()
        // Service 2 is logged as bought before sign-in, so the user starts with one bought
        // service.
        Backend.ulog(user(), "service-market", "2").addProperty("bought", "1")
        app.signIn().openService("Drawing class").tap("imv_main_bookmark")
        // The toolbar bookmark writes bookmark "1" into the user's log for service 1, the Drawing
        // class.
        assertEquals("1", Backend.ulog(user(), "service-market", "1").s("bookmark"))
        app.tap("bb_menu_setting").tap("ll_setting_my_favorites")
        assertTrue(app.fragment() is MyFavoriteServiceFragment)
        app.tap("imv_home_back").tap("ll_setting_my_services")
        assertTrue(app.fragment() is MyServiceFragment)
    }

    /** An empty comment sends nothing, a comment without stars is refused, a rated one is saved and rated. */
    @Test
    fun commentAndRateService() {
        app = serviceApp(); app.signIn().openService("Drawing class")
        (app.view("viewPager") as ViewPager).setCurrentItem(0, false); app.settle()
        // The dialog's submit button is found by this label for each of the three attempts below.
        val submit = app.app.getString(R.string.submit_rating_dialog)
        // With neither text nor stars, submit stores nothing: the comment list for service 1 stays
        // empty.
        app.tap("ll_rating_media_service").touch(dialogButton(submit))
        assertTrue(backend.Routes.comments("service-market", "1").isEmpty())
        app.tap("ll_rating_media_service").enter("et_comment_dialog", "Great class")
        app.touch(dialogButton(submit))
        // A comment with no rating is refused with the send-error alert.
        assertEquals(app.app.getString(R.string.submit_rate_send_error), alert())
        (app.all("rb_data_rate").first() as RatingBar).rating = 4f
        // With the first rating bar set to 4 stars, the same dialog submits. The comment is stored
        // and the user's rate reads "4".
        app.touch(dialogButton(submit))
        assertEquals("Great class", backend.Routes.comments("service-market", "1").first().s("comment"))
        assertEquals("4", Backend.ulog(user(), "service-market", "1").s("rate"))
    }

    /** Notifications off/on follow the push topic, a complaint is stored, contact shows the page. */
    @Test
    fun serviceSettings() {
        app = serviceApp()
        // The topic is set on service 1 before sign-in, and opening settings must subscribe to it.
        Backend.find("service", "1").addProperty("topic", "svc1")
        app.signIn().openService("Drawing class").tap("imv_main_setting")
        assertTrue(app.fragment() is ServiceSettingFragment)
        assertTrue("svc1" in topics())
        // Switching off drops the topic and records service id 1 in the notification preference.
        // Switching on again restores the topic.
        app.tap("swt_notification")
        assertTrue("svc1" !in topics() && "1" in SettingPreferences.getNotificationService(app.app))
        app.tap("swt_notification")
        assertTrue("svc1" in topics())
        app.tap("ll_service_contact")
        assertTrue(app.fragment() is ServiceContactUsFragment)
        // Back from the contact page, the complaint form stores its text as the last complains
        // item.
        app.tap("imv_home_back").tap("ll_service_complaint").type("et_comment_content", "Too loud").tap("btn_submit_comment")
        assertEquals("Too loud", Backend.items("complains").last().s("content"))
    }

    /** A service tile opens its link in AdvanceLinkActivity. */
    @Test
    fun advancedServiceOpensLink() {
        // A plain driver is enough here: the tile is added to the backend before sign-in.
        app = AppDriver()
        // The link is under the backend's base URL. The WebView's last loaded URL must equal it
        // exactly, with nothing appended.
        val link = "${Backend.baseUrl}files/tile.png"
        addTile("""{"itemId":42,"position":35,"title":"Ext","event":"service","eventData":{"link":"$link"}}""")
        app.signIn().tapTile("Ext")
        assertTrue(app.activity is AdvanceLinkActivity)
        assertEquals(link, shadowOf(app.activity.findViewById<WebView>(app.id("mWebView"))).lastLoadedUrl)
    }

    /** A qr_code "10" tile opens the scanner; the text the camera reads opens AdvanceLinkActivity with it. */
    @Test
    fun qrServiceOpensLinkWithReadText() {
        app = AppDriver()
        val link = "${Backend.baseUrl}files/tile.png"
        // A qr_code of "10" in the event data makes the tile open the scanner instead of the link.
        addTile("""{"itemId":261,"position":44,"title":"Scan","event":"service","eventData":{"link":"$link","qr_code":"10"}}""")
        // The camera feature and permission are set in Robolectric's package manager and app
        // before the scanner screen opens.
        shadowOf(app.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA)
        app.signIn().openTile("Scan")
        assertTrue(app.fragment() is QrCodeServiceFragment)
        // No camera frames arrive under Robolectric. The reader's private listener is therefore
        // taken by reflection and given the text as if it had been decoded at a single point.
        val reader = QRCodeReaderView::class.java.getDeclaredField("mOnQRCodeReadListener").apply { isAccessible = true }
        (reader.get(app.view("qrdecoderview")) as QRCodeReaderView.OnQRCodeReadListener).onQRCodeRead("T-7", arrayOf(PointF(1f, 1f)))
        // Three seconds of looper time let any pending delay before the link opens pass. settle
        // then moves the driver to the started activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); app.settle()
        // The read text is appended to the tile's link as the qr_code query parameter.
        assertEquals("$link?qr_code=T-7", shadowOf(app.activity.findViewById<WebView>(app.id("mWebView"))).lastLoadedUrl)
    }

    /**
     * The field holds a Set<String>, which reflection can only return through an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    private fun topics() = PushManagerImpl::class.java.getDeclaredField("topics").apply { isAccessible = true }.get(PushManagerImpl) as Set<String>
}
