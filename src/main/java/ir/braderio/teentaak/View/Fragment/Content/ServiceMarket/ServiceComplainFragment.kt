/*
 * Lets the user type a complaint about one service and send it to the server, together with the
 * service id taken from the arguments. The submit button checks the text locally, shows a progress
 * view and enqueues the request with the fragment itself as the Retrofit callback. onResponse and
 * onFailure therefore hide the progress view and show the result. A success opens a non-cancelable
 * bottom dialog whose button returns to the previous screen. The soft-input mode set in
 * onCreateView is replaced in onDestroyView.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import cn.jzvd.JZUtils

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ServiceComplainFragment : BaseFragment(), Callback<JsonObject> {

    /**
     * Sent as the second form part of the request, and stays empty when the fragment has no
     * arguments.
     */
    private var serviceId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize the window so the keyboard does not cover the input
        JZUtils.getWindow(context).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Sets the window back to a hidden soft-input state as this view is destroyed, replacing
        // the resize mode set in onCreateView.
        JZUtils.getWindow(context).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        super.onDestroyView()
    }

    override fun getLayoutId() = R.layout.frg_service_complain

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        setToolbarData(getString(R.string.service_setting_complaint))

        requireView().findViewById<MEditText>(R.id.et_comment_content).hint = getString(R.string.service_complain_hint)

        requireView().findViewById<MButton>(R.id.btn_submit_comment).setOnClickListener {
            // Text made only of whitespace counts as empty, because the check runs on the trimmed
            // string.
            if (requireView().findViewById<MEditText>(R.id.et_comment_content).text.toString().trim().isEmpty()) {
                Utils.showMessage(requireActivity(), getString(R.string.service_complain_not_found), "", getString(R.string.ok))
            } else {
                // This limit counts the untrimmed text. 1,500 characters pass and 1,501 fail, so
                // 1,499 letters plus two trailing spaces are rejected even though only 1,499
                // characters would be sent.
                if (requireView().findViewById<MEditText>(R.id.et_comment_content).text!!.length > 1500) {
                    Utils.showMessage(requireContext(), getString(R.string.input_comment_invalid), "", getString(R.string.ok))
                } else {
                    // The progress view stays visible until onResponse or onFailure hides it.
                    Utils.show(true, requireView().findViewById<View>(R.id.pv_send_comment))
                    // Two form parts are sent: the trimmed complaint text and the service id.
                    ApiService.apiInterface.serviceComplain(
                            RequestBody.create(MultipartBody.FORM, requireView().findViewById<MEditText>(R.id.et_comment_content).text.toString().trim()),
                            RequestBody.create(MultipartBody.FORM, serviceId)).enqueue(this)
                }
            }
        }
    }

    private fun initBundle() {
        arguments?.let { bundle -> serviceId = bundle.getString("key_id", "") }
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // The reply can arrive after the view is destroyed, and returning here keeps requireView
        // from throwing.
        if (view == null) return
        // An unsuccessful response or an empty body gets the generic server error message.
        if (response.isSuccessful && response.body() != null) {
            Utils.show(false, requireView().findViewById<View>(R.id.pv_send_comment))
            // Only a success value of exactly 1 counts as accepted; any other value shows the
            // error message read from the same body.
            if (getSuccess(response.body()!!).success == 1) {
                // The field is cleared so the sent text no longer appears in the form.
                requireView().findViewById<MEditText>(R.id.et_comment_content).setText("")
                BottomDialog.Builder(requireActivity())
                        .setContent_2(getString(R.string.submit_commite_send))
                        .setNegativeText(getString(R.string.ok))
                        .setNegativeTextColor(ContextCompat.getColor(requireActivity(), ir.norsabex.lib.R.color.colorAccent))
                        .autoDismiss(false)
                        .setCancelable_2(false)
                        .onNegative(object : BottomDialog.ButtonCallback {
                            // autoDismiss is turned off, so the dialog closes only through this
                            // explicit dismiss before going back.
                            override fun onClick(dialog: BottomDialog) {
                                dialog.dismiss()
                                requireActivity().onBackPressed()
                            }
                        })
                        .show()
            } else {
                Utils.showMessage(requireActivity(), getError(response.body()!!).message.toString(), "", getString(R.string.ok))
            }
        } else {
            Utils.show(false, requireView().findViewById<View>(R.id.pv_send_comment))
            Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
        }
    }

    /**
     * A request that fails before a usable reply gets the same generic message as an unsuccessful
     * response.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        if (view == null) return
        Utils.show(false, requireView().findViewById<View>(R.id.pv_send_comment))
        Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
    }

    companion object {
        fun newInstance(id: String): ServiceComplainFragment {
            val b = Bundle()
            // The id is stored as a Serializable String, which initBundle reads back with
            // getString.
            b.putSerializable("key_id", id)
            val fr = ServiceComplainFragment()
            fr.arguments = b
            return fr
        }
    }
}
