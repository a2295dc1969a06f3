/*
 * Kotlin extensions, each with a Java-callable twin, for common view work: Glide image and GIF
 * loading with an optional progress view that is shown before the request and hidden by a shared
 * listener on success or failure, visibility shortcuts, and a storage-permission gate. Each twin's
 * @JvmName keeps it from clashing with the static method that its extension compiles to.
 */
package ir.braderio.teentaak.Controller.Extention

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import ir.norsabex.lib.View.ProgressView

/** Glide listener that hides the progress view once the image has loaded or failed. */
private fun <T> hideOnDone(progress: View?) = object : RequestListener<T> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>?, isFirstResource: Boolean): Boolean {
        progress?.visibility = View.GONE
        // Returning false leaves the rest of the handling to Glide, which still updates the
        // target; true would stop Glide from doing so.
        return false
    }

    override fun onResourceReady(resource: T, model: Any?, target: Target<T>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        progress?.visibility = View.GONE
        return false
    }
}

/** Loads [url] into the image, showing [pvLoading] meanwhile. */
fun ImageView.loadImage(ctx: Context, url: String, pvLoading: ProgressView? = null) {
    // Shown before the request starts, so even an image served at once from cache hides it again
    // through the listener.
    pvLoading?.visibility = View.VISIBLE
    // Glide.with(ctx) ties the request to ctx's lifecycle, and into(this) replaces any earlier
    // request on this image.
    Glide.with(ctx).load(url).listener(hideOnDone<Drawable>(pvLoading)).into(this)
}

@JvmName("loadImageOf")
fun loadImage(iv: ImageView, ctx: Context, url: String, progress: ProgressView? = null) = iv.loadImage(ctx, url, progress)

/** Like loadImage, with a grey placeholder until the image arrives. */
fun ImageView.loadImageWhithPlaceHolder(ctx: Context, url: String, progress: ProgressView? = null) {
    progress?.visibility = View.VISIBLE
    Glide.with(ctx).load(url).placeholder(ColorDrawable(Color.LTGRAY))
        .listener(hideOnDone<Drawable>(progress)).into(this)
}

@JvmName("loadImageWhithPlaceHolderOf")
fun loadImageWhithPlaceHolder(iv: ImageView, ctx: Context, url: String, progress: ProgressView? = null) =
    iv.loadImageWhithPlaceHolder(ctx, url, progress)

/** Loads an animated GIF into the image. */
fun ImageView.loadGif(ctx: Context, url: String) {
    Glide.with(ctx).asGif().load(url).into(this)
}

@JvmName("loadGifOf")
fun loadGif(iv: ImageView, ctx: Context, url: String) = iv.loadGif(ctx, url)

fun View.visible(show: Boolean = true) {
    // visible(false) gives GONE, not INVISIBLE, so the view gives up its space; visibleOrGone
    // makes this same call.
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Hides the view (GONE): every caller hides with it, whatever flag it passes (the poll hides its progress with gone(false)). */
fun View.gone(flag: Boolean = true) {
    visibility = View.GONE
}

/** Hides the view and keeps its place: the poll hides Previous on the first question with invisible(false). */
fun View.invisible(flag: Boolean = true) {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(visible: Boolean) = visible(visible)

/** Runs [onGranted] when storage access is granted; otherwise asks for it (from an activity). */
fun Context.checkPermissionStorage(onGranted: () -> Unit) {
    val perm = Manifest.permission.WRITE_EXTERNAL_STORAGE
    // From API 29 on, the write permission is not checked at all and onGranted runs at once; below
    // that, it runs only when the permission is already granted.
    if (Build.VERSION.SDK_INT >= 29 || ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED)
        onGranted()
    else if (this is Activity)
        // Asks for write and read with request code 1. The answer goes to the activity's
        // onRequestPermissionsResult and onGranted is not kept, so the caller has to act there. A
        // non-activity context without the permission gets nothing.
        ActivityCompat.requestPermissions(this, arrayOf(perm, Manifest.permission.READ_EXTERNAL_STORAGE), 1)
}

@JvmName("checkPermissionStorageOf")
fun checkPermissionStorage(ctx: Context, onGranted: () -> Unit) = ctx.checkPermissionStorage(onGranted)
