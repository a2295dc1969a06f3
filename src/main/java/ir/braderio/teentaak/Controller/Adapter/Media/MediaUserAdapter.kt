/*
 * Fills a user media row, choosing between the video player and the picture by comparing
 * media_type with MediaType.Video's value; exactly one of the two is made visible on each bind.
 */
package ir.braderio.teentaak.Controller.Adapter.Media

import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.databinding.RowMediaUserBinding
import ir.braderio.teentaak.enums.MediaType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One gallery item sent by a user: its title, the picture or the video player; the comment icon opens its comments. */
class MediaUserAdapter(containerView: View) : MoreViewHolder<Media>(containerView) {
    private val binding = RowMediaUserBinding.bind(containerView)

    override fun bindData(data: Media, payloads: List<Any>) {
        binding.tvMediaUserTitle.text = data.title
        val video = data.media_type == MediaType.Video.value
        Utils.show(video, binding.playerMediaUser)
        Utils.show(!video, binding.imvMediaUser)
        // A null file goes to the player as it is, while the picture branch turns it into an empty
        // string.
        if (video) binding.playerMediaUser.setUp(data.file, "", 1)
        else binding.imvMediaUser.loadImageWhithPlaceHolder(containerView.context, data.file ?: "", binding.pvLoadingMediaUser)
        // Taps on the comment icon go to the list's click listener.
        addOnClickListener(binding.imvMediaUserComment)
    }
}
