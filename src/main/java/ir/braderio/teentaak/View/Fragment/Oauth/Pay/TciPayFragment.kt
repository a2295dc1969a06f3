/*
 * Activates operator accounts in two steps. charge sends the code through chargeTci and, on
 * success, goes straight on to confirm, which the second button can also run alone. confirm asks
 * GeneralRepo.checkTci about the stored mobile and observes the result on viewLifecycleOwner. Only
 * an "active" status marks the account active and pops the screen.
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
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.Preferences
import ir.braderio.teentaak.data.repository.GeneralRepo
import ir.braderio.teentaak.databinding.FrgTciPayBinding
import ir.braderio.teentaak.enums.ProcessStatusType
import ir.norsabex.lib.Utils
import org.koin.android.ext.android.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Activation for operator (TCI) accounts: charge with a code, then confirm the status the operator reports (otp/check). */
class TciPayFragment : BaseFragment() {

    /**
     * Injected lazily through Koin, so it is resolved on first use in confirm.
     */
    private val mGeneralRepo: GeneralRepo by inject()

    override fun getLayoutId(): Int = R.layout.frg_tci_pay

    override fun initializer(savedInstanceState: Bundle?) {
        val b = FrgTciPayBinding.bind(requireView())
        b.tvTciPayDetail.text = getString(R.string.wallet_message_dialog_active_desc)
        b.btnSubmitTciPay.text = getString(R.string.activetion_tile)
        b.btnConfirmTciPay.text = getString(R.string.check_status)
        Utils.show(false, b.pvTciPay.root)
        b.btnSubmitTciPay.setOnClickListener { charge(b) }
        b.btnConfirmTciPay.setOnClickListener { confirm(b) }
    }

    /** Sends the operator's activation code; on success the status is confirmed. */
    private fun charge(b: FrgTciPayBinding) {
        val code = b.etTciPayActiveCode.text.toString().trim()
        // Only an empty code is rejected locally. The server judges everything else.
        if (code.isEmpty()) return Utils.showMessage(requireContext(), getString(R.string.wallet_is_empty), "", getString(R.string.ok))
        Utils.show(true, b.pvTciPay.root)
        ApiService.apiInterface.chargeTci(code).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A reply that arrives after the fragment is detached is dropped.
                val ctx = context ?: return
                Utils.show(false, b.pvTciPay.root)
                val body = response.body() ?: return Utils.showMessage(ctx, getString(R.string.server_error), "", getString(R.string.ok))
                if (body.getSuccess().success == 1) {
                    // The server's message is shown only when present, and confirm runs either
                    // way.
                    body.getData().get("message")?.asString?.let { Utils.showMessage(ctx, it, "", getString(R.string.ok)) }
                    // A successful charge does not mark the account active by itself. Only confirm
                    // does that.
                    confirm(b)
                } else Utils.showMessage(ctx, body.getError().message.toString(), "", getString(R.string.ok))
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                val ctx = context ?: return
                Utils.show(false, b.pvTciPay.root)
                Utils.showMessage(ctx, getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

    /** Asks the server for the account status; only "active" opens the paid tiles. */
    private fun confirm(b: FrgTciPayBinding) {
        val ctx = requireContext()
        Utils.show(true, b.pvTciPay.root)
        // Observing on viewLifecycleOwner stops delivery once the view is destroyed. Each emission
        // hides the progress view before it is handled.
        mGeneralRepo.checkTci(DataLoader.instance.getMobile(ctx)).observe(viewLifecycleOwner) {
            Utils.show(false, b.pvTciPay.root)
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    // The status text is compared with the enum constant's name "active". Null
                    // data or any other status counts as not active.
                    val active = it.data?.status == ProcessStatusType.active.name
                    // The check flag is stored in both cases, so a non-active result replaces an
                    // earlier true.
                    Preferences.setCheckTci(active, ctx)
                    if (active) {
                        Preferences.setSimpleStatus(true, ctx)
                        mFragmentNavigation.popFragment()
                    } else Utils.showMessage(ctx, getString(R.string.wallet_message_dialog_active_desc), "", getString(R.string.ok))
                }
                // Shows the error's message, or server_error when it has none. Any other status
                // changes nothing beyond hiding the progress view above.
                CustomResult.Status.ERROR -> Utils.showMessage(ctx, it.errorMessage?.message ?: getString(R.string.server_error), "", getString(R.string.ok))
                else -> {}
            }
        }
    }

    companion object {
        fun newInstance(): TciPayFragment = TciPayFragment().apply { arguments = Bundle() }
    }
}
