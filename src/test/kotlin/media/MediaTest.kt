/*
 * Tests the user media gallery: browsing categories and opening an item with its comments, and
 * uploading a photo or a video, listing and deleting it under my media. Upload tests share
 * openPicker, which writes one photo and one video file, answers MediaStore queries with them
 * through the Gallery provider and opens the upload picker sheet. Each test then checks the
 * backend's media records and the list on screen.
 */
package media

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.TextView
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

/** User media gallery: browse and open, comments, upload/list/delete my media. */
@RunWith(RobolectricTestRunner::class)
class MediaTest {
    private lateinit var app: AppDriver

    @After
    fun tearDown() = app.stop()

    /** The gallery tile shows a tab per category with its items; an item opens, and its comment icon lists its comments. */
    @Test
    fun browseOpenAndReadComments() {
        app = AppDriver()
        // The comment is added before sign-in and points at media 1, the item opened below.
        Backend.col("comments").add(Backend.o("kind" to "media", "source_id" to "1", "comment" to "Lovely colours", "user_name" to "Ali", "created_at" to "2024-09-01 08:00:00"))
        app.signIn().tapTile("Media")
        assertTrue(app.fragment() is MediaBaseFragment)
        assertTrue(app.texts().contains("Drawings"))
        val grid = app.fragment()!!.requireView().findViewById<RecyclerView>(app.id("rvGrid"))
        // The touch goes to the first child of the first grid cell, which opens the item's detail
        // screen.
        app.touch((grid.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(0))
        assertTrue(app.fragment() is MediaDetailFragment)
        assertTrue(app.texts().contains("My drawing"))
        app.tap("imv_media_user_comment")
        assertTrue(app.fragment() is MediaCommentFragment)
        assertTrue(app.texts().toString(), app.texts().contains("Lovely colours"))
    }

    /** A photo picked from the gallery sheet (which lists videos too) is uploaded under a title; my uploads list it at once; deleting removes it. */
    @Test
    fun uploadListAndDeleteMyPhoto() {
        val sheet = openPicker()
        // The sheet holds one photo and one video, as the Gallery provider lists.
        assertEquals(2, sheet.adapter!!.itemCount)
        // The first row is an image view showing a bitmap of the photo.
        assertTrue((sheet.findViewHolderForAdapterPosition(0)!!.itemView as ImageView).drawable is BitmapDrawable)
        app.touch(sheet.findViewHolderForAdapterPosition(0)!!.itemView)
        app.tap("btn_submit_upload_media")
        // "My drawing" is the user's one item from before, so the new upload comes second.
        val mine = Backend.items("media").filter { it.s("user") == "09120000001" }
        assertEquals(listOf("My drawing", "Sunset"), mine.map { it.s("title") })
        assertEquals("Picture", mine[1].s("media_type"))
        // Submitting returns to my media, which must already list the new photo.
        assertTrue(app.fragment() is MyMediaFragment)
        val list = app.fragment()!!.requireView().findViewById<RecyclerView>(app.id("rc_my_media"))
        assertEquals(2, list.adapter!!.itemCount)
        // The photo's row is found by its file name, not by a fixed position, and scrolled into
        // view, since a holder only exists for a laid-out row.
        val sunset = (list.adapter as MoreAdapter).list.indexOfFirst { (it as Media).file!!.endsWith("photo.png") }
        list.scrollToPosition(sunset); app.settle()
        assertEquals("Sunset", list.findViewHolderForAdapterPosition(sunset)!!.itemView.findViewById<TextView>(app.id("tv_my_media_title")).text.toString())
        app.touch(list.findViewHolderForAdapterPosition(sunset)!!.itemView.findViewById(app.id("btn_more_my_media")))
        // The more button deletes at once: the list and the backend each drop to one item.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, Backend.items("media").count { it.s("user") == "09120000001" })
    }

    /** A picked video goes to the streaming service first; the media is saved as a video with the service's link. */
    @Test
    fun uploadMyVideo() {
        val sheet = openPicker()
        // Row 1 of the sheet is the video.
        app.touch(sheet.findViewHolderForAdapterPosition(1)!!.itemView)
        app.tap("btn_submit_upload_media")
        // The newest backend media item must carry the title typed in openPicker and the Video
        // type.
        val video = Backend.items("media").last()
        assertEquals(listOf("Sunset", "Video"), listOf(video.s("title"), video.s("media_type")))
        assertTrue(video.s("file"), video.s("file").endsWith("clip.mp4"))
    }

    /** Opens the upload screen from my media with a gallery of one photo and one video, types a title and opens the picker sheet. */
    private fun openPicker(): RecyclerView {
        app = AppDriver()
        val photo = File(app.app.cacheDir, "photo.png").apply { writeBytes(Backend.files["image.png"]!!) }
        val video = File(app.app.cacheDir, "clip.mp4").apply { writeBytes(Backend.files["sample.mp4"]!!) }
        // Registering Gallery under MediaStore's authority makes the app's media queries read from
        // it.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Gallery(photo, video))
        app.signIn().tapTile("My media")
        assertTrue(app.fragment() is MyMediaFragment)
        // Before any upload, my media lists exactly one item.
        assertEquals(1, app.fragment()!!.requireView().findViewById<RecyclerView>(app.id("rc_my_media")).adapter!!.itemCount)
        app.tap("ll_upload_my_media")
        assertTrue(app.fragment() is UploadMediaFragment)
        app.type("et_upload_media_title", "Sunset")
        app.tap("tv_select_media_file")
        // The picker sheet is a dialog, so its list is searched for inside the dialog's view.
        return findList(dialog())
    }

    private fun findList(v: android.view.View): RecyclerView =
        v as? RecyclerView ?: (0 until (v as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { findList(v.getChildAt(it)) }.getOrNull() }

    /** Device gallery stand-in: MediaStore lists one picture file and, when given, one video file. */
    class Gallery(private val photo: File, private val video: File? = null) : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { (if ("video" in uri.pathSegments) video else photo)?.let { addRow(arrayOf(it.absolutePath)) } }
        /**
         * The provider only answers queries; type lookups, inserts, deletes and updates do
         * nothing.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }
}
