/*
 * Lets the user pick a file with the bottom picker and upload it under a title into the event's
 * category. onFileSelected stores the chosen file. upload checks that it exists, wraps it as a
 * multipart part and routes it by extension. A picture goes straight to MediaRepo.uploadMedia. A
 * video goes first to StreamingRepo, then to uploadMedia with the returned id and no file part. On
 * success the screen pops and an EventBus refresh is posted, and both routes share failed for
 * errors.
 */
package ir.braderio.teentaak.View.Fragment.Content.Media

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.braderio.teentaak.data.repository.StreamingRepo
import ir.braderio.teentaak.databinding.FrgUploadMediaBinding
import ir.braderio.teentaak.enums.MediaType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomPicker.TedBottomPicker
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import java.io.File

/** Uploads a picture or a video picked from the device into the tile's category, under a title. */
class UploadMediaFragment : BaseFragment() {

    companion object {
        fun newInstance(eventHandler: EventHandler): UploadMediaFragment = UploadMediaFragment().apply {
            arguments = Bundle().apply { putSerializable("key_data", eventHandler) }
        }
    }

    private val mMediaRepo: MediaRepo by inject()
    private val mStreamingRepo: StreamingRepo by inject()
    private lateinit var binding: FrgUploadMediaBinding
    private lateinit var eventHandler: EventHandler
    /**
     * Null until a file is picked, and replaced on each new pick.
     */
    private var file: File? = null

    override fun getLayoutId(): Int = R.layout.frg_upload_media

    override fun initializer(savedInstanceState: Bundle?) {
        binding = FrgUploadMediaBinding.bind(requireView())
        eventHandler = requireArguments().getSerializable("key_data") as EventHandler
        // The loader stays hidden until a submit starts.
        Utils.show(false, binding.pvMediaUpload.root)
        binding.tvSelectMediaFile.setOnClickListener {
            TedBottomPicker.Builder(requireActivity())
                .showVideoMedia()
                .setOnImageSelectedListener(TedBottomPicker.OnImageSelectedListener { uri -> onFileSelected(uri) })
                .create().show(childFragmentManager)
        }
        binding.btnSubmitUploadMedia.setOnClickListener { upload() }
    }

    /** Keeps the picked file and shows its name. */
    fun onFileSelected(uri: Uri) {
        // A Uri with no path returns early and leaves the previously picked file in place.
        file = File(uri.path ?: return)
        binding.tvSelectMediaFile.text = file!!.name
    }

    /**
     * The check ignores case, so "clip.MP4" counts as a video. Any other extension, including
     * none, is sent as a picture.
     */
    private fun isVideo(f: File) = f.extension.lowercase() in listOf("mp4", "3gp", "mkv", "webm", "mov")

    /** A picture is sent with the form; a video goes to the streaming service first and the form carries its link. */
    private fun upload() {
        // This also catches a file that was deleted after it was picked.
        val f = file?.takeIf { it.exists() }
            ?: return Utils.showMessage(requireActivity(), getString(R.string.file_not_found), "", getString(R.string.ok))
        Utils.show(true, binding.pvMediaUpload.root)
        // The part always uses the field name file and a generic octet-stream type.
        val part = MultipartBody.Part.createFormData("file", f.name, RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), f))
        // A picture is sent with an empty file id, the literal type "Picture" and the file part
        // itself.
        if (!isVideo(f)) return save("", "Picture", part)
        mStreamingRepo.uploadStreamingMedia(lifecycleScope, part).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                // The streaming result, or an empty string if it is null, becomes the file id, and
                // the file itself is not sent again.
                CustomResult.Status.SUCCESS -> save(result.data.orEmpty(), MediaType.Video.value, null)
                CustomResult.Status.ERROR -> failed(result.errorMessage?.message)
                else -> {}
            }
        }
    }

    private fun save(fileId: String, type: String, part: MultipartBody.Part?) {
        // The title is trimmed, and the category comes from the EventHandler.
        mMediaRepo.uploadMedia(lifecycleScope, fileId, eventHandler.category, type, binding.etUploadMediaTitle.text.toString().trim(), part)
            .observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        Utils.show(false, binding.pvMediaUpload.root)
                        // The success message is shown before the screen is left.
                        Utils.showMessage(requireActivity(), getString(R.string.submit_succses), "", getString(R.string.ok))
                        val fragments = parentFragmentManager
                        mFragmentNavigation.popFragment()
                        // My media listens while shown: once the pop has run, it reloads its list.
                        fragments.executePendingTransactions()
                        EventBus.getDefault().post(Event(Events.refresh))
                    }
                    CustomResult.Status.ERROR -> failed(result.errorMessage?.message)
                    else -> {}
                }
            }
    }

    /**
     * A null message falls back to the generic server error.
     */
    private fun failed(message: String?) {
        Utils.show(false, binding.pvMediaUpload.root)
        Utils.showMessage(requireActivity(), message ?: getString(R.string.server_error), "", getString(R.string.ok))
    }
}
