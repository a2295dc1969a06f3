/*
 * Shows a VowData's text in a row. It also records the row's layout in DataLoader's shared
 * vowMessage list and registers that same layout for clicks through the MoreViewHolder base.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import android.widget.LinearLayout
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Model.VowData
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class VowAdapter(containerView: View) : MoreViewHolder<VowData>(containerView) {

    override fun bindData(data: VowData, payloads: List<Any>) {

        containerView.findViewById<MTextViewBold>(R.id.tv_vow_data).text = data.text

        // Each bind appends with no duplicate check, so recycled rows can add the same layout more
        // than once.
        DataLoader.getInstance().vowMessage.add(containerView.findViewById<LinearLayout>(R.id.ll_vow))

        addOnClickListener(containerView.findViewById(R.id.ll_vow))
    }
}
