/*
 * Binds one market filter chip: it shows the title, picks the selected or normal navigation
 * background from isSelected, and registers the title as the click target.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter

import android.view.View
import ir.braderio.teentaak.Model.Vitrin.PageFilter
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class MarketFilterAdapter(containerView: View) : MoreViewHolder<PageFilter>(
    containerView
) {

    override fun bindData(data: PageFilter, payloads: List<Any?>) {
        containerView.findViewById<MTextView>(R.id.tv_market_filter_title).text = data.title
        // isSelected is force-unwrapped, so a PageFilter with a null flag throws here.
        if (data.isSelected!!)
            containerView.findViewById<MTextView>(R.id.tv_market_filter_title).setBackgroundResource(R.drawable.bgr_navigation_selected)
        else
            containerView.findViewById<MTextView>(R.id.tv_market_filter_title).setBackgroundResource(R.drawable.bgr_navigation)

        addOnClickListener(containerView.findViewById<MTextView>(R.id.tv_market_filter_title))
    }
}
