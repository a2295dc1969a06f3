package auth

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.MainActivity
import ir.braderio.teentaak.View.Activity.SplashActivity
import ir.braderio.teentaak.View.Fragment.Bottom.SettingFragment
import ir.braderio.teentaak.View.Fragment.Drawer.EditProfileFragment
import ir.braderio.teentaak.View.Fragment.Oauth.LoginFragmentDef
import ir.braderio.teentaak.View.Fragment.Oauth.NewAccount.NewAccountRegisterFragment
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.braderio.teentaak.data.preference.UserPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import quiz.waitFor
import testing.AppDriver
import java.io.File
import java.security.Permission

/** The settings tab's account features: edit profile, add a child, switch/delete, log out, summary, developer mode. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val mobile = "09120000001"
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /** Signs in as the returning user and opens the settings tab; the grades start empty, as in a fresh process. */
    private fun settings(): AppDriver {
        app = AppDriver()
        DataLoader.instance.grades.clear()
        return app.signIn(mobile.drop(1)).tap("bb_menu_setting").also { assertTrue(it.fragment() is SettingFragment) }
    }

    /** The account row of rc_account whose name is [name]. */
    private fun accountRow(name: String): View {
        val list = app.view("rc_account") as ViewGroup
        return (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_account_user_name).text.toString() == name }
            ?: throw AssertionError("no account row $name")
    }

    /** The steps to add a child: settings, "add account", new account form with a name, a birthday and a grade from the settings, submit. */
    private fun addChild(name: String) {
        app.tap("ll_setting_add_account").tap("tv_new_account")
        assertTrue(app.fragment() is NewAccountRegisterFragment)
        app.type("et_register_name_family", name)
        app.tap("tv_register_birthday").dialogTap(app.string(R.string.ok))
        app.tap("tv_register_grade").dialogTap("Grade 9")
        app.tap("btn_submit_register")
    }

    @Test
    fun settingsShowProfileSummaryPointsAndBalance() {
        app = AppDriver()
        Backend.addBalance(mobile, 5000)
        settings()
        assertEquals("Sara", (app.view("tv_setting_user_name") as TextView).text.toString())
        assertTrue((app.view("tv_setting_user_total_rank") as TextView).text.startsWith("120"))
        assertTrue((app.view("tv_setting_total_user_balance") as TextView).text.startsWith("5000"))
    }

    /** A grade from the settings loaded at start, a new birthday and a picked photo are saved with the name. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editProfileSavesNameGradeBirthdayAndPhoto() {
        app = settings().tap("imv_main_edit_profile")
        assertTrue(app.fragment() is EditProfileFragment)
        app.tap("tv_edit_profile_grade").dialogTap("Grade 9")
        app.tap("tv_edit_profile_birthday").dialogTap(app.string(R.string.ok))
        val photo = File(app.app.cacheDir, "photo.png").apply { writeBytes(Backend.files["tile.png"]!!) }
        app.pickPhoto("btn_edit_profile_select_file", photo)
        assertEquals(0xE0A030, centreColour(app.view("imv_edit_profile_icon")))
        assertTrue(File(AppConfigConst.DIRECTORY_CONVERT_IMAGE, "avatar.png").exists())
        app.type("et_edit_profile_username", "")
        app.tap("btn_submit_edit_profile")
        assertTrue(dialogTexts().contains(app.string(R.string.name_empty_error)))
        shownDialog()!!.dismiss()

        app.type("et_edit_profile_username", "Mina").tap("btn_submit_edit_profile")
        val user = backendUsers(mobile).single()
        assertEquals(listOf("Mina", "9", "1371/1/29"), listOf(user.s("name"), user.s("gradeId"), user.s("birthday")))
        assertTrue(user.s("pic").contains("photo"))
        assertEquals("1371/1/29", UserPreferences.getBirthday(app.app))
        assertTrue(dialogTexts().contains(app.string(R.string.update_profile_successfully)))
        app.dialogTap(app.string(R.string.ok))
        assertTrue(app.fragment() is SettingFragment)
        assertEquals(listOf("Mina"), DataLoader.instance.profile.map { it.name })
        // the profile shows the uploaded photo, a JPEG now, so near its colour
        app.waitFor { runCatching { centreColour(app.view("imv_setting_user_pic")) }.getOrNull()?.let { c -> (0..16 step 8).all { Math.abs((c shr it and 255) - (0xE0A030 shr it and 255)) < 12 } } == true }
        // the form opened again names the grade
        assertEquals("Grade 9", (app.tap("imv_main_edit_profile").view("tv_edit_profile_grade") as TextView).text.trim())
    }

    @Test
    fun addChildAccountSignsInAsTheChild() {
        app = settings()
        addChild("Ali")
        assertTrue(app.activity is MainActivity)
        val child = backendUsers(mobile).single { it.s("name") == "Ali" }
        assertEquals(backendUsers(mobile).first().s("id"), child.s("parent"))
        assertEquals("9", child.s("gradeId"))
        assertEquals(child.s("token"), Preferences.getToken(app.app))
        assertEquals(listOf("Sara", "Ali"), DataLoader.instance.profile.map { it.name })
    }

    @Test
    fun switchBackToMainAccountThenDeleteTheChild() {
        app = settings().followRecreates()
        addChild("Ali")
        app.tap("bb_menu_setting")
        app.touch(accountRow("Sara").findViewById(R.id.ll_account_user))
        app.dialogTap(app.string(R.string.yes))
        val main = backendUsers(mobile).first()
        assertEquals(main.s("token"), Preferences.getToken(app.app))
        assertEquals(main.s("id"), UserPreferences.getUserId(app.app).toString())

        // a name changed elsewhere is shown once the main account's profile arrives
        main.getAsJsonArray("child")[0].asJsonObject.addProperty("name", "Ali Reza")
        app.tap("bb_menu_setting").tap("ll_setting_add_account")
        val delete = accountRow("Ali Reza").findViewById<View>(R.id.imv_account_user_delete)
        assertTrue(delete.isShown)
        assertFalse(accountRow("Sara").findViewById<View>(R.id.imv_account_user_delete).isShown)
        app.touch(delete)
        app.dialogTap(app.string(R.string.yes))
        assertEquals(listOf("Sara"), backendUsers(mobile).map { it.s("name") })
        assertEquals(listOf("Sara"), DataLoader.instance.profile.map { it.name })
        // the main screen comes back on the settings tab; the bar and the content agree on every tab after it
        assertEquals("bb_menu_setting" to "SettingFragment", app.shownTab())
        assertEquals("bb_menu_home" to "page 0", app.tap("bb_menu_home").shownTab())
        assertEquals("bb_menu_setting" to "SettingFragment", app.tap("bb_menu_setting").shownTab())
    }

    /** A wallet top-up through the saved base URL: the bank callback names the server in use. */
    @Test
    fun bankCallbackNamesTheServerInUse() {
        app = settings().tap("ll_wallet")
        app.type("et_wallet_active_code", "${AppConfigConst.MIN_AMOUNT_IN_CHARGE_WALLET}").tap("btn_submit_wallet")
        assertEquals("${Backend.baseUrl}authenticate/index/${AppConfigConst.applicationName}", Backend.items("payments").single().s("callback"))
    }

    @Test
    fun logOutClearsSessionAndReturnsToSignIn() {
        app = settings().tap("ll_setting_exit_from_account")
        app.dialogTap(app.string(R.string.ok))
        assertTrue(app.activity is SplashActivity)
        assertTrue(app.fragment() is LoginFragmentDef)
        assertEquals("", Preferences.getToken(app.app))
        assertTrue(DataLoader.instance.profile.isEmpty())
    }

    @Test
    fun developerModeSetsBaseUrlAndClearsCache() {
        app = settings()
        val cached = File(app.app.cacheDir, "page.json").apply { writeText("{}") }
        assertFalse(app.view("ll_base_url").isShown)
        repeat(8) { app.tap("tvVersion") }
        assertTrue(Preferences.isDeveloperMode(app.app))
        assertFalse(cached.exists())
        assertTrue(app.view("ll_base_url").isShown)
        assertEquals(Backend.baseUrl, (app.view("et_base_url") as TextView).text.toString())

        val url = Backend.baseUrl.replace("127.0.0.1", "localhost")
        app.type("et_base_url", url)
        // the screen ends the process after restarting the splash; the test refuses that exit
        val sm = object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        System.setSecurityManager(sm)
        try { app.tap("btn_reg_base_url") } finally { System.setSecurityManager(null) }
        assertEquals(url, SettingPreferences.getBaseUrl(app.app))
        assertEquals("", Preferences.getToken(app.app))
        assertTrue(app.activity is SplashActivity)
    }
}
