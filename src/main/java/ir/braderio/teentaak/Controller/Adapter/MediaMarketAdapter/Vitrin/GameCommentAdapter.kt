/*
 * Fills one comment row with the message, the author's name, the rating and the avatar. All of the
 * binding runs inside a try block, so a failure prints its stack trace and leaves the row partly
 * filled.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.view.View

import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Vitrin.Comments
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class GameCommentAdapter (containerView: View): MoreViewHolder<Comments>(containerView){
    override fun bindData(data: Comments, payloads: List<Any>) {
        try{
            containerView.findViewById<MTextView>(R.id.tv_message_comment).text = data.message
            containerView.findViewById<MTextViewBold>(R.id.tv_user_comment).text = data.fullName
            // A null userRate throws here, after the message and name are set, so the avatar keeps
            // whatever it showed before.
            containerView.findViewById<MTextView>(R.id.tv_point).text = data.userRate!!.toFloat().toString()

            // Falls back to the default account icon when the avatar is null, empty or exactly
            // that one fixed URL string.
            if (data.avatar!=null&&data.avatar!=""&&data.avatar!="https://app.example/") {
                containerView.findViewById<CircleImageView>(R.id.imv_comment).loadImage(containerView.context, data.avatar!!)
            }
            else{
                containerView.findViewById<CircleImageView>(R.id.imv_comment).setImageResource(R.drawable.ic_account_circle)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
