/*
 * Binds a ConsultantData into a standard consultant row: picture with its loading view, full name,
 * category and rate, and a tap that opens that consultant's ConsultFragment. Nothing is caught, so
 * a null consultant or logs aborts the bind partway, leaving earlier fields already set.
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

class ConsultantsHolder(containerView: View) : MoreViewHolder<ConsultantData>(containerView) {
    override fun bindData(data: ConsultantData, payloads: List<Any?>) {
        containerView.findViewById<AppCompatImageView>(R.id.imv_consultant).loadImageWhithPlaceHolder(
            containerView.context,
            data.consultant!!.pic,
            containerView.findViewById(R.id.pv_loading_pic_consultant)
        )
        // Joins name and family with a single space; either being null shows as null.
        containerView.findViewById<MTextViewBold>(R.id.tv_consultant_title).text =
            "${data.consultant!!.name} ${data.consultant!!.family}"
        containerView.findViewById<MTextView>(R.id.tv_consultant_category).text = data.category
        containerView.findViewById<MTextView>(R.id.tv_consultant_point).text = data.logs!!.rate


        containerView.findViewById<LinearLayout>(R.id.ll_consultant).setOnClickListener {
            // The hosting context is cast when the row is tapped and must implement
            // FragmentNavigation, which receives the new ConsultFragment for the consultant's id.
            val navigation = containerView.context as BaseFragment.FragmentNavigation
            navigation.pushFragment(
                ConsultFragment.newInstance(data.consultant!!.id).setToolbarData("")
            )

        }
    }
}
