/*
 * Binds a search result row by showing its title.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter

import android.view.View
import android.widget.LinearLayout
import ir.braderio.teentaak.Model.Search
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class SearchAdapter(containerView: View) : MoreViewHolder<Search>(
    containerView
) {

    override fun bindData(data: Search, payloads: List<Any?>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_search_title).text = data.title
        // The whole row container, not just the title, is registered as the click target.
        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.ll_search))
    }

}
