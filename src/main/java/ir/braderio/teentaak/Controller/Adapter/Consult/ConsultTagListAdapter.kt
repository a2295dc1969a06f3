/*
 * Binds a ConsultantTag into a row that shows its name; tapping the name opens a
 * ConsultTagFragment for a list holding just that tag's id, pushed through the hosting context's
 * fragment navigation.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.ConsultantTag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultTagFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ConsultTagListAdapter (containerView: View) : MoreViewHolder<ConsultantTag>(containerView) {
    override fun bindData(data: ConsultantTag, payloads: List<Any?>) {

        try {
            val mTag = containerView.findViewById<MTextViewBold>(R.id.tv_tag_consult)
            mTag.text=data.name

            containerView.findViewById<MTextViewBold>(R.id.tv_tag_consult).setOnClickListener {
               // This lambda runs on tap, outside bindData's try block, so a null id or a context
               // that is not a FragmentNavigation throws uncaught.
               val tagList= ArrayList<Int>()
                tagList.add(data.id!!)
                val navigation = containerView.context as BaseFragment.FragmentNavigation
                navigation.pushFragment(ConsultTagFragment.newInstance(tagList).setToolbarData(data.name))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
