package education

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import cn.jzvd.Jzvd
import backend.Backend.s
import consult.tapTab
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.Vitrin.EpubReaderActivity
import ir.braderio.teentaak.View.Fragment.Content.Education.*
import ir.norsabex.lib.PDF.PDFViewActivity
import news.hasText
import news.tapText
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
import org.robolectric.shadows.ShadowMediaPlayer
import testing.AppDriver
import java.io.File
import wallet.all
import wallet.clickForIntent
import wallet.dialogButton
import wallet.press
import wallet.user

/** Education, from the home page's education rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class EducationTest {
    private lateinit var app: AppDriver

    /** Every media source is playable. */
    @Before
    fun player() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
    }

    @After
    fun end() { if (::app.isInitialized) app.stop() }

    /** Signs in with the home education rows a page wide and three rows high, so their lists get room; [seed] runs first. */
    private fun start(seed: () -> Unit = {}) {
        app = AppDriver()
        Backend.db.getAsJsonArray("pages")[0].asJsonObject.getAsJsonArray("items").map { it.asJsonObject }
            .filter { it.s("event") == "education" }.forEach { it.addProperty("columnSpan", 3); it.addProperty("rowSpan", 3) }
        seed(); app.signIn()
    }

    private fun log(kind: String, id: String) = Backend.ulog(user(), kind, id)
    private fun register() = log("course", "1").addProperty("register", "1")
    private fun more(row: String) = app.apply { touch(tile(row).findViewById(id("category_more"))) }
    /** Scrolls the home Courses row to the course titled [title] and opens it. */
    private fun openCourse(title: String) = app.apply {
        val row = tile("Courses"); val list = row.findViewById<RecyclerView>(id("category_list"))
        (0 until list.adapter!!.itemCount).firstOrNull { list.scrollToPosition(it); settle(); row.hasText(title) }
        tapText(title, row)
    }

    /** Taps the course tab [i] and returns its page's view. */
    private fun tab(i: Int): View {
        app.tapTab(i)
        val kind = listOf(CourseDocumentsFragment::class, CourseTopicsFragment::class)[i]
        return app.fragment()!!.childFragmentManager.fragments.first { kind.isInstance(it) }.requireView()
    }
    private fun shows(text: String) = assertTrue(app.texts().toString(), text in app.texts())

    /** A category tile, the tags row's more list and the course's teacher list each list their courses. */
    @Test
    fun browseByCategoryTagAndTeacher() {
        start()
        app.tapText("Science", app.tile("Course topics"))
        assertTrue(app.fragment() is CategoryCourseFragment); shows("Plants")
        app.back(); more("Course tags")
        assertTrue(app.fragment() is EducationTagsFragment); shows("Fractions")
        app.back(); openCourse("Plants")
        app.tap("course_teacher_more")
        assertTrue(app.fragment() is CourseListTeacherFragment); shows("Fractions")
    }

    /** A free course enrolls, bookmarks and shares its link; a paid one with no money stops at the unpaid bank. */
    @Test
    fun enrollBookmarkShareAndPaidStopsAtBilling() {
        start(); openCourse("Plants")
        assertTrue(app.fragment() is EducationCourseFragment)
        app.tap("ll_course_register")
        assertEquals("1", log("course", "1").s("register"))
        assertEquals("bought", testing.alert())
        app.tap("imv_main_bookmark")
        assertEquals("1", log("course", "1").s("bookmark"))
        val share = app.clickForIntent(app.view("imv_main_share")) { it.action == Intent.ACTION_CHOOSER }
        assertTrue(share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("course=1"))
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        app.back(); openCourse("Fractions").tap("ll_course_register").press("ll_pay_price")
        val bank = app.clickForIntent(dialogButton(app.app.getString(R.string.ok))) { it.action == Intent.ACTION_VIEW }
        assertTrue(bank?.dataString.orEmpty().endsWith("bank/unpaid"))
        assertEquals("", log("course", "2").s("register"))
    }

    /** An audio lesson plays, its pause logs the position with course/play and a replay resumes there; video logs too. */
    @Test
    fun playLessonLogsProgressAndResumes() {
        start { register() }
        openCourse("Plants"); app.tapText("Seed talk", tab(1))
        app.tap("imv_player_pause")
        val at = log("file", "13").s("lastSeen").toInt()
        assertTrue("lastSeen $at", at > 0)
        app.back(); openCourse("Plants"); app.tapText("Seed talk", tab(1))
        assertTrue(CourseTopicsFragment.mediaPlayer!!.currentPosition >= at)
        app.tapText("Seed video", tab(1))
        app.touch(tab(1).findViewById<Jzvd>(app.id("media_lesson")).startButton)
        assertTrue(log("file", "11").s("lastSeen").isNotEmpty())
    }

    /**
     * A course PDF downloads from the backend and is handed to PDFView; an EPUB opens in the reader at its first chapter.
     * PDFViewActivity's first page can't be rendered under Robolectric (SDK 35's PdfRenderer fails on
     * ParcelFileDescriptor.detachFd with NoSuchMethodError FileDescriptor.getOwnerId$), so the PDF's start is checked here.
     */
    @Test
    fun downloadAndReadDocuments() {
        start { register() }
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openCourse("Plants")
        val row = tab(0).let { app.all("ll_document_file").first { it.hasText("Seed notes") } }
        val pdf = app.clickForIntent(row) { it.component?.className == PDFViewActivity::class.java.name }
        assertTrue(File(Uri.parse(pdf!!.getStringExtra(PDFViewActivity.EXTRA_PATH)).path!!).readText().startsWith("%PDF"))
        app.tapText("Seed book", tab(0))
        assertTrue(app.activity.javaClass.simpleName, app.activity is EpubReaderActivity)
        assertTrue(shadowOf(app.view("epub_reader") as WebView).lastLoadDataWithBaseURL.data.contains("Sample chapter."))
    }

    /** Favourites, backpack and my courses list the course the user bookmarked, registered and played. */
    @Test
    fun myCoursesFavouritesAndBackpack() {
        start { register(); log("course", "1").addProperty("bookmark", "1"); log("file", "11").addProperty("lastSeen", "5") }
        more("My favourites")
        assertTrue(app.fragment() is EducationFavoritesFragment); shows("Plants")
        app.back(); more("My backpack")
        assertTrue(app.fragment() is BackpackFragment); shows("Plants")
        app.back(); more("Courses")
        assertTrue(app.fragment() is EducationCourseListFragment); shows("Plants")
    }
}
