/*
 * Shows a one-column list of videos for the category id passed in the arguments. The list is
 * fetched from the server and drawn through a MoreAdapter with VideoSectionAdapter rows.
 * newInstance stores the id, initializer reads it, and initView clears the adapter and sends
 * getVitrinVideo with the fragment itself as the Retrofit callback. onResponse hides the loading
 * indicators, then either parses the first data element's "items" array into Video rows or shows
 * the server's error message. Pull-to-refresh repeats the same request, and leaving the view
 * releases every video player.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.VideoSectionAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.Model.Vitrin.VideoCategory
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
class VideoSectionFragment : BaseFragment(), Callback<JsonObject> {

    /**
     * One adapter instance is kept for the fragment's life, so a refresh reuses it and only its
     * data is cleared and reloaded.
     */
    private val adapter = MoreAdapter()
    private var videoList = listOf<VideoCategory>()
    override fun getLayoutId() = R.layout.frg_video_section
    /**
     * Category id sent with the request; it stays empty when there are no arguments or no "key_id"
     * entry.
     */
    private var parentId = ""
    /**
     * initBundle must run before initView, because the request reads parentId.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        //init bundle extra
        initBundle()

        //init recyclerView Video Section
        initView()

        //swipe refresh listener
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_video_section).setOnRefreshListener {
            // Refresh clears the rows and shows both the progress view and the spinner; onResponse
            // turns both off again.
            adapter.removeAllData()
            Utils.show(true, view!!.findViewById<View>(R.id.pv_video_section_loading))
            view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_video_section).isRefreshing = true
            initView()
        }

    }


    private fun initBundle() {
        arguments?.let {
            parentId = it.getString("key_id", "")
        }
    }

    /**
     * Responses that are not successful or have no body match no branch, so nothing further
     * happens for them.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        when {
            response.isSuccessful && response.body() != null -> {
                try {
                    // The indicators are hidden before the success flag is checked, so they clear
                    // on both branches.
                    view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_video_section).isRefreshing = false
                    Utils.show(false, view!!.findViewById<View>(R.id.pv_video_section_loading))
                    if (response.body()!!.getSuccess().success == 1) {
                        val gson = ExpensiveObject.mGson
                        // Expects a body shaped like {data:[{items:[...]}]}, which gives one Video
                        // per item; a missing element throws and is caught below.
                        val videsectionlist: Array<Video> =
                                gson.fromJson(
                                        response.body()!!.getDataArray()[0]
                                                .asJsonObject["items"].asJsonArray,
                                        Array<Video>::class.java
                                )

                        val list = videsectionlist.toList()
                        // A span count of 1 makes the grid a single column.
                        view!!.findViewById<RecyclerView>(R.id.rc_video_section).layoutManager =
                                GridLayoutManager(activity, 1)
                        adapter.register(RegisterItem(
                                R.layout.row_section_video,
                                VideoSectionAdapter::class.java)

                        )
                        adapter.startAnimPosition(1)
                        adapter.loadData(list)
                        adapter.attachTo(view!!.findViewById<RecyclerView>(R.id.rc_video_section))
                    } else {
                        Utils.showMessage(
                                requireActivity(),
                                response.body()!!.getError().message.toString(),
                                "",
                                getString(R.string.ok)
                        )
                    }
               } catch (e: Exception) {
                    // Parse or view lookup errors are only printed, and the list stays empty.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // The catch absorbs the IllegalStateException that requireActivity throws once the
        // fragment is detached.
        try {
            Utils.showMessage(
                    requireActivity(),
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
            )
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        adapter.removeAllData()
        // The reply arrives later, through onResponse or onFailure on this fragment.
        ApiService.apiInterface.getVitrinVideo(parentId, "").enqueue(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops and releases every Jzvd player that the rows started.
        Jzvd.releaseAllVideos()
    }

    companion object {
        fun newInstance(id: String): VideoSectionFragment {
            return VideoSectionFragment().apply {
                arguments = Bundle().apply {
                    // Same key that initBundle reads.
                    putString("key_id", id)
                }
            }
        }
    }
}
