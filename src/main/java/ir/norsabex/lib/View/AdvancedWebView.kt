/*
 * Extends WebView so that a page's file input opens the activity's file picker. The pending
 * ValueCallback is kept in fileCallback until the host forwards the picker's result to
 * onActivityResult, which answers the callback and clears it.
 */
package ir.norsabex.lib.View

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/** WebView with JavaScript and DOM storage on; file inputs open a picker whose result comes back via onActivityResult. */
class AdvancedWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    /** Page and download events of the web view. */
    interface Listener {
        fun onPageStarted(url: String?, favicon: Bitmap?)
        fun onPageFinished(url: String?)
        fun onPageError(errorCode: Int, description: String?, failingUrl: String?)
        fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long,
                                contentDisposition: String?, userAgent: String?)
        fun onExternalPageRequest(url: String?)
    }

    private var fileCallback: ValueCallback<Array<Uri>>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>,
                                           params: FileChooserParams): Boolean {
                // Without a hosting activity there is nothing to start the picker from, so the
                // request is declined.
                val activity = context as? Activity ?: return false
                // An earlier request that was never answered gets null first, since every callback
                // must be answered once.
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE)
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Other request codes go to the superclass, so the host can forward every result here.
        if (requestCode != REQUEST_FILE) return super.onActivityResult(requestCode, resultCode, intent)
        // parseResult gives null when the picker was cancelled, and that still answers the page.
        fileCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
        fileCallback = null
    }

    private companion object {
        const val REQUEST_FILE = 51426
    }
}
