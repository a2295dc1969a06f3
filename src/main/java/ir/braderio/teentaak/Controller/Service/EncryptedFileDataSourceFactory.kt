/*
 * Gives the player sources that open a local file by its uri path and decrypt it on the fly. Open
 * seeks to the 16-byte block that holds the requested position, restarts AES-CTR with the counter
 * advanced to that block, and discards the bytes before the position, so a seek never decrypts
 * from the start. A cipher passed in is shared by every source made here and is re-initialised on
 * each open.
 */
package ir.braderio.teentaak.Controller.Service

import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.math.BigInteger

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Player data sources that read a file written by DownloadAndEncryptFileTask, decrypting it (AES-CTR). */
class EncryptedFileDataSourceFactory(
    private val cipher: Cipher?,
    private val key: SecretKeySpec,
    private val iv: IvParameterSpec,
    private val listener: TransferListener<*>?
) : DataSource.Factory {

    override fun createDataSource(): DataSource = EncryptedFileDataSource(cipher ?: Cipher.getInstance(TRANSFORMATION), key, iv)

    /** Reads one encrypted file from any position: CTR lets the counter start at the block holding it. */
    private class EncryptedFileDataSource(
        private val cipher: Cipher,
        private val key: SecretKeySpec,
        private val iv: IvParameterSpec
    ) : DataSource {
        private var input: InputStream? = null
        private var uri: Uri? = null

        override fun open(dataSpec: DataSpec): Long {
            uri = dataSpec.uri
            val file = File(dataSpec.uri.path!!)
            // Position 100 gives block 6: the file skips 96 bytes, the counter becomes the IV plus
            // 6, and 4 decrypted bytes are read and dropped below.
            val block = dataSpec.position / BLOCK
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(counterAt(block)))
            val stream = CipherInputStream(FileInputStream(file).also { it.skip(block * BLOCK) }, cipher)
            var skip = dataSpec.position % BLOCK
            while (skip > 0) {
                if (stream.read() < 0) break
                skip--
            }
            input = stream
            return file.length() - dataSpec.position
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
            if (length == 0) 0 else input!!.read(buffer, offset, length)

        override fun getUri(): Uri? = uri

        override fun close() {
            try {
                input?.close()
            } finally {
                input = null
            }
        }

        /** The IV read as a 128-bit counter, advanced by [block] blocks. */
        private fun counterAt(block: Long): ByteArray {
            // BigInteger(1, …) reads the IV as unsigned. toByteArray can return fewer than 16
            // bytes, or an extra leading sign byte, so the copy below right-aligns the value into
            // 16 bytes and drops any higher byte, which wraps the counter at 128 bits.
            val value = BigInteger(1, iv.iv).add(BigInteger.valueOf(block)).toByteArray()
            val out = ByteArray(BLOCK.toInt())
            val n = minOf(value.size, out.size)
            System.arraycopy(value, value.size - n, out, out.size - n, n)
            return out
        }
    }

    private companion object {
        const val TRANSFORMATION = "AES/CTR/NoPadding"
        const val BLOCK = 16L
    }
}
