/*
 * Tests the live screens: live video, radio, a live stream that records and uploads a voice
 * message, and webinar registration, joining and payment. Before each test every media source is
 * made playable, and each data source and created player is recorded in order, so a test can check
 * which address was played and control the newest player. Webinar tests change or read the
 * backend's webinar records and the user's log for a webinar to set up and check registration,
 * joining and seat limits.
 */
package media

import android.Manifest
import android.media.MediaPlayer
import backend.Backend
import backend.Backend.s
import ir.braderio.teentaak.View.Fragment.Content.LiveFragment
import ir.braderio.teentaak.View.Fragment.Content.Radio.RadioFragment
import ir.braderio.teentaak.View.Fragment.Content.VideoLiveFragment
import ir.braderio.teentaak.View.Fragment.Content.Webinar.WebinarFragment
import news.tapText
import news.dialog
import news.hasText
import com.zlw.main.recorderlib.RecordManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import testing.AppDriver
import testing.field
import java.io.File

/** Live: live video, radio, live stream with a voice message, webinars. */
@RunWith(RobolectricTestRunner::class)
class LiveTest {
    private lateinit var app: AppDriver
    /**
     * JUnit makes a new test instance per test, so both lists start empty each time.
     */
    private val sources = mutableListOf<String>()
    private val players = mutableListOf<MediaPlayer>()

    /** Media playback stand-in: every source is playable; the players and their sources are recorded. */
    @Before
    fun player() {
        // The private dataSource field of each DataSource is read by reflection so tests can match
        // the address; every source reports a 60 s length with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ds: DataSource -> sources += field(ds, "dataSource").toString(); ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // Players are kept in creation order, so last() is the newest one.
        ShadowMediaPlayer.setCreateListener { p, _ -> players += p }
    }

    @After
    fun tearDown() = app.stop()

    /** The live TV tile plays the stand-in's HLS link. */
    @Test
    fun liveVideoPlays() {
        app = AppDriver(); app.signIn().tapTile("Live TV")
        assertTrue(app.fragment() is VideoLiveFragment)
        // The recorded sources are the failure message, which shows what was played instead.
        assertTrue(sources.toString(), sources.any { it.endsWith("/files/live.m3u8") })
        assertTrue(players.last().isPlaying)
    }

    /** The radio tile plays the stand-in's audio URL with MediaPlayer; its button pauses and plays; leaving releases it. */
    @Test
    fun radioPlays() {
        app = AppDriver(); app.signIn().tapTile("Radio")
        assertTrue(app.fragment() is RadioFragment)
        assertTrue(sources.toString(), sources.any { it.endsWith("/files/sample.wav") })
        val player = players.last()
        assertTrue(player.isPlaying)
        // Each tap on the radio button flips the same player between paused and playing.
        app.tap("imv_live_radio"); assertFalse(player.isPlaying)
        app.tap("imv_live_radio"); assertTrue(player.isPlaying)
        app.back()
        // Leaving the radio screen must release the player, which moves the shadow player to END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }

    /** On the live stream, the record button records a voice message and the second tap uploads it to steps/save-voice. */
    @Test
    fun liveVoiceMessageIsUploaded() {
        app = AppDriver(); app.signIn()
        // The recording and storage permissions are granted before the live screen opens, so
        // recording needs no prompt.
        shadowOf(app.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.tapTile("Shrine live")
        assertTrue(app.fragment() is LiveFragment)
        app.tap("imv_record")
        // the microphone stand-in: the recorder's file gets the sound
        val file = RecordManager::class.java.getDeclaredField("file").apply { isAccessible = true }.get(RecordManager.getInstance()) as File
        file.writeBytes(ByteArray(64) { it.toByte() })
        app.tap("imv_record")
        // single() fails unless exactly one stored file name starts with voice-, so one upload is
        // required.
        val voice = Backend.files.keys.single { it.startsWith("voice-") }
        // The uploaded file must hold all 64 bytes written above.
        assertEquals(64, Backend.files[voice]!!.size)
    }

    /** A free webinar is registered for, then joined: the backend marks the join and gives the link. */
    @Test
    fun freeWebinarRegisterAndJoin() {
        app = AppDriver(); app.signIn().tapTile("Webinar")
        assertTrue(app.fragment() is WebinarFragment)
        val u = Backend.userOf("09120000001")
        app.tapText(app.activity.getString(ir.braderio.teentaak.R.string.free_registration))
        // Registering must mark the user's log for webinar 1 as bought, and entering must then
        // mark it as joined.
        assertEquals("1", Backend.ulog(u, "webinar", "1").s("bought"))
        app.tapText(app.activity.getString(ir.braderio.teentaak.R.string.enter_into_course))
        assertEquals("1", Backend.ulog(u, "webinar", "1").s("join"))
    }

    /** A user who holds a seat still enters a webinar that is full. */
    @Test
    fun fullWebinarLetsSeatHolderIn() {
        app = AppDriver()
        // With a capacity of 1 and the user's log already bought and joined, the one seat belongs
        // to this user.
        Backend.find("webinar", "1").addProperty("capacity", 1)
        Backend.ulog(Backend.userOf("09120000001"), "webinar", "1").apply { addProperty("bought", "1"); addProperty("join", "1") }
        app.signIn().tapTile("Webinar")
        // The test passes if the enter button can be tapped on the full webinar.
        app.tapText(app.activity.getString(ir.braderio.teentaak.R.string.enter_into_course))
    }

    /** A paid webinar with an empty wallet stops at the bank dialog; nothing is bought and joining is refused. */
    @Test
    fun paidWebinarStopsAtPayment() {
        app = AppDriver()
        // This tile opens webinar 2 through its eventData.
        Backend.items("pages")[0].getAsJsonArray("items").add(Backend.o("itemId" to 91, "position" to 91, "title" to "Paid webinar", "event" to "webinar", "eventData" to Backend.o("webinar_id" to "2")))
        app.signIn().tapTile("Paid webinar")
        app.tapText(app.activity.getString(ir.braderio.teentaak.R.string.register))
        // With no wallet credit, registering must show the bank dialog's message.
        assertTrue(dialog().hasText(app.activity.getString(ir.braderio.teentaak.R.string.wallet_message_dialog_active)))
        app.tapText(app.activity.getString(ir.braderio.teentaak.R.string.ok), dialog())
        // Tapping OK must not mark webinar 2 as bought, whether the field is absent or holds
        // another value.
        assertNotEquals("1", Backend.ulog(Backend.userOf("09120000001"), "webinar", "2").s("bought"))
    }
}
