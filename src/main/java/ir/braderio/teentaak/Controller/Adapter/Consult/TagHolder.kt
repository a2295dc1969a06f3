/*
 * Binds a consultant tag row. It shows the tag name and, on tap, pushes a ConsultTagFragment for
 * that one tag through the hosting FragmentNavigation, with the tag name as toolbar text.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.ConsultantTag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultTagFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class TagHolder(containerView: View) : MoreViewHolder<ConsultantTag>(containerView) {
    override fun bindData(data: ConsultantTag, payloads: List<Any>) {

        containerView.findViewById<MTextViewBold>(R.id.tv_tag_service).text = data.name
        // The listener is set again on each bind, so the captured data always matches the current
        // row.
        containerView.findViewById<RelativeLayout>(R.id.rl_tag_service).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The fragment takes a list of tag ids. Here the list holds only this tag's id,
                // which must be non-null when tapped.
                val list = ArrayList<Int>()
                list.add(data.id!!)
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    ConsultTagFragment.newInstance(
                        list
                    ).setToolbarData(data.name) as Fragment
                )
            }
        })

    }
}
