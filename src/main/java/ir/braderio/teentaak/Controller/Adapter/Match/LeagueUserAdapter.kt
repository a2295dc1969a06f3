/*
 * Fills a league player row by looking up its views on each bind. The name and score go straight
 * into text views, and the picture loads into a circle image with its own progress view.
 */
package ir.braderio.teentaak.Controller.Adapter.Match

import android.view.View
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.LeagueUser
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

/** Binds a league player (picture, name, score) to row_league_user. */
class LeagueUserAdapter(containerView: View) : MoreViewHolder<LeagueUser>(containerView) {
    override fun bindData(data: LeagueUser, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_league_user_name).text = data.name
        containerView.findViewById<MTextView>(R.id.tv_league_user_score).text = data.score
        val pic = containerView.findViewById<CircleImageView>(R.id.imv_league_user_pic)
        // A null or empty picture shows the default avatar instead of starting a load, which also
        // replaces any earlier picture.
        if (data.pic.isNullOrEmpty()) pic.setImageResource(R.drawable.avatar)
        else pic.loadImage(containerView.context, data.pic!!, containerView.findViewById<ProgressView>(R.id.pv_league_user_pic))
    }
}
