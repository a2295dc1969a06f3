/*
 * Binds one leaderboard chart as a preview: its name, a nested vertical list of its first players,
 * and a "more" link. The nested adapter depends on the chart id: winner charts use
 * MoreWinnerAdapter and all others use MoreChartAdapter. The full chart opens as
 * MorePlayerFragment through the hosting activity's FragmentNavigation.
 */
package ir.braderio.teentaak.Controller.Adapter.PlayerChart

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Constants
import ir.braderio.teentaak.Model.PlayerChart
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.PlayerChart.MorePlayerFragment
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import social.aan.app.norsabex.adapter.PlayerChart.MoreChartAdapter
import social.aan.app.norsabex.adapter.PlayerChart.MoreWinnerAdapter

/** Binds one chart (row_cat): its title, its players in a list, and "more" opening the full chart. */
class ChartAdapter(containerView: View) : MoreViewHolder<PlayerChart>(containerView) {
    override fun bindData(data: PlayerChart, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.name
        val list = containerView.findViewById<RecyclerView>(R.id.category_list)
        list.layoutManager = LinearLayoutManager(containerView.context)
        // take(3) keeps at most three entries: a chart of ten shows three, a chart of two shows
        // both, and an empty chart shows an empty list.
        list.adapter = if (data.id == Constants.LEADER_BOARD_WINNER_TYPE) MoreWinnerAdapter(containerView.context, data.data.take(3))
        else MoreChartAdapter(containerView.context, data.data.take(3))
        containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener {
            (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                MorePlayerFragment.newInstance(data).setToolbarData(data.name))
        }
    }
}
