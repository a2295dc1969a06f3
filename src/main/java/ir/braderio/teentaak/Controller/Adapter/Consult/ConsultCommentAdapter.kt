/*
 * Binds one counselor comment, showing its text, author and rating, and renders its replies in a
 * nested RecyclerView. That list is driven by the holder's own MoreAdapter, with one
 * ConsultCommentReplyAdapter row per reply.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Model.CounselorComment
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

class ConsultCommentAdapter(containerView: View) : MoreViewHolder<CounselorComment>(containerView) {
    /**
     * The adapter lives as long as the holder, so it is reused each time the holder binds a
     * different comment.
     */
    private val commentAdapter = MoreAdapter()
    @SuppressLint("SetTextI18n")
    override fun bindData(data: CounselorComment, payloads: List<Any>) {
        try {
            containerView.findViewById<MTextView>(R.id.tv_message_comment).text = data.comment
            containerView.findViewById<MTextView>(R.id.tv_user_comment).text ="${data.user_name} ${data.user_family}"
            // A rating of 4 shows as "4.0". A null rating throws here, and the catch below skips
            // every later step, so the reply list keeps whatever it last held.
            containerView.findViewById<MTextView>(R.id.tv_point).text ="${data.user_rate!!.toFloat()}"
            // It is cleared first so that replies from a previously bound comment are not loaded
            // alongside this comment's replies.
            commentAdapter.removeAllData()
            containerView.findViewById<RecyclerView>(R.id.rc_consult_comment_reply).adapter =commentAdapter
            containerView.findViewById<RecyclerView>(R.id.rc_consult_comment_reply).layoutManager =
                    RtlGrid(containerView.context,1,1,false)
            commentAdapter.register(RegisterItem(R.layout.row_consult_comment_reply, ConsultCommentReplyAdapter::class.java))
            commentAdapter.startAnimPosition(1)
            commentAdapter.loadData(data.replies)
            commentAdapter.attachTo(containerView.findViewById(R.id.rc_consult_comment_reply))
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
