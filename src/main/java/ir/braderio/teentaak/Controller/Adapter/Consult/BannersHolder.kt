/*
 * Binds one service banner: the image loads with a placeholder and progress view, and tapping the
 * row pushes a screen chosen by the banner's connect value. The host context must implement
 * BaseFragment.FragmentNavigation, because every branch casts the context to it to push the
 * fragment.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceBanners
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Consult.CategoryConsultFragment
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultFragment
import ir.braderio.teentaak.View.Fragment.Content.Consult.ConsultTagFragment
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class BannersHolder(containerView: View) : MoreViewHolder<ServiceBanners>(containerView) {
    override fun bindData(data: ServiceBanners, payloads: List<Any>) {
        // A null banner URL throws here, at bind time, before the click listener is set.
        containerView.findViewById<AppCompatImageView>(R.id.imv_service_banner).loadImageWhithPlaceHolder(containerView.context
                , data.banner!!, containerView.findViewById<ProgressView>(R.id.pv_loading_service_banner))
        containerView.findViewById<LinearLayout>(R.id.ll_service_banner).setOnClickListener {
            // Four connect values are handled, and any other value or null matches no branch, so
            // the tap does nothing. Each branch asserts only its own field, so connect "link"
            // without a link throws on tap, not on bind.
            when(data.connect){
                "consultant"->{

                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            ConsultFragment.newInstance(data.consultant!!).setToolbarData("")
                    )
                }
                "category"->{
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            CategoryConsultFragment.newInstance(arrayListOf<Int>().apply {
                                // The single category id is wrapped in a one-element list, the
                                // same shape CategoryHolder passes.
                                add(data.category_id!!.toInt())
                            }).setToolbarData(data.title)
                    )
                }
                "link"->{
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            LinkFragment.newInstance(EventHandler().apply {
                                this.link = data.link!!
                            }).setToolbarData(data.title)
                    )
                }
                "tags"->{

                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                            ConsultTagFragment.newInstance(arrayListOf<Int>().apply {
                                // Tag ids are collected in list order. An empty tags list pushes
                                // an empty id list, and a tag with a null id throws.
                                for (i in 0 until data.tags.size){
                                    add(data.tags[i].id!!)
                                }
                            }).setToolbarData(data.title)
                    )
                }
            }
        }
    }
}
