/*
 * Puts a Status's message and sender phone into a row. Any exception during binding is printed and
 * swallowed, so the row may be left partly filled.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import ir.braderio.teentaak.Model.Status
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class StatusAdapter (containerView: View) : MoreViewHolder<Status>(containerView) {

    override fun bindData(data: Status, payloads: List<Any>) {

        try {
            containerView.findViewById<MTextView>(R.id.tv_message_status).text = data.message
            containerView.findViewById<MTextView>(R.id.tv_user_phone_status).text = data.from_user

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
