/*
 * Binds a ReserveTime slot into a row as a from–to range, colours the text by whether the slot is
 * reservable, and registers the row container for the MoreView item click.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.RelativeLayout

import ir.braderio.teentaak.Model.ReserveTime
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ConsultTimeAdapter(containerView: View) : MoreViewHolder<ReserveTime>(containerView) {

    override fun bindData(data: ReserveTime, payloads: List<Any?>) {
        try {

            // For example, from 09:30:00 and to 10:00:00 show as 09:30 - 10:00; a value with no
            // ':' makes lastIndexOf return -1, so substring throws and the catch below absorbs it.
            val tvTime = containerView.findViewById<MTextViewBold>(R.id.tv_time)
            // each time is cut off at its last ':'
            val time =
                "${data.consultation_time_from.toString()
                    .substring(0, data.consultation_time_from.toString().lastIndexOf(":"))} - ${data.consultation_time_to.toString()
                    .substring(0, data.consultation_time_to.toString().lastIndexOf(":"))}"
            tvTime.text = time
            // A null reservable throws here after the text is set, so both the colour and the
            // click registration are skipped for that row.
            if (data.reservable!!)
                containerView.findViewById<MTextViewBold>(R.id.tv_time).setTextColor(
                    containerView.context.resources.getColor(
                        R.color.colorAccent
                    )
                )
            else containerView.findViewById<MTextViewBold>(R.id.tv_time).setTextColor(
                containerView.context.resources.getColor(
                    R.color.colorLight
                )
            )
            addOnClickListener(containerView.findViewById<RelativeLayout>(R.id.ll_time))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
