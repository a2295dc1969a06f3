package news

import android.widget.EditText
import backend.Backend
import backend.Backend.s
import cn.jzvd.JzvdStd
import ir.braderio.teentaak.Controller.Api.RahpoService
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.News.NewsCategoryFragment
import ir.braderio.teentaak.View.Fragment.Content.News.NewsDetail
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import testing.AppDriver
import testing.alert

/** News: news by category, an article with its media, comments. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private lateinit var app: AppDriver

    /** Media playback stand-in: every source is playable. */
    @Before
    fun player() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }

    @After
    fun tearDown() = app.stop()

    /** The news tile shows its sub-categories; the first is listed with its HTML text shown as text, another tab lists its own news. */
    @Test
    fun newsByCategory() {
        app = AppDriver(); app.signIn().tapTile("News")
        assertTrue(app.fragment() is NewsCategoryFragment)
        assertTrue(app.texts().containsAll(listOf("School", "Sport", "School opens", "The school year starts.")))
        app.tapText("Sport")
        assertTrue(app.texts().containsAll(listOf("Match day", "Concert video")))
        assertFalse(app.texts().contains("School opens"))
    }

    /** An article shows its text and plays its video from the Rahpo or AbrArvan stand-in. */
    @Test
    fun articleWithVideo() {
        app = AppDriver(); app.signIn().tapTile("News").tapText("Sport").tapText("Match day")
        assertTrue(app.fragment() is NewsDetail)
        assertTrue(app.texts().contains("Match day"))
        assertEquals("${Backend.baseUrl}files/sample.mp4", video().url)
        app.back().tapText("Concert video")
        assertEquals("${Backend.baseUrl}files/sample.mp4", video().url)
    }

    /** The video link request of an article carries the Rahpo credentials in its body, out of its URL. */
    @Test
    fun videoLinkCredentialsStayOutOfUrl() {
        app = AppDriver()
        val url = RahpoService.apiInterface.getVitrinRahpoLink("app", "7", "user", "secret").request().url().toString()
        assertFalse(url, "secret" in url)
    }

    /** A comment on an article is saved; an empty one is refused with the backend's message. */
    @Test
    fun commentOnNews() {
        app = AppDriver(); app.signIn().tapTile("News").tapText("School opens")
        fun send(text: String) {
            app.tap("rl_news_send_comment")
            dialog().findViewById<EditText>(app.id("et_comment_dialog")).setText(text)
            app.tapText(app.activity.getString(R.string.submit_rating_dialog), dialog())
        }
        send("  ")
        assertEquals("comment is empty", alert())
        send("Good news")
        assertEquals(app.activity.getString(R.string.submit_comment_send), alert())
        assertEquals(listOf("Good news"), Backend.items("comments").filter { it.s("kind") == "news" }.map { it.s("comment") })
    }

    private fun video() = app.fragment()!!.requireView().findViewById<JzvdStd>(app.id("video_news"))
}
