/*
 * Fills a search row with a DynamicLayout title and registers the row for clicks through the
 * MoreViewHolder base class.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import android.widget.LinearLayout
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class HomeSearchAdapter(containerView: View) :
    MoreViewHolder<DynamicLayout>(containerView) {
    override fun bindData(data: DynamicLayout, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_search).text = data.title

        // The whole row, not only its title text, is the click target.
        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.ll_search))

    }
}
