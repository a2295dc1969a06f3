/*
 * Runs a phone-number login screen. The submit button checks the typed number, then sends it with
 * a leading "0" to the login endpoint, and this fragment receives the Retrofit callback itself.
 * While the request is pending, a progress view takes the button's place, and both callbacks swap
 * them back. A success flag of 1 stores the login result and moves to a waiting fragment in the
 * same container as the FAQ link; any other result shows a message.
 */
package ir.braderio.teentaak.View.Fragment.Oauth

import android.os.Bundle
import android.view.View
import com.google.gson.JsonObject
import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.FaqFragment
import ir.braderio.teentaak.data.preference.Preferences
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextViewBold
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implementing Callback lets checkPermission pass this fragment straight to enqueue, so onResponse
 * and onFailure run on it.
 */
class LoginFragmentDef : BaseFragment(), Callback<JsonObject> {

    override fun getLayoutId(): Int {
        return R.layout.frg_login_def
    }

    override fun initializer(savedInstanceState: Bundle?) {
        //SetBtn
        requireView().findViewById<MButton>(R.id.btn_submit_login).setOnClickListener { loginUser() }
        requireView().findViewById<MTextViewBold>(R.id.tv_login_faq).setOnClickListener {
            // The FAQ screen is loaded into frame_register_content, the same container later used
            // for WaitingFragment, without a tag.
            FragmentHelper.loadFragment(requireActivity(), FaqFragment(), R.id.frame_register_content, FragmentHelper.NULL_TAG)

        }

    }


    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        try {

            // On an unsuccessful response or empty body the progress view is hidden, the button
            // shown again and a server error message displayed.
            if (response.isSuccessful && response.body() != null) {
                // The saved number is the trimmed input with "0" in front, so "9123456789" is
                // stored as "09123456789", the same form checkPermission sends. It is saved for
                // any successful HTTP response with a body, before the success flag is read.
                DataLoader.getInstance().saveMobile( "0" + requireView().findViewById<MEditText>(R.id.et_login_phone).text.toString().trim() + "", requireActivity())

                Utils.show(false, requireView().findViewById<View>(R.id.pv_login))
                Utils.show(true, requireView().findViewById<MButton>(R.id.btn_submit_login))
                val res = response.body()!!
                val suc = getSuccess(res).success
                // Only a non-null success equal to 1 continues. In that case the isNewRecord
                // boolean is read from the response data and stored before WaitingFragment loads.
                // Any other value shows the error message from the body.
                if (suc != null && suc!!.toInt() == 1) {
                    //کاربر تایید شده
                    //go waiting screen
                    Preferences.isNewRecord(getData(response.body()!!).get("isNewRecord").asBoolean, requireActivity())
                    FragmentHelper.loadFragment(requireActivity(), WaitingFragment(), R.id.frame_register_content, FragmentHelper.NULL_TAG)

                } else
                    Utils.showMessage(requireActivity(), getError(response.body()!!).message.toString(), "", requireActivity().getString(R.string.ok))
                //موبایل تایید نشده
            } else {
                Utils.show(false, requireView().findViewById<View>(R.id.pv_login))
                Utils.show(true, requireView().findViewById<MButton>(R.id.btn_submit_login))
                Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
            }
        } catch (e: Exception) {
            // Exceptions here, such as requireView failing after the view is gone, are printed and
            // otherwise ignored.
            e.printStackTrace()

        }

    }


    override fun onFailure(call: Call<JsonObject>, t: Throwable) {

        try {
            // On a network or conversion failure, the progress view is hidden, the button returns
            // and a generic server error is shown. Any exception is dropped silently.
            Utils.show(false, requireView().findViewById<View>(R.id.pv_login))
            Utils.show(true, requireView().findViewById<MButton>(R.id.btn_submit_login))
            Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
        } catch (ex: Exception) {
        }
    }


    private fun loginUser() {
        // The checks run in order: the untrimmed text must not be empty, the trimmed text must be
        // exactly 10 characters, and it must start with "9". For example, "9123456789" passes all
        // three and reaches checkPermission.
        if ( requireView().findViewById<MEditText>(R.id.et_login_phone).text.toString().length==0 ) {
            Utils.showMessage( requireActivity(), getString(R.string.check_mobile_empty), "", getString( R.string.ok))
        } else if (requireView().findViewById<MEditText>(R.id.et_login_phone).text.toString().trim().length !==10) {
            Utils.showMessage( requireActivity(), getString(R.string.check_mobile_length), "",  getString( R.string.ok) )
        } else if (!requireView().findViewById<MEditText>(R.id.et_login_phone).text.toString().trim().startsWith("9")) {
            Utils.showMessage( requireActivity(), getString(R.string.valid_mobile), "", getString( R.string.ok))
        } else
            checkPermission()
    }


   /**
    * The progress view is shown and the button hidden until a callback restores them. The call
    * sends the zero-prefixed number with AppConfigConst.app.
    */
   fun checkPermission() {

        Utils.show(true, requireView().findViewById<View>(R.id.pv_login))
        Utils.show(false, requireView().findViewById<MButton>(R.id.btn_submit_login))

        ApiService.getApiInterface().login("0"+requireView().findViewById<MEditText>(R.id.et_login_phone).text.toString().trim(), AppConfigConst.app).enqueue(this)
    }

}
