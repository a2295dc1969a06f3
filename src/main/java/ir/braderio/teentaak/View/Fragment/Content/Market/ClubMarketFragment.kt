/*
 * Builds a club showcase screen with the user's name, score and picture at the top, a horizontal
 * row of category filters, and a vertical list of tags for the chosen filter. The initializer
 * starts a profile request and a page request at the same time. The page response, handled by the
 * fragment itself as the Retrofit callback, fills the filters, selects the first one and calls
 * getFilter, whose own callback fills the tag list. A filter tap, a pull to refresh or a
 * hideLoading event repeats part of that chain. Each chosen filter id is also written to
 * AppConfigConst.club_category_id.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.MarketFilterAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.ClubMediaAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.PlayerChart
import ir.braderio.teentaak.Model.UserProfile
import ir.braderio.teentaak.Model.Vitrin.PageFilter
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Scores.ScoreFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import kotlinx.android.synthetic.main.frg_club_market.view.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is the callback only for the request sent from initView, so onResponse below
 * handles only the filter list; getFilter and getProfile pass their own anonymous callbacks.
 */
class ClubMarketFragment : BaseFragment(), Callback<JsonObject> {

    /**
     * Holds the Tag rows of the selected filter and is emptied before each new filter is loaded.
     */
    private val adapter = MoreAdapter()
    private var clubList: List<Tag> = listOf()

    private val filterAdapter = MoreAdapter()
    /**
     * Kept in the same order as the filter row, because filterClick uses the row position as an
     * index into this list.
     */
    private var filterList: List<PageFilter> = listOf()

    override fun getLayoutId(): Int {
        return R.layout.frg_club_market
    }

    companion object {
        /**
         * The bundle is empty, so the fragment reads no arguments.
         */
        fun newInstance(): ClubMarketFragment {
            val args = Bundle()
            val fragment = ClubMarketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * getProfile and initView run in parallel and share one loading view, so the first reply to
     * arrive can hide it. The refresh listener switches the swipe indicator on by hand, and the
     * page callbacks below switch it off again.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        getProfile(requireContext())
        initView()
        requireView().refresh_vitrin_club.setOnRefreshListener {
            adapter.removeAllData()
            filterAdapter.removeAllData()
            requireView().refresh_vitrin_club.isRefreshing = true
            initView()
        }

        // Tapping the score area opens the score screen through the fragment navigation.
        requireView().ll_media_club_score.setOnClickListener {
            mFragmentNavigation.pushFragment(
                ScoreFragment.newInstance()
            )
        }
    }

    /**
     * A reply counts as good only when HTTP succeeded, the body is present and its success flag
     * equals 1. A null success object takes the error-dialog branch. Exceptions are swallowed, so
     * a view that is gone (requireView throws) ends the handler quietly.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful && response.body() != null) {
            try {
                requireView().refresh_vitrin_club.isRefreshing = false
                Utils.show(false, requireView().pv_vitrin_club_loading)
                if (response.body()!!.getSuccess()?.success == 1) {
                    val list = response.body()!!.getDataArray()

                    // For example, three filters come back: the first is marked selected, its id
                    // is stored, and getFilter fetches its tags. With zero filters no tag request
                    // is made and the main list stays empty.
                    filterList = ExpensiveObject.mGson.fromJson(list, Array<PageFilter>::class.java).toList()
                    if (filterList.size>0){
                        filterList[0].selected = true
                        filterAdapter.notifyDataSetChanged()
                        adapter.removeAllData()
                        // Stops any video playing in the old tag rows before they are replaced.
                        Jzvd.releaseAllVideos()
                        AppConfigConst.club_category_id = filterList[0].id
                        getFilter(filterList[0].id!!)
                    }


                    // A horizontal layout with reverseLayout set places the first filter at the
                    // right edge and the others to its left.
                    requireView().rc_vitrin_club_filter.layoutManager =
                        LinearLayoutManager(requireActivity()).apply {
                            orientation = RecyclerView.HORIZONTAL
                            reverseLayout = true
                        }
                    requireView().rc_vitrin_club_filter.setHasFixedSize(true)
                    // Binds each filter row to MarketFilterAdapter and routes its clicks to
                    // filterClick.
                    filterAdapter.register(
                        RegisterItem(
                            R.layout.row_market_filter,
                            MarketFilterAdapter::class.java,
                            filterClick
                        )
                    )
                    filterAdapter.startAnimPosition(1)
                    filterAdapter.loadData(filterList)
                    filterAdapter.attachTo(requireView().rc_vitrin_club_filter)
                } else {
                    Utils.showMessage(
                        requireActivity(),
                        response.body()!!.getError()?.message.toString(),
                        "",
                        requireActivity().getString(R.string.ok)
                    )
                }
            } catch (e: Exception) {
            }
        } else {
            // Sends HTTP errors and empty bodies through onFailure, so the user sees the same
            // server_error dialog as for a network failure.
            onFailure(call, Throwable(response.message()))
        }
    }

    /**
     * Stops both the swipe indicator and the loading view before showing the dialog. The try block
     * ignores the call if the fragment has no view or activity.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        try {
            requireView().refresh_vitrin_club.isRefreshing = false
            Utils.show(false, requireView().pv_vitrin_club_loading)
            Utils.showMessage(
                requireActivity(),
                getString(R.string.server_error),
                "",
                getString(R.string.ok)
            )

        } catch (e: Exception) {
        }
    }

    /**
     * Clears both lists and asks for the page with an empty id. onResponse reads the data array of
     * that reply as the filter list.
     */
    private fun initView() {
        adapter.removeAllData()
        filterAdapter.removeAllData()
        Utils.show(true, requireView().pv_vitrin_club_loading)

        ApiService.apiInterface.getVitrinPage(VitrinTypes.vitrin_club.value!!, "")
            .enqueue(this@ClubMarketFragment)
    }


    /**
     * Same endpoint as initView, but with a filter id, and the data array of the reply is read as
     * Tag items. The empty-state view is hidden while loading and decided again only after a good
     * reply. An unsuccessful HTTP reply here just hides the loader and shows no dialog.
     */
    fun getFilter(id: String) {
        Utils.show(true, requireView().pv_vitrin_club_loading)
        Utils.show(false, requireView().empty_vitrin_club_data)
        ApiService.apiInterface.getVitrinPage(VitrinTypes.vitrin_club.value!!, id)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            Utils.show(false, requireView().pv_vitrin_club_loading)
                            if (response.body()!!.getSuccess()?.success == 1) {
                                val list = response.body()!!.getDataArray()
                                // Replaces the whole tag list and sets a new layout manager on
                                // each call.
                                clubList =
                                    ExpensiveObject.mGson.fromJson(list, Array<Tag>::class.java).toList()
                                requireView().rc_vitrin_club.layoutManager =
                                    LinearLayoutManager(requireActivity())
                                adapter.register(
                                    RegisterItem(
                                        R.layout.row_category_vitrin,
                                        ClubMediaAdapter::class.java
                                    )
                                )
                                adapter.startAnimPosition(1)
                                adapter.loadData(clubList)
                                adapter.attachTo(requireView().rc_vitrin_club)
                                // For example, zero tags show the empty-state view, and five tags
                                // hide it.
                                if (clubList.isEmpty()) {
                                    Utils.show(true, requireView().empty_vitrin_club_data)
                                } else
                                    Utils.show(false, requireView().empty_vitrin_club_data)
                            } else {
                                Utils.showMessage(
                                    requireActivity(),
                                    response.body()!!.getError()?.message.toString(),
                                    "",
                                    requireActivity().getString(R.string.ok)
                                )
                            }

                        } catch (e: Exception) {
                        }
                    } else try { Utils.show(false, requireView().pv_vitrin_club_loading) } catch (e: Exception) {}
                }

                // Like the others, this failure handler ignores the error if the fragment is
                // detached when it runs.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    try {
                        Utils.show(false, requireView().pv_vitrin_club_loading)
                        Utils.showMessage(
                            requireActivity(),
                            getString(R.string.server_error),
                            "",
                            requireActivity().getString(R.string.ok)
                        )
                    } catch (e: Exception) {
                    }
                }

            })
    }

    /**
     * Only taps on the title view react. All flags are cleared and then the tapped one is set, so
     * just one filter is selected: tapping position 2 of 4 gives false, false, true, false. Videos
     * are released and the tag list is cleared before the new id is stored and loaded.
     */
    private val filterClick = object : MoreClickListener {
        override fun onItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.tv_market_filter_title -> {

                    for (i in filterList.indices) filterList[i].selected = false
                    filterList[position].selected = true
                    filterAdapter.notifyDataSetChanged()

                    adapter.removeAllData()
                    Jzvd.releaseAllVideos()
                    AppConfigConst.club_category_id = filterList[position].id
                    getFilter(filterList[position].id!!)
                }
            }
        }

        // Returns false, so long presses are left unhandled here.
        override fun onItemLongClick(view: View, position: Int): Boolean {
            return false
        }

        override fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean {
            return true
        }

    }


    /**
     * Registering in onResume and unregistering in onPause keep the subscriber registered once,
     * and only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread. showLoading only shows the loader. hideLoading hides it and reloads
     * the whole page through initView, which selects the first filter again. Any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val message = event.message

        if (message.equals(Events.showLoading)) {
            Utils.show(true, requireView().pv_vitrin_club_loading)

        } else if (message.equals(Events.hideLoading)) {
            Utils.show(false, requireView().pv_vitrin_club_loading)
            initView()
        }
    }

    /**
     * Dialogs use the context passed in rather than requireActivity. The same data object is
     * parsed twice: PlayerChart gives userPoint and UserProfile gives name and pic. A userPoint of
     * 120 shows as "120 " followed by the score string. A null or empty pic falls back to
     * ic_user_pic. Exceptions are printed, not shown to the user.
     */
    fun getProfile(context: Context) {
        Utils.show(true, requireView().pv_vitrin_club_loading)
        ApiService.apiInterface.getSimpleUserDetail()
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        try {
                            Utils.show(false, requireView().pv_vitrin_club_loading)
                            if (response.body()!!.getSuccess()?.success == 1) {
                                val mResponse = response.body()!!

                                val chart = ExpensiveObject.mGson.fromJson(
                                    mResponse.getData(),
                                    PlayerChart::class.java
                                )

                                val profile = ExpensiveObject.mGson.fromJson(
                                    mResponse.getData(),
                                    UserProfile::class.java
                                )
                                requireView().tv_media_club_user_name.text = profile.name.toString()
                                requireView().tv_media_club_score.text =
                                    "${chart.userPoint} ${getString(R.string.score)}"
                                if (profile.pic != null && profile.pic != "") {
                                    requireView().imv_media_club_user_pic.loadImage(
                                        context,
                                        profile.pic.toString()
                                    )
                                } else
                                    requireView().imv_media_club_user_pic.setImageResource(R.drawable.ic_user_pic)

                            } else {
                                Utils.showMessage(
                                    context,
                                    response.body()!!.getError()?.message.toString(),
                                    "",
                                    context.getString(R.string.ok)
                                )
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    try {
                        Utils.showMessage(
                            context, context.getString(R.string.server_error), "",
                            context.getString(R.string.ok)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })

    }


}
