/*
 * Collects an activation code and an optional phone, sends them through checkVoucher, and on
 * server success marks the account active in Preferences and leaves the screen. initializer
 * pre-fills the phone from DataLoader and binds submit to the button. submit validates the code
 * locally and enqueues the request. Both callbacks check context first, so a detached fragment
 * ignores the reply.
 */
package ir.braderio.teentaak.View.Fragment.Oauth.Pay

import android.os.Bundle
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.databinding.FrgPayBinding
import ir.norsabex.lib.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Shown for a paid tile while the account is not active: sends an activation code; the account turns active only when the server accepts it. */
class PayFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.frg_pay

    override fun initializer(savedInstanceState: Bundle?) {
        // The binding is a local, passed to submit and captured by the callbacks instead of being
        // kept in a field.
        val b = FrgPayBinding.bind(requireView())
        b.tvPayDetail.text = getString(R.string.wallet_message_dialog_active_desc)
        b.etPayPhone.setText(DataLoader.instance.getMobile(requireContext()))
        b.btnSubmitPay.text = getString(R.string.activetion_tile)
        Utils.show(false, b.pvPay.root)
        b.btnSubmitPay.setOnClickListener { submit(b) }
    }

    /** Checks the code locally, then sends it with the phone (if any) to user/charge. */
    private fun submit(b: FrgPayBinding) {
        val code = b.etPayActiveCode.text.toString().trim()
        // A blank phone is passed as null rather than as an empty string.
        val phone = b.etPayPhone.text.toString().trim().ifEmpty { null }
        // The checks run in order. An empty code shows wallet_is_empty, and a one-character code
        // such as "7" reaches the next check and shows active_code_error.
        if (code.isEmpty()) return Utils.showMessage(requireContext(), getString(R.string.wallet_is_empty), "", getString(R.string.ok))
        if (code.length < 2) return Utils.showMessage(requireContext(), getString(R.string.active_code_error), "", getString(R.string.ok))
        Utils.show(true, b.pvPay.root)
        ApiService.apiInterface.checkVoucher(code, phone).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A null context means the fragment is detached, so nothing is updated.
                val ctx = context ?: return
                Utils.show(false, b.pvPay.root)
                val body = response.body() ?: return Utils.showMessage(ctx, getString(R.string.server_error), "", getString(R.string.ok))
                if (body.getSuccess().success == 1) {
                    // The active flag is set only here, after the server accepts the code.
                    Preferences.setSimpleStatus(true, ctx)
                    // The server's data.message is preferred, and submit_succses is shown when it
                    // is absent.
                    Utils.showMessage(ctx, body.getData().get("message")?.asString ?: getString(R.string.submit_succses), "", getString(R.string.ok))
                    // Leaves the screen right after asking for the success dialog.
                    mFragmentNavigation.popFragment()
                } else Utils.showMessage(ctx, body.getError().message.toString(), "", getString(R.string.ok))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                val ctx = context ?: return
                Utils.show(false, b.pvPay.root)
                Utils.showMessage(ctx, getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle.
         */
        fun newInstance(): PayFragment = PayFragment().apply { arguments = Bundle() }
    }
}
