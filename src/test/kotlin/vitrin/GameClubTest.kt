package vitrin

import androidx.fragment.app.FragmentActivity
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.GameDetailActivity
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.braderio.teentaak.View.Fragment.Content.Market.ClubMarketFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppDriver
import vitrin.Vitrin.byText
import vitrin.Vitrin.openTile
import vitrin.Vitrin.scrollTo
import vitrin.Vitrin.tapDialog
import vitrin.Vitrin.tapIn
import vitrin.Vitrin.tapText

/** An HTML game in LinkFragment and the club shop paid with points. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class GameClubTest {
    private val mobile = "09120000001"
    private lateinit var app: AppDriver

    @After
    fun end() = app.stop()

    /** A free HTML game from the market tab runs in LinkFragment with the server's game link. */
    @Test
    fun playHtmlGame() {
        app = AppDriver().signIn()
        app.tap("bb_menu_collection")
        app.scrollTo("Html game").tapText("Html game")
        assertTrue(app.activity is GameDetailActivity)
        app.tap("rl_media_game_download_click")
        val link = (app.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<LinkFragment>().single()
        assertTrue(app.texts().toString(), link.isAdded)
    }

    /** The home Club tile opens the club shop; buying a 20-point item spends the points. */
    @Test
    fun buyClubItemWithPoints() {
        app = AppDriver().signIn()
        Backend.addPoints(Backend.userOf(mobile), "1", 50)
        val before = Backend.points(Backend.userOf(mobile))
        app.openTile("Club")
        assertTrue(app.fragment() is ClubMarketFragment)
        app.tapIn("Club sticker", "btn_active")
        app.tapDialog(app.activity.getString(R.string.yes)); app.settle()
        assertEquals("1", Backend.ulog(Backend.userOf(mobile), "club", "9").s("bought"))
        assertEquals(before - 20, Backend.points(Backend.userOf(mobile)))
    }

    /** A multi-banner row in the club shop shows beside the club row, and its banner takes a tap, with no tag list opened before. */
    @Test
    fun clubMultiBannerRow() {
        app = AppDriver().signIn()
        Backend.add("tags", Backend.o("vitrine" to "vitrin_club", "page" to "1", "title" to "Offers", "type" to "bannerType", "display" to "multiBannerView",
            "banners" to listOf(Backend.o("banner" to "${Backend.baseUrl}files/tile.png", "source_type" to "1", "source_id" to "5"))))
        app.openTile("Club")
        app.tap("ll_media_banner")
        assertTrue(app.fragment() is ClubMarketFragment)
        assertNotNull(app.byText("Club sticker"))
    }
}
