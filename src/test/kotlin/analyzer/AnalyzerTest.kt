package analyzer

import android.widget.EditText
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerTagFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.CategoryAnalyzerFragment
import ir.norsabex.lib.View.JustifiedTextView
import news.dialog
import news.tapText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppDriver
import testing.alert
import testing.dialogTexts

/** Analyzer: browse by category/tag, read one analysis, comment on and rate it. */
@RunWith(RobolectricTestRunner::class)
class AnalyzerTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /** The home analyzer module lists categories and tags; each opens the analyses filed under it. */
    @Test
    fun browseByCategoryAndTag() {
        app = AppDriver(); app.signIn()
        app.tapText("Talent", app.tile("Analysis"))
        assertTrue(app.fragment() is CategoryAnalyzerFragment)
        assertTrue(app.texts().contains("Talent test"))
        assertFalse(app.texts().contains("Reading test"))
        app.activity.onBackPressed(); app.settle()
        app.tapText("Readers", app.tile("Analysis tags"))
        assertTrue(app.fragment() is AnalyzerTagFragment)
        assertTrue(app.texts().contains("Reading test"))
        assertFalse(app.texts().contains("Talent test"))
    }

    /** One analysis shows its people, points, negatives, links and gallery sections. */
    @Test
    fun readOneAnalysis() {
        openAnalysis()
        val info = app.activity.window.decorView.findViewById<RecyclerView>(app.id("rc_analysis"))
        val texts = (0 until info.adapter!!.itemCount).flatMap { info.scrollToPosition(it); app.settle(); app.texts() }
        for (t in listOf("Talent test", "People", "Points", "Creative", "Negatives", "Impatient", "Links", "Read more", "Gallery"))
            assertTrue("$t in $texts", texts.contains(t))
        info.scrollToPosition(0); app.settle()
        assertEquals("Written by Dr. Karimi.", info.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<JustifiedTextView>(app.id("category_description")).text)
    }

    /** A point with no rating opens its dialog like any other. */
    @Test
    fun unratedPointOpens() {
        app = AppDriver(); app.signIn()
        Backend.items("analysis")[0].getAsJsonArray("view")[1].asJsonObject.getAsJsonArray("items")[0].asJsonObject.addProperty("value", "")
        app.tapText("Talent", app.tile("Analysis")).tapText("Talent test")
        val info = app.view("rc_analysis") as RecyclerView
        (0 until info.adapter!!.itemCount).first { info.scrollToPosition(it); app.settle(); app.texts().contains("Creative") }
        app.tapText("Creative")
        assertTrue(dialogTexts().contains("Creative"))
    }

    /** On the comments tab, a comment and a 5-star rating reach the backend. */
    @Test
    fun commentAndRate() {
        openAnalysis()
        (app.view("viewPager") as ViewPager).setCurrentItem(0, false); app.settle()
        app.tap("fab_send_analysis_comment")
        dialog().findViewById<EditText>(app.id("et_comment_dialog")).setText("Very helpful")
        app.touch(dialog().findViewById(app.id("btn_submit_comment")))
        assertTrue(Backend.items("comments").any { it.s("kind") == "analysis" && it.s("source_id") == "1" && it.s("comment") == "Very helpful" })
        app.tap("ll_rating_analysis")
        dialog().findViewById<RatingBar>(app.id("rb_rating_dialog")).rating = 5f
        app.tapText(app.activity.getString(ir.braderio.teentaak.R.string.submit_rating_dialog), dialog())
        assertEquals(app.activity.getString(ir.braderio.teentaak.R.string.submit_rate_send), alert())
        assertEquals("5", Backend.ulog(Backend.userOf("09120000001"), "analysis", "1").s("rate"))
    }

    private fun openAnalysis() {
        app = AppDriver(); app.signIn()
        app.tapText("Talent", app.tile("Analysis")).tapText("Talent test")
        check(app.fragment() is AnalyzerFragment) { "on ${app.fragment()}" }
    }
}
