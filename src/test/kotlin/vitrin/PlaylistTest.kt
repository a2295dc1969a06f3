/*
 * Checks MediaPlayerService's playlist logic directly, without screens. A service built by
 * Robolectric gets four local tracks a to d and a listener that records each played track's name
 * and the position reported when the list ends. Tests call setData, next, previous and
 * changePlayMode and compare the order that was played.
 */
package vitrin

import android.net.Uri
import com.google.android.exoplayer2.ui.PlayerView
import ir.braderio.teentaak.Controller.Service.mediaplayer.MediaPlayerService
import ir.braderio.teentaak.Controller.Service.mediaplayer.MediaServiceHandler
import ir.braderio.teentaak.Controller.Service.mediaplayer.MediaType
import ir.braderio.teentaak.Controller.Service.mediaplayer.PlayMode
import ir.braderio.teentaak.Controller.Service.mediaplayer.PlayTrackModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MediaPlayerService playlist rules: next, previous, end of list, shuffle and the play-mode cycle. */
@RunWith(RobolectricTestRunner::class)
class PlaylistTest {
    /**
     * Only getUri is overridden: the service plays from the URI, and onPlayedSound reads name
     * back.
     */
    private class Track(val name: String) : PlayTrackModel() {
        override fun getUri(): Uri = Uri.parse("file:///music/$name.mp3")
    }

    private val played = ArrayList<String>()
    /**
     * -1 means onListEnded has not been called.
     */
    private var ended = -1
    private val tracks = listOf("a", "b", "c", "d").map { Track(it) }
    /**
     * Built per test instance, so each test gets a fresh service and listener.
     */
    private val controller = Robolectric.buildService(MediaPlayerService::class.java).create()
    private val service = controller.get().apply {
        setMediaType(MediaType.TYPE_AUDIO_LOCAL)
        setListener(object : MediaServiceHandler {
            override fun onPlayedSound(media: Any, currentPos: Int) { played += (media as Track).name }
            override fun onTrackChanged() {}
            override fun onPausedSound() {}
            override fun onServiceStopped() {}
            override fun onListEnded(newPos: Int) { ended = newPos }
            override fun onSeekBarUpdated(pos: Int) {}
            override fun onTrackFinished() {}
            override fun onTrackRepeated() {}
            override fun getPlayerView(): PlayerView? = null
        })
    }

    /**
     * Destroys the service, and stopKoin clears Koin's global context, which would otherwise
     * outlive this test instance.
     */
    @After
    fun end() { controller.destroy(); org.koin.core.context.stopKoin() }

    @Test
    fun nextAndPreviousInOrder() {
        // setData plays the track at the start position at once, so "a" is the first entry in
        // played.
        service.setData(tracks, 0)
        service.previous() // nothing before the first track
        service.next(); service.next(); service.next()
        service.previous()
        service.next(); service.next() // past the end: back to the first track
        // Trace: a from setData, previous ignored, b, c, d, back to c, then d and a. Wrapping to a
        // reports onListEnded with position 0.
        assertEquals(listOf("a", "b", "c", "d", "c", "d", "a"), played)
        assertEquals(0, ended)
    }

    @Test
    fun shuffleVisitsEveryTrackThenModesCycle() {
        service.setData(tracks, 0)
        // From the starting mode the first change gives SHUFFLE, and the checks below close the
        // cycle SHUFFLE, REPEAT_ONLY, CIRCLE.
        assertEquals(PlayMode.SHUFFLE, service.changePlayMode())
        // Drops the "a" that setData played, so only the four shuffled picks are compared.
        played.clear()
        repeat(4) { service.next() }
        assertEquals(tracks.map { it.name }.toSet(), played.toSet())
        service.next() // shuffle wraps without ending the list
        assertEquals(played[0], played[4])
        assertEquals(-1, ended)
        assertEquals(PlayMode.REPEAT_ONLY, service.changePlayMode())
        assertEquals(PlayMode.CIRCLE, service.changePlayMode())
        assertEquals(PlayMode.SHUFFLE, service.changePlayMode())
    }
}
