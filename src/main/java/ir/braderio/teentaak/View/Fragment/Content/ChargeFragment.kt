/*
 * Shows a wallet balance passed in through the fragment arguments and offers two ways to add
 * credit. One is a typed amount, checked against AppConfigConst.MIN_AMOUNT_IN_CHARGE_WALLET before
 * generateToken is called. The other is a voucher code, entered in a CenterDialog and sent to
 * ApiService's checkWalletVoucher. newInstance stores the balance under "key_data", and initBundle
 * copies it into accountBalance, so initializer must call initBundle before reading that field.
 * The voucher response is shown in a message dialog, and on success the host activity is
 * recreated.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.generateToken
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.CenterDialog
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import com.google.gson.JsonObject
import java.text.DecimalFormat
import kotlinx.android.synthetic.main.frg_charge.*
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChargeFragment : BaseFragment() {


    /**
     * Set only by initBundle when arguments exist, so a fragment built without newInstance throws
     * UninitializedPropertyAccessException when initializer reads it.
     */
    private lateinit var accountBalance:String

    companion object {

        /**
         * The balance string is kept in the arguments Bundle under "key_data", the same key
         * initBundle reads back.
         */
        fun newInstance(Data:String): ChargeFragment {

            val fragment = ChargeFragment()
            val b = Bundle()
            b.putString("key_data", Data)
            fragment.arguments = b
            return fragment

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_charge
    }

    override fun initializer( savedInstanceState: Bundle?) {
        initBundle()

        tv_balance.text = (accountBalance).toString()
        // DecimalFormat("#,###") groups thousands, so a minimum of 10000 would appear as "10,000",
        // using the default locale's separator.
        et_wallet_active_code.hint =
            String.format(getString(R.string.your_balance_increse), DecimalFormat("#,###").format(AppConfigConst.MIN_AMOUNT_IN_CHARGE_WALLET))
        btn_submit_wallet.setOnClickListener(View.OnClickListener {
            // The checks short-circuit in order. Empty text fails first, then text that is not an
            // Int (letters, or digits beyond Int range) fails toIntOrNull. Only after that does
            // toInt() run. With a minimum of 10000, the input 9999 is rejected and 10000 passes.
            if (et_wallet_active_code.text!!.length == 0 || et_wallet_active_code.text.toString().toIntOrNull() == null || et_wallet_active_code.text.toString().toInt() < AppConfigConst.MIN_AMOUNT_IN_CHARGE_WALLET) {
                Utils.showMessage(
                    requireActivity(),
                    String.format(
                        getString(R.string.check_input),
                        DecimalFormat("#,###").format(AppConfigConst.MIN_AMOUNT_IN_CHARGE_WALLET)

                    ), "", getString(R.string.ok)
                );
                return@OnClickListener
            }
            // Only the raw entered amount is passed; the other five arguments are empty strings.
            generateToken(requireActivity(),et_wallet_active_code.text.toString(),"","","","","")
        })
        btn_submit_voucher.setOnClickListener(View.OnClickListener {
            activeWalletDialog()
        })
    }

    private fun initBundle() {
        val b = arguments
        if (b != null) {
            // A missing key falls back to an empty string, which then shows as a blank balance.
            accountBalance = b.getString("key_data", "")
        }
    }
    fun activeWalletDialog() {
        val factory: LayoutInflater =
            requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val walletViewDialog: View = factory.inflate(R.layout.view_wallet_dialog, null)
        val dialogBuilder = CenterDialog.Builder(requireActivity())
        // autoDismiss(false) keeps the dialog open while the empty-code message is shown. It is
        // closed by hand only once a code is sent.
        val dialog = dialogBuilder.setCustomView(walletViewDialog)
            .autoDismiss(false)
            .setCancelable(true)
            .show()
        walletViewDialog.findViewById<JustifiedTextView>(R.id.tv_dialog_wallet_detail)
            .setText(getString(R.string.wallet_message_dialog_sharj_desc))

        walletViewDialog.findViewById<MButton>(R.id.btn_submit_dialog_wallet)
            .setOnClickListener(View.OnClickListener {
                // Whitespace-only input counts as empty, and the same trimmed text is what gets
                // sent.
                if (walletViewDialog.findViewById<MEditText>(R.id.et_dialog_wallet_active_code)
                        .getText()!!.trim().isEmpty()
                ) {
                    Utils.showMessage(
                        requireActivity(),
                        getString(R.string.wallet_is_empty), "", getString(R.string.ok)
                    )
                }
                else {
                    dialog.dismiss()
                    ApiService.getApiInterface()
                        .checkWalletVoucher(
                            walletViewDialog.findViewById<MEditText>(R.id.et_dialog_wallet_active_code)
                                .getText()!!.trim().toString()
                        )
                        .enqueue(object : Callback<JsonObject?> {
                            override fun onResponse(
                                call: Call<JsonObject?>,
                                response: Response<JsonObject?>
                            ) {
                                // The callback can arrive after the fragment is detached, when
                                // requireActivity would throw, so the response is then dropped.
                                if (!isAdded) return
                                if (response.isSuccessful && response.body() != null) {
                                    // Only a success value of exactly 1 counts. A null or any
                                    // other value goes to the error branch. A non-2xx status or
                                    // null body shows nothing at all.
                                    if (getSuccess(response.body()!!).success != null && getSuccess(response.body()!!).success == 1) {
                                        Utils.showMessage(
                                            requireActivity(),
                                            getData(response.body()!!).get("message").asString,
                                            "",
                                            getString(R.string.ok)
                                        )
                                        // Recreating the activity rebuilds this fragment, so
                                        // initializer runs again with the activity's arguments.
                                        requireActivity().recreate()
                                    } else {
                                        Utils.showMessage(
                                            requireActivity(),
                                            getError(response.body()!!).message.toString(),
                                            "",
                                            getString(R.string.ok)
                                        )
                                    }
                                }
                            }

                            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                                // Network or parsing failures get the same detached-fragment guard
                                // before a generic server error is shown.
                                if (!isAdded) return
                                Utils.showMessage(
                                    requireActivity(),
                                    getString(R.string.server_error),
                                    "",
                                    getString(R.string.ok)

                                )
                            }
                        })
                }
            })
    }

}
