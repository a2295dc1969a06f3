/*
 * Fills a notification row with its title, content and creation date. All three strings are shown
 * exactly as the model holds them.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import ir.braderio.teentaak.Model.UserNotificationsModel
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class UserNotificationsAdapter (containerView: View) : MoreViewHolder<UserNotificationsModel>(containerView) {
    override fun bindData(data: UserNotificationsModel, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tvTitle).text = data.title
        containerView.findViewById<MTextView>(R.id.tvDesc).text = data.content
        // createdAt is not formatted here.
        containerView.findViewById<MTextViewBold>(R.id.tvDate).text = data.createdAt
    }
}
