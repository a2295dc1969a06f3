package media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.View.Fragment.Content.Media.MediaBaseFragment
import ir.braderio.teentaak.View.Fragment.Content.Media.MediaDetailFragment
import ir.braderio.teentaak.View.Fragment.Content.Media.MyMediaFragment
import ir.braderio.teentaak.View.Fragment.Content.Media.UploadMediaFragment
import ir.braderio.teentaak.View.Fragment.Content.Media.comment.MediaCommentFragment
import ir.braderio.teentaak.Model.Media
import ir.norsabex.lib.View.MoreView.MoreAdapter
import news.dialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowContentResolver
import testing.AppDriver
import java.io.File

/** User media gallery jobs K1–K3: browse and open, comments, upload/list/delete my media. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /** K1 + K2: the gallery tile shows a tab per category with its items; an item opens, and its comment icon lists its comments. */
    @Test
    fun browseOpenAndReadComments() {
        app = AppDriver()
        Backend.col("comments").add(Backend.o("kind" to "media", "source_id" to "1", "comment" to "Lovely colours", "user_name" to "Ali", "created_at" to "2024-09-01 08:00:00"))
        app.signIn().tapTile("Media")
        assertTrue(app.fragment() is MediaBaseFragment)
        assertTrue(app.texts().contains("Drawings"))
        val grid = app.fragment()!!.requireView().findViewById<RecyclerView>(app.id("rvGrid"))
        ((grid.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(0)).performClick(); app.settle()
        assertTrue(app.fragment() is MediaDetailFragment)
        app.tap("imv_media_user_comment")
        assertTrue(app.fragment() is MediaCommentFragment)
        assertTrue(app.texts().toString(), app.texts().contains("Lovely colours"))
    }

    /** K3: a photo picked from the gallery sheet is uploaded under a title; my uploads list it; deleting removes it. */
    @Test
    fun uploadListAndDeleteMyPhoto() {
        val photo = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "photo.png").apply { writeBytes(Backend.files["image.png"] ?: ByteArray(8)) }
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(photo))
        app = AppDriver(); app.signIn().tapTile("My media")
        assertTrue(app.fragment() is MyMediaFragment)
        assertEquals(1, app.fragment()!!.requireView().findViewById<RecyclerView>(app.id("rc_my_media")).adapter!!.itemCount)
        app.tap("ll_upload_my_media")
        assertTrue(app.fragment() is UploadMediaFragment)
        app.type("et_upload_media_title", "Sunset")
        app.tap("tv_select_media_file")
        val sheet = findList(dialog())
        sheet.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); app.settle()
        app.tap("btn_submit_upload_media")
        val mine = Backend.items("media").filter { it.s("user") == "09120000001" }
        assertEquals(listOf("My drawing", "Sunset"), mine.map { it.s("title") })
        assertEquals("Picture", mine[1].s("media_type"))
        assertTrue(app.fragment() is MyMediaFragment)
        app.back().tapTile("My media")
        val list = app.fragment()!!.requireView().findViewById<RecyclerView>(app.id("rc_my_media"))
        val sunset = (list.adapter as MoreAdapter).list.indexOfFirst { (it as Media).file!!.endsWith("photo.png") }
        assertEquals(2, list.adapter!!.itemCount)
        list.scrollToPosition(sunset); app.settle()
        list.findViewHolderForAdapterPosition(sunset)!!.itemView.findViewById<android.view.View>(app.id("btn_more_my_media")).performClick(); app.settle()
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, Backend.items("media").count { it.s("user") == "09120000001" })
    }

    private fun findList(v: android.view.View): RecyclerView =
        v as? RecyclerView ?: (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { findList(v.getChildAt(it)) }.getOrNull() }

    /** Device gallery stand-in: MediaStore lists one picture file. */
    class Gallery(private val file: File) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file.absolutePath)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
