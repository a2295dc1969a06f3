/*
 * Loads either the contact text or the about text, chosen by a type string passed in the
 * arguments, and shows it in a WebView. initializer reads the type first and then starts the
 * request; the fragment itself is the Retrofit callback. A reply with success 1 is wrapped in
 * right-to-left HTML, and any other success value shows the server's error message in a dialog.
 * HTTP errors and empty bodies go through onFailure, which shows a connection error whose retry
 * calls callApi again with the same type.
 */
package ir.braderio.teentaak.View.Fragment.Drawer

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ContactUsFragment : BaseFragment(), Callback<JsonObject> {


    /**
     * Empty until initBundle runs, so callApi must come after initBundle in initializer.
     */
    private var contact_Us_type = ""


    override fun getLayoutId(): Int {
        return R.layout.frg_contact_us
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        callApi()
    }

    private fun callApi() {
        // The type must equal one of these two string resources exactly; any other value,
        // including the empty default, sends no request.
        if (contact_Us_type == getString(R.string.call_me)) {
            ApiService.getApiInterface().getContactUs().enqueue(this)
        } else if (contact_Us_type == getString(R.string.about_me))
            ApiService.getApiInterface().getAbout().enqueue(this)
    }


    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful) {
            if (response.body() != null) {
                try {
                    // The progress view is hidden only on a successful HTTP response with a body;
                    // an HTTP error or empty body shows the connection error with a retry instead.
                    val contactUsProgress = requireView().findViewById<View>(R.id.pv_contactUs)
                    Utils.show(false, contactUsProgress)
                    val success = getSuccess(response.body()!!).success
                    // A missing success value takes the error branch, the same as any value other
                    // than 1.
                    if (success != null && success == 1) {
                        // The HTML uses a bundled font from the app's assets and sets
                        // right-to-left, justified text around the server's content field.
                        val content =
                            ("<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/Fonts/sh_normal.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;direction:rtl}</style></head><body>"
                                    + getData(response.body()!!).get("content").asString
                                    + "</body></html>")
                        requireView().findViewById<WebView>(R.id.tv_contact_us_desc)
                            .loadDataWithBaseURL("", content, "text/html", "UTF-8", "")
                    } else {
                        Utils.showMessage(
                            requireActivity(),
                            getError(response.body()!!).message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }

                } catch (ex: Exception) {

                }

            } else {
                // A successful response with no body is treated the same as a network failure, so
                // the user gets the retry screen.
                onFailure(call, IllegalStateException("Empty response body"))
            }
        } else {
            onFailure(call, IllegalStateException("HTTP " + response.code()))
        }

    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // Skips the error screen when the fragment is no longer attached, because requireActivity
        // and getString would throw.
        if (!isAdded) return

        ErrorConnectionFragment.show(
            TempViews.frm_main_container,
            requireActivity(),
            getString(R.string.connection_error_message)
        ) { callApi() }
    }


    private fun initBundle() {

        arguments?.let {
            // Reads the key that newInstance writes; a missing key leaves the type as an empty
            // string.
            contact_Us_type = it.getString("key_id", "")
        }
    }


    companion object {
        /**
         * type should be the text of R.string.call_me or R.string.about_me, because callApi
         * compares it to those resources.
         */
        fun newInstance(type: String): ContactUsFragment {
            val args = Bundle()
            args.putString("key_id", type)
            val fragment = ContactUsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
