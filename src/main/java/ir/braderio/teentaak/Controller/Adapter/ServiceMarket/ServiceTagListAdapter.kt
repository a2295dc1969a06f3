/*
 * Binds one ServiceTag as a tappable row: it shows the tag's name and, on tap, pushes a
 * ServiceTagsFragment given a one-element list that holds the tag's id as a string, so id 7 gives
 * ["7"].
 */
package ir.braderio.teentaak.Controller.Adapter.ServiceMarket

import android.view.View
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.ServiceTag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.ServiceMarket.ServiceTagsFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ServiceTagListAdapter(override  val containerView: View): MoreViewHolder<ServiceTag>(containerView)
{
    override fun bindData(data: ServiceTag, payloads: List<Any>) {
        try {
            containerView.findViewById<MTextViewBold>(R.id.tv_tag_service).text=data!!.name
            containerView.findViewById<RelativeLayout>(R.id.rl_tag_service).setOnClickListener{

                // The listener body runs at tap time, outside the try in bindData, so a null name
                // or a context that is not a BaseFragment.FragmentNavigation throws uncaught.
                var listTag=ArrayList<String>()
                listTag.add(data!!.id.toString())
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(ServiceTagsFragment.newInstance(data!!.name!!,listTag).setToolbarData(data!!.name) as Fragment)
            }

        }catch (e:Exception)
        {
            e.printStackTrace()
        }
    }

}
