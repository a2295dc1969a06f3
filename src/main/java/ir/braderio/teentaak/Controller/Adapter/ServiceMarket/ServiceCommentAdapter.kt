/*
 * Binds one ServiceComment into a row: the comment text, author name and creation time as given,
 * plus the author's avatar or a gray placeholder image. All binding runs inside one try block, so
 * an exception from a lookup or the image load is printed and binding stops, leaving any fields
 * not yet reached as they were.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View

import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.ServiceComment
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ServiceCommentAdapter(override val containerView: View) : MoreViewHolder<ServiceComment>(containerView)
{
    override fun bindData(data: ServiceComment, payloads: List<Any>) {
        try {
            var tv_message_comment = containerView.findViewById<MTextView>(R.id.tv_message_comment)
            tv_message_comment.text=data!!.comment

            var tv_user_comment = containerView.findViewById<MTextViewBold>(R.id.tv_user_comment)
            tv_user_comment.text=data!!.user_name

            // created_at is displayed as received, with no date formatting.
            var tv_date_comment = containerView.findViewById<MTextView>(R.id.tv_date_comment)
            tv_date_comment.text=data!!.created_at


            // A null or empty user_avatar takes the placeholder branch below.
            if (!data!!.user_avatar.isNullOrEmpty() && data!!.user_avatar!=null)
            {
                var imv_comment=containerView.findViewById<CircleImageView>(R.id.imv_comment)
                imv_comment.loadImage(containerView.context,data!!.user_avatar!!)
            }
            else
            {
                var imv_comment=containerView.findViewById<CircleImageView>(R.id.imv_comment)

                // Setting the placeholder explicitly keeps a recycled row from showing the
                // previous comment's avatar.
                imv_comment.setImageDrawable(containerView.context.resources.getDrawable(R.drawable.ic_user_pic_gray))
            }

        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }


}
