/*
 * Binds one subcategory row by showing its name and styling the title as selected or unselected
 * from isSelected.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaCategory

import android.view.View
import androidx.core.content.ContextCompat
import ir.braderio.teentaak.Model.SubCategory
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class SubCategoryAdapter (containerView: View) :
    MoreViewHolder<SubCategory>(containerView) {


    override fun bindData(
        data: SubCategory,
        payloads: List<Any?>
    ) {

        containerView.findViewById<MTextView>(R.id.tv_subcategory_title).text = data.name

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's style.
        if (data.isSelected) {
            containerView.findViewById<MTextView>(R.id.tv_subcategory_title).setBackgroundResource(R.drawable.selector_sub_category)
            containerView.findViewById<MTextView>(R.id.tv_subcategory_title).setTextColor(ContextCompat.getColor(containerView.context, R.color.white))
        } else {
            containerView.findViewById<MTextView>(R.id.tv_subcategory_title).setBackgroundResource(R.drawable.selector_unselected_sub_category)
            containerView.findViewById<MTextView>(R.id.tv_subcategory_title).setTextColor(ContextCompat.getColor(containerView.context, R.color.colorBlack))
        }
        // Registering the title as the click target routes taps through the MoreView holder's
        // click handling; rebinding after isSelected changes refreshes the style.
        addOnClickListener(containerView.findViewById<MTextView>(R.id.tv_subcategory_title))

    }

}
