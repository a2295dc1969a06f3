/*
 * Shows a web page for the link carried by an EventHandler, which newInstance stores in the
 * arguments and initBundle reads back before anything else runs. initializer loads that link, or a
 * Google page when it is empty, and then attaches a WebViewClient that hides the progress view
 * when a page finishes. Activity results pass through to the web view.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.AdvancedWebView

class LinkFragment : BaseFragment(), AdvancedWebView.Listener {

    companion object {
        /**
         * The handler is serialized under "key_data", the same key initBundle reads, so both must
         * change together.
         */
        fun newInstance(handler: EventHandler): LinkFragment {
            val args = Bundle()
            args.putSerializable("key_data", handler)
            val fragment =
                LinkFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    private lateinit var eventHandler: EventHandler
    override fun getLayoutId(): Int = R.layout.frg_link

    override fun initializer(savedInstanceState: Bundle?) {

        initBundle()


        // An empty link falls back to the Google home page.
        if (eventHandler.link == "") {
            view!!.findViewById<AdvancedWebView>(R.id.webview).loadUrl("https://www.google.com/")

        } else {
            view!!.findViewById<AdvancedWebView>(R.id.webview).loadUrl(eventHandler.link)


        }
        view!!.findViewById<AdvancedWebView>(R.id.webview).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {

                // Skips hiding when the fragment view is gone or the layout has no pv_link view.
                val progressView = this@LinkFragment.view?.findViewById<View>(R.id.pv_link) ?: return
                Utils.show(false, progressView)
            }
        }
    }


    /**
     * With no arguments eventHandler stays unset, and the read in initializer then throws
     * UninitializedPropertyAccessException.
     */
    private fun initBundle() {
        if (arguments != null) {
            eventHandler = arguments!!.getSerializable("key_data") as EventHandler
        }
    }

    /**
     * Passes the result on to the web view's own onActivityResult after the fragment's default
     * handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        view!!.findViewById<AdvancedWebView>(R.id.webview).onActivityResult(
            requestCode,
            resultCode,
            intent
        )
    }

    override fun onPageFinished(url: String?) {

    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {

    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {

    }

    override fun onExternalPageRequest(url: String?) {

    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {

    }

}
