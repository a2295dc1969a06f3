/*
 * Fills a comment row from a Comment through a view binding that is created once per holder and
 * reused on every bind.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.databinding.RowCommentBinding
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One comment row of a media item: author, date, text and avatar. */
class CommentAdapter(containerView: View) : MoreViewHolder<Comment>(containerView) {
    private val binding = RowCommentBinding.bind(containerView)

    override fun bindData(data: Comment, payloads: List<Any>) {
        binding.tvUserComment.text = data.user_name
        binding.tvDateComment.text = data.created_at
        binding.tvMessageComment.text = data.comment
        // Each branch sets the image, so no earlier avatar stays in the view; a null or empty
        // avatar gets the gray placeholder.
        if (data.user_avatar.isNullOrEmpty()) binding.imvComment.setImageResource(R.drawable.ic_user_pic_gray)
        else binding.imvComment.loadImage(containerView.context, data.user_avatar!!)
    }
}
