/*
 * Starts the test backend and downloads its sample file through DownloadAndEncryptFileTask with an
 * AES/CTR encrypting cipher. It waits on the main looper for the finish callback, checks the
 * stored bytes differ from the original, and reads the file back through
 * EncryptedFileDataSourceFactory's data source with the same key and IV. The read bytes must equal
 * the original. After each test the backend and Koin are stopped.
 */
package vitrin

import android.net.Uri
import android.os.Looper
import backend.Backend
import com.google.android.exoplayer2.upstream.DataSpec
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Service.DownloadAndEncryptFileTask
import ir.braderio.teentaak.Controller.Service.EncryptedFileDataSourceFactory
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Offline media: a file downloaded through DownloadAndEncryptFileTask reads back through EncryptedFileDataSourceFactory as the original bytes. */
@RunWith(RobolectricTestRunner::class)
class EncryptionTest {
    @After
    fun end() { Backend.stop(); org.koin.core.context.stopKoin() }

    @Test
    fun downloadEncryptThenDecryptRead() {
        val url = Backend.start() + "files/sample.wav"
        val original = Backend.files["sample.wav"]!!
        // key and IV as the players build them
        val key = SecretKeySpec(DataLoader.instance.key.toByteArray(Charsets.UTF_8), "AES")
        val iv = IvParameterSpec(ByteArray(16))
        val out = File(RuntimeEnvironment.getApplication().filesDir, "Vitrin/Musics/tone.mp4")
        // CTR with NoPadding is a stream mode, so the stored file has the same length as the
        // download.
        val cipher = Cipher.getInstance("AES/CTR/NoPadding").apply { init(Cipher.ENCRYPT_MODE, key, iv) }
        var done: Uri? = null
        DownloadAndEncryptFileTask(url, out, cipher).getResult(object : DownloadAndEncryptFileTask.Result {
            override fun onProgressUpdate(percent: Int) {}
            override fun onProgressFinished(uri: Uri?) { done = uri }
            // Any failure callback throws, which fails the test.
            override fun onProgressFailed(error: String?, errorCode: Int) = throw AssertionError(error)
        }).execute()
        // Waits up to 300 rounds of a 50 ms looper advance and a 10 ms sleep; once done is set,
        // the remaining rounds do nothing.
        repeat(300) { if (done == null) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } }
        val stored = out.readBytes()
        // The stored bytes must not equal the original, which shows encryption happened on disk.
        assertFalse("stored plain", stored.contentEquals(original))

        // The reader is given the same key and IV objects; in CTR mode any other key or IV would
        // give different bytes.
        val source = EncryptedFileDataSourceFactory(null, key, iv, null).createDataSource()
        source.open(DataSpec(done!!))
        val read = ByteArrayOutputStream()
        val buf = ByteArray(1000)
        // read returns a negative count at end of input, and each positive count appends exactly
        // that many bytes.
        while (true) { val n = source.read(buf, 0, buf.size); if (n < 0) break; read.write(buf, 0, n) }
        source.close()
        assertArrayEquals(original, read.toByteArray())
    }
}
