/*
 * Binds one reply row in the nested list built by ConsultCommentAdapter, showing the reply text,
 * the author's full name and its creation time.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.annotation.SuppressLint
import android.view.View

import ir.braderio.teentaak.Model.CounselorComment
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ConsultCommentReplyAdapter(containerView: View) : MoreViewHolder<CounselorComment>(containerView) {
    @SuppressLint("SetTextI18n")
    override fun bindData(data: CounselorComment, payloads: List<Any>) {
        // Any exception is printed and swallowed, so fields after the failing one are not set on
        // this bind.
        try {
            containerView.findViewById<MTextView>(R.id.tv_message_comment).text = data.comment
            containerView.findViewById<MTextView>(R.id.tv_user_comment).text ="${data.user_name} ${data.user_family}"
            containerView.findViewById<MTextView>(R.id.tv_date_comment).text =data.created_at
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
