/*
 * Shows a product category's name and registers its container with the holder's click dispatch.
 * The list's click listener then gets the tap and decides what it opens.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter

import android.view.View
import android.widget.LinearLayout

import ir.braderio.teentaak.Model.Vitrin.ProductCategory
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One market category chip; the tap goes to the list's click listener. */
class MarketCategoryAdapter(containerView: View) : MoreViewHolder<ProductCategory>(containerView) {
    override fun bindData(data: ProductCategory, payloads: List<Any>) {
        containerView.findViewById<MTextView>(R.id.txtCategoryName).text = data.name
        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.llCategoryContainer))
    }
}
