/*
 * Shows one league. It asks the server for the leagues of the event's category filtered by the
 * match id from the arguments, takes the first league in the reply, and builds a banner and four
 * tabs from it. The tabs are details, users, top scores and winners fragments that all receive the
 * same League object. They live in a ViewPager under childFragmentManager, mirrored by the
 * RtlTabLayout. Nothing is shown until the reply arrives, and errors go to a dialog.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Adapter.TabPagerAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.League
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlTabLayout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** One league (by id, within the event's category) with its details, users, top scores and winners tabs. */
class LeagueFragment : BaseFragment() {
    private lateinit var eventData: EventHandler
    private var match = ""

    override fun getLayoutId() = R.layout.frg_league_view

    override fun initializer(savedInstanceState: Bundle?) {
        eventData = requireArguments().getSerializable("key_data") as EventHandler
        // This is the id that LeagueCategoryFragment's row pushes; it is empty if the argument is
        // absent.
        match = requireArguments().getString("key_match", "")
        Utils.show(true, requireView().findViewById(R.id.pv_league_view_loading))
        ApiService.apiInterface.getMatchLeagues(eventData.category, match).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_league_view_loading))
                val body = response.body()
                // There are three outcomes. A null body shows the generic error. A success flag
                // other than 1 shows the server's message. Otherwise the first league is shown,
                // and an empty array leaves the page blank without a message.
                when {
                    body == null -> showError(getString(R.string.server_error))
                    body.getSuccess().success != 1 -> showError(body.getError().message.toString())
                    else -> ExpensiveObject.mGson.fromJson(body.getDataArray(), Array<League>::class.java).firstOrNull()?.let { showLeague(it) }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A failure that arrives after the view is gone is ignored.
                if (view != null) showError(getString(R.string.server_error))
            }
        })
    }

    private fun showLeague(league: League) {
        // The page's loading view is also handed to the banner's image load.
        if (!league.pic.isNullOrEmpty())
            requireView().findViewById<AppCompatImageView>(R.id.imv_league_view_banner)
                .loadImage(requireContext(), league.pic!!, requireView().findViewById<ProgressView>(R.id.pv_league_view_loading))
        val pager = requireView().findViewById<ViewPager>(R.id.vp_league_view_Item)
        // childFragmentManager scopes the tab pages to this fragment. The page list and the title
        // list must keep the same order and count, four each.
        pager.adapter = TabPagerAdapter(childFragmentManager,
            arrayListOf(LeagueDetailsFragment.newInstance(league), LeagueUsersFragment.newInstance(league),
                LeagueTopScoreFragment.newInstance(league), LeagueWinnerFragment.newInstance(league)),
            arrayListOf(getString(R.string.league_tab_details), getString(R.string.league_tab_users),
                getString(R.string.league_tab_top_scores), getString(R.string.league_tab_winners)))
        // This is called after the adapter is set, so the tab layout can build its tabs from it.
        requireView().findViewById<RtlTabLayout>(R.id.tab_league_view).setupWithViewPager(pager)
    }

    private fun showError(message: String) = Utils.showMessage(requireActivity(), message, "", getString(R.string.ok))

    companion object {
        fun newInstance(eventData: EventHandler, match: String): LeagueFragment {
            val fragment = LeagueFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_data", eventData)
                putString("key_match", match)
            }
            return fragment
        }
    }
}
