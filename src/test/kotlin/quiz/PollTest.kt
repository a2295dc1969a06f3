/*
 * One Robolectric test walks the poll flow. The Polls tile lists the poll, and the start button
 * opens the question manager. Pressing Next on an empty required question shows the required
 * notice and sends nothing. After an option is picked and the second question is passed, the
 * finished screen shows. The backend's poll_answers list then holds exactly one item for the user,
 * containing the chosen answer.
 */
package quiz

import android.view.View
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.View.Fragment.Content.Poll.FinishedPollFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.PollsFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.manager.PollManagerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.AppDriver

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PollTest {
    private val app = AppDriver().signIn()

    @After
    fun end() = app.stop()

    /** The Polls tile shows the poll; a required question left empty is refused, then both answers are sent and the finished screen shows. */
    @Test
    fun answersPoll() {
        app.tapTile("Polls")
        assertTrue(app.fragment() is PollsFragment)
        assertTrue(app.texts().contains("Favourite season"))
        app.tap("btn_poll_start")
        assertTrue(app.fragment() is PollManagerFragment)
        app.tap("btnPollNext")
        assertEquals(View.VISIBLE, app.view("tvPollAnswerForce").visibility)
        // With zero answers stored, the refusal must have happened in the app, before any request
        // was sent.
        assertEquals(0, Backend.items("poll_answers").size)
        // Row 1 is the second option; the sent answers below are expected to contain it as the
        // quoted value "2".
        app.tapRow("rv_options", 1)
        app.tap("btnPollNext")
        assertTrue(app.texts().any { it.contains("How much do you like school?") })
        app.tap("btnPollNext")
        assertTrue(app.fragment() is FinishedPollFragment)
        // single fails if the answers were sent zero times or more than once.
        val sent = Backend.items("poll_answers").single()
        assertEquals("09120000001", sent.s("user"))
        assertTrue(sent["answers"].toString(), sent["answers"].toString().contains("\"2\""))
    }
}
