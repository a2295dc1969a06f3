/*
 * Shows a league's top_scores list in a two-column RecyclerView grid, using the League that
 * newInstance puts into the arguments Bundle under "key_data". initializer reads that League back
 * through initBundle and then builds the list in initView. initView clears the adapter, registers
 * row_league_user with LeagueUserAdapter, loads top_scores and attaches the adapter to
 * rc_league_user. Utils.show receives true for the empty_league_data view only when top_scores has
 * no entries.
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

class LeagueTopScoreFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.frg_league_users
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // initBundle has to run first because initView reads league.
        initBundle()
        initView()
    }


    private val adapter = MoreAdapter()
    /**
     * Assigned only in initBundle; if the fragment has no arguments it stays unset and initView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var league:League

    private fun initBundle() {
        arguments?.let {
            league = it.getSerializable("key_data") as League
        }
    }
    fun initView() {
        // The adapter is created once per fragment instance, so clearing it first keeps rows from
        // an earlier initView call from piling up.
        adapter.removeAllData()
        val rcGame = requireView().findViewById<RecyclerView>(R.id.rc_league_user)
        rcGame.layoutManager =
            RtlGrid(requireActivity(), 2)

        adapter.register(RegisterItem(R.layout.row_league_user, LeagueUserAdapter::class.java))

        adapter.startAnimPosition(1)
        adapter.loadData(league.top_scores)
        adapter.attachTo(rcGame)
        if (league.top_scores.isEmpty())
        {
            Utils.show(true,  requireView().findViewById(R.id.empty_league_data))
        }
        else
        {
            Utils.show(false,  requireView().findViewById(R.id.empty_league_data))
        }
    }

    companion object {
        fun newInstance(league: League): LeagueTopScoreFragment {
            val args = Bundle()
            // The key must match the one initBundle reads.
            args.putSerializable("key_data", league)
            val fragment = LeagueTopScoreFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
