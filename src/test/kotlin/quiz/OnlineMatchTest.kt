/*
 * A single Robolectric test of the live quiz. A new user signs in, and the settings loaded during
 * registration must carry the backend's match server link. The relaunched app then opens the Quiz
 * tile into OnlineMatchActivity. Each of the three questions is awaited by its text and answered
 * with its right option. Finally the test checks the winner panel, the header title and the colour
 * of the last option's bar.
 */
package quiz

import android.view.View
import android.widget.TextView
import backend.Backend
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Match.OnlineMatchActivity
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar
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
class OnlineMatchTest {
    private lateinit var app: AppDriver

    @After
    fun end() = app.stop()

    /** The Quiz tile connects to the match server, every question is answered right, and the winner panel shows. */
    @Test
    fun playsLiveMatchToTheWin() {
        // a new user's registration screen loads the settings (authenticate/setting), which carry the match server link;
        // the app opened again goes to the main screen
        app = AppDriver().signIn("9120000077")
        // The app's stored match link must equal the backend's URL before the Quiz tile is tapped.
        assertEquals(Backend.matchUrl, AppConfigConst.online_match_server_link)
        // launch starts the splash again on the same backend, and this time it reaches the main
        // screen.
        app.launch().tapTile("Quiz")
        assertTrue(app.activity is OnlineMatchActivity)
        val answers = listOf("2 + 3 = ?" to "rl_option2", "Capital letter of a?" to "rl_option1", "Days in a week?" to "rl_option3")
        for ((question, option) in answers) {
            // Questions arrive from the match server off the main thread, so each one is awaited
            // by its exact text before its option is tapped.
            app.waitFor { (app.view("tv_match_quize") as TextView).text == question }
            app.tap(option)
        }
        app.waitFor { app.view("rl_you_winner_match").visibility == View.VISIBLE }
        assertEquals(app.app.getString(R.string.online_match), (app.view("tv_main_header_title") as TextView).text.toString())
        // the last pick was right, so its bar shows the right-answer colour
        assertEquals(app.app.getColor(R.color.matchOptionSuccess), (app.view("pb_option3") as RoundCornerProgressBar).progressBackgroundColor)
    }
}
