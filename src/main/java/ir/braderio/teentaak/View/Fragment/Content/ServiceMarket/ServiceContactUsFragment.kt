/*
 * Loads a service's contact-us or FAQ text from the server and shows it as styled HTML in a web
 * view. newInstance packs the service id and type into the arguments, and initializer unpacks
 * them, sets the toolbar title from the type and starts one request with the fragment itself as
 * the Retrofit callback. onResponse hides the progress view and either renders the "content" field
 * or shows the server's error message. onFailure shows a connection-error overlay whose retry
 * button calls callApi again with the same fields.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle

import com.google.gson.JsonObject

import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Utils

import kotlinx.android.synthetic.main.frg_contact_us_service.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceContactUsFragment : BaseFragment(), Callback<JsonObject> {

    companion object{
        /**
         * The type must equal one of the two string resources checked in callApi, or no request is
         * sent.
         */
        fun newInstance(type:String,id:String): ServiceContactUsFragment {
            val args = Bundle()
            // Both values are stored with putSerializable, and String is Serializable, so
            // initBundle can read them back with getString.
            args.putSerializable("key_id", id)
            args.putSerializable("key_data", type)
            val fragment = ServiceContactUsFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var contact_Us_type = ""
    private var serviceId=""
    override fun getLayoutId(): Int {
       return R.layout.frg_contact_us_service
    }
    override fun initializer(savedInstanceState: Bundle?) {
        // initBundle has to run first because setToolbarData and callApi both read the fields it
        // fills.
        initBundle()
        setToolbarData(contact_Us_type)
        callApi()
    }
    private fun callApi() {
        // The type is compared with localized resource text, so the caller must pass that same
        // text. If it matches neither string, nothing is requested and onResponse never hides the
        // progress view.
        if (contact_Us_type == getString(R.string.service_setting_contact)) {
            ApiService.apiInterface.getServiceContactUs(serviceId).enqueue(this)
        }else if (contact_Us_type == getString(R.string.service_setting_faq)) {
            ApiService.apiInterface.getServiceFaq(serviceId).enqueue(this)
        }
    }
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Unsuccessful HTTP codes and empty bodies go to onFailure, which offers a retry.
        if (response.isSuccessful && response.body() != null) {
            try {
                Utils.show(false, view!!.pv_contact_service)
                // Only a success value of 1 renders content; any other value shows the error
                // message in a dialog.
                if (response.body()!!.getSuccess().success == 1) {
                    // Wrap the content in an RTL page that uses the bundled font
                    val about = "<html><head><style type=\"text/css\">@font-face {" +
                            "font-family: MyFont;" +
                            "src: url(\"file:///android_asset/Fonts/sh_normal.ttf\")" +
                            "}" +
                            "body {" +
                            "font-family: MyFont;" +
                            "font-size: medium;" +
                            "text-align: justify;" +
                            "direction:rtl" +
                            "}" +
                            "</style></head>" +
                            "<body>" +
                            response.body()!!.getData()["content"].asString +
                            "</body></html>"

                    view!!.tv_contact_us_desc.loadDataWithBaseURL("", about, "text/html", "UTF-8", "");
                } else {
                    Utils.showMessage(
                        requireActivity(),
                        response.body()!!.getError().message.toString(),
                        "",
                        getString(R.string.ok)
                    )
                }
            } catch (e: Exception) {

            }
        } else {
            onFailure(call, IllegalStateException("HTTP " + response.code()))
        }
    }
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // requireActivity and getString throw once the fragment is detached, so a late failure
        // callback stops here.
        if (!isAdded) return
        ErrorConnectionFragment.show(TempViews.frm_main_container,
            requireActivity(),
                getString(R.string.connection_error_message)){
            // Each retry enqueues a new call with this fragment as the callback, reusing serviceId
            // and the type.
            callApi()
        }
    }
    private fun initBundle() {
        val args = arguments
        if (args != null) {
            // Any missing key leaves that field as an empty string.
            serviceId = args.getString("key_id", "")
            contact_Us_type = args.getString("key_data", "")
        }
    }
}
