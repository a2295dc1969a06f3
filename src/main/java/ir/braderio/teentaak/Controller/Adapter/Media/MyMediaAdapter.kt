/*
 * Fills a row of the user's own media with the picture or the video, like the other media rows,
 * and wires the more button straight to a delete request. The request goes through MediaRepo from
 * Koin and is scoped to the lifecycle of the hosting context, where its result is also observed.
 * On success the item is taken out of the list's MoreAdapter; on error a message dialog shows.
 */
package ir.braderio.teentaak.Controller.Adapter.Media

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.braderio.teentaak.databinding.RowMyMediaBinding
import ir.braderio.teentaak.enums.MediaType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import org.koin.java.KoinJavaComponent

/** One of my uploads: its title, the picture or the video player; the more button deletes it and drops the row. */
class MyMediaAdapter(containerView: View) : MoreViewHolder<Media>(containerView) {
    private val binding = RowMyMediaBinding.bind(containerView)

    override fun bindData(data: Media, payloads: List<Any>) {
        binding.tvMyMediaTitle.text = data.title
        val video = data.media_type == MediaType.Video.value
        Utils.show(video, binding.playerMyMedia)
        Utils.show(!video, binding.imvMyMediaPic)
        if (video) binding.playerMyMedia.setUp(data.file, "", 1)
        else binding.imvMyMediaPic.loadImageWhithPlaceHolder(containerView.context, data.file ?: "", binding.pvLoadingMyMedia)
        binding.btnMoreMyMedia.setOnClickListener { delete(data) }
    }

    private fun delete(data: Media) {
        // Only a context that is a LifecycleOwner can scope and observe the request; with any
        // other context the tap does nothing.
        val owner = containerView.context as? LifecycleOwner ?: return
        KoinJavaComponent.get(MediaRepo::class.java).deleteMedia(owner.lifecycleScope, data.id).observe(owner) { result ->
            when (result.status) {
                // When the result arrives, the row must still sit in a RecyclerView whose adapter
                // is a MoreAdapter; otherwise nothing is removed.
                CustomResult.Status.SUCCESS -> ((containerView.parent as? RecyclerView)?.adapter as? MoreAdapter)?.let { adapter ->
                    val index = adapter.list.indexOf(data)
                    // indexOf returns -1 when data is no longer in the adapter's list, and then
                    // the list is left as it is.
                    if (index >= 0) {
                        adapter.list.removeAt(index)
                        adapter.notifyItemRemoved(index)
                    }
                }
                // Statuses other than SUCCESS and ERROR are ignored.
                CustomResult.Status.ERROR -> Utils.showMessage(containerView.context, result.errorMessage?.message, "",
                    containerView.context.getString(R.string.ok))
                else -> {}
            }
        }
    }
}
