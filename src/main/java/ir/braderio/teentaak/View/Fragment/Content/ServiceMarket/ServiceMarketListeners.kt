/*
 * Handles the service detail response for ServiceMarketFragment and aliases listener types from
 * the Vitrin activity package under local names. The callback parses the data into
 * fragment.service and only then calls initView and initFragmentToolbar, so both run with the
 * loaded service in place.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The subscription dialog's cancel only closes it, like the detail screens' dismiss button.
typealias NegativeButtonCallback = ir.braderio.teentaak.View.Activity.Vitrin.WalletBalanceDismissListener
// The tabs and pager are linked by setupWithViewPager; these listeners add nothing, as in the detail screens.
typealias TabSelectedListener = ir.braderio.teentaak.View.Activity.Vitrin.TabSelectedListener
typealias PageChangeListener = ir.braderio.teentaak.View.Activity.Vitrin.PageChangeListener

/** Reads the service detail into the fragment and shows it, or shows the server's error. */
class ServiceDetailCallback(private val fragment: ServiceMarketFragment) : Callback<JsonObject> {
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Once the fragment has no view, nothing is touched, not even the progress view.
        val view = fragment.view ?: return
        Utils.show(false, view.findViewById(R.id.pv_service_market))
        // With a null body, the progress is already hidden but no message and no content are
        // shown.
        val body = response.body() ?: return
        if (body.getSuccess().success == 1) {
            fragment.service = ExpensiveObject.mGson.fromJson(body.getData(), ServiceMarket::class.java)
            fragment.initView()
            // The bookmark, share and setting icons act on the loaded service, so they show from here on.
            fragment.initFragmentToolbar()
        } else Utils.showMessage(fragment.requireContext(), body.getError().message.toString(), "", fragment.getString(R.string.ok))
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // Each update is guarded separately, so a detached fragment gets neither the progress
        // change nor the dialog. Every failure shows server_error.
        fragment.view?.let { Utils.show(false, it.findViewById(R.id.pv_service_market)) }
        fragment.context?.let { Utils.showMessage(it, it.getString(R.string.server_error), "", it.getString(R.string.ok)) }
    }
}
