/*
 * Builder that collects a file path, a title and a scroll direction; start launches
 * PDFViewActivity with them as intent extras. Setters return the same builder so calls chain.
 */
package ir.norsabex.lib.PDF

import android.app.Activity
import android.content.Intent

/**
 * Opens a PDF file (path or file:// / content:// uri) in PDFViewActivity.
 */
class PDFView private constructor(private val activity: Activity?) {
    private var path: String? = null
    private var name: String? = null
    private var horizontal = false

    fun fromfilepath(path: String) = apply { this.path = path }
    fun fromfileName(name: String?) = apply { this.name = name }
    fun swipeHorizontal(horizontal: Boolean) = apply { this.horizontal = horizontal }

    /**
     * Does nothing when built with a null activity. A path that was never set goes out as a null
     * extra, which makes PDFViewActivity show its error toast and close.
     */
    fun start() {
        val activity = activity ?: return
        activity.startActivity(
            Intent(activity, PDFViewActivity::class.java)
                .putExtra(PDFViewActivity.EXTRA_PATH, path)
                .putExtra(PDFViewActivity.EXTRA_NAME, name)
                .putExtra(PDFViewActivity.EXTRA_HORIZONTAL, horizontal)
        )
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity?) = PDFView(activity)
    }
}
