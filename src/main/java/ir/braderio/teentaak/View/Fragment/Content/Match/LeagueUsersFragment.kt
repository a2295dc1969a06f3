/*
 * Shows a league's members in a two-column RecyclerView grid, using the League passed in through
 * newInstance and read back from the arguments under "key_data". initializer calls initBundle
 * before initView, so league is set before the list is built. initView uses the same
 * row_league_user row and LeagueUserAdapter as the other league lists. Before loading the users,
 * it writes each user's league_score into score. The empty_league_data view is shown only when
 * users is empty.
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

class LeagueUsersFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.frg_league_users
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }


    private val adapter = MoreAdapter()
    /**
     * Left unassigned when arguments is null; initView would then throw on its first read of
     * league.
     */
    private lateinit var league:League

    private fun initBundle() {
        arguments?.let {
            league = it.getSerializable("key_data") as League
        }
    }
    fun initView() {
        // Removes rows already held by this fragment's adapter, so repeated initView calls do not
        // stack old entries.
        adapter.removeAllData()
        val rcGame = requireView().findViewById<RecyclerView>(R.id.rc_league_user)
        rcGame.layoutManager =
            RtlGrid(requireActivity(), 2)

        adapter.register(RegisterItem(R.layout.row_league_user, LeagueUserAdapter::class.java))

        adapter.startAnimPosition(1)

        // the shared row shows "score", so copy each user's league score into it
        for (i in 0 until league.users.size)
        {
            // This changes the user objects in league.users in place, not copies. Their previous
            // score values are lost for anyone else holding the same League.
            league.users[i].score = league.users[i].league_score
        }
        adapter.loadData(league.users)
        adapter.attachTo(rcGame)
        if (league.users.isEmpty())
        {
            Utils.show(true,  requireView().findViewById(R.id.empty_league_data))
        }
        else
        {
            Utils.show(false,  requireView().findViewById(R.id.empty_league_data))
        }

    }

    companion object {
        fun newInstance(league: League): LeagueUsersFragment {
            val args = Bundle()
            // League must be Serializable for putSerializable to accept it, and "key_data" must
            // match initBundle.
            args.putSerializable("key_data", league)
            val fragment = LeagueUsersFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
