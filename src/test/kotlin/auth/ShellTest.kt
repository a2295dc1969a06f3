package auth

import ir.braderio.teentaak.View.Activity.MainActivity
import ir.braderio.teentaak.View.Fragment.Bottom.SettingFragment
import ir.braderio.teentaak.View.Fragment.Drawer.ContactUsFragment
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.View.Fragment.UserNotificationsFragment
import ir.telvovio.HaftTeen.norsabex.teentaak.login.SettingProfileFragment
import ir.telvovio.HaftTeen.ui.LaunchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import ir.telvovio.HaftTeen.norsabex.teentaak.login.SettingFragment as HostSettingFragment

/** A10 notifications inbox, A11 host-side settings through the host stand-in, A12 tabs and back stack. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    @Test
    fun toolbarBellOpensNotificationsInbox() {
        app = AppDriver().signIn().tap("imv_home_notification")
        assertTrue(app.fragment() is UserNotificationsFragment)
        assertTrue(app.texts().containsAll(listOf("Welcome", "Welcome to the app")))
    }

    @Test
    fun tabsKeepTheirStacksAndBackPops() {
        app = AppDriver().signIn()
        assertTrue(app.fragment() is HomeFragment)
        app.tap("bb_menu_setting").tap("ll_setting_about_me")
        assertTrue(app.fragment() is ContactUsFragment)
        app.tap("bb_menu_collection")
        assertTrue(app.fragment() is HomeFragment)
        app.tap("bb_menu_setting")
        assertTrue(app.fragment() is ContactUsFragment)
        app.tap("imv_home_back")
        assertTrue(app.fragment() is SettingFragment)

        app.tap("ll_setting_call_me").tap("bb_menu_setting")
        assertTrue(app.fragment() is SettingFragment)
        app.tap("bb_menu_home")
        assertTrue(app.fragment() is HomeFragment)
        assertTrue(app.view("rvGrid").isShown)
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
