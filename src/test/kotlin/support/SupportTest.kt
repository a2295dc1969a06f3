/*
 * Robolectric tests of the support screens. The feedback form refuses empty text, then stores a
 * complaint. The about and contact rows in settings load their pages into a WebView. The login
 * screen's FAQ link shows the app's FAQ text. Each test assigns its own driver, which tearDown
 * stops; the feedback test signs in with a Feedback tile built by the tools helpers.
 */
package support

import android.webkit.WebView
import backend.Backend
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.FaqFragment
import ir.braderio.teentaak.View.Fragment.Drawer.SendCommentFragment
import ir.norsabex.lib.View.JustifiedTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppDriver
import testing.dialogTexts
import tools.dialog
import tools.find
import tools.signInWith
import tools.tile

/** Support: feedback, about and contact us, and the login FAQ. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    @Test
    fun feedbackIsSentAndEmptyTextRefused() {
        app = AppDriver().signInWith(tile("Feedback", "complains"))
        app.tapTile("Feedback")
        assertTrue(app.fragment() is SendCommentFragment)
        app.tap("btn_submit_comment")
        assertTrue(dialogTexts().contains(app.activity.getString(R.string.input_comment_invalid)))
        // The backend database has no complains array at all, which shows the empty submit sent
        // nothing.
        assertEquals(null, Backend.db.getAsJsonArray("complains"))
        // The refusal dialog is dismissed first, so the later dialog check reads the new
        // confirmation and not this one.
        dialog()!!.dismiss()
        app.type("et_comment_content", "The bus was late").tap("btn_submit_comment")
        // The first stored complaint holds exactly the typed text.
        assertEquals("The bus was late", Backend.db.getAsJsonArray("complains")[0].asJsonObject["content"].asString)
        assertTrue(dialogTexts().contains(app.activity.getString(R.string.submit_comment_send)))
    }

    @Test
    fun aboutUsAndContactUsFromSettings() {
        app = AppDriver().signIn()
        app.tap("bb_menu_setting").tap("ll_setting_about_me")
        assertTrue(page().contains("A local stand-in of the app's backend."))
        // back returns to settings, so the contact row can be tapped.
        app.back().tap("ll_setting_call_me")
        assertTrue(page().contains("Write to us at the school office."))
    }

    /**
     * Robolectric records the last loadDataWithBaseURL call. The HTML handed to the WebView is
     * checked, not a rendered page.
     */
    private fun page() = shadowOf(app.find<WebView>("tv_contact_us_desc")).lastLoadDataWithBaseURL.data

    @Test
    fun loginFaq() {
        // launch without sign-in leaves the app on the login screen, where the FAQ link is.
        app = AppDriver().launch()
        app.tap("tv_login_faq")
        assertTrue(app.fragment() is FaqFragment)
        val faq = app.find<JustifiedTextView>("tv_faq")
        assertTrue(faq.isShown)
        // The FAQ view must show the app_faq string unchanged.
        assertEquals(app.activity.getString(R.string.app_faq), faq.text)
    }
}
