/*
 * Shows a programme screen with an optional background picture, the event description, and the
 * user's points and chances from the server. On start it asks for the current points of the
 * programme. The submit button sends a conversion request for the same programme. Both calls go
 * through request, which toggles the loading view and writes user_point and user_chance from
 * whichever reply arrives into the same two counters.
 */
package ir.braderio.teentaak.View.Fragment.Content

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.ProgressView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The founders TV lottery programme: the user's points and chances, and converting points into chances. */
class FounderTvFragment : BaseFragment() {
    private lateinit var eventData: EventHandler

    override fun getLayoutId() = R.layout.frg_tv_founder

    override fun initializer(savedInstanceState: Bundle?) {
        // The arguments must hold the EventHandler under key_data, as newInstance puts it there; a
        // missing or differently typed value throws at this cast.
        eventData = requireArguments().getSerializable("key_data") as EventHandler
        // A missing key gives an empty string, which skips the image load and keeps the layout's
        // own icon.
        val background = requireArguments().getString("key_background", "")
        if (background.isNotEmpty())
            requireView().findViewById<AppCompatImageView>(R.id.imv_tv_founders_icon)
                .loadImage(requireContext(), background, requireView().findViewById<ProgressView>(R.id.pv_tv_founder))
        requireView().findViewById<JustifiedTextView>(R.id.tv_tv_founder_detail).setText(eventData.description)
        requireView().findViewById<MButton>(R.id.btn_submit_tv_founder).setOnClickListener {
            request(ApiService.apiInterface.convertScore(program()))
        }
        request(ApiService.apiInterface.getUserPoint(program()))
    }

    /**
     * This is the programme id sent by both calls; a non-numeric value such as "abc" becomes 0
     * instead of throwing.
     */
    private fun program() = eventData.program.toIntOrNull() ?: 0

    /** Runs a points request and shows the returned points and chances. */
    private fun request(call: Call<JsonObject>) {
        Utils.show(true, requireView().findViewById(R.id.pv_loading_tv_founder))
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A reply can arrive after the view is destroyed; returning early keeps
                // requireView from throwing.
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_loading_tv_founder))
                // A null body, for example on an error status, shows the generic server error
                // instead of the counters.
                val body = response.body() ?: return showError(getString(R.string.server_error))
                if (body.getSuccess().success != 1) return showError(body.getError().message.toString())
                val data = body.getData()
                // If a key is missing from the data object, the counter's text is set to null.
                requireView().findViewById<MTextViewBold>(R.id.tv_total_score).text = data.get("user_point")?.asString
                requireView().findViewById<MTextViewBold>(R.id.tv_total_chance).text = data.get("user_chance")?.asString
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_loading_tv_founder))
                showError(getString(R.string.server_error))
            }
        })
    }

    private fun showError(message: String) = Utils.showMessage(requireActivity(), message, "", getString(R.string.ok))

    companion object {
        // The keys written here are the ones initializer reads back. The background may be an
        // empty string.
        fun newInstance(eventData: EventHandler, background: String): FounderTvFragment {
            val fragment = FounderTvFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_data", eventData)
                putString("key_background", background)
            }
            return fragment
        }
    }
}
