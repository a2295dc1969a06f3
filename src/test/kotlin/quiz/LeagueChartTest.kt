/*
 * Robolectric tests of the league, chart, scoreboard and Founders TV screens, each opened from a
 * home tile. Each test starts from a signed-in driver and stops it afterwards. The tests check
 * which fragment shows and that expected texts appear. For Founders TV they also check the user
 * record the backend holds after points are converted.
 */
package quiz

import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.Backend.s
import com.google.android.material.tabs.TabLayout
import ir.braderio.teentaak.View.Fragment.Content.FounderTvFragment
import ir.braderio.teentaak.View.Fragment.Content.Match.LeagueCategoryFragment
import ir.braderio.teentaak.View.Fragment.Content.Match.LeagueFragment
import ir.braderio.teentaak.View.Fragment.Content.PlayerChart.ChalangeChartFragment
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
class LeagueChartTest {
    /**
     * JUnit builds a new instance for every test, so each test signs in again against a newly
     * started backend.
     */
    private val app = AppDriver().signIn()

    @After
    fun end() = app.stop()

    /**
     * This is a substring match, not an exact one: the value only has to appear inside some
     * visible text, so surrounding labels don't matter.
     */
    private fun shows(text: String) = assertTrue("$text not in ${app.texts()}", app.texts().any { it.contains(text) })

    /** The League tile lists the category's leagues; a league shows its details, players, top scores and winners tabs. */
    @Test
    fun browsesLeague() {
        app.tapTile("League")
        assertTrue(app.fragment() is LeagueCategoryFragment)
        app.tapRow("rc_league_category", 0)
        assertTrue(app.fragment() is LeagueFragment)
        shows("Game league"); shows("2030-01-01")
        val tabs = app.view("tab_league_view") as TabLayout
        // Each tab index is paired with a name expected on that tab's page. Tab 0 is the details
        // page, already checked above.
        for ((tab, name) in listOf(1 to "Ali", 2 to "Sara", 3 to "Mina")) {
            app.touch(tabs.getTabAt(tab)!!.view)
            // Tapping a tab must move the pager to the same index, which shows that the tabs and
            // the pager are linked.
            assertEquals(tab, (app.view("vp_league_view_Item") as ViewPager).currentItem)
            shows(name)
        }
    }

    /** The competition chart lists each chart with its leaders and the user's own points; a program scoreboard ranks users. */
    @Test
    fun showsChartAndScoreboard() {
        app.tapTile("Chart")
        assertTrue(app.fragment() is ChalangeChartFragment)
        shows("Step chart"); shows("Sara")
        // Back returns to home so the next tile can be found in the grid. settle lets the fragment
        // change finish first.
        app.activity.onBackPressed(); app.settle()
        app.tapTile("Scoreboard")
        shows("Sara"); shows("120")
    }

    /** Founders TV shows the user's points and chances and turns each 100 points into one chance. */
    @Test
    fun convertsPointsToChances() {
        app.tapTile("Founders TV")
        assertTrue(app.fragment() is FounderTvFragment)
        shows("120")
        app.tap("btn_submit_tv_founder")
        // After submit, the user record holds 1 chance and 20 points under key "1". Converting 100
        // of the 120 points into one chance leaves 20.
        val u = Backend.userOf("09120000001")
        assertEquals("1", u.getAsJsonObject("chances").s("1"))
        assertEquals("20", u.getAsJsonObject("points").s("1"))
    }
}
