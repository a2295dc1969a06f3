/*
 * Fills an admin media row. A media_type equal to MediaType.Video's value shows the video player
 * with the file; any other value shows the picture, loaded with a placeholder and a progress view.
 * Both views get their visibility set on each bind, so a row never shows both.
 */
package ir.braderio.teentaak.Controller.Adapter.Media

import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.databinding.RowMediaAdminBinding
import ir.braderio.teentaak.enums.MediaType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One gallery item posted by the admin: its title, the picture or the video player; the comment icon opens its comments. */
class MediaAdminAdapter(containerView: View) : MoreViewHolder<Media>(containerView) {
    private val binding = RowMediaAdminBinding.bind(containerView)

    override fun bindData(data: Media, payloads: List<Any>) {
        binding.tvMediaAdminTitle.text = data.title
        val video = data.media_type == MediaType.Video.value
        Utils.show(video, binding.playerMediaAdmin)
        Utils.show(!video, binding.imvMediaAdmin)
        if (video) binding.playerMediaAdmin.setUp(data.file, "", 1)
        else binding.imvMediaAdmin.loadImageWhithPlaceHolder(containerView.context, data.file ?: "", binding.pvLoadingMediaAdmin)
        // Registers the icon with the holder's click dispatch, so its taps reach the list's
        // listener.
        addOnClickListener(binding.imvMediaAdminComment)
    }
}
