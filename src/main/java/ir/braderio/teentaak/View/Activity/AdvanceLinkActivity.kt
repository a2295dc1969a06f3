/*
 * Shows a web page inside the app. onCreate reads the current event from DataLoader and titles a
 * toolbar in which only the back button stays visible. It then loads the event's link into a
 * WebView with JavaScript and DOM storage on. The WebViewClient shows the progress bar when a page
 * starts; when the page finishes, it hides the bar and the loading view and stops the refresh
 * spinner, while the chrome client feeds load progress into the bar. Pull to refresh reloads the
 * page, and back walks the WebView history before leaving.
 */
package ir.braderio.teentaak.View.Activity

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.databinding.ActivityAdvanceLinkBinding
import ir.norsabex.lib.Utils

/**
 * Opens an "advanced" service: the link of DataLoader.eventData in a WebView, with the scanned
 * QR text (DataLoader.qRCodeData) added as the qr_code parameter when there is one.
 */
class AdvanceLinkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAdvanceLinkBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvanceLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val event = DataLoader.getInstance().eventData
        binding.toolbarLink.tvVitrinHeaderTitle.text = event.title
        binding.toolbarLink.imvVitrinBack.setOnClickListener { onBackPressed() }
        Utils.show(false, binding.toolbarLink.imvVitrinBookmark)
        Utils.show(false, binding.toolbarLink.imvVitrinShare)
        binding.mWebView.settings.javaScriptEnabled = true
        binding.mWebView.settings.domStorageEnabled = true
        binding.mWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) =
                Utils.show(true, binding.progressBar)

            override fun onPageFinished(view: WebView, url: String) {
                Utils.show(false, binding.progressBar)
                Utils.show(false, binding.pvLoadingService.root)
                // Stops the swipe spinner started by the refresh listener's reload, as well as the
                // one on the first load.
                binding.swipeContainer.isRefreshing = false
            }
        }
        binding.mWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
            }
        }
        binding.swipeContainer.setOnRefreshListener { binding.mWebView.reload() }
        // A null event link becomes an empty string before loading.
        binding.mWebView.loadUrl(linkOf(event.link ?: "", DataLoader.getInstance().qRCodeData))
    }

    /**
     * Example: a link ending in ?a=1 with qrText X becomes the same link ending in ?a=1&qr_code=X.
     * appendQueryParameter encodes the value and keeps the existing parameters. An empty qrText
     * returns the link unchanged.
     */
    private fun linkOf(link: String, qrText: String): String =
        if (qrText.isEmpty()) link
        else Uri.parse(link).buildUpon().appendQueryParameter("qr_code", qrText).build().toString()

    override fun onBackPressed() {
        // Pages visited inside the WebView are stepped back through first, so the activity closes
        // only when back is pressed at the first page.
        if (binding.mWebView.canGoBack()) binding.mWebView.goBack() else super.onBackPressed()
    }
}
