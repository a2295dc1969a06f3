package quiz

import android.view.View
import android.widget.EditText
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
    /**
     * JUnit builds a new instance for each test, so each test gets its own signed-in driver; end()
     * stops it after the test.
     */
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
        // The required-answer notice shows and nothing is stored yet, so the refusal happens
        // before any answer is sent.
        assertEquals(0, Backend.items("poll_answers").size)
        app.tapRow("rv_options", 1)
        app.tap("btnPollNext")
        assertTrue(app.texts().any { it.contains("How much do you like school?") })
        app.tap("btnPollNext")
        assertTrue(app.fragment() is FinishedPollFragment)
        val sent = Backend.items("poll_answers").single()
        assertEquals("09120000001", sent.s("user"))
        // The answers body is expected to hold "2" after row 1 of the first question was picked.
        assertTrue(sent["answers"].toString(), sent["answers"].toString().contains("\"2\""))
    }

    /** A numeric answer whose field was cleared counts from 0 on the increase and decrease buttons, and is sent. */
    @Test
    fun clearedNumberCountsFromZero() {
        // Setting ques_type 9 on the seed's second question before the tile opens makes that page
        // show the number field used below.
        Backend.items("poll")[0].getAsJsonArray("questions")[1].asJsonObject.addProperty("ques_type", 9)
        app.tapTile("Polls").tap("btn_poll_start")
        app.tapRow("rv_options", 1)
        app.tap("btnPollNext")
        // The field is emptied before each tap, so increase gives "1" and decrease gives "-1": an
        // empty field counts from 0.
        app.type("edt_number", "").tap("imv_increase")
        assertEquals("1", (app.view("edt_number") as EditText).text.toString())
        app.type("edt_number", "").tap("imv_decrease")
        assertEquals("-1", (app.view("edt_number") as EditText).text.toString())
        app.tap("btnPollNext")
        assertTrue(Backend.items("poll_answers").single()["answers"].toString().contains("\"-1\""))
    }
}
