/*
 * Robolectric tests that drive the app through AppDriver against the in-process Backend. They
 * check the result both on the app side (stored token, DataLoader.profile, shown views) and in the
 * backend user records, covering a good sign-in, local and server-side refusals, and a new user's
 * registration with a photo.
 */
package auth

import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.MainActivity
import ir.braderio.teentaak.View.Fragment.Oauth.RegisterFragmentDef
import ir.braderio.teentaak.View.Fragment.Oauth.WaitingFragment
import ir.braderio.teentaak.data.preference.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testing.AppDriver
import java.io.File

/** Sign-in with the SMS code, a new user's registration with a picked photo, and the checks they rest on. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * Every test assigns this at its start, and tearDown stops whichever driver that test built.
     */
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    @Test
    fun signInWithSmsCodeOpensHomeAndStoresAccount() {
        // The number is typed without its leading zero, while the backend stores the user under
        // "09120000001".
        app = AppDriver().signIn("9120000001")
        assertTrue(app.activity is MainActivity)
        val user = backendUsers("09120000001").single()
        assertEquals(user.s("token"), Preferences.getToken(app.app))
        // `profile` decrypts the stored row, so the name reads back as plain text.
        assertEquals(listOf("Sara"), DataLoader.instance.profile.map { it.name })
        assertTrue(app.view("rvGrid").isShown)
    }

    @Test
    fun badNumberIsRefusedBeforeAnyCallAndWrongCodeKeepsUserOut() {
        app = AppDriver().launch()
        app.type("et_login_phone", "912000").tap("btn_submit_login")
        assertTrue(dialogTexts().contains(app.string(R.string.check_mobile_length)))
        // No code exists for the short number, so the request was refused before it reached the
        // backend.
        assertNull(Backend.smsCode("0912000"))

        shownDialog()!!.dismiss()
        app.type("et_login_phone", "9120000001").tap("btn_submit_login")
        val code = Backend.smsCode("09120000001")!!
        // Types whichever of "1111" and "2222" differs from the code that was sent.
        app.type("et_waiting_code", if (code == "1111") "2222" else "1111")
        assertTrue(app.fragment() is WaitingFragment)
        assertTrue(dialogTexts().contains("wrong code"))
        // An empty token shows that no sign-in was stored.
        assertEquals("", Preferences.getToken(app.app))
        assertTrue(app.view("btn_submit_waiting").isShown)
    }

    /** With the settings request failing, the registration form is still wired and its spinner stops. */
    @Test
    fun registrationFormWorksWithoutSettings() {
        app = AppDriver()
        Backend.col("setting").set(0, com.google.gson.JsonPrimitive(0))
        app.signIn("9120000077")
        assertTrue(app.fragment() is RegisterFragmentDef)
        // The spinner must have stopped even though the settings request failed.
        assertFalse(app.view("pv_register").isShown)
        shownDialog()?.dismiss()
        val province = app.app.resources.getStringArray(R.array.provinces)[2]
        app.tap("tv_register_province").dialogTap(province)
        assertEquals(province, (app.view("tv_register_province") as android.widget.TextView).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun newUserCompletesRegistration() {
        app = AppDriver().signIn("9120000077")
        assertTrue(app.fragment() is RegisterFragmentDef)
        val photo = File(app.app.cacheDir, "photo.png").apply { writeBytes(Backend.files["tile.png"]!!) }
        app.pickPhoto("btn_register_select_file", photo)
        // The photo's colour must reach the icon's centre pixel, and reading real pixels needs the
        // NATIVE graphics mode set on this test.
        assertEquals(0xE0A030, centreColour(app.view("imv_register_icon")))
        app.type("et_register_name_family", "Reza")
        app.tap("btn_submit_register")
        assertTrue(dialogTexts().contains(app.string(R.string.province_not_null)))
        // The refused submit must not have sent the name to the backend.
        assertEquals("", backendUsers("09120000077").single().s("name"))

        shownDialog()!!.dismiss()
        val province = app.app.resources.getStringArray(R.array.provinces)[2]
        app.tap("tv_register_province").dialogTap(province)
        app.tap("btn_submit_register")
        // the profile, picture link included, is stored off the main thread before the main screen starts
        repeat(3) { if (app.activity !is MainActivity) app.settle() }
        assertTrue(app.activity is MainActivity)
        val user = backendUsers("09120000077").single()
        assertEquals("Reza", user.s("name"))
        // getprovince numbers provinces from 1, so the entry at index 2 is saved with provinceId
        // "3".
        assertEquals(listOf("3", province), listOf(user.s("provinceId"), user.s("province")))
        assertTrue(user.s("pic").contains("photo"))
        assertEquals(listOf("Reza"), DataLoader.instance.profile.map { it.name })
    }
}
