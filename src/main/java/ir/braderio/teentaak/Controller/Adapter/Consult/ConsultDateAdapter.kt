/*
 * Binds one reservable day: its day name is converted by Utils.ConvertToPersionDay, and up to two
 * time ranges are taken from its data list. The number of entries decides which views are shown.
 * Every branch sets visibility explicitly because a holder is reused across different days.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.LinearLayout

import ir.braderio.teentaak.Model.ReserveDates
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ConsultDateAdapter(containerView: View) : MoreViewHolder<ReserveDates>(containerView) {
    override fun bindData(data: ReserveDates, payloads: List<Any>) {
        try {
            containerView.findViewById<MTextView>(R.id.tv_day).text =
                Utils.ConvertToPersionDay("${data.day_name}")
            // Times are shown as "from - to", each cut before its last ':'
            if (data.data.size == 1) {
                // One entry shows a single range and hides the second row. For example, from
                // "09:30:00" and to "11:00:00" both give lastIndexOf 5, and the text becomes
                // "09:30 - 11:00".
                Utils.show(false, containerView.findViewById<MTextView>(R.id.tv_time2))
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.ll_reserve_date))
                // A time with no ':' gives lastIndexOf -1, so substring throws and the catch
                // leaves this text unset.
                containerView.findViewById<MTextView>(R.id.tv_time1).text =
                    "${data.data[0].consultation_time_from}".substring(
                        0,
                        "${data.data[0].consultation_time_from}".lastIndexOf(":")
                    ) + " - " + "${data.data[0].consultation_time_to}".substring(
                        0,
                        "${data.data[0].consultation_time_to}".lastIndexOf(":")
                    )
            } else if (data.data.size > 1) {
                // With more than two entries, only the first two are shown and the rest are
                // ignored. An empty list falls to the last branch, which hides the whole
                // reservation block.
                Utils.show(true, containerView.findViewById<MTextView>(R.id.tv_time2))
                Utils.show(true, containerView.findViewById<LinearLayout>(R.id.ll_reserve_date))
                containerView.findViewById<MTextView>(R.id.tv_time1).text =
                    "${data.data[0].consultation_time_from}".substring(
                        0,
                        "${data.data[0].consultation_time_from}".lastIndexOf(":")
                    ) + " - " + "${data.data[0].consultation_time_to}".substring(
                        0,
                        "${data.data[0].consultation_time_to}".lastIndexOf(":")
                    )
                containerView.findViewById<MTextView>(R.id.tv_time2).text =
                    "${data.data[1].consultation_time_from}".substring(
                        0,
                        "${data.data[1].consultation_time_from}".lastIndexOf(":")
                    ) + " - " + "${data.data[1].consultation_time_to}".substring(
                        0,
                        "${data.data[1].consultation_time_to}".lastIndexOf(":")
                    )
            } else
                Utils.show(false, containerView.findViewById<LinearLayout>(R.id.ll_reserve_date))
        }catch (e:Exception){
            // A malformed time ends up here, and the day name set before it stays on screen.
            e.printStackTrace()
        }
    }
}
