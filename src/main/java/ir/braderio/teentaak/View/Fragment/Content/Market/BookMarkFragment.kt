/*
 * Shows the user's bookmarked items in a grid, reloading them from the server at start, on resume
 * and on swipe-to-refresh. Each load shows a loading view and enqueues the bookmark request with
 * this fragment as the Retrofit callback, so results come back through onResponse or onFailure.
 * onResponse parses the data into a DownloadList and uses the shared
 * VitrinTypes.vitrin_search_type to pick the game, video, book or music list. It then registers
 * the matching row layout on the one MoreAdapter and attaches that adapter to the RecyclerView. An
 * empty list shows the empty view, and a server-reported error shows a dialog with its message.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.BookmarkAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Search
import ir.braderio.teentaak.Model.Vitrin.DownloadList
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookMarkFragment : BaseFragment(),Callback<JsonObject> {
    override fun getLayoutId(): Int {
        return R.layout.frg_bookmark
    }

    companion object {
        /**
         * Builds the fragment with an empty argument Bundle, so no arguments are passed in.
         */
        fun newInstance(): BookMarkFragment {
            val args = Bundle()
            val fragment =
                BookMarkFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * One adapter is kept for the fragment's lifetime, and every reload empties it before new data
     * goes in.
     */
    private val adapter = MoreAdapter()
    private var searchResult :List<Search> = ArrayList()
    override fun initializer(savedInstanceState: Bundle?) {
        // Sets the shared DataLoader searching flag to true before the first load.
        DataLoader.getInstance().searching=true
        initView(activity!!)
        // A swipe clears the grid and keeps the refresh spinner on until onResponse turns it off
        // on a handled response.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_bookmark).setOnRefreshListener{
            adapter.removeAllData()
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_bookmark).isRefreshing=true
            initView(activity!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches every time the fragment resumes, so bookmarks changed elsewhere show up on
        // return.
        initView(activity!!)
    }
    fun initView(activity: Activity)
    {
        // The loading view is hidden only when a response with success == 1 arrives. The request
        // is asynchronous, so this method returns before any data is shown.
        Utils.show(true,requireView().findViewById(R.id.pv_bookmark_loading))
        ApiService.apiInterface.getBookMarked().enqueue(this)

    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Only a successful HTTP response with a body is handled. In any other case nothing on
        // screen changes.
        if (response.isSuccessful&&response.body()!=null)
        {
            // Any exception from the view work below is caught and dropped, including from
            // requireView after the view is gone or from a null list hit by !!.
            try {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_bookmark).isRefreshing=false
                // A success value of 1 means the data is usable. Any other value shows the error
                // object's message in a dialog.
                if (response.body()!!.getSuccess().success==1)
                {
                    Utils.show(false,requireView().findViewById(R.id.pv_bookmark_loading))
                    // Emptying the adapter first keeps repeated loads from stacking the same
                    // bookmarks twice.
                    adapter.removeAllData()
                    val result = ExpensiveObject.mGson
                        .fromJson<DownloadList>(response.body()!!.getData(), DownloadList::class.java)

                    // The branch follows the shared search type. Games get a 4-column
                    // right-to-left grid, and video, book and music get 3 columns. If no branch
                    // matches, the loading view is already hidden and the grid stays empty.
                    if (VitrinTypes.vitrin_search_type== VitrinTypes.vitrin_game) {
                        requireView().findViewById<RecyclerView>(R.id.rc_bookmark).layoutManager =
                            RtlGrid(activity!!, 4)
                        adapter.register(RegisterItem(R.layout.row_media_game_more, BookmarkAdapter::class.java))
                        adapter.startAnimPosition(1)
                        adapter.loadData(result.game!!)

                        adapter.attachTo(requireView().findViewById(R.id.rc_bookmark))
                        // The empty view's visibility is set on both outcomes, so an earlier empty
                        // state is cleared once items arrive. For example, 0 games shows it and 5
                        // games hides it.
                        if (result.game!!.size==0)
                        {
                            Utils.show(true,requireView().findViewById(R.id.pv_bookmark_empty))
                        }
                        else
                            Utils.show(false,requireView().findViewById(R.id.pv_bookmark_empty))
                    } else if (VitrinTypes.vitrin_search_type== VitrinTypes.vitrin_video) {
                        requireView().findViewById<RecyclerView>(R.id.rc_bookmark).layoutManager =
                            RtlGrid(activity!!, 3)
                        adapter.register(RegisterItem(R.layout.row_media_video_more, BookmarkAdapter::class.java))
                        adapter.startAnimPosition(1)
                        adapter.loadData(result.video!!)

                        adapter.attachTo(requireView().findViewById(R.id.rc_bookmark))
                        if (result.video!!.size==0)
                        {
                            Utils.show(true,requireView().findViewById(R.id.pv_bookmark_empty))
                        }
                        else
                            Utils.show(false,requireView().findViewById(R.id.pv_bookmark_empty))
                    } else if (VitrinTypes.vitrin_search_type== VitrinTypes.vitrin_book) {
                        requireView().findViewById<RecyclerView>(R.id.rc_bookmark).layoutManager =
                            RtlGrid(activity!!, 3)
                        adapter.register(RegisterItem(R.layout.row_media_book_more, BookmarkAdapter::class.java))
                        adapter.startAnimPosition(1)
                        adapter.loadData(result.book!!)

                        adapter.attachTo(requireView().findViewById(R.id.rc_bookmark))
                        if (result.book!!.size==0)
                        {
                            Utils.show(true,requireView().findViewById(R.id.pv_bookmark_empty))
                        }
                        else
                            Utils.show(false,requireView().findViewById(R.id.pv_bookmark_empty))
                    }  else if (VitrinTypes.vitrin_search_type== VitrinTypes.vitrin_music) {
                        requireView().findViewById<RecyclerView>(R.id.rc_bookmark).layoutManager =
                            RtlGrid(activity!!, 3)
                        adapter.register(RegisterItem(R.layout.row_media_music_more, BookmarkAdapter::class.java))
                        adapter.startAnimPosition(1)
                        adapter.loadData(result.music!!)

                        adapter.attachTo(requireView().findViewById(R.id.rc_bookmark))
                        if (result.music!!.size==0)
                        {
                            Utils.show(true,requireView().findViewById(R.id.pv_bookmark_empty))
                        }
                        else
                            Utils.show(false,requireView().findViewById(R.id.pv_bookmark_empty))
                    }

                }


                else
                Utils.showMessage(activity!!, response.body()!!.getError().message.toString(), "", activity!!.getString(R.string.ok))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called on network or conversion failure. It shows a generic server error and leaves the
     * loading view and refresh spinner as they were.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // The activity may be null once the fragment is detached. activity!! then throws, which is
        // caught here and only printed.
        try {
            Utils.showMessage(activity!!,activity!!.getString(R.string.server_error),"",activity!!.getString(R.string.ok))

        }
        catch (e:Exception)
        {
            e.printStackTrace()
        }
    }
}
