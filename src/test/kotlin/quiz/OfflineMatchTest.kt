/*
 * Robolectric tests of the offline quiz. Each test signs in, opens the offline quiz tile and waits
 * until the match file has been written to storage. The tests then answer a full daily round, let
 * a question's timer run out, tap an answer just before the timer ends, and check the daily round
 * limit. Where timing matters they drive the main looper's clock by hand.
 */
package quiz

import android.Manifest
import android.view.View
import android.widget.TextView
import backend.Backend
import backend.Backend.s
import backend.Backend.ulog
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Match.OfflineMatchFragment
import ir.braderio.teentaak.View.Fragment.Content.Match.OfflineQuestionFragment
import ir.braderio.teentaak.data.preference.MatchPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.AppDriver
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OfflineMatchTest {
    /**
     * Assigned in open, so every test gets its own signed-in driver before its body runs.
     */
    private lateinit var app: AppDriver
    // seed match 1: the right option's position per question
    private val right = mapOf("Water boils at?" to 1, "Legs of a cat?" to 1, "Colour of the sky?" to 0, "Ice is?" to 2)

    @Before
    fun open() {
        app = AppDriver().signIn()
        // The permission is granted before the tile opens. Setup then waits for the match file
        // under the books directory to become non-empty.
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.tapTile("Offline quiz")
        assertTrue(app.fragment() is OfflineMatchFragment)
        // File.length is 0 for a missing file, so this waits both for the file to exist and for it
        // to hold data. waitFor uses real time because the download finishes off the main thread.
        app.waitFor { File(AppConfigConst.DIRECTORY_VITRIN_BOOKS + "1.txt").length() > 0 }
    }

    @After
    fun end() = app.stop()

    /**
     * Read fresh on every call, because the same TextView shows each new question as the round
     * moves on.
     */
    private fun question() = (app.view("tvQuestion") as TextView).text.toString()

    /** The day's round of five questions is answered right (one typed); the score is shown, sent and the round counted. */
    @Test
    fun playsDailyRound() {
        app.tap("btn_scan")
        assertTrue(app.fragment() is OfflineQuestionFragment)
        // A round has five questions. The one text question is answered by typing; every other
        // question taps the option at the position given in right.
        repeat(5) {
            val q = question()
            if (q == "Plants need?") app.type("et_text_answer", "Light")
            else app.tapRow("rvOptions", right.getValue(q), "ll_match_option")
            // Waiting for the text to change keeps the loop from answering the same question
            // twice.
            app.waitFor { question() != q }
        }
        app.waitFor { app.view("rl_quize_result").visibility == View.VISIBLE }
        // Five right answers give 50, which is shown as the last part of the points text.
        assertTrue((app.view("tv_match_point") as TextView).text.endsWith(" 50"))
        // The score reaches the backend asynchronously, so the user's match log for match 1 is
        // polled until it holds 50.
        app.waitFor { ulog(Backend.userOf("09120000001"), "match", "1").s("score") == "50" }
        assertEquals(1, MatchPreferences.getMatchOfflineCountDayAnswer(app.app))
    }

    /** A question left unanswered moves on when its 20 s timer runs out. */
    @Test
    fun timerRunningOutMovesOn() {
        app.tap("btn_scan")
        app.waitFor { question() == "Water boils at?" }
        // Advancing the looper clock 21 s, one second past the 20 s timer, lets the countdown
        // finish. The next question, the text one, then shows.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(21))
        assertEquals("Plants need?", question())
    }

    /** An answer tapped in a question's last second moves on once, to the next question. */
    @Test
    fun lastSecondAnswerMovesOnOnce() {
        app.tap("btn_scan")
        app.waitFor { question() == "Water boils at?" }
        val looper = shadowOf(android.os.Looper.getMainLooper())
        // The countdown's private end time is read by reflection. Idling to 500 ms before it means
        // idling for endAt minus now minus 500; for example, 20000 ms left gives an idle of 19500
        // ms.
        val endAt = testing.field((app.fragment() as OfflineQuestionFragment).downTimer, "endAt") as Long
        looper.idleFor(java.time.Duration.ofMillis(endAt - android.os.SystemClock.elapsedRealtime() - 500))
        val options = app.view("rvOptions") as androidx.recyclerview.widget.RecyclerView
        // A raw finger tap without settle keeps the looper paused, so the click and the timer's
        // end both land in the next idle.
        testing.fingerTap(options.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(app.id("ll_match_option")))
        // Three seconds cover both the click and the timer end. Landing on the second question,
        // not the third, shows that the screen moved on only once.
        looper.idleFor(java.time.Duration.ofSeconds(3))
        assertEquals("Plants need?", question())
    }

    /** Once the day's rounds (30 questions / 5 a round) are used up, no new round starts. */
    @Test
    fun dailyLimitRefusesAnotherRound() {
        // Today's date is stored in the preference's own dd-MMM-yyyy form, so the saved count of 6
        // counts as today's. Six rounds is the 30-question cap at 5 a round.
        MatchPreferences.setCurrentTimeMillis(SimpleDateFormat("dd-MMM-yyyy").format(Calendar.getInstance().time), app.app)
        MatchPreferences.setMatchOfflineCountDayAnswer(6, app.app)
        app.tap("btn_scan")
        // The app stays on the offline match screen and never opens the question screen. The
        // refusal shows as the message of the last dialog.
        assertTrue(app.fragment() is OfflineMatchFragment)
        assertEquals(app.app.getString(R.string.offline_match_today), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }
}
