/*
 * Shows a ranked player list, fetched either as a competition chart or as a program scoreboard
 * depending on the event handler passed in the arguments. The initializer reads that handler
 * first, picks one of the two loaders, and wires pull-to-refresh to clear the list, show the
 * progress view and rerun the same loader. The chart loader fills the shared MoreAdapter with
 * PlayerChart rows and also fills a header with the current user's name, points and picture from
 * the same response. The scoreboard loader sets a MoreChartAdapter of Player rows directly on the
 * RecyclerView. On a network failure, either loader shows a connection error screen whose retry
 * action calls that loader again.
 */
package ir.braderio.teentaak.View.Fragment.Content.PlayerChart

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.PlayerChart.ChartAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Competition
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Player
import ir.braderio.teentaak.Model.PlayerChart
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.CircleImageView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import social.aan.app.norsabex.adapter.PlayerChart.MoreChartAdapter

class ChalangeChartFragment : BaseFragment() {
    /**
     * Assigned only in initBundle, so a fragment created without the "key_data" argument fails on
     * first access in initializer.
     */
    private lateinit var eventHandler: EventHandler
    override fun getLayoutId(): Int = R.layout.frg_chalange_chart
    /**
     * Kept for the fragment's whole life and emptied with removeAllData before each chart reload,
     * so refreshed results replace the old rows instead of appending to them.
     */
    val adapter = MoreAdapter()
    /**
     * Holds the rows from the last successful chart response, replaced wholesale on each load.
     */
    var playerList = listOf<PlayerChart>()
    /**
     * Holds the rows from the last successful scoreboard response, handed to MoreChartAdapter.
     */
    var player=listOf<Player>()


    companion object {
        // Puts the handler into the arguments Bundle under "key_data", which initBundle reads
        // back; putSerializable requires EventHandler to be Serializable.
        fun newInstance(handler: EventHandler): ChalangeChartFragment {
            val args = Bundle()
            args.putSerializable("key_data", handler)
            val fragment = ChalangeChartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * initBundle must run before the type check below, because that check reads eventHandler.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        adapter.removeAllData()
        // The handler type is fixed when the fragment is created, so the refresh listener is bound
        // to the same loader that ran first.
        if (eventHandler.type == Events.competitionTable) {
            getCharts()
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_top_player)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {

                    // Clears the rows and shows both the progress view and the refresh spinner;
                    // the success path of the response callback turns the spinner off.
                    override fun onRefresh() {
                        adapter.removeAllData()
                        Utils.show(
                            true,
                            requireView().findViewById<View>(R.id.pv_top_player)
                        )
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_top_player).isRefreshing = true
                        getCharts()
                    }

                })
        } else {
            getScoreBoard()
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_top_player)
                .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {

                    override fun onRefresh() {
                        adapter.removeAllData()
                        Utils.show(
                            true,
                            requireView().findViewById<View>(R.id.pv_top_player)
                        )
                        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_top_player).isRefreshing = true
                        getScoreBoard()
                    }

                })
        }
    }

    private fun initBundle() {
        arguments?.let {
            // Any value stored under "key_data" that is not an EventHandler makes this cast throw.
            eventHandler = it.getSerializable("key_data") as EventHandler


        }
    }

    /**
     * Loads the chart with fixed arguments 20 and AppConfigConst.serviceId. The response's data
     * object supplies both the "users" array for the list and the Competition fields for the user
     * header.
     */
    fun getCharts() {
        ApiService.apiInterface.getData(20, AppConfigConst.serviceId).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A non-2xx status or an empty body is ignored here, so the progress view stays
                // visible.
                if (response.isSuccessful && response.body() != null) {
                    // Any exception is swallowed, including parse errors and requireView throwing
                    // IllegalStateException when the view was destroyed before the response
                    // arrived.
                    try {
                        Utils.show(false, requireView().findViewById<View>(R.id.pv_top_player))
                        // A success value other than 1 shows the server's error message in a
                        // dialog with an OK button instead of loading rows.
                        if (response.body()!!.getSuccess().success == 1) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_top_player).isRefreshing = false
                            // Gson parses the array into Array<PlayerChart>, then it is copied
                            // into an immutable list.
                            playerList = ExpensiveObject.mGson.fromJson(response.body()!!.getData().get("users").asJsonArray, Array<PlayerChart>::class.java).toList()
                            requireView().findViewById<RecyclerView>(R.id.rc_top_player).layoutManager = LinearLayoutManager(requireActivity())
                            // Registers the row layout with ChartAdapter as its view holder on
                            // every successful load, before data is loaded and the adapter is
                            // attached.
                            adapter.register(
                                RegisterItem(
                                    R.layout.row_cat,
                                    ChartAdapter::class.java
                                )
                            )
                            adapter.startAnimPosition(1)
                            adapter.loadData(playerList)
                            adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_top_player))


                            // Parses the same data object a second time, now as Competition, to
                            // read the current user's details for the header.
                            val model =
                                ExpensiveObject.mGson.fromJson(response.body()!!.getData(), Competition::class.java)
                            // The header starts hidden and is shown only once a successful chart
                            // response arrives.
                            Utils.show(true, requireView().findViewById<LinearLayout>(R.id.ll_player_chart_user))
                            requireView().findViewById<MTextViewBold>(R.id.tv_player_chart_user_name).text =
                                model.user.data.name
                            requireView().findViewById<MTextViewBold>(R.id.tv_player_chart_user_today_point).text =
                                (getString(R.string.user_today_point) + " " + model.user.data.userTodayPoint)
                            requireView().findViewById<MTextViewBold>(R.id.tv_player_chart_user_point).text =
                                (getString(R.string.user_total_point) + " " + model.user.data.userPoint)
                            // Uses the default avatar drawable when the picture URL is null or
                            // empty; otherwise loadImage fetches it with its own progress view.
                            if (model.user.data.pic != null && model.user.data.pic != "") {
                                requireView().findViewById<CircleImageView>(R.id.imv_player_chart_pic).loadImage(
                                    requireContext(),
                                    model.user.data.pic,
                                    requireView().findViewById<ProgressView>(R.id.pv_player_chart))
                            } else {
                                requireView().findViewById<CircleImageView>(R.id.imv_player_chart_pic)
                                    .setImageResource(R.drawable.avatar)
                            }


                        } else
                            Utils.showMessage(
                                requireActivity(),
                                response.body()!!.getError().message.toString(), "", requireActivity().getString(
                                    R.string.ok
                                )
                            )
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Callbacks can arrive after the view is gone; returning early avoids requireView
                // throwing.
                if (view == null) return
                Utils.show(false, requireView().findViewById<View>(R.id.pv_top_player))
                // The retry lambda simply reissues the same request.
                ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), getString(R.string.connection_error_message)) {
                    getCharts()
                }
            }
        })




    }

    fun getScoreBoard() {
        // Requests the scoreboard for the handler's program with the fixed argument 20.
        ApiService.apiInterface.getScoreBoard(eventHandler.program,20).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        Utils.show(false, requireView().findViewById<View>(R.id.pv_top_player))
                        if (response.body()!!.getSuccess().success == 1) {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_top_player).isRefreshing = false
                            // The players are listed under "data" of the first entry in the data array
                            player = ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray().get(0).asJsonObject.get("data"), Array<Player>::class.java).toList()
                            // Empties the shared MoreAdapter even though this branch displays rows
                            // through MoreChartAdapter.
                            adapter.removeAllData()

                            requireView().findViewById<RecyclerView>(R.id.rc_top_player).layoutManager = LinearLayoutManager(activity)
                            // A new MoreChartAdapter is built on each load, so a refresh replaces
                            // the previous rows rather than appending to them.
                            requireView().findViewById<RecyclerView>(R.id.rc_top_player).adapter = MoreChartAdapter(requireContext(),player)
                        } else
                            Utils.showMessage(
                                requireActivity(),
                                response.body()!!.getError().message.toString(), "", requireActivity().getString(
                                    R.string.ok
                                )
                            )
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Same guard as in the chart loader: without a view, no progress or error UI is
                // touched.
                if (view == null) return
                Utils.show(false, requireView().findViewById<View>(R.id.pv_top_player))
                ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), getString(R.string.connection_error_message)) {
                    getScoreBoard()
                }
            }
        })




    }

}
