/*
 * Shows one ServiceTags entry's tag_name in a single text view. Any exception during binding is
 * caught and its stack trace printed, so one bad item leaves the row's text unchanged.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View

import ir.braderio.teentaak.Model.ServiceTags
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ServiceTagAdapter( override val containerView: View) : MoreViewHolder<ServiceTags>(containerView)
{
    override fun bindData(data: ServiceTags, payloads: List<Any>) {
        try {
            val tv_tag = containerView.findViewById<MTextView>(R.id.tv_tag)
            tv_tag.text=data!!.tag_name
        }catch (e:Exception)
        {
            e.printStackTrace()
            }
    }

}
