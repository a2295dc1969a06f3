/*
 * Fills a comment row with the comment text, author name, creation date and avatar.
 */
package ir.braderio.teentaak.Controller.Adapter.News

import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class NewsCommentAdapter(containerView: View) : MoreViewHolder<Comment>(containerView) {


    override fun bindData(data: Comment, payloads: List<Any>) {
       try {

           containerView.findViewById<MTextView>(R.id.tv_message_comment).text=data.comment
           containerView.findViewById<MTextView>(R.id.tv_user_comment).text=data.user_name
           containerView.findViewById<MTextView>(R.id.tv_date_comment).text=data.created_at
           // A null or empty avatar shows the bundled gray user icon; anything else goes to
           // loadImage with the view's context and the avatar as text.
           if (data.user_avatar.isNullOrEmpty()){
               containerView.findViewById<CircleImageView>(R.id.imv_comment).setImageResource(R.drawable.ic_user_pic_gray)

           }else{
               containerView.findViewById<CircleImageView>(R.id.imv_comment).loadImage( containerView.context!!,data.user_avatar.toString())
           }




       }catch (e:Exception){

       }
    }
}
