/*
 * Binds a ConsultantData into a vertical card with the same fields and tap behaviour as the
 * horizontal holder, differing only in the view ids it looks up. Picture, name, category and rate
 * are filled in that order, and a null consultant or logs throws out of bindData since nothing
 * here catches it.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.ConsultantData
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultFragment
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ConsultantVerticalHolder(containerView: View) : MoreViewHolder<ConsultantData>(containerView) {
    override fun bindData(data: ConsultantData, payloads: List<Any?>) {
        containerView.findViewById<AppCompatImageView>(R.id.imv_consultant_vertical).loadImageWhithPlaceHolder(
            containerView.context,
            data.consultant!!.pic,
            containerView.findViewById(R.id.pv_loading_pic_consultant_vertical)
        )
        // A null name or family appears as the text null, separated from the other part by one
        // space.
        containerView.findViewById<MTextViewBold>(R.id.tv_consultant_vertical_title).text =
            "${data.consultant!!.name} ${data.consultant!!.family}"
        containerView.findViewById<MTextView>(R.id.tv_consultant_vertical_category).text =
            data.category
        containerView.findViewById<MTextView>(R.id.tv_consultant_vertical_point).text =
            data.logs!!.rate


        containerView.findViewById<LinearLayout>(R.id.ll_consultant_vertical).setOnClickListener {
            // Navigation is resolved when tapped, so a context that does not implement
            // FragmentNavigation throws a cast failure then, not at bind time.
            val navigation = containerView.context as BaseFragment.FragmentNavigation
            navigation.pushFragment(
                ConsultFragment.newInstance(data.consultant!!.id).setToolbarData("")
            )

        }
    }
}
