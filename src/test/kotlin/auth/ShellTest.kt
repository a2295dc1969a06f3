package auth

import android.widget.TextView
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.MainActivity
import ir.braderio.teentaak.View.Activity.Match.OnlineMatchActivity
import ir.braderio.teentaak.View.Fragment.UserNotificationsFragment
import ir.telvovio.HaftTeen.norsabex.teentaak.login.SettingProfileFragment
import ir.telvovio.HaftTeen.ui.LaunchActivity
import ir.norsabex.lib.View.JustifiedTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quiz.waitFor
import testing.AppDriver
import ir.telvovio.HaftTeen.norsabex.teentaak.login.SettingFragment as HostSettingFragment

/** Help, notifications inbox, host-side settings through the host stand-in, tabs and back stack, match server from the settings. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /** Help and notifications from the toolbar: the help icon shows the page's help text, the bell the inbox. */
    @Test
    fun toolbarHelpShowsPageHelpAndBellOpensNotificationsInbox() {
        app = AppDriver().signIn().tap("imv_main_help")
        assertEquals("Tap a tile to open it.", shownDialog()!!.findViewById<JustifiedTextView>(R.id.tv_help).text)
        app.touch(shownDialog()!!.findViewById(R.id.btn_help_ok))
        app.tap("imv_home_notification")
        assertTrue(app.fragment() is UserNotificationsFragment)
        assertTrue(app.texts().containsAll(listOf("Welcome", "Welcome to the app")))
    }

    /** Four tabs keep their stacks, the bar and the content agree after any order of taps, back walks the tab history. */
    @Test
    fun tabsKeepTheirStacksAgreeWithTheBarAndBackWalksTheHistory() {
        val home = "bb_menu_home" to "page 0"
        val collection = "bb_menu_collection" to "page 823"
        val settings = "bb_menu_setting" to "SettingFragment"
        val tools = "bb_menu_tools" to "ToolsFragment"
        app = AppDriver().signIn()
        assertEquals(home, app.shownTab())
        app.tap("bb_menu_setting").tap("ll_setting_about_me")
        assertEquals("bb_menu_setting" to "ContactUsFragment", app.shownTab())
        app.tap("bb_menu_collection")
        assertEquals(collection, app.shownTab())
        app.tap("bb_menu_setting")
        assertEquals("bb_menu_setting" to "ContactUsFragment", app.shownTab())
        app.tap("imv_home_back")
        assertEquals(settings, app.shownTab())
        app.tap("ll_setting_call_me").tap("bb_menu_setting")
        assertEquals(settings, app.shownTab())

        for (tab in listOf(tools, collection, settings, home, collection)) {
            app.tap(tab.first)
            assertEquals(tab, app.shownTab())
        }
        assertTrue(app.view("rvGrid").isShown)
        for (shown in listOf(home, settings, tools)) {
            app.back()
            assertEquals(shown, app.shownTab())
        }
        assertFalse(app.activity.isFinishing)
        app.back()
        assertTrue(app.activity.isFinishing)
    }

    /** The live quiz of OnlineMatchTest, for a returning user: the start loads the settings, so the live-quiz tile connects to the match server they name. */
    @Test
    fun liveQuizTileConnectsToTheMatchServerOfTheSettings() {
        app = AppDriver().signIn().tapTile("Quiz")
        assertTrue(app.activity is OnlineMatchActivity)
        app.waitFor { (app.view("tv_match_quize") as TextView).text == "2 + 3 = ?" }
    }

    @Test
    fun hostSettingsShowProfileAndOpenHostScreens() {
        app = AppDriver().signIn()
        val main = app.activity as MainActivity
        main.pushFragment(HostSettingFragment.newInstance()); app.settle()
        assertTrue(app.texts().contains("Sara"))
        app.tap("ll_setting_chat")
        assertTrue(app.activity is LaunchActivity)
        assertEquals(listOf("SettingsActivity"), app.texts())

        app.activity = main
        main.pushFragment(SettingProfileFragment.newInstance()); app.settle()
        app.tap("rl_theme")
        assertEquals(listOf("ThemeActivity"), app.texts())
    }
}
