/*
 * Lets the user type a comment and posts it together with the opening event's tileId. newInstance
 * puts the EventHandler in the arguments, and initializer reads it back to set the hint, the
 * length limit and the button text. send validates the text and enqueues the request with the
 * fragment itself as the Retrofit callback. The button stays hidden from send until onResponse or
 * onFailure shows it again, so a second send cannot start meanwhile.
 */
package ir.braderio.teentaak.View.Fragment.Drawer

import android.os.Bundle
import android.text.InputFilter
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Constants
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.braderio.teentaak.databinding.FrgSendCommentBinding
import ir.norsabex.lib.Utils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends a comment or complaint (complains/complain) with the hint, length limit and button text of
 * the opening event; the event's tileId goes with it.
 */
class SendCommentFragment : BaseFragment(), Callback<JsonObject> {

    companion object {
        fun newInstance(event: EventHandler): SendCommentFragment = SendCommentFragment().apply {
            arguments = Bundle().apply { putSerializable(Constants.KEY_DATA, event) }
        }
    }

    private lateinit var binding: FrgSendCommentBinding
    /**
     * Kept as the default EventHandler when the argument is missing or has another type, so the
     * reads below then see its default values.
     */
    private var event = EventHandler()

    override fun getLayoutId(): Int = R.layout.frg_send_comment

    override fun initializer(savedInstanceState: Bundle?) {
        binding = FrgSendCommentBinding.bind(requireView())
        (arguments?.getSerializable(Constants.KEY_DATA) as? EventHandler)?.let { event = it }
        binding.etCommentContent.hint = event.description
        // characters is text. An empty or non-numeric value leaves no length filter, while "200"
        // caps the input at 200 characters.
        event.characters.toIntOrNull()?.let { binding.etCommentContent.filters = arrayOf(InputFilter.LengthFilter(it)) }
        // An empty button text keeps the label from the layout.
        if (event.button.isNotEmpty()) binding.btnSubmitComment.text = event.button
        Utils.show(false, binding.pvSendComment.root)
        binding.btnSubmitComment.setOnClickListener { send() }
    }

    /** Checks the text and posts it. */
    private fun send() {
        // Trimmed, so text made only of spaces counts as empty and is never sent.
        val content = binding.etCommentContent.text.toString().trim()
        if (content.isEmpty()) {
            Utils.showMessage(requireActivity(), getString(R.string.input_comment_invalid), "", getString(R.string.ok))
            return
        }
        Utils.show(true, binding.pvSendComment.root)
        Utils.show(false, binding.btnSubmitComment)
        // The content and the tileId go as two form-encoded parts.
        ApiService.apiInterface.complain(
            RequestBody.create(MultipartBody.FORM, content), RequestBody.create(MultipartBody.FORM, event.tileId)
        ).enqueue(this)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A reply that arrives after the fragment is removed is dropped, because binding and
        // requireActivity need an attached fragment.
        if (!isAdded) return
        Utils.show(false, binding.pvSendComment.root)
        Utils.show(true, binding.btnSubmitComment)
        val body = response.body()
        if (body != null && getSuccess(body).success == 1) {
            // The input is cleared only on success. After an error, the text stays so the user can
            // send it again.
            binding.etCommentContent.setText("")
            Utils.showMessage(requireActivity(), getString(R.string.submit_comment_send), "", getString(R.string.ok))
        } else {
            // Uses the server's error message when there is a body. A missing body, for example on
            // an HTTP 500, or a null message falls back to submit_comment_send_error.
            val message = body?.let { getError(it).message } ?: getString(R.string.submit_comment_send_error)
            Utils.showMessage(requireActivity(), message.toString(), "", getString(R.string.ok))
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        if (!isAdded) return
        Utils.show(false, binding.pvSendComment.root)
        Utils.show(true, binding.btnSubmitComment)
        Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
    }
}
