/*
 * Lists the leagues of one event category and opens the one the user taps. initializer keeps the
 * EventHandler both locally and in the DataLoader singleton, because the nested LeagueHolder has
 * no fragment reference and reads it back from there. The RecyclerView and adapter are set up
 * once. loadLeagues runs at start and on every pull-to-refresh, and each successful reply replaces
 * the adapter's rows. A tap pushes LeagueFragment with the league's id.
 */
package ir.braderio.teentaak.View.Fragment.Content.Match

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.League
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Lists the leagues of the event's category as banners; a tap opens that league. */
class LeagueCategoryFragment : BaseFragment() {
    private lateinit var eventData: EventHandler
    private val adapter = MoreAdapter()

    override fun getLayoutId() = R.layout.frg_league_category

    override fun initializer(savedInstanceState: Bundle?) {
        eventData = requireArguments().getSerializable("key_data") as EventHandler
        // This must be set before any row can be tapped, because LeagueHolder reads eventData back
        // from DataLoader.
        DataLoader.getInstance().eventData = eventData
        val rc = requireView().findViewById<RecyclerView>(R.id.rc_league_category)
        rc.layoutManager = LinearLayoutManager(requireActivity())
        adapter.register(RegisterItem(R.layout.row_league_category, LeagueHolder::class.java))
        adapter.attachTo(rc)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_league_category).setOnRefreshListener { loadLeagues() }
        loadLeagues()
    }

    private fun loadLeagues() {
        Utils.show(true, requireView().findViewById(R.id.pv_league_category_loading))
        // LeagueFragment calls the same endpoint with a league id where this call sends an empty
        // string.
        ApiService.apiInterface.getMatchLeagues(eventData.category, "").enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Replies that arrive after the view is destroyed are ignored.
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_league_category_loading))
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_league_category).isRefreshing = false
                // A null body just stops: the loaders are already hidden and no message is shown.
                val body = response.body() ?: return
                if (body.getSuccess().success != 1)
                    return Utils.showMessage(requireActivity(), body.getError().message.toString(), "", getString(R.string.ok))
                // Rows are cleared only after a successful reply, so a failed refresh keeps the
                // old list.
                adapter.removeAllData()
                adapter.loadData(ExpensiveObject.mGson.fromJson(body.getDataArray(), Array<League>::class.java).toList())
            }

            // A network or parse failure hides the loader and shows the generic server error.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_league_category_loading))
                Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

    /** A league banner; a tap pushes LeagueFragment for it. */
    class LeagueHolder(containerView: View) : MoreViewHolder<League>(containerView) {
        /**
         * Views are looked up from containerView on each bind. The banner loads only when pic is
         * non-empty, and it uses the row's own progress view.
         */
        override fun bindData(data: League, payloads: List<Any>) {
            val banner = containerView.findViewById<AppCompatImageView>(R.id.imv_league_banner)
            if (!data.pic.isNullOrEmpty())
                banner.loadImage(containerView.context, data.pic!!, containerView.findViewById<ProgressView>(R.id.pv_league_cat_loading))
            // The click casts the context to FragmentNavigation, so the row must sit in an
            // activity that implements it. A null league id becomes an empty string, and the
            // league title goes to the pushed fragment's toolbar.
            containerView.setOnClickListener {
                (containerView.context as BaseFragment.FragmentNavigation).pushFragment(
                    LeagueFragment.newInstance(DataLoader.getInstance().eventData, data.id ?: "").setToolbarData(data.title))
            }
        }
    }

    companion object {
        fun newInstance(eventData: EventHandler): LeagueCategoryFragment {
            val fragment = LeagueCategoryFragment()
            fragment.arguments = Bundle().apply { putSerializable("key_data", eventData) }
            return fragment
        }
    }
}
