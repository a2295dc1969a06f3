/*
 * Binds a MokebComment to a row with its message, author name and avatar, falling back to a stock
 * account icon.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.MokebComment
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class MokebCommentAdapter(containerView: View) : MoreViewHolder<MokebComment>(containerView) {
    override fun bindData(data: MokebComment, payloads: List<Any>) {
        // Any exception during binding is caught and dropped, so a row can stay partly filled
        // instead of crashing the list.
        try {

            containerView.findViewById<MTextView>(R.id.tv_message_comment).text = data.message
            containerView.findViewById<MTextView>(R.id.tv_user_comment).text = data.name

            if (data.avatar == null || data.avatar == "")
                containerView.findViewById<CircleImageView>(R.id.imv_comment)
                    .setImageResource(R.drawable.ic_account_circle)
            else
                containerView.findViewById<CircleImageView>(R.id.imv_comment).loadImage(
                    MApp.applicationContext(),
                    data.avatar!!
                )

        } catch (e: Exception) {
        }

    }

}
