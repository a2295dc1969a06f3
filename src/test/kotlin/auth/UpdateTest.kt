package auth

import android.content.Intent
import backend.Backend
import ir.braderio.teentaak.View.Fragment.Oauth.LoginFragmentDef
import ir.braderio.teentaak.View.Fragment.update.UpdateFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import wallet.clickForIntent

/** The splash shows the update screen when the backend names a newer version. */
@RunWith(RobolectricTestRunner::class)
class UpdateTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /** Starts the app while the backend announces version 2 (this build is 1). */
    private fun launchWithNewVersion(force: Boolean) = AppDriver().also {
        Backend.db.add("version", Backend.o("appName" to "app", "changeLog" to "Faster sign-in", "apkUrl" to "${Backend.baseUrl}files/app.apk",
            "forceUpgrade" to force, "isMarket" to false, "directType" to "browse", "version" to 2))
    }.launch()

    @Test
    fun optionalUpdateOpensDownloadOrGoesOnToSignIn() {
        app = launchWithNewVersion(force = false)
        assertTrue(app.fragment() is UpdateFragment)
        assertTrue(app.texts().contains("Faster sign-in"))
        val open = app.clickForIntent(app.view("btn_update_download")) { it.action == Intent.ACTION_VIEW }
        assertEquals("${Backend.baseUrl}files/app.apk", open?.dataString)

        app.tap("btn_update_cancel")
        assertTrue(app.fragment() is LoginFragmentDef)
    }

    @Test
    fun forcedUpdateHasNoWayPast() {
        app = launchWithNewVersion(force = true)
        assertTrue(app.fragment() is UpdateFragment)
        assertFalse(app.view("btn_update_cancel").isShown)
    }
}
