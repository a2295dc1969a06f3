/*
 * Runs a mokeb search for the text passed in the fragment's arguments and lists the results;
 * clicking a row opens a details fragment. initializer reads the query, then initView clears the
 * list, shows the progress view and enqueues ApiService's mokebSearch call with this fragment as
 * the Retrofit Callback. onResponse or onFailure then hides the progress view and stops the
 * pull-to-refresh spinner. A success code of 1 turns the response's data array into mokebList and
 * binds it through MoreAdapter with MokebAdapter rows. Pulling to refresh repeats the same
 * request.
 */
package ir.braderio.teentaak.View.Fragment.Content.Mokeb

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.Controller.Adapter.MokebAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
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

class MokebSearchFragment : BaseFragment(), Callback<JsonObject> {
    /**
     * Search text from the "key_id" argument; it stays empty when no arguments were given, and the
     * empty string is still sent as the query.
     */
    private var param: String = ""
    private val adapter = MoreAdapter()

    private val TAG_INFO = "mokebInfo"
    /**
     * Replaced on each success response and the same list is handed to the adapter, so a row
     * position in moreClick indexes straight into it.
     */
    private var mokebList: List<MokebInfo> = ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.frg_mokeb_list

    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()

        // isRefreshing is set true here and cleared only in onResponse or onFailure; initView then
        // clears the list again and reruns the request.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list).setOnRefreshListener {
            adapter.removeAllData()
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list).isRefreshing = true
            initView()
        }


    }

    private fun initBundle() {
        arguments?.let {
            param = it.getString("key_id", "")
        }
    }

    fun initView() {
        adapter.removeAllData()
        Utils.show(true, requireView().findViewById<View>(R.id.pv_mokeb_list))
        ApiService.apiInterface.mokebSearch(param).enqueue(this)

    }


    /**
     * Only a successful HTTP response with a body is handled. Retrofit on Android delivers this
     * callback on the main thread, which the view updates below rely on.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        if (response.isSuccessful && response.body() != null) {

            try {
                Utils.show(false, requireView().findViewById<View>(R.id.pv_mokeb_list))
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list).isRefreshing = false
                // The success field picks the branch. 1 loads the list, and any other value shows
                // the message from getError() through Utils.showMessage with an OK button.
                with(response.body()!!.getSuccess().success) {
                    when (this) {
                        // Gson parses the data array into Array<MokebInfo>, which is kept as a
                        // List. The layout manager and the row registration are set before
                        // loadData and attachTo bind the list to the RecyclerView.
                        1 -> {
                            mokebList =
                                ExpensiveObject.mGson.fromJson(
                                    response.body()!!.getDataArray(),
                                    Array<MokebInfo>::class.java
                                ).toList()
                            requireView().findViewById<RecyclerView>(R.id.rc_mokeb_list).layoutManager =
                                LinearLayoutManager(requireActivity())
                            adapter.register(
                                RegisterItem(
                                    R.layout.row_mokeb,
                                    MokebAdapter::class.java,
                                    moreClick
                                )
                            )
                            adapter.startAnimPosition(1)
                            adapter.loadData(mokebList)
                            adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_mokeb_list))
                        }
                        else -> Utils.showMessage(
                            requireActivity(),
                            response.body()!!.getError().message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Network or conversion failure: hides the progress view and the refresh spinner, then shows
     * the server_error text. requireView() and requireActivity() throw once the fragment has lost
     * its view or activity; the catch prints that instead of letting it propagate.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        try {
            Utils.show(false, requireView().findViewById<View>(R.id.pv_mokeb_list))
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_mokeb_list).isRefreshing = false

            Utils.showMessage(
                requireActivity(),
                getString(R.string.server_error),
                "",
                getString(R.string.ok)
            )
        } catch (e: Exception) {

            e.printStackTrace()
        }

    }

    companion object {
        fun newInstance(inputSearch: String): MokebSearchFragment {
            val bundle = Bundle()
            bundle.putString("key_id", inputSearch)
            val fragment = MokebSearchFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only clicks on ll_more_mokeb_info act. The clicked item's id, as a string, goes to
     * MokebInfoFragment.newInstance, and FragmentHelper loads that fragment into frame_mokeb_info
     * under TAG_INFO.
     */
    private val moreClick: MoreClickListener = object : MoreClickListener {
        override fun onItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.ll_more_mokeb_info -> {
                    FragmentHelper.loadFragment(
                        requireActivity(),
                        MokebInfoFragment.newInstance(mokebList[position].id.toString()),
                        R.id.frame_mokeb_info,
                        TAG_INFO
                    )

                }
            }
        }

        // Long clicks report false and touches report true to the adapter, and neither does
        // anything else.
        override fun onItemLongClick(view: View, position: Int): Boolean {
            return false
        }

        override fun onItemTouch(view: View, motionEvent: MotionEvent, position: Int): Boolean {
            return true
        }
    }
}
