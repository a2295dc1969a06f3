/*
 * Shows a full list of leaderboard entries from a PlayerChart passed in the argument bundle.
 * newInstance stores the chart under "key_data", and initializer reads it back through initBundle
 * before setting up the RecyclerView. It then picks the row adapter by comparing the chart's id
 * with Constants.LEADER_BOARD_WINNER_TYPE.
 */
package ir.braderio.teentaak.View.Fragment.Content.PlayerChart

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.Constants
import ir.braderio.teentaak.Model.PlayerChart
import ir.braderio.teentaak.Model.Winner
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MoreView.MoreAdapter
import kotlinx.android.synthetic.main.frg_more_player.*
import social.aan.app.norsabex.adapter.PlayerChart.MoreChartAdapter
import social.aan.app.norsabex.adapter.PlayerChart.MoreWinnerAdapter

class MorePlayerFragment : BaseFragment() {

    private lateinit var playerData: PlayerChart

    private val adapter = MoreAdapter()

    override fun getLayoutId() = R.layout.frg_more_player

    /**
     * initBundle must run first because playerData is lateinit and is read right after it. The
     * winner-type id gets MoreWinnerAdapter, and any other id gets MoreChartAdapter.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        adapter.removeAllData()
        rc_more_player.layoutManager = LinearLayoutManager(activity)
        if (playerData.id==Constants.LEADER_BOARD_WINNER_TYPE){
            rc_more_player.adapter= MoreWinnerAdapter(requireContext(), playerData.data as List<Winner>)
        }else{
            rc_more_player.adapter= MoreChartAdapter(requireContext(), playerData.data as List<Winner>)

        }

    }

    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            playerData = bundle.getSerializable("key_data") as PlayerChart
        }
    }

    companion object {
        /**
         * Keeping the chart in the fragment arguments lets initBundle read it again whenever
         * initializer runs, including after the fragment is recreated.
         */
        fun newInstance(Data: PlayerChart): MorePlayerFragment {
            val fragment = MorePlayerFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_data", Data)
            fragment.arguments = bundle
            return fragment
        }

    }
}
