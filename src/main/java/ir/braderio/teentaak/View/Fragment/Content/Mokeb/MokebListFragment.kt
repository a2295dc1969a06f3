/*
 * Loads the camp list from the API and shows it as a scrolling list, opening a detail screen when
 * a row's info area is tapped. Control runs from initializer through initView, which shows the
 * progress view and enqueues the request with this fragment as its own callback. onResponse then
 * either shows the server's error message or parses the data array, fills mokebList and binds it
 * to the adapter. onFailure only stops the indicators and reports a server error. Swipe-to-refresh
 * clears the adapter and sends the request again, and the click listener relies on mokebList
 * holding the same items, in the same order, as the adapter.
 */
package ir.braderio.teentaak.View.Fragment.Content.Mokeb

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.teentaak.Controller.Adapter.MokebAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.MokebInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MokebListFragment : BaseFragment(), Callback<JsonObject> {

    private var eventHandler: EventHandler? = null

    override fun getLayoutId(): Int =
        R.layout.frg_mokeb_list

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list)
            .setOnRefreshListener {
                adapter.removeAllData()
                // The spinner is turned on explicitly here and is turned off again only when
                // onResponse or onFailure runs.
                view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list).isRefreshing = true
                initView()
            }
    }

    private fun initBundle() {
        val args = arguments
        if (args != null) {
            // The "key_data" key must match the one that newInstance writes.
            eventHandler = args.getSerializable("key_data") as EventHandler
        }

    }

    private val adapter = MoreAdapter()
    /**
     * This list is replaced on each successful response, and it is the same list passed to
     * loadData, so a click position indexes the item that the row shows.
     */
    private var mokebList: List<MokebInfo> = ArrayList()
    private val moreClick = object : MoreClickListener {
        override fun onItemTouch(
            view: View,
            event: MotionEvent,
            position: Int
        ): Boolean = true

        override fun onItemLongClick(
            view: View,
            position: Int
        ): Boolean = false

        override fun onItemClick(
            view: View,
            position: Int
        ) {
            // Only taps on the row's info container navigate, and taps on any other view in the
            // row are ignored.
            when (view.id) {
                R.id.ll_more_mokeb_info -> {
                    // The camp id is passed as a string, which is the form
                    // MokebInfoFragment.newInstance takes.
                    mFragmentNavigation.pushFragment(
                        MokebInfoFragment.newInstance(
                            mokebList[position].id.toString()
                        )
                    )
                }
            }
        }
    }

    fun initView() {
        adapter.removeAllData()
        Utils.show(true, view!!.findViewById(R.id.pv_mokeb_list))
        ApiService.apiInterface.getCampList().enqueue(this)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // A non-2xx status or an empty body falls through without touching the progress view or
        // the refresh indicator.
        if (response.isSuccessful && response.body() != null) {
            try {
                Utils.show(false, view!!.findViewById(R.id.pv_mokeb_list))
                view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list).isRefreshing = false
                // Any success value other than 1, including 0, is treated as an error, and the
                // body's error message is shown with an OK button.
                if (response.body()!!.getSuccess().success != 1)
                    Utils.showMessage(
                        requireActivity(),
                        response.body()!!.getError().message.toString(),
                        "",
                        getString(R.string.ok)
                    )
                else {
                    // Gson maps the data array onto MokebInfo objects, and an empty array gives an
                    // empty list, which leaves the list showing no rows.
                    mokebList =
                        ExpensiveObject.mGson.fromJson(
                            response.body()!!.getDataArray(),
                            Array<MokebInfo>::class.java
                        ).toList()
                    view!!.findViewById<RecyclerView>(R.id.rc_mokeb_list).layoutManager =
                        LinearLayoutManager(requireActivity())
                    // The row layout is bound to MokebAdapter, and every row reports its clicks to
                    // moreClick.
                    adapter.register(
                        RegisterItem(
                            R.layout.row_mokeb,
                            MokebAdapter::class.java,
                            moreClick = moreClick
                        )
                    )
                    adapter.startAnimPosition(1)
                    adapter.loadData(mokebList)
                    adapter.attachTo(view!!.findViewById(R.id.rc_mokeb_list))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Network or conversion failures stop the spinners and show a generic server error.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // The callback can arrive after the fragment has been detached, and requireActivity would
        // then throw, so the method stops here.
        if (!isAdded) return
        view?.findViewById<View>(R.id.pv_mokeb_list)?.let { Utils.show(false, it) }
        view?.findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list)?.isRefreshing = false
        Utils.showMessage(
            requireActivity(),
            getString(R.string.server_error),
            "",
            getString(R.string.ok)
        )
    }

    companion object {
        /**
         * The handler is stored under the same "key_data" key that initBundle reads back.
         */
        fun newInstance(Data: EventHandler): MokebListFragment {
            val args = Bundle()
            args.putSerializable("key_data", Data)
            val fragment = MokebListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
