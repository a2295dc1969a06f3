/*
 * Shows a two-column grid of video seasons for the parent id passed to newInstance, and opens a
 * season's sections when its row is tapped. At startup, and again on pull-to-refresh, the adapter
 * is cleared and a request is queued with the fragment as its own Retrofit callback. onResponse
 * fills videoList from the "items" array, loads it into the adapter and attaches the adapter to
 * the list. The click listener reads that same videoList by adapter position.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import com.google.gson.JsonObject

import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.VideoSeasonAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoSeasonFragment : BaseFragment(), Callback<JsonObject> {
    private var TAG_SECTION: String = "section"
    private val adapter = MoreAdapter()
    /**
     * Replaced on each successful response. It must keep the same order as the data loaded into
     * the adapter, because clicks look rows up in it by position.
     */
    private var videoList: List<Video> = ArrayList()
    /**
     * Stays empty when no "key_id" argument exists, and is sent to the server as it is.
     */
    var parentId: String = ""
    override fun getLayoutId(): Int {
        return R.layout.frg_video_season
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_video_season)
            .setOnRefreshListener {
                adapter.removeAllData()
                Utils.show(true, requireView().findViewById(R.id.pv_video_season_loading))
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_video_season)
                    .setRefreshing(true)
                initView()
            }
    }
    companion object {
        fun newInstance(id: String): VideoSeasonFragment {
            val args = Bundle()
            // This key must match the one read in initBundle.
            args.putString("key_id", id)

            val fragment = VideoSeasonFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private fun initBundle() {
        arguments?.run {
            parentId = getString("key_id", "")
        }
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A non-2xx status or an empty body falls through without any handling.
        if (response.isSuccessful && response.body() != null) {
            // requireView throws once the view is gone. The empty catch swallows that, and any
            // parsing error, so a late response does nothing.
            try {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_video_season)
                    .setRefreshing(false)
                Utils.show(false, requireView().findViewById(R.id.pv_video_season_loading))
                val mJson = response.body()!!.getSuccess()
                // A success flag of 1 means items are present. Any other value shows the server's
                // error message in a dialog.
                if (mJson.success == 1) {
                    videoList = ExpensiveObject.mGson.fromJson(
                        response.body()!!.getData().get("items").asJsonArray,
                        Array<Video>::class.java
                    ).toList()
                    requireView().findViewById<RecyclerView>(R.id.rc_video_season).layoutManager =
                        GridLayoutManager(activity!!, 2)

                    adapter.register(
                        RegisterItem(
                            R.layout.row_season_video,
                            VideoSeasonAdapter::class.java,
                            subCategoryClick
                        )
                    )
                    adapter.startAnimPosition(1)
                    adapter.loadData(videoList)

                    adapter.attachTo(requireView().findViewById(R.id.rc_video_season))

                } else {
                    // The two empty-string arguments are passed unchanged to Utils.showMessage.
                    Utils.showMessage(
                        requireContext(),
                        response.body()!!.getError().message.toString(),
                        "",
                        getString(R.string.ok)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        try {
            // Any network or conversion failure shows only the generic server error. The catch
            // covers the case where the fragment is no longer attached.
            Utils.showMessage(
                requireContext(),
                getString(R.string.server_error),
                "",
                getString(R.string.ok)
            )
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        adapter.removeAllData()
        // The same request serves both the first load and each refresh.
        val callback = ApiService.apiInterface.getSubCategoryVitrinVideo((parentId))
        callback.enqueue(this)
    }
    private val subCategoryClick = object : MoreClickListener {
        override fun onItemClick(view: View, position: Int) {
            // Only taps on the season row's root view navigate. For example, position 3 opens the
            // sections of videoList[3]. The call throws if that item's id is null.
            when (view.id) {
                R.id.ll_season_video -> {
                    FragmentHelper.loadFragment(
                        activity!!,
                        VideoSectionFragment.newInstance(
                            videoList.get(position).id!!
                        ),
                        R.id.frame_video_vitrin_content,
                        TAG_SECTION
                    )
                }
            }
        }

        override fun onItemLongClick(view: View, position: Int): Boolean {
            // Long presses are not consumed.
            return false
        }

        override fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean {
            return true
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops and releases every video player once the view is destroyed, so playback does not
        // outlive the screen.
        Jzvd.releaseAllVideos()
    }
}
