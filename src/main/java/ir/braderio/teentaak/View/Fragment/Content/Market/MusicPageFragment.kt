/*
 * Shows the music section of the storefront as a list of tag rows, each drawn by
 * MusicMediaAdapter. initializer reads the page id, marks the shared media type as music, then
 * sends the page request, whose reply comes back to this fragment. Every request first empties the
 * shared MoreAdapter, and every successful reply replaces musicList and reloads it into the
 * adapter. Pull-to-refresh repeats the same request, and either callback turns the spinner and
 * loading view off.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.MusicMediaAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own Retrofit callback, so every request from initView reports back to onResponse or
 * onFailure here.
 */
class MusicPageFragment : BaseFragment(), Callback<JsonObject> {
    override fun getLayoutId(): Int = R.layout.frg_music_page
    /**
     * One adapter serves the fragment's whole lifetime; onResponse registers the row type and
     * attaches it again on every successful reply.
     */
    private val adapter = MoreAdapter()
    /**
     * Holds only the tags of the last successful reply.
     */
    private var musicList = mutableListOf<Tag>()
    private var pageId = ""

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // Set before the first request so the shared media type reads as music for anything opened
        // from this page.
        AppConfigConst.mediaType = VitrinTypes.vitrin_music.value
        // Any exception while wiring the view or sending the request is printed and swallowed, so
        // the page stays without data.
        try {
            initView()
            // Pull to refresh clears the list, shows the loading view and forces the spinner on
            // before refetching; onResponse turns both off again.
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_music_page)
                .setOnRefreshListener {
                    // The rows vanish at once, before the new reply arrives.
                    adapter.removeAllData()
                    Utils.show(true, requireView().findViewById(R.id.pv_music_page_loading))
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_music_page).isRefreshing =
                        true
                    initView()

                }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Null arguments also leave pageId at its initial empty value.
     */
    private fun initBundle() {
        arguments?.let {
            // With no "key_id" argument the page id stays empty and the request is still sent with
            // it.
            pageId = it.getString("key_id", "")
        }
    }


    companion object {


        /**
         * The id is stored under "key_id", the same key initBundle reads back.
         */
        fun newInstance(id: String): MusicPageFragment {
            val fragment = MusicPageFragment()
            val args = Bundle()
            args.putString("key_id", id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Retrofit delivers this on the main thread, so views are touched directly. requireView throws
     * once the view is gone, and the surrounding catch absorbs that.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A failed HTTP status or empty body only clears the spinner and loading view.
        if (response.isSuccessful && response.body() != null) {
            try {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_music_page).isRefreshing =
                    false
                Utils.show(false, requireView().findViewById(R.id.pv_music_page_loading))

                // A success flag other than 1 shows the server's error message instead of a list.
                if (getSuccess(response.body()!!).success == 1) {
                    // The data array is parsed into Tag objects with the shared Gson instance; a
                    // malformed array throws, and the catch below takes it.
                    val jsonList = ExpensiveObject.mGson.fromJson(
                        getDataArray(response.body()!!),
                        Array<Tag>::class.java
                    )
                    // Replaces the list rather than appending, so a refresh shows only the latest
                    // response.
                    musicList = jsonList.toMutableList()
                    val rvImage = requireView().findViewById<RecyclerView>(R.id.rc_music_page)
                    // A new LinearLayoutManager is set on every successful reply.
                    rvImage.layoutManager =
                        LinearLayoutManager(requireActivity())

                    // Binds the row layout row_category_vitrin to MusicMediaAdapter, loads the
                    // fresh list, then attaches the adapter to the RecyclerView.
                    adapter.apply {
                        register(
                            RegisterItem(
                                R.layout.row_category_vitrin,
                                MusicMediaAdapter::class.java
                            )
                        )
                        startAnimPosition(1)
                        loadData(musicList)
                        attachTo(requireView().findViewById(R.id.rc_music_page))
                    }
                    // The empty view appears only when a successful reply holds zero tags.
                    if (musicList.isEmpty())
                        Utils.show(true, requireView().findViewById(R.id.empty_music_page_data))
                    else
                        Utils.show(false, requireView().findViewById(R.id.empty_music_page_data))


                } else {
                    Utils.showMessage(
                        requireActivity(),
                        getError(response.body()!!).message.toString(),
                        "",
                        getString(R.string.ok)
                    )
                }
            } catch (e: Exception) {

            }
        } else try {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_music_page).isRefreshing = false
            Utils.show(false, requireView().findViewById(R.id.pv_music_page_loading))
        } catch (e: Exception) {
        }

    }

    /**
     * Reached on a network error or an unreadable reply. It clears the spinner and loading view,
     * then shows a generic server-error dialog.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        try {
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_music_page).isRefreshing =
                false
            Utils.show(false, requireView().findViewById(R.id.pv_music_page_loading))

            Utils.showMessage(
                requireActivity(),
                getString(R.string.server_error) ,
                "",
                getString(R.string.ok)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears old rows before each request so a refresh never shows stale and new data together.
     */
    private fun initView() {
        try {
            adapter.removeAllData()
            // The first argument "4" is sent unchanged with every request. The reply returns to
            // this fragment's onResponse or onFailure.
            ApiService.apiInterface.getVitrinPage("4", pageId).enqueue(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
