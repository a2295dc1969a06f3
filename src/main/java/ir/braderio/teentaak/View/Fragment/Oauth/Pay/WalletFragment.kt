/*
 * Shows a wallet screen whose detail text comes from the EventHandler passed in as an argument,
 * and sends a voucher code typed by the user to the server. The submit button runs checkInput,
 * which checks the code locally, shows a progress view and sends the code through ApiService. The
 * response callbacks hide the progress view and show one dialog: the server's message, its error
 * text, or a generic server error.
 */
package ir.braderio.teentaak.View.Fragment.Oauth.Pay

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WalletFragment : BaseFragment() {



    override fun getLayoutId(): Int {
        return R.layout.frg_wallet
    }
    /**
     * Set only by initBundle, and only when arguments exist, so the fragment must be built through
     * newInstance and this must not be read before initBundle runs.
     */
    private lateinit var eventHandler:EventHandler
    /**
     * initBundle has to run first because the next line reads eventHandler.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        requireView().findViewById<JustifiedTextView>(R.id.tv_wallet_detail).apply { text = eventHandler.text }

        val btnSubmit = requireView().findViewById<MButton>(R.id.btn_submit_wallet)
        btnSubmit.setOnClickListener { checkInput() }
    }
    private fun checkInput() {
        // A code that is blank after trimming, such as three spaces, gets the wallet_is_empty
        // message.
        if (!requireView().findViewById<MEditText>(R.id.et_wallet_active_code).text!!.trim().isEmpty()) {
            // A one-character code such as "7" gets the active_code_error message here; two or
            // more characters go on to the server.
            if (requireView().findViewById<MEditText>(R.id.et_wallet_active_code).text!!.length >= 2) {
                // Shows the progress view during the request. It is hidden again when the
                // request completes.
                Utils.show(true, requireView().findViewById<View>(R.id.pv_wallet))
                // The trimmed code is sent asynchronously, and the callbacks below run later.
                ApiService.getApiInterface().checkWalletVoucher(requireView().findViewById<MEditText>(R.id.et_wallet_active_code).text.toString().trim()).enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        if (response.isSuccessful && response.body() != null) {
                            Utils.show(false, requireView().findViewById<View>(R.id.pv_wallet))

                            // Only a success flag that is present and equal to 1 counts as
                            // success; a missing flag or any other value shows the server's error
                            // message instead.
                            if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {

                                // On success the dialog shows the "message" field of the
                                // response's data object.
                                Utils.showMessage(activity!!, response.body()!!.getData().get("message").asString, "", activity!!.getString(R.string.ok))
                            } else {
                                Utils.showMessage(activity!!, response.body()!!.getError().message.toString(), "", activity!!.getString(R.string.ok))

                            }
                        } else {
                            // A non-2xx status and an empty body both end here with the generic
                            // server error.
                            Utils.show(false, requireView().findViewById<View>(R.id.pv_wallet))
                            Utils.showMessage(activity!!, activity!!.getString(R.string.server_error), "", activity!!.getString(R.string.ok))
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        // The try catches what requireView and the activity!! calls throw if the
                        // fragment has lost its view or activity by the time the request fails.
                        try {
                            Utils.show(false, requireView().findViewById<View>(R.id.pv_wallet))
                            Utils.showMessage(activity!!, getActivity()!!.getString(R.string.server_error), "", activity!!.getString(R.string.ok))

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

            } else
                Utils.showMessage(activity!!, getString(R.string.active_code_error), "", getString(R.string.ok))
        } else
            Utils.showMessage(context!!, getString(R.string.wallet_is_empty), "", getString(R.string.ok))


    }

    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            eventHandler = bundle.getSerializable("key_data") as EventHandler
        }
    }

    companion object {
        /**
         * Stores data under "key_data", the same key initBundle reads, so a fragment made here has
         * eventHandler set.
         */
        fun newInstance(data: EventHandler): WalletFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", data)
            val fragment =
                WalletFragment()
            fragment.arguments = bundle
            return fragment
        }

    }
}
