/*
 * Fills one comment row from a Comment with its message text, user name, creation date and avatar.
 * Every step runs inside one try, so any exception is printed and binding stops at the step that
 * failed.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class AnalyzerCommentAdapter(containerView: View) : MoreViewHolder<Comment>(containerView) {
    override fun bindData(data: Comment, payloads: List<Any>) {

        try {


        containerView.findViewById<MTextView>(R.id.tv_message_comment).text = data.comment

        containerView.findViewById<MTextViewBold>(R.id.tv_user_comment).text = data.user_name
        containerView.findViewById<MTextView>(R.id.tv_date_comment).text = data.created_at



        // A null user_avatar throws here and is caught below, after the three texts are already
        // set; an empty string shows the bundled gray user icon instead of loading an image.
        if (data.user_avatar!!.isEmpty())
            containerView.findViewById<CircleImageView>(R.id.imv_comment).setImageDrawable(
                containerView.context.resources.getDrawable(R.drawable.ic_user_pic_gray)
            )
        else
            containerView.findViewById<CircleImageView>(R.id.imv_comment).loadImage(
                containerView.context,
                data.user_avatar!!
            )


        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
}
