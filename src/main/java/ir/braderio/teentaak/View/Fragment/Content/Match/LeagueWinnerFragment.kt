/*
 * Shows a league's panel_winner list in a two-column RecyclerView grid, using the League that
 * newInstance stores under "key_data" in the fragment arguments. initializer runs initBundle to
 * restore that League and then initView to fill the list. initView resets the adapter, binds
 * row_league_user to LeagueUserAdapter, loads panel_winner and attaches the adapter to
 * rc_league_user. It then passes true to Utils.show for empty_league_data only when the list is
 * empty.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.Match.LeagueUserAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.League
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

class LeagueWinnerFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.frg_league_users
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }


    private val adapter = MoreAdapter()
    /**
     * Set only by initBundle. Without arguments it stays uninitialized, and initView's read of
     * league then throws.
     */
    private lateinit var league:League

    private fun initBundle() {
        arguments?.let {
            league = it.getSerializable("key_data") as League
        }
    }
    fun initView() {
        // Clearing first keeps this long-lived adapter from keeping rows from an earlier initView
        // call.
        adapter.removeAllData()
        val rcGame = requireView().findViewById<RecyclerView>(R.id.rc_league_user)
        rcGame.layoutManager =
            RtlGrid(requireActivity(), 2)

        adapter.register(RegisterItem(R.layout.row_league_user, LeagueUserAdapter::class.java))

        adapter.startAnimPosition(1)
        adapter.loadData(league.panel_winner)
        adapter.attachTo(rcGame)
        // The flag follows panel_winner alone. For example, zero winners gives true, and three
        // winners gives false.
        if (league.panel_winner.isEmpty())
        {
            Utils.show(true,  requireView().findViewById(R.id.empty_league_data))
        }
        else
        {
            Utils.show(false,  requireView().findViewById(R.id.empty_league_data))
        }
    }

    companion object {
        fun newInstance(league: League): LeagueWinnerFragment {
            val args = Bundle()
            args.putSerializable("key_data", league)
            val fragment = LeagueWinnerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
