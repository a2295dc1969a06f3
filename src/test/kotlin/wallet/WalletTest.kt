package wallet

import android.content.Intent
import auth.followRecreates
import backend.Backend
import backend.Backend.i
import backend.Backend.s
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Invite.ReportInviteFriendsFragment
import ir.braderio.teentaak.View.Fragment.Content.Scores.ProgramScoreFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.View.Fragment.Oauth.Pay.PayFragment
import ir.braderio.teentaak.View.Fragment.Oauth.Pay.TciPayFragment
import ir.braderio.teentaak.View.Fragment.Oauth.Pay.WalletFragment
import ir.braderio.teentaak.data.preference.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.alert

/** Wallet, pay screens, points and invites, from the home page and the settings tab. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private lateinit var app: AppDriver

    @After
    fun end() { if (::app.isInitialized) app.stop() }

    private fun str(id: Int) = app.app.getString(id)

    /** Below the minimum is refused; the minimum goes to the bank link, which stays unpaid. */
    @Test
    fun topUpRefusesSmallAmountAndOpensUnpaidBank() {
        app = AppDriver(); app.signIn().tap("bb_menu_setting").tap("ll_wallet")
        app.type("et_wallet_active_code", "999").tap("btn_submit_wallet")
        assertEquals(String.format(str(R.string.check_input), "1,000"), alert())
        app.type("et_wallet_active_code", "1000")
        val bank = app.clickForIntent(app.view("btn_submit_wallet")) { it.action == Intent.ACTION_VIEW }
        assertTrue(bank?.dataString.orEmpty(), bank?.dataString.orEmpty().endsWith("bank/unpaid"))
        assertEquals(0, user().i("balance"))
    }

    /** An empty voucher is refused before any call; the stand-in's refusal is shown (charge dialog and wallet tile). */
    @Test
    fun voucherEmptyRefusedAndInvalidShowsServerError() {
        app = AppDriver(); app.signIn().tap("bb_menu_setting").tap("ll_wallet").tap("btn_submit_voucher")
        app.press("btn_submit_dialog_wallet")
        assertEquals(str(R.string.wallet_is_empty), alert())
        app.enter("et_dialog_wallet_active_code", "ABC123").press("btn_submit_dialog_wallet")
        assertEquals("invalid voucher", alert())
        app.tap("bb_menu_home").openTile("Wallet")
        assertTrue(app.fragment() is WalletFragment)
        app.type("et_wallet_active_code", "XY99").tap("btn_submit_wallet")
        assertEquals("invalid voucher", alert())
    }

    /** A paid plan is taken from the wallet when the balance covers it. */
    @Test
    fun payFlowUsesWalletWhenBalanceCovers() {
        app = serviceApp()
        Backend.addBalance(MOBILE, 2500)
        app.signIn().openService("Drawing class").subscribe("Month")
        assertEquals(500, user().i("balance"))
        assertEquals("1", Backend.ulog(user(), "service-market", "1").s("bought"))
    }

    /** My points per program; a program with points opens its history, one without says so. */
    @Test
    fun pointsAndProgramScores() {
        app = AppDriver()
        Backend.add("point_history", Backend.o("user" to MOBILE, "program" to "1", "name" to "Main program", "date" to "2024-09-01", "score" to "120"))
        app.signIn().tap("bb_menu_setting").tap("ll_scores")
        app.touch(app.rowWith("ll_all_score", "Summer league"))
        assertEquals(str(R.string.program_score_empty), alert())
        app.touch(app.rowWith("ll_all_score", "Main program"))
        assertTrue(app.fragment() is ProgramScoreFragment)
        assertTrue(app.texts().toString(), app.texts().contains("120"))
    }

    /** A scores reply that is an HTTP error stops the loading view and offers the retry screen, which the activity can re-create. */
    @Test
    fun scoresHttpErrorStopsLoading() {
        app = AppDriver().signIn()
        Backend.col("programs").add(com.google.gson.JsonPrimitive(0))
        app.tap("bb_menu_setting").tap("ll_scores")
        assertFalse(app.view("pv_score_loading").isShown)
        assertTrue(app.view("try_again").isShown)
        // the system re-creates the retry screen with the activity, as on rotation
        val before = app.activity
        app.followRecreates(); before.recreate(); app.settle()
        assertTrue(app.activity !== before && !app.activity.isFinishing)
    }

    /** Share my code, apply a friend's code (empty refused), and list who I invited. */
    @Test
    fun inviteFriends() {
        app = AppDriver()
        val friend = Backend.userOf("09120000002").apply { addProperty("name", "Ali"); addProperty("reagent", "ALI002"); addProperty("introducer", MOBILE) }
        addTile("""{"itemId":40,"position":33,"title":"Invited","event":"keyword","eventData":{"keyword":"reportInviteFriends"}}""")
        app.signIn().tap("bb_menu_setting")
        val share = app.clickForIntent(app.view("ll_setting_invite")) { it.action == Intent.ACTION_CHOOSER }
        assertTrue(share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("SARA01"))
        app.tap("ll_setting_submit_invite").press("btn_submit_invite_code")
        assertEquals(str(R.string.invite_code_is_empty), alert())
        app.enter("et_invite_code", "ALI002").press("btn_submit_invite_code")
        assertEquals(friend.s("mobile"), user().s("introducer"))
        assertEquals(130, user().getAsJsonObject("points").i("1"))
        app.tap("bb_menu_home").openTile("Invited")
        assertTrue(app.fragment() is ReportInviteFriendsFragment)
        assertTrue(app.texts().toString(), app.texts().contains("Ali"))
    }

    /** An inactive user's paid tile stops at the pay screen (code refused); a non-clickable tile does nothing. */
    @Test
    fun paidTileStopsAtPayScreen() {
        app = AppDriver()
        addTile("""{"itemId":41,"position":34,"title":"Locked","event":"simple","clickable":0,"eventData":{"page":"2"}}""")
        val home = app.signIn().fragment()
        app.openTile("Locked")
        assertSame(home, app.fragment())
        app.openTile("Paid")
        assertTrue(app.fragment() is PayFragment)
        app.type("et_pay_active_code", "CODE1").tap("btn_submit_pay")
        assertEquals("invalid voucher", alert())
        assertTrue(app.fragment() is PayFragment)
    }

    /** Operator account: checkTci keeps the tile closed while the stand-in says inactive, opens it once the test activates the account. */
    @Test
    fun operatorActivationFollowsCheckTci() {
        app = AppDriver(); app.signIn()
        Preferences.setTci(true, app.app)
        app.openTile("Paid")
        assertTrue(app.fragment() is TciPayFragment)
        app.tap("btn_confirm_tci_pay")
        assertTrue(app.fragment() is TciPayFragment)
        Backend.activate(MOBILE)
        app.tap("btn_confirm_tci_pay")
        assertTrue(Preferences.getSimpleStatus(app.app))
        app.openTile("Paid")
        assertEquals(2, (app.fragment() as HomeFragment).requireArguments().getInt("pageId"))
    }

    /** eventClick's profile rule: a home or searched tile that needs a profile only shows the notice while the user has no name. */
    @Test
    fun tileNeedingProfileStopsWhileProfileIsIncomplete() {
        app = AppDriver()
        addTile("""{"itemId":42,"position":35,"title":"Members","event":"static_pages","need_profile":1,"eventData":{"pages":"about"}}""")
        user().addProperty("name", "")
        app.signIn().tap("imv_home_search").type("edt_search", "Memb").tap("img_search")
        val rows = app.view("rc_search_result") as androidx.recyclerview.widget.RecyclerView
        val search = app.fragment()
        app.touch(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(app.id("ll_search")))
        assertEquals(str(R.string.need_profile), alert())
        assertSame(search, app.fragment())
        // the same tile on the home page asks too
        app.back().tapTile("Members")
        assertTrue(app.fragment() is HomeFragment)
    }
}
