/*
 * Streams a file into an OkHttp request in 4096-byte chunks and, after each chunk, posts the
 * running percentage through a main-looper handler, so the listener hears on the UI thread while
 * writeTo runs on the network thread. A finished write posts onFinish, and a failure posts onError
 * and then rethrows.
 */
package ir.braderio.teentaak.Controller.Core

import android.os.Handler
import android.os.Looper
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

/** File request body that reports upload progress (on the main thread) while it is written. */
class ProgressRequestBody(private val file: File, private val listener: UploadCallbacks) : RequestBody() {

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int)
        fun onError()
        fun onFinish()
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun contentType(): MediaType? = MediaType.parse("application/octet-stream")

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        val total = file.length()
        val buffer = ByteArray(4096)
        var uploaded = 0L
        try {
            FileInputStream(file).use { input ->
                while (true) {
                    val read = input.read(buffer)
                    if (read == -1) break
                    sink.write(buffer, 0, read)
                    uploaded += read
                    // Long math keeps large files from overflowing: a 10000-byte file gives 40
                    // after the first chunk, 81 after the second and 100 at the end, and a zero
                    // total reports 100.
                    val percent = if (total > 0) (100 * uploaded / total).toInt() else 100
                    handler.post { listener.onProgressUpdate(percent) }
                }
            }
            handler.post { listener.onFinish() }
        } catch (e: Exception) {
            handler.post { listener.onError() }
            // Rethrown so that OkHttp still fails the call after the listener has been told.
            throw e
        }
    }
}
