package ir.braderio.teentaak.View.Fragment.Drawer

import android.os.Bundle
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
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

/** Sends the user's feedback or complaint (with the tile it came from); empty text is refused. */
class SendCommentFragment : BaseFragment() {
    private lateinit var binding: FrgSendCommentBinding
    private lateinit var eventData: EventHandler

    override fun getLayoutId() = R.layout.frg_send_comment

    override fun initializer(savedInstanceState: Bundle?) {
        binding = FrgSendCommentBinding.bind(requireView())
        eventData = requireArguments().getSerializable("key_data") as EventHandler
        Utils.show(false, binding.pvSendComment.root)
        binding.btnSubmitComment.setOnClickListener { send() }
    }

    private fun send() {
        val content = binding.etCommentContent.text.toString().trim()
        if (content.isEmpty()) {
            binding.etCommentContent.error = getString(R.string.input_comment_invalid)
            return
        }
        binding.btnSubmitComment.isEnabled = false
        Utils.show(true, binding.pvSendComment.root)
        ApiService.apiInterface.complain(RequestBody.create(MultipartBody.FORM, content),
            RequestBody.create(MultipartBody.FORM, eventData.tileId)).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (view == null) return
                done()
                val body = response.body()
                when {
                    body == null -> showMessage(getString(R.string.submit_comment_send_error))
                    body.getSuccess().success == 1 -> {
                        binding.etCommentContent.setText("")
                        showMessage(getString(R.string.submit_comment_send))
                    }
                    else -> showMessage(body.getError().message.toString())
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (view == null) return
                done()
                showMessage(getString(R.string.connection_error_message))
            }
        })
    }

    private fun done() {
        binding.btnSubmitComment.isEnabled = true
        Utils.show(false, binding.pvSendComment.root)
    }

    private fun showMessage(message: String) = Utils.showMessage(requireActivity(), message, "", getString(R.string.ok))

    companion object {
        fun newInstance(eventData: EventHandler): SendCommentFragment {
            val fragment = SendCommentFragment()
            fragment.arguments = Bundle().apply { putSerializable("key_data", eventData) }
            return fragment
        }
    }
}
