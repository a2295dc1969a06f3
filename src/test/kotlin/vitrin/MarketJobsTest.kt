/*
 * Drives the market screens end to end under Robolectric on a fixed 411x891 dp screen, with
 * Backend serving the catalogue and recording what the user does. Each test builds an AppDriver,
 * signs in and reaches a product through the market tab (bb_menu_collection) or a home tile. It
 * then taps through detail, payment and dialog screens with the Vitrin helpers. Results are
 * checked on the screen shown, on Backend's per-user logs, points and comments, and on events
 * handed to RemoteClass. end stops the driver after every test, so each test must assign app
 * before anything else.
 */
package vitrin

import android.Manifest
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.BookDetailActivity
import ir.braderio.teentaak.View.Activity.Vitrin.EpubReaderActivity
import ir.braderio.teentaak.View.Activity.Vitrin.PackageActivity
import ir.braderio.teentaak.View.Fragment.Content.Vitrin.MoreProductFragment
import ir.norsabex.lib.PDF.PDFViewActivity
import android.view.View
import android.widget.EditText
import org.robolectric.shadows.ShadowDialog
import vitrin.Vitrin.byText
import ir.norsabex.libs.modules.RemoteClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppDriver
import vitrin.Vitrin.awaitStarted
import vitrin.Vitrin.openTile
import vitrin.Vitrin.scrollTo
import vitrin.Vitrin.tapDialog
import vitrin.Vitrin.tapIn
import vitrin.Vitrin.tapTab
import vitrin.Vitrin.tapText

/** Market products, books (PDF and EPUB), packages, comments and bookmarks, from the market tab or a home tile against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MarketJobsTest {
    /**
     * Every Backend lookup in these tests finds the signed-in user by this mobile.
     */
    private val mobile = "09120000001"
    private lateinit var app: AppDriver

    @After
    fun end() = app.stop()

    /**
     * Reads the user's log entry keyed "kind:id", for example "book:1". It is null until the user
     * has acted on that item, which is why callers either use !! or fall back with ?. and orEmpty.
     */
    private fun log(kind: String, id: String) = Backend.userOf(mobile).getAsJsonObject("logs")?.getAsJsonObject("$kind:$id")

    /** Market tab -> a section's more list and a category's list -> a product's detail; a story goes to the host. */
    @Test
    fun browseMarket() {
        app = AppDriver().signIn()
        app.tap("bb_menu_collection")
        app.tapIn("Books", "category_more")
        assertTrue(app.fragment() is MoreProductFragment)
        assertTrue(app.texts().contains("Paid epub"))
        app.back()
        // a story, which the module doesn't open, is handed to the host
        app.scrollTo("Short tale").tapText("Short tale")
        // The last event RemoteClass recorded is the one the story tap produced; its value is
        // compared exactly as given.
        assertEquals("8", RemoteClass.events.last())
        // the video section is bound after the book categories: a category still lists its own section
        app.scrollTo("Cartoon season").scrollTo("Stories")
        app.tapText("Stories")
        assertTrue(app.texts().toString(), app.texts().contains("Paid epub"))
        app.tapText("Paid epub")
        assertTrue(app.activity is BookDetailActivity)
        assertTrue(app.texts().contains("B. Writer"))
    }

    /** The home Books tile opens the market; a free PDF book downloads, opens in PDFView and is counted. */
    @Test
    fun getFreeBook() {
        app = AppDriver().signIn()
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.openTile("Books")
        app.tapText("First book")
        assertTrue(app.activity is BookDetailActivity)
        app.tap("ll_media_book_download_click")
        assertTrue(app.activity.javaClass.simpleName, app.activity is PDFViewActivity)
        // The download is counted on the user's book:1 entry as the string "1".
        assertEquals("1", log("book", "1")!!.s("download"))
    }

    /** An EPUB book bought with points downloads and opens in EpubReaderActivity. */
    @Test
    fun readEpubBoughtWithPoints() {
        app = AppDriver().signIn()
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // 60 points are added so the user can cover the 50 the book costs, as the before - 50
        // check below shows.
        Backend.addPoints(Backend.userOf(mobile), "1", 60)
        val before = Backend.points(Backend.userOf(mobile))
        app.tap("bb_menu_collection")
        // select_pay opens the payment choice. The two dialogs then pick points and confirm, and
        // each is followed by settle because tapDialog does not wait.
        app.tapText("Paid epub").tapText(app.activity.getString(R.string.select_pay))
        app.tapDialog(app.activity.getString(R.string.vitrin_pay_score)).settle()
        app.tapDialog(app.activity.getString(R.string.yes)).settle()
        // before is read after the points were added, so before - 50 means exactly 50 points were
        // spent on this purchase.
        assertEquals(before - 50, Backend.points(Backend.userOf(mobile)))
        assertTrue(app.activity.javaClass.simpleName, app.activity is EpubReaderActivity)
    }

    /** The package tile opens the package; buying with an empty wallet goes to the bank gateway and stays unpaid. */
    @Test
    fun packageStopsAtBilling() {
        app = AppDriver().signIn()
        app.openTile("Starter pack")
        assertTrue(app.activity is PackageActivity)
        assertTrue(app.texts().contains("Starter pack"))
        app.tap("tv_buy_package")
        val ok = app.activity.getString(R.string.ok)
        // With nothing in the wallet, confirming sends the purchase to the bank gateway in another
        // activity.
        app.tapDialog(ok)
        // awaitStarted only peeks, so the driver stays on PackageActivity while the started intent
        // is inspected.
        val browser = app.awaitStarted()
        assertTrue("$browser", browser?.dataString.orEmpty().endsWith("bank/unpaid"))
        // A missing log entry and an empty bought field both read as "", so either way the package
        // counts as not bought.
        assertEquals("", log("package", "7")?.s("bought").orEmpty())
    }

    /** Opens the free book from the market tab's Books section. */
    private fun openFreeBook() {
        app = AppDriver().signIn()
        app.tap("bb_menu_collection")
        app.tapText("First book")
        assertTrue(app.activity is BookDetailActivity)
    }

    /** An empty comment is refused and stores nothing; a written one is saved on the book. */
    @Test
    fun commentOnBook() {
        openFreeBook()
        // Comments already seeded in Backend are counted, so mine sees only the ones this test
        // adds.
        val seeded = Backend.items("comments").size
        // Re-read on every call: the texts of newly added comments of kind book on source 1.
        val mine = { Backend.items("comments").drop(seeded).filter { it.s("kind") == "book" && it.s("source_id") == "1" }.map { it.s("comment") } }
        app.tapTab(app.activity.getString(R.string.comments)).tap("fab_send_comment")
        // The comment dialog and its two views are captured now, because the notice dialog shown
        // later replaces getLatestDialog.
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<EditText>(app.id("et_comment_dialog"))
        val send = dialog.findViewById<View>(app.id("btn_submit_comment"))
        app.touch(send)
        // An empty send opens a second dialog that carries the notice, so the text is searched in
        // that dialog's window, not in the activity.
        assertTrue(app.byText("comment is empty", ShadowDialog.getLatestDialog().window!!.decorView) != null)
        assertEquals(emptyList<String>(), mine())
        // The notice is dismissed, and text and send still point at the captured comment dialog,
        // so the same send button is used again.
        ShadowDialog.getLatestDialog().dismiss()
        text.setText("Great read")
        app.touch(send)
        assertEquals(listOf("Great read"), mine())
    }

    /** The bookmark icon of a book marks it for the user and a second tap clears it. */
    @Test
    fun bookmarkBook() {
        openFreeBook()
        app.tap("imv_vitrin_bookmark")
        // The bookmark toggles one field on the same log entry: "1" after the first tap, "0" after
        // the second.
        assertEquals("1", log("book", "1")!!.s("bookmark"))
        app.tap("imv_vitrin_bookmark")
        assertEquals("0", log("book", "1")!!.s("bookmark"))
    }
}
