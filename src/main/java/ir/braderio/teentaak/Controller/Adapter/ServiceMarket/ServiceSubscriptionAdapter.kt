/*
 * Fills a subscription plan row from ServiceSubscription with the picture and its progress
 * indicator, title, description, period and price, then registers the row through
 * addOnClickListener from MoreViewHolder. Values are shown as the strings received, and the only
 * choice the code makes is for the price text.
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.ServiceSubscription
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class ServiceSubscriptionAdapter(override val containerView: View) :MoreViewHolder<ServiceSubscription>(containerView)
{
    override fun bindData(data: ServiceSubscription, payloads: List<Any>) {
        var imv_subscription = containerView.findViewById<AppCompatImageView>(R.id.imv_subscription)
        // A null pic throws here, before any text is set, since this method has no try block.
        imv_subscription.loadImageWhithPlaceHolder(containerView.context!!, data!!.pic!!,containerView.findViewById<ProgressView>(R.id.pv_loading_subscription))

        var tv_subscription_title = containerView.findViewById<MTextViewBold>(R.id.tv_subscription_title)
        tv_subscription_title.text = data!!.title

        var tv_subscription_desc = containerView.findViewById<MTextView>(R.id.tv_subscription_desc)
        tv_subscription_desc.text = data!!.description

        var tv_subscription_period = containerView.findViewById<MTextViewBold>(R.id.tv_subscription_period)
        // The period gets a fixed text suffix: a period of "30" becomes "30" followed by a space
        // and that suffix.
        tv_subscription_period.text =data!!.period +" روزه "

        // Price is compared as a string. Exactly "0" shows the free label, while "0.0" or "00"
        // fall to the else branch, where "5000" becomes "5000 " plus the currency string.
        if (data!!.price == "0")
        {
            var tv_subscription_price = containerView.findViewById<MTextView>(R.id.tv_subscription_price)
            tv_subscription_price.text =containerView.context.getString(R.string.free)

        }
        else
        {
            var tv_subscription_price = containerView.findViewById<MTextView>(R.id.tv_subscription_price)
            tv_subscription_price.text =data!!.price+" "+containerView.context.getString(R.string.currency)
        }
        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.ll_subscription))
    }

}
