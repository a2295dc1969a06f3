/*
 * Exercises the media screens: a video series and its episodes, music tracks that are bought or
 * downloaded, and the downloads list. Before each test, Robolectric's ShadowMediaPlayer is set so
 * every data source prepares at once. Each source string and each created player is collected in
 * sources and players. Tests assert on the last entries to tell which URL, file or data source
 * object the app opened. Purchases and downloads are checked on Backend's user log, points and
 * balance, and on files under the AppConfigConst folders.
 */
package vitrin

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import backend.Backend
import backend.Backend.i
import backend.Backend.s
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Service.mediaplayer.MediaPlayerService
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.VideoPlayerActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MoreVideoEpisodeActivity
import ir.braderio.teentaak.View.Activity.Vitrin.MusicPlayerActivity
import ir.braderio.teentaak.View.Activity.Vitrin.VideoDetailActivity
import ir.braderio.teentaak.View.Fragment.Content.Download.DownloadFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.AppDriver
import vitrin.Vitrin.openTile
import vitrin.Vitrin.tapDialog
import vitrin.Vitrin.scrollTo
import vitrin.Vitrin.tapIn
import vitrin.Vitrin.tapTab
import vitrin.Vitrin.tapText
import java.io.File

/** Video series (episodes, online and encrypted offline video), music (online, download, offline, paid with points) and the downloads list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MediaJobsTest {
    private val mobile = "09120000001"
    private lateinit var app: AppDriver
    /**
     * Appended each time a player gets a data source, in order, so last() is the latest. JUnit
     * builds a new instance per test, so each test starts with an empty list.
     */
    private val sources = mutableListOf<String>()
    /**
     * Every MediaPlayer the app creates, in creation order. isPlaying on the last one tells
     * whether the latest source started.
     */
    private val players = mutableListOf<MediaPlayer>()

    /** Every media source plays; the players and their sources are recorded. */
    @Before
    fun player() {
        // The shadow keeps what it was given in a private dataSource field. That field is read by
        // reflection and recorded as a string, which the tests compare with a URL, a file path or
        // "MediaDataSource". MediaInfo(10_000, 0) gives every source a 10 second duration and no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ds: DataSource -> sources += DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(ds).toString(); ShadowMediaPlayer.MediaInfo(10_000, 0) }
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
    }

    @After
    fun end() = app.stop()

    /**
     * Backend.ulog gives the user's log object for one item; tests read its fields with s, and
     * manageDownloads writes into it.
     */
    private fun log(kind: String, id: String) = Backend.ulog(Backend.userOf(mobile), kind, id)

    /** Signs in with storage granted, opens the market tab and its product titled [title]; returns the main screen. */
    private fun openProduct(title: String): Activity {
        app = AppDriver().signIn()
        // Both storage permissions are granted before the product opens, so downloads and offline
        // reads don't stop at a prompt.
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        app.tap("bb_menu_collection")
        // The market activity is kept so a test can point the driver back at it after a player or
        // detail screen has started on top.
        val main = app.activity
        app.scrollTo(title).tapText(title)
        return main
    }

    /** A series' details and episodes; an episode streams in VideoPlayerActivity, downloads encrypted and plays offline. */
    @Test
    fun watchSeriesEpisode() {
        openProduct("Cartoon season")
        assertTrue(app.activity is VideoDetailActivity)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Cartoon season", "C. Maker", "D. Writer")))
        app.tapIn(app.activity.getString(R.string.related_video_view), "category_more")
        assertTrue(app.activity is MoreVideoEpisodeActivity)
        app.tapText("Episode 1")
        val detail = app.activity as VideoDetailActivity
        // The same detail screen now shows the tapped episode, as its videoData title proves.
        assertEquals("Episode 1", detail.videoData.title)

        app.tap("btn_video_play")
        assertTrue(app.activity is VideoPlayerActivity)
        // Online play hands the player an HLS playlist URL under Backend.baseUrl, not the MP4
        // file.
        assertEquals("${Backend.baseUrl}streaming/v5/playlist.m3u8", sources.last())
        assertTrue(players.last().isPlaying)

        // The driver is moved back to the detail activity beneath the player, because the download
        // button lives there.
        app.activity = detail
        app.tap("rl_media_video_download_click")
        val stored = File(AppConfigConst.DIRECTORY_VITRIN_VIDEOS, "Episode 1.mp4")
        assertTrue(stored.exists())
        // The stored bytes differ from the served sample, so the video is kept transformed on
        // disk. The music file below, by contrast, matches its sample byte for byte.
        assertFalse("stored plain", stored.readBytes().contentEquals(Backend.files["sample.mp4"]))
        assertEquals("1", log("video", "5").s("download"))
        // Once the download finishes, the downloading label is gone and offline_play is shown, and
        // the next play uses it.
        assertFalse(app.texts().contains(app.activity.getString(R.string.downloading)))
        assertTrue(app.texts().contains(app.activity.getString(R.string.offline_play)))

        app.tap("btn_video_play")
        assertTrue(app.activity is VideoPlayerActivity)
        assertEquals("MediaDataSource", sources.last()) // read through the decrypting data source
        assertTrue(players.last().isPlaying)
    }

    /** A free track streams, downloads into the music folder and plays from the file when reopened. */
    @Test
    fun playDownloadMusic() {
        val main = openProduct("Tone song")
        assertTrue(app.activity is MusicPlayerActivity)
        assertEquals("${Backend.baseUrl}streaming/m6/playlist.m3u8", sources.last())
        app.tap("rl_media_music_download_click")
        val file = File(AppConfigConst.DIRECTORY_VITRIN_MUSIC, "Tone song.mp3")
        // Music is stored exactly as served.
        assertArrayEquals(Backend.files["sample.wav"], file.readBytes())
        assertEquals("1", log("music", "6").s("download"))
        assertFalse(app.view("tv_media_music_download_percent").isShown)

        app.back()
        // back leaves the player, and the driver is pointed at the kept market activity before the
        // track is tapped again.
        app.activity = main
        app.tapText("Tone song")
        // A downloaded track reopens from its file path instead of the streaming URL.
        assertEquals(file.path, sources.last())
    }

    /** Music paid with points: a points-only track asks for its points; credit on a priced track spends points, not money. */
    @Test
    fun buyTracksWithPoints() {
        app = AppDriver().signIn()
        val user = Backend.userOf(mobile)
        // Money is added only so the last check can show it stayed at 5000 while points paid.
        Backend.addBalance(mobile, 5000)
        val points = Backend.points(user)
        app.tap("bb_menu_collection")
        val main = app.activity
        // Tone song is scrolled into view first so the Music section, whose more button tapIn
        // needs, is laid out.
        app.scrollTo("Tone song").tapIn("Music", "category_more").tapText("Points song")
        assertTrue(app.activity is MusicPlayerActivity)
        val yes = app.activity.getString(R.string.yes)
        app.tapText(app.activity.getString(R.string.buy)).tapDialog(yes).settle()
        // The points-only track costs 30: points drop by 30 and item 10 is marked bought.
        assertEquals(points - 30, Backend.points(user))
        assertEquals("1", log("music", "10").s("bought"))

        app.activity = main
        app.tapText("Paid song").tapText(app.activity.getString(R.string.select_pay))
        app.tapDialog(app.activity.getString(R.string.vitrin_pay_score)).settle()
        app.tapDialog(yes).settle()
        // The priced track paid with points costs another 30, 60 in all, and the 5000 balance is
        // untouched.
        assertEquals(points - 60, Backend.points(user))
        assertEquals(5000, user.i("balance"))
        assertEquals("1", log("music", "11").s("bought"))
    }

    /** The Downloads tile lists the user's downloads; a track plays through MediaPlayerService, a video offline in one player. */
    @Test
    fun manageDownloads() {
        app = AppDriver().signIn()
        shadowOf(app.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A real service instance is created and registered for bindService, so the downloads
        // screen binds to it and its player is caught in players.
        val service = Robolectric.buildService(MediaPlayerService::class.java).create().get()
        shadowOf(app.app).setComponentNameAndServiceForBindService(ComponentName(app.app, MediaPlayerService::class.java), service.onBind(Intent()))
        // downloads made earlier (watchSeriesEpisode, playDownloadMusic): the files and the server's download marks
        File(AppConfigConst.DIRECTORY_VITRIN_MUSIC, "Tone song.mp3").apply { parentFile.mkdirs(); writeBytes(Backend.files["sample.wav"]!!) }
        // Only the file's presence matters for the list; its 64 zero bytes are never compared.
        File(AppConfigConst.DIRECTORY_VITRIN_VIDEOS, "Cartoon season.mp4").apply { parentFile.mkdirs(); writeBytes(ByteArray(64)) }
        // The marks are written straight into the user's log, the same download fields the earlier
        // assertions read as "1".
        log("music", "6").addProperty("download", "1"); log("video", "4").addProperty("download", "1")

        app.tap("bb_menu_collection")
        app.openTile("Downloads")
        assertTrue(app.fragment() is DownloadFragment)
        // Exactly one row shows the track, so a duplicated entry fails here.
        assertEquals(1, app.texts().count { it == "Tone song" })
        app.tapIn("Tone song", "imv_player_puase_download")
        // The service receives the file as a URI, hence the encoded space in the path.
        assertTrue(sources.last(), sources.last().endsWith("Musics/Tone%20song.mp3"))
        assertTrue(players.last().isPlaying)

        app.tapTab(app.activity.getString(R.string.video))
        app.tapText("Cartoon season")
        assertTrue(app.activity is VideoPlayerActivity)
        // one player, opened once
        assertEquals(listOf("MediaDataSource"), sources.filter { it == "MediaDataSource" })
    }
}
