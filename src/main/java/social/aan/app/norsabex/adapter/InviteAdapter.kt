/*
 * Fills one invite row from an Invite: the invited user's mobile and name go into two text views,
 * and the picture view shows the user's picture through loadImage or, when there is none, a gray
 * placeholder; each view is found by id on every bind.
 */
package social.aan.app.norsabex.adapter

import android.view.View

import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

import social.aan.app.norsabex.model.teentaak.Invite

class InviteAdapter(containerView: View) : MoreViewHolder<Invite>(containerView) {

    override fun bindData(data: Invite, payloads: List<Any>) {
        containerView.findViewById<MTextView>(R.id.tv_invited_mobile).text = data.user_mobile
        containerView.findViewById<MTextView>(R.id.tv_invited_name).text = data.user_name
        // Both a null and an empty user_pic take the placeholder branch.
        if (data.user_pic != "" && data.user_pic != null) {
            containerView.findViewById<CircleImageView>(R.id.imv_invited_pic)
                .loadImage(containerView.context, data.user_pic!!)
        } else {
            containerView.findViewById<CircleImageView>(R.id.imv_invited_pic)
                .setImageResource(R.drawable.ic_user_pic_gray)
        }
    }
}
