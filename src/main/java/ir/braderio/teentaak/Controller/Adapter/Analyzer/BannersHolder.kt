/*
 * Binds one service banner into a list row by loading its picture and setting a tap action chosen
 * by the banner's connect string. Four values, template, category, tags and link, each push a
 * different screen titled with the banner's title. Any other connect value, including null, leaves
 * the tap with no effect. Every branch casts the row's context to BaseFragment.FragmentNavigation,
 * so the host must implement it or the cast throws on tap.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ServiceBanners
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerTagFragment
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.CategoryAnalyzerFragment
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.ProgressView

class BannersHolder(containerView: View) : MoreViewHolder<ServiceBanners>(containerView) {
    override fun bindData(data: ServiceBanners, payloads: List<Any>) {
        // The banner URL must be non-null or !! throws during binding. The ProgressView from the
        // same row is handed to the loader together with the image view.
        containerView.findViewById<AppCompatImageView>(R.id.imv_service_banner).loadImageWhithPlaceHolder(
            containerView.context, data.banner!!,
            containerView.findViewById<ProgressView>(R.id.pv_loading_service_banner)
        )
        // setOnClickListener replaces any earlier listener, so a recycled row rebound to another
        // banner only reacts for the new banner.
        containerView.findViewById<LinearLayout>(R.id.ll_service_banner).setOnClickListener {
            // The banner fields are read when the row is tapped, not when it is bound, so a null
            // analysis, category_id or link only throws once its branch runs.
            when (data.connect) {
                "template" -> (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    AnalyzerFragment.newInstance(data.analysis!!).setToolbarData(data.title))
                "category" -> (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    CategoryAnalyzerFragment.newInstance(ArrayList<Int>().also { it.add(data.category_id!!.toInt()) }).setToolbarData(data.title))
                "tags" -> {
                    // Gathers every tag id in list order. For example, tags with ids 4 and 9
                    // become [4, 9], and an empty tag list gives an empty list. A null tag id
                    // throws.
                    val idTags = ArrayList<Int>()
                    for (i in 0 until data.tags.size)
                        idTags.add(data.tags[i].id!!)
                    (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                        AnalyzerTagFragment.newInstance(idTags).setToolbarData(data.title))}
                "link" -> (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    LinkFragment.newInstance(EventHandler().also { it.link = data.link!!}).setToolbarData(data.title))
            }
        }
    }
}
