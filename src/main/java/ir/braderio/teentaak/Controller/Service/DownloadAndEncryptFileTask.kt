/*
 * Runs the download on the AsyncTask worker thread, piping the HTTP body through a
 * CipherOutputStream into the target file and publishing whole percentages. It then reports on the
 * main thread: onPostExecute calls onProgressFinished with the file's Uri, or onProgressFailed
 * with the error and code stored in the fields. Without getResult the task still runs but reports
 * nothing.
 */
package ir.braderio.teentaak.Controller.Service

import android.net.Uri
import android.os.AsyncTask

import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

import javax.crypto.Cipher
import javax.crypto.CipherOutputStream

/**
 * Downloads [url] and writes it to [outFile] through [cipher] (AES-CTR, set up to encrypt), so the
 * file on disk is never plain. Progress and the outcome go to the [Result] on the main thread.
 */
class DownloadAndEncryptFileTask(
    private val url: String? = null,
    private val outFile: File? = null,
    private val cipher: Cipher? = null
) : AsyncTask<Void, Int, Uri?>() {

    /** Download callbacks. */
    interface Result {
        fun onProgressUpdate(percent: Int)
        fun onProgressFinished(uri: Uri?)
        fun onProgressFailed(error: String?, errorCode: Int)
    }

    private var result: Result? = null
    private var error: String? = null
    /**
     * Stays 0 when the arguments were missing, takes the HTTP status for a non-2xx reply, and is
     * set to -1 for an exception.
     */
    private var errorCode = 0

    /** Sets the callbacks; returns this task so execute() can follow. */
    fun getResult(result: Result): DownloadAndEncryptFileTask {
        this.result = result
        return this
    }

    override fun doInBackground(vararg params: Void?): Uri? {
        if (url == null || outFile == null || cipher == null) {
            error = "nothing to download"
            return null
        }
        val connection = URL(url).openConnection()
        try {
            // Reading responseCode sends the request; connections that are not HTTP skip this
            // status check.
            if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                errorCode = connection.responseCode
                error = connection.responseMessage
                return null
            }
            // This is -1 when the server sends no length, and that turns progress reporting off
            // below.
            val total = connection.contentLengthLong
            outFile.parentFile?.mkdirs()
            connection.getInputStream().use { input ->
                CipherOutputStream(FileOutputStream(outFile), cipher).use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    // Starts at -1 so that the first percentage is published, even when it is 0;
                    // after that, only changes go out. With 1,000,000 bytes read 8192 at a time, 0
                    // goes out on the first read and 1 on the second.
                    var lastPercent = -1
                    while (!isCancelled) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        if (total > 0 && (done * 100 / total).toInt() != lastPercent) {
                            lastPercent = (done * 100 / total).toInt()
                            publishProgress(lastPercent)
                        }
                    }
                }
            }
            // Both streams are closed by this point, which finishes the cipher. A cancelled run
            // deletes the partial file, and AsyncTask then calls onCancelled instead of
            // onPostExecute, so the Result hears nothing.
            if (isCancelled) {
                outFile.delete()
                return null
            }
            return Uri.fromFile(outFile)
        } catch (e: Exception) {
            // Any failure, including a connection dropping mid-stream, removes the partly written
            // file.
            outFile.delete()
            error = e.message
            errorCode = -1
            return null
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
        values.firstOrNull()?.let { result?.onProgressUpdate(it) }
    }

    override fun onPostExecute(uri: Uri?) {
        if (uri != null) result?.onProgressFinished(uri) else result?.onProgressFailed(error, errorCode)
    }
}
