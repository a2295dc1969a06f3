package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.view.View

import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/**
 * this class get a tag [String] and show it in [R.id.tv_tag]
 * */
class TagAdapter(override val containerView: View) : MoreViewHolder<String>(containerView) {
    /**
     * get the [data] and assign to the [MTextView] as a text
     * */
    override fun bindData(data: String, payloads: List<Any>) =
        try {
            // Any exception while setting the text, such as a missing tv_tag view, is printed and
            // swallowed, so the bind never fails and the tag stays blank.
            containerView.findViewById<MTextView>(R.id.tv_tag).text = data
        } catch (e: Exception) {
            e.printStackTrace()
        }
}
