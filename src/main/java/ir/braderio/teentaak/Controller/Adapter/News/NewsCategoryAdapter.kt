/*
 * Binds one news category to a list row: its title, a background chosen by selection state, and
 * the row layout passed to the base holder's click handling.
 */
package ir.braderio.teentaak.Controller.Adapter.News

import android.view.View
import android.widget.RelativeLayout
import ir.braderio.teentaak.Model.CategoryNews
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class NewsCategoryAdapter(containerView: View) : MoreViewHolder<CategoryNews>(containerView) {



    override fun bindData(data: CategoryNews, payloads: List<Any>) {
        // The string template turns a null title into the literal text null.
        containerView.findViewById<MTextView>(R.id.tv_category_title).text="${data.title}"
        // The selection flag is force-unwrapped, so a category with a null flag throws here.
        if (data.isSelected!!){
            containerView.findViewById<MTextView>(R.id.tv_category_title).setBackgroundResource(R.drawable.bgr_navigation_selected)
        }else{
            containerView.findViewById<MTextView>(R.id.tv_category_title).setBackgroundResource(R.drawable.overview_bgr)
        }
        addOnClickListener(containerView.findViewById<RelativeLayout>(R.id.ll_category_news))

    }
}
