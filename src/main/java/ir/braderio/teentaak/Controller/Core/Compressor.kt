/*
 * Shrinks an image file in two passes, a power-of-two sampled decode and then an exact scale to
 * fit the maximum size, and writes the result into the destination folder. The setters return the
 * same instance for chaining. The work is deferred until subscription, so the settings in force at
 * subscribe time are the ones used.
 */
package ir.braderio.teentaak.Controller.Core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.reactivex.Flowable
import java.io.File
import java.io.FileOutputStream

/** Downscales an image to fit the max size and writes it compressed into the destination folder. */
class Compressor(context: Context) {
    private var maxWidth = 612
    private var maxHeight = 816
    private var quality = 80
    private var compressFormat = Bitmap.CompressFormat.JPEG
    private var destinationDirectoryPath: String = context.cacheDir.path + File.separator + "images"

    fun setMaxWidth(maxWidth: Int) = apply { this.maxWidth = maxWidth }

    fun setMaxHeight(maxHeight: Int) = apply { this.maxHeight = maxHeight }

    fun setQuality(quality: Int) = apply { this.quality = quality }

    fun setCompressFormat(format: Bitmap.CompressFormat) = apply { compressFormat = format }

    fun setDestinationDirectoryPath(path: String) = apply { destinationDirectoryPath = path }

    /**
     * A null file or a file that is not an image arrives as an error of the returned Flowable,
     * because defer reports exceptions thrown while building its source.
     */
    fun compressToFileAsFlowable(imageFile: File?): Flowable<File> = Flowable.defer { Flowable.just(compressToFile(imageFile!!)) }

    /** Decodes with a power-of-two sample size, scales to fit, and writes the result. */
    private fun compressToFile(imageFile: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imageFile.absolutePath, bounds)
        var sample = 1
        // Example with the defaults: a 2448x3264 photo gets sample 4 and decodes straight to
        // 612x816, so the ratio is 1 and no scaling follows.
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) sample *= 2
        val decoded = BitmapFactory.decodeFile(imageFile.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IllegalArgumentException("Not an image: $imageFile")
        val ratio = minOf(1f, maxWidth.toFloat() / decoded.width, maxHeight.toFloat() / decoded.height)
        val scaled = if (ratio < 1f)
            // coerceAtLeast keeps each side at least 1 pixel: a 10000x3 image scales by 0.0612 to
            // 612 wide, and its height of 0.18 would otherwise become 0.
            Bitmap.createScaledBitmap(decoded, (decoded.width * ratio).toInt().coerceAtLeast(1), (decoded.height * ratio).toInt().coerceAtLeast(1), true)
        else decoded
        val dir = File(destinationDirectoryPath).apply { mkdirs() }
        // PNG maps to png and JPEG to jpg; every other format gets webp.
        val ext = if (compressFormat == Bitmap.CompressFormat.PNG) "png" else if (compressFormat == Bitmap.CompressFormat.JPEG) "jpg" else "webp"
        // The output keeps the input's base name, so IMG_1.png compressed as JPEG becomes
        // IMG_1.jpg; inputs with the same base name overwrite one another.
        val out = File(dir, imageFile.nameWithoutExtension + "." + ext)
        FileOutputStream(out).use { scaled.compress(compressFormat, quality, it) }
        return out
    }
}
