/*
 * Binds a ConsultantData into a horizontal card: it loads the consultant's picture with the
 * pv_loading view passed alongside, shows full name, category and rate, and on tap pushes that
 * consultant's ConsultFragment through the hosting context's FragmentNavigation. There is no try
 * block, so a null consultant or logs makes bindData throw to its caller.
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

class ConsultantHorizontalHolder(containerView: View) :
    MoreViewHolder<ConsultantData>(containerView) {
    override fun bindData(data: ConsultantData, payloads: List<Any?>) {
        containerView.findViewById<AppCompatImageView>(R.id.imv_consultant_horizontal).loadImageWhithPlaceHolder(
            containerView.context,
            data.consultant!!.pic,
            containerView.findViewById(R.id.pv_loading_pic_consultant_horizontal)
        )
        // Name and family are joined with one space; a null part shows as the text null.
        containerView.findViewById<MTextViewBold>(R.id.tv_consultant_horizontal_title).text =
            "${data.consultant!!.name} ${data.consultant!!.family}"
        containerView.findViewById<MTextView>(R.id.tv_consultant_horizontal_category).text =
            data.category
        containerView.findViewById<MTextView>(R.id.tv_consultant_horizontal_point).text =
            data.logs!!.rate


        containerView.findViewById<LinearLayout>(R.id.ll_consultant_horizontal).setOnClickListener {
            // The cast is made at tap time, so the context must be an activity implementing
            // FragmentNavigation or the click throws; the consultant id is read then as well.
            val navigation = containerView.context as BaseFragment.FragmentNavigation
            navigation.pushFragment(
                ConsultFragment.newInstance(data.consultant!!.id).setToolbarData("")
            )

        }
    }
}
