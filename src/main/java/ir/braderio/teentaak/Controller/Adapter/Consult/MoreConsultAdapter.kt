/*
 * Binds one consultant row in a list. It loads the consultant's picture with a progress view,
 * shows the full name, category and rate, and makes the row open that consultant's page. Views are
 * looked up from containerView on each bind. Navigation relies on the hosting context implementing
 * BaseFragment.FragmentNavigation.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.ConsultantData
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultFragment
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class MoreConsultAdapter(containerView: View) : MoreViewHolder<ConsultantData>(containerView) {
    /**
     * Main  function for inflate view
     *
     * @param data     Object parse item for Adapter
     * @param payloads payload for change some view in item without inflate all views
     */
    override fun bindData(data: ConsultantData, payloads: List<Any>) {
        // Throws if consultant is null. The row's ProgressView is passed to the image loader
        // together with the picture URL.
        containerView.findViewById<AppCompatImageView>(R.id.imv_consultant).loadImageWhithPlaceHolder(
            containerView.context, data.consultant!!.pic,
            containerView.findViewById<ProgressView>(R.id.pv_loading_pic_consultant)
        )
        // Name and family are joined with one space, so name "A" and family "B" give "A B".
        containerView.findViewById<MTextViewBold>(R.id.tv_consultant_title).text =
            data.consultant!!.name + " " + data.consultant!!.family
        containerView.findViewById<MTextView>(R.id.tv_consultant_category).text = data.category
        // logs must be non-null or bind throws, and rate is used as the text as it is.
        containerView.findViewById<MTextView>(R.id.tv_consultant_point).text = data.logs!!.rate
        // Each bind sets a new listener that replaces the old one, so a recycled row always opens
        // the consultant it now shows.
        containerView.findViewById<LinearLayout>(R.id.ll_consultant).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                (containerView.context as BaseFragment.FragmentNavigation)
                    .pushFragment(
                        ConsultFragment.newInstance(data.consultant!!.id).setToolbarData("") as Fragment
                    )
            }
        })
    }
}
