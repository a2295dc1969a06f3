/*
 * Runs a paged keyword search and lists the results as tiles. Tapping a row passes its
 * DynamicLayout to eventClick. search clears the state and asks for the first page, and the
 * endless scroll listener advances pageCounter and calls callApi for later pages. results and the
 * adapter are filled together, so a row position indexes results. Each request carries the current
 * searchGen, and a reply from an older search is ignored, so its pages never mix into newer
 * results.
 */
package ir.braderio.teentaak.View.Fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.HomeSearchAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.eventClick
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.databinding.FrgHomeSearchBinding
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Searches the home (search/search) page by page and opens a result tile through eventClick. */
class HomeSearchFragment : BaseFragment() {
    private lateinit var binding: FrgHomeSearchBinding
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private val adapter = MoreAdapter()
    /**
     * Mirrors the adapter rows by position. It must be added to and cleared together with the
     * adapter, or a click would open the wrong tile.
     */
    private val results = ArrayList<DynamicLayout>()
    private var query = ""
    /**
     * Raised by every new search and compared in the callbacks to spot stale replies.
     */
    private var searchGen = 0

    override fun getLayoutId() = R.layout.frg_home_search

    override fun initializer(savedInstanceState: Bundle?) {
        binding = FrgHomeSearchBinding.bind(requireView())
        binding.rcSearchResult.layoutManager = LinearLayoutManager(requireActivity())
        adapter.register(RegisterItem(R.layout.row_home_search, HomeSearchAdapter::class.java, object : MoreClickListener {
            override fun onItemClick(view: View, position: Int) =
                eventClick(results[position], mFragmentNavigation, requireActivity())
        }))
        adapter.attachTo(binding.rcSearchResult)
        // The layout manager was set a few lines above, so the !! holds here.
        mEndless = object : EndlessRecyclerViewScrollListener(binding.rcSearchResult.layoutManager!!) {
            override fun onLoadMore() {
                // Marked as loading before the request, and the page number is advanced first so
                // that callApi asks for the next page.
                mEndless.isLoading = true
                mEndless.pageCounter++
                callApi()
            }
        }
        binding.rcSearchResult.addOnScrollListener(mEndless)
        binding.imgSearch.setOnClickListener { search() }
        // Only empties the text field. The listed results stay until the next search.
        binding.imgClear.setOnClickListener { binding.edtSearch.setText("") }
        binding.edtSearch.setOnEditorActionListener { _, actionId, event ->
            (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER).also { if (it) search() }
        }
        Utils.show(false, binding.pvSearchLoading.root)
        Utils.show(false, binding.pvSearchEmpty.root)
        Utils.show(false, binding.pvPagination)
    }

    /** Starts a new search for the typed text from the first page. */
    private fun search() {
        query = binding.edtSearch.text.toString().trim()
        // After this increment, any reply still in flight for the previous query fails the
        // generation check.
        searchGen++
        results.clear()
        adapter.removeAllData()
        // Resets the listener so the new query's paging starts over, and the request below uses
        // the reset page number.
        mEndless.resetPaginationValues()
        Utils.show(false, binding.pvSearchEmpty.root)
        Utils.show(true, binding.pvSearchLoading.root)
        callApi()
    }

    private fun callApi() {
        // Built fresh on each call from the current query. An empty query is still sent.
        val body = JsonObject().apply {
            addProperty("keyword", query)
            addProperty("serviceId", AppConfigConst.serviceId)
        }
        // The footer progress shows only for pages after the first. The first page uses the full
        // loading view set in search.
        if (mEndless.pageCounter > 1) Utils.show(true, binding.pvPagination)
        // Captures the generation at send time, so the callbacks can compare it with the current
        // one.
        val gen = searchGen
        ApiService.apiInterface.search(body, mEndless.pageCounter, AppSchema.instance.PAGINATION_LIMIT)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (view == null || gen != searchGen) return
                    showLoaded()
                    // A null body is routed through onFailure with a bare Throwable. It then gets
                    // the same handling: the loading flag is cleared and the server error is
                    // shown.
                    val res = response.body() ?: return onFailure(call, Throwable())
                    if (res.getSuccess().success != 1) {
                        Utils.showMessage(requireActivity(), res.getError().message.toString(), "", getString(R.string.ok))
                        return
                    }
                    // Every array element is read as a JSON object and mapped with tileOf.
                    val page = res.getDataArray().map { tileOf(it.asJsonObject) }
                    results.addAll(page)
                    adapter.loadData(page)
                    // A short page is the last one: no more loading on scroll.
                    mEndless.isLoading = page.size < AppSchema.instance.PAGINATION_LIMIT
                    // The empty view appears only when the whole list is empty. An empty later
                    // page keeps earlier results visible.
                    Utils.show(results.isEmpty(), binding.pvSearchEmpty.root)
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (view == null || gen != searchGen) return
                    showLoaded()
                    // Clearing the flag lets a later scroll start another load.
                    mEndless.isLoading = false
                    Utils.showMessage(requireActivity(), getString(R.string.server_error), "", getString(R.string.ok))
                }
            })
    }

    private fun showLoaded() {
        Utils.show(false, binding.pvSearchLoading.root)
        Utils.show(false, binding.pvPagination)
    }

    /** A result row as a home tile; missing fields take the values of an open, free tile. */
    private fun tileOf(o: JsonObject): DynamicLayout {
        // A missing or non-primitive key gives the default. itemId therefore tries "itemId", then
        // "id", then 0.
        fun int(k: String, d: Int) = o[k]?.takeIf { it.isJsonPrimitive }?.asInt ?: d
        // null and JSON null give null. Primitives give their string value, and objects or arrays
        // are serialized back to JSON text, so {"a":1} becomes the string {"a":1}.
        fun str(e: JsonElement?) = e?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
        // Missing fields take the values of an open, free tile: clickable 1, need_profile 0,
        // is_free 1, with "{}" as eventData and "[]" as dynamic_data.
        return DynamicLayout(
            itemId = int("itemId", int("id", 0)),
            event = str(o["event"]) ?: "",
            eventData = str(o["eventData"]) ?: "{}",
            clickable = int("clickable", 1),
            need_profile = int("need_profile", 0),
            is_free = int("is_free", 1),
            title = str(o["title"]) ?: "",
            dynamic_data = str(o["dynamic_data"]) ?: "[]"
        )
    }

    companion object {
        fun newInstance() = HomeSearchFragment()
    }
}
