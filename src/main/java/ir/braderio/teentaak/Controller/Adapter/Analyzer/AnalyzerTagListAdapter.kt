/*
 * Binds an AnalyzerTag into a row that shows its title; tapping the row opens an
 * AnalyzerTagFragment given a one-element list holding that tag's id, with the title as the
 * toolbar text.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.view.View
import android.widget.RelativeLayout
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.AnalyzerTag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Analyzer.AnalyzerTagFragment
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class AnalyzerTagListAdapter(containerView: View) : MoreViewHolder<AnalyzerTag>(containerView) {
    override fun bindData(data: AnalyzerTag, payloads: List<Any>) {

        try {
            containerView.findViewById<MTextViewBold>(R.id.tv_tag_analysis).text = data.title

            containerView.findViewById<RelativeLayout>(R.id.rl_tag_analysis).setOnClickListener {
                // A new one-id list is built on each tap; data.id is unwrapped here, inside the
                // click lambda, so the try in bindData does not catch a failure from it.
                val ids = ArrayList<Int>()
                ids.add(data.id!!)
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    AnalyzerTagFragment.newInstance(ids).setToolbarData(data.title)
                )
            }


        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
}
