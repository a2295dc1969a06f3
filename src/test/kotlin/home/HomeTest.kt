package home

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import ir.braderio.teentaak.View.Activity.MainActivity
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.braderio.teentaak.View.Fragment.Content.StaticFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.View.Fragment.HomeSearchFragment
import ir.braderio.teentaak.View.Fragment.Oauth.Pay.PayFragment
import ir.norsabex.libs.modules.RemoteClass
import org.junit.After
import org.koin.core.context.stopKoin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.AppDriver
import java.time.Duration

/** Home page and routing: tiles, modules, events, share links, sub-pages, web/static pages, search. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Each test assigns its own driver; it is not used in tearDown.
     */
    private lateinit var app: AppDriver

    @After
    fun tearDown() {
        // Stopping the backend and the Koin context after every test keeps the next test from
        // finding a server or a started Koin context left over from this one.
        Backend.stop(); stopKoin()
    }

    /** The home tab shows the backend page's tiles, its banner list and the steps and profile modules. */
    @Test
    fun homePageShowsTilesBannersStepsAndProfile() {
        app = AppDriver().signIn()
        assertTrue(app.fragment() is HomeFragment)
        // Every item of the first backend page becomes one home tile, so the two counts must
        // match.
        assertEquals(Backend.items("pages")[0].getAsJsonArray("items").size(), app.tiles().size)
        assertEquals("Sara Rahimi", app.tile("My profile").text("tv_user_name"))
        // Only the leading "120 " is checked, so any word may follow the number; the sub-page test
        // expects the same 120 as a bare number.
        assertTrue(app.tile("My profile").text("tv_user_total_score").startsWith("120 "))
        assertEquals("0", app.tile("My steps").text("tv_main_steps"))
        val banners = app.tile("Banners").findViewById<RecyclerView>(app.id("category_list"))
        assertEquals(2, banners.adapter!!.itemCount)
    }

    /** Tiles route through EventHelper; an event the module lacks goes to the host's RemoteClass; a paid tile stops at PayFragment. */
    @Test
    fun tileEventsRouteToScreensHostAndPayment() {
        app = AppDriver()
        // The extra tile is added before signIn so the page loaded at sign-in holds it; its event
        // is one that no module handles.
        Backend.items("pages")[0].getAsJsonArray("items").add(Backend.o("itemId" to 90, "position" to 90, "title" to "Host tile", "event" to "host_only"))
        app.signIn()
        app.tapTile("About")
        assertTrue(app.fragment() is StaticFragment)
        app.back()
        // The event list lives on RemoteClass itself rather than on the driver, so it is emptied
        // right before the tap whose event is checked.
        RemoteClass.events.clear()
        app.tapTile("Host tile")
        assertEquals(listOf("host_only"), RemoteClass.events)
        // The host tile does not change screens, so the paid tile can be tapped without going back
        // first.
        app.tapTile("Paid")
        assertTrue(app.fragment() is PayFragment)
    }

    /** A long press on a tile shares the backend's link to it. */
    @Test
    fun longPressSharesTileLink() {
        app = AppDriver().signIn()
        app.tile("About").performLongClick()
        var sent: Intent? = null
        // The share intent is only started after work that runs outside the main looper, so the
        // loop waits up to 100 rounds: each advances the looper by 100 ms and sleeps 20 ms of real
        // time, and it stops checking once an intent appears.
        repeat(100) {
            if (sent == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
                sent = shadowOf(app.activity).nextStartedActivity
            }
        }
        // The app wraps its share intent in a chooser, so the real share intent sits in the
        // chooser's EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, sent!!.action)
        val share = sent!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text names item 18, the same item whose link the next test opens into the About
        // page.
        assertEquals("https://share.example/link?item=18", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** A shared link opens the main activity (its VIEW filter) and then the tile it names. */
    @Test
    fun sharedLinkOpensItsTile() {
        app = AppDriver().signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example/link?item=18"))
        // Resolving the link through the package manager checks that the manifest's VIEW filter
        // sends it to MainActivity.
        assertEquals(MainActivity::class.java.name, app.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        // A new MainActivity started with the link replaces the driver's activity; the sign-in
        // from the first line still holds.
        app.activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        app.settle()
        assertTrue(app.fragment() is StaticFragment)
    }

    /** A simple tile opens its sub-page with the page's tiles and the program's score strip; a banner opens a page too. */
    @Test
    fun subPageShowsItsTilesAndProgramScore() {
        app = AppDriver().signIn()
        app.tapTile("More")
        assertEquals(listOf("Contact", "Invite"), app.tiles().map { it.title })
        assertEquals("120", app.text("tv_program_score"))
        app.back()
        val banners = app.tile("Banners").findViewById<RecyclerView>(app.id("category_list"))
        // The touch goes to ll_service_banner inside the first banner row, not to the row itself,
        // and leads to the same sub-page as the More tile.
        app.touch(banners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(app.id("ll_service_banner")))
        assertEquals(listOf("Contact", "Invite"), app.tiles().map { it.title })
    }

    /** A link tile opens its web page and a form tile the form link the backend gives, both in LinkFragment. */
    @Test
    fun linkAndFormTilesOpenInLinkFragment() {
        app = AppDriver().signIn()
        app.tapTile("Web page")
        assertTrue(app.fragment() is LinkFragment)
        assertEquals("${Backend.baseUrl}files/page.html", app.webUrl())
        app.back()
        app.tapTile("Sign-up form")
        assertTrue(app.fragment() is LinkFragment)
        assertEquals("${Backend.baseUrl}files/form.html?key=signup", app.webUrl())
    }

    /** A static page tile shows the page's title and plays its audio. */
    @Test
    fun staticPageShowsTitleAndPlaysAudio() {
        app = AppDriver()
        // The sound file is registered with ShadowMediaPlayer before sign-in, because the shadow
        // player rejects any data source without registered info; MediaInfo(1000, 0) gives a 1000
        // ms length and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app.app, Uri.parse("${Backend.baseUrl}files/sample.wav"), null), ShadowMediaPlayer.MediaInfo(1000, 0))
        app.signIn()
        app.tapTile("About")
        assertTrue(app.fragment() is StaticFragment)
        assertEquals("About page", app.text("tv_player_title"))
        // The test reads the player image's tag and expects exactly "puase", spelled as here.
        assertEquals("puase", app.fragment()!!.requireView().findViewById<View>(app.id("imv_player")).tag)
    }

    /** The toolbar search finds home tiles, page after page, and a result row opens its tile. */
    @Test
    fun searchFindsTileAndOpensIt() {
        app = AppDriver()
        // 13 more tiles match: the first page of 10 fits the screen, the next one still comes
        repeat(13) { Backend.items("pages")[0].getAsJsonArray("items").add(Backend.o("itemId" to 300 + it, "position" to 300 + it, "title" to "Abouts $it", "event" to "static_pages")) }
        app.signIn()
        app.tap("imv_home_search")
        assertTrue(app.fragment() is HomeSearchFragment)
        app.type("edt_search", "abou").tap("img_search")
        val rows = app.fragment()!!.requireView().findViewById<RecyclerView>(app.id("rc_search_result"))
        // The count of 14 is the original About tile plus the 13 added ones, so it only holds once
        // the second result page has loaded too.
        assertEquals(14, rows.adapter!!.itemCount)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The original About tile comes first, ahead of the added tiles.
        assertEquals("About", row.findViewById<TextView>(app.id("tv_search")).text.toString())
        app.touch(row.findViewById<View>(app.id("ll_search")))
        assertTrue(app.fragment() is StaticFragment)
    }
}

/**
 * Reads a TextView in the current fragment by resource name; the !! fails the test when no
 * fragment is shown.
 */
fun AppDriver.text(name: String) = fragment()!!.requireView().findViewById<TextView>(id(name)).text.toString()

/**
 * Looks the id up by name in the view's own package and searches only below this view, which lets
 * a test read text inside one tile.
 */
fun View.text(name: String) = findViewById<TextView>(resources.getIdentifier(name, "id", context.packageName)).text.toString()

/**
 * Returns the last address the shadow WebView was told to load, or null when none was loaded.
 */
fun AppDriver.webUrl(): String? = shadowOf(fragment()!!.requireView().findViewById<android.webkit.WebView>(id("webview"))).lastLoadedUrl
