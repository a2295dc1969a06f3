/*
 * Shows one counselor's consultation details and lets the user reserve and then start a paid call
 * with them. `initializer` reads the `EventHandler` argument and fetches the consultation; on
 * success the parsed `Counselor` feeds `initView`, which fills the header and tabs and wires the
 * request and call buttons. The request button opens a bottom dialog for duration and subject,
 * then `checkWallet` and `submitReserveTime` run in turn. A stored reservation id swaps the
 * request button for the call button, and `call` sends that id. Every network callback returns
 * early once the fragment is detached or its view is gone.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultTabAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Counselor
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.ReserveTime
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MoreView.MoreAdapter

import kotlinx.android.synthetic.main.frg_consult_call.view.*
import kotlinx.android.synthetic.main.view_reserve_call.view.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Create through `newInstance` so the arguments bundle carries the `EventHandler` that
 * `initBundle` reads before any request is made.
 */
class ConsultCallFragment : BaseFragment() {
    /**
     * Assigned only in `initBundle`; its `consultant` id drives every consultation request and its
     * `service_id` goes to the CV tab.
     */
    lateinit var eventData: EventHandler
    /**
     * Despite the name, this holds the total for the chosen duration: per-minute price times
     * minutes, e.g. price "2000" at 10 minutes gives 20000.
     */
    var pricePerMin = 0
    var tabAdapter: ConsultTabAdapter? = null
    private var service: ServiceMarket = ServiceMarket()
    /**
     * Tab titles in page order; index 0 pairs with the comments page and index 1 with the CV page
     * built in `configTabs`.
     */
    var categoryList: ArrayList<String> = ArrayList()
    /**
     * Stays a default instance until `consultation` succeeds; `initView` and `reserveTime`
     * dereference its `consultation` with `!!`, so they run only after that.
     */
    var counselor: Counselor = Counselor()
    var timeList: List<ReserveTime> = ArrayList()
    var timeAdapter: MoreAdapter = MoreAdapter()
    override fun getLayoutId(): Int
        = R.layout.frg_consult_call

    /**
     * `initBundle` must come first, because `consultation` reads `eventData.consultant` for its
     * request.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        advice_id = ""
        consultation()
    }

    /**
     * Reads the object `newInstance` stored under "key_data"; with no arguments `eventData` is
     * left unassigned.
     */
    private fun initBundle() {
        val bundle = this.arguments
        if (bundle != null) {
            eventData = bundle.getSerializable("key_data") as EventHandler
        }
    }

    /**
     * Turns on the loading view and fetches the consultation for the consultant in `eventData`; on
     * `onFailure` only a message is shown and the loading view is not touched.
     */
    private fun consultation() {
        Utils.show(true, requireView().pv_consult_loading)
        ApiService.apiInterface.getConsultation(eventData.consultant)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // Retrofit may call back after the fragment left the screen, when
                    // `requireView` and `requireContext` would throw, so the callback stops here.
                    if (!isAdded || view == null) return
                    if (response.isSuccessful && response.body() != null) {
                        Utils.show(false, requireView().pv_consult_loading)
                        // Only a success flag of 1 means the data can be parsed into a
                        // `Counselor`; any other value shows the server's own error message in a
                        // dialog.
                        if (response.body()!!.getSuccess().success == 1) {
                            counselor =
                                ExpensiveObject.mGson.fromJson(response.body()!!.getData(), Counselor::class.java)
                            initView()
                        } else {
                            Utils.showMessage(
                                requireContext(),
                                response.body()!!.getError().message.toString(),
                                "",
                                getString(R.string.ok)
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (!isAdded || view == null) return
                    Utils.showMessage(
                        requireContext(),
                        getString(R.string.server_error),
                        "",
                        getString(R.string.ok)
                    )
                }

            })
    }

    /**
     * Builds the tabs first, then writes name, category, price, rating and photo from the loaded
     * consultation and picks which action button to show.
     */
    private fun initView() {
        configTabs()
        requireView().tv_counselor_name.text = counselor.consultation!!.consultant!!.display_name
        requireView().tv_counselor_category.text = counselor.consultation!!.category
        // Price arrives as a string and exactly "0" means free; otherwise "1500" renders as the
        // per-minute label, 1500 and the currency on both the price text and the request button.
        if (counselor.consultation!!.price == "0") {
            requireView().tv_consult_price.text = getString(R.string.free)
            requireView().tv_request.text =
                getString(R.string.consult_call) + " ( " + getString(R.string.free) + " ) "
        } else {
            requireView().tv_request.text =
                "${getString(R.string.consult_call)} ( ${getString(R.string.consult_minute)} ${counselor.consultation!!.price} ${getString(
                    R.string.currency
                )} ) "
            requireView().tv_consult_price.text =
                "${getString(R.string.consult_minute)} ${counselor.consultation!!.price} ${getString(
                    R.string.currency
                )}"
        }
        // The rating is parsed to a float and printed back, so a rate of "4" appears as "4.0".
        requireView().tv_consult_point.text = counselor.consultation!!.logs!!.rate!!.toFloat().toString()
        requireView().imv_counselor_pic.loadImage(
            requireContext(),
            counselor.consultation!!.consultant!!.pic!!,
            requireView().pv_loading_counselor_pic
        )
        requireView().tv_request.setOnClickListener {
            reserveTime(requireContext())
        }
        // A reservation id of "0" means the user has no reservation, so only the request button
        // shows; any other id shows the call button, which sends that id to `call`.
        if (counselor.userReserve.id == "0") {
            Utils.show(false, requireView().tv_call)
            Utils.show(true, requireView().tv_request)
        } else {
            Utils.show(true, requireView().tv_call)
            Utils.show(false, requireView().tv_request)
        }
        requireView().tv_call.setOnClickListener {
            call(counselor.userReserve.id.toString())
        }
    }

    /**
     * Creates one page per title; the `when` ties index 0 to comments and index 1 to the CV, so
     * both lists must keep the same order. Any exception here is only printed.
     */
    private fun configTabs() {
        try {
            categoryList.addAll(
                listOf(
                    getString(R.string.consult_comment),
                    getString(R.string.consult_cv)
                )
            )
            val fragments: ArrayList<BaseFragment> = ArrayList()
            for (i in categoryList.indices) {
                when (i) {
                    0 -> {
                        fragments.add(ConsultCommentsFragment.newInstance(counselor))
                    }
                    1 -> {
                        fragments.add(CounselorFragment.newInstance(counselor,eventData.service_id))
                    }
                }
            }
            tabAdapter = ConsultTabAdapter(childFragmentManager, fragments, categoryList)
            // Using the page count as the offscreen limit keeps both child pages alive while the
            // user swipes between them.
            requireView().viewPager.offscreenPageLimit = tabAdapter!!.count
            requireView().viewPager.adapter = tabAdapter
            requireView().viewPager.currentItem = tabAdapter!!.count
            requireView().tab_layout.setupWithViewPager(requireView().viewPager)
            requireView().tab_layout.tabMode = TabLayout.MODE_FIXED
            // `setupWithViewPager` creates the tabs from the adapter titles, so the custom views
            // can be set only after it.
            for (i in 0 until requireView().tab_layout.tabCount) {
                requireView().tab_layout.getTabAt(i)!!.customView = this.tabAdapter!!.getTabView(i)
            }
            requireView().tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                }
            })
            requireView().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var advice_id = ""
    var miladiDate = ""
    /**
     * Shows a bottom dialog whose only button is cancel; the submit button inside the inflated
     * `view_reserve_call` layout moves the flow on to `checkWallet`.
     */
    private fun reserveTime(context: Context) {
        var dialog: BottomDialog? = null
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with no parent because the dialog builder attaches it as its
        // custom view.
        val mview = inflater.inflate(R.layout.view_reserve_call, null)
        dialog = BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.consult_reserve))
            .setCustomView_2(mview)
            .setNegativeText(context.getString(R.string.cancel))
            .setPositiveText("")
            .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
            .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
        // Starting price for five minutes, matching the first spinner item: price "2000" shows
        // 10000.
        pricePerMin = counselor.consultation!!.price!!.toInt() * 5
        mview.tv_price.text = "${getString(R.string.consult_price)} $pricePerMin ${getString(R.string.currency)}"
        mview.spinner.setItems(
            "5 دقیقه",
            "10 دقیقه",
            "15 دقیقه",
            "20 دقیقه",
            "30 دقیقه",
            "40 دقیقه",
            "50 دقیقه"
        )
        // The digits of the chosen label become `duration`, e.g. the 15-minute item gives "15",
        // and with price "2000" the text shows 30000.
        mview.spinner.setOnItemSelectedListener { view, position, id, item ->
            // keep only the minutes number of the selected label
            duration =
                item.toString().filter { it.isDigit() }.toString()
            pricePerMin = counselor.consultation!!.price!!.toInt() * duration.toInt()
            mview.tv_price.text =
                "${getString(R.string.consult_price)} $pricePerMin ${getString(R.string.currency)}"
        }
        // For a free consultation the opening text reads free; choosing an item afterwards still
        // runs the listener and shows the computed 0.
        if (counselor.consultation!!.price == "0") {
            mview.tv_price.text = "${getString(R.string.consult_price)} ${getString(R.string.free)}"
        }
        // A blank or whitespace-only subject shows an error and keeps the dialog open; otherwise
        // the dialog closes and the trimmed subject moves on.
        mview.btn_submit.setOnClickListener {
            if (mview.et_subject.text!!.trim().isEmpty()) {
                mview.tv_error.text = getString(R.string.consult_error_empty_subject)
            } else {
                dialog!!.dismiss()
                checkWallet(mview.et_subject.text!!.trim().toString())
            }
        }
    }
    /**
     * Minutes as a digit string shared by the spinner listener and `checkWallet`; "5" matches the
     * first spinner item.
     */
    var duration = "5"

    /**
     * Only the success flag of the balance response is checked; no balance figure is compared with
     * `pricePerMin` here before `submitReserveTime` runs with the current `duration`.
     */
    private fun checkWallet(title : String) {
        Utils.show(true, requireView().pv_consult_loading)
        ApiService.apiInterface.getWalletBalance().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, requireView().pv_consult_loading)
                    if (response.body()!!.getSuccess().success == 1) {
                        submitReserveTime(title, duration)
                    } else {
                        Utils.showMessage(
                            requireContext(),
                            response.body()!!.getError().message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(
                    requireContext(),
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }
        })
    }

    /**
     * The request body comes from `DataLoader` using the consultant id, subject and minutes;
     * success shows a confirmation and reads the new reservation id from the response data.
     */
    fun submitReserveTime(title : String,duration : String) {
        Utils.show(true, requireView().pv_consult_loading)
        ApiService.apiInterface.consultationReserve(
            DataLoader.instance.consultReserveCall(
                eventData.consultant,
                title,
                duration
            )
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, requireView().pv_consult_loading)
                    if (response.body()!!.getSuccess().success == 1) {
                        Utils.showMessage(
                            requireContext(),
                            getString(R.string.consult_success_msg),
                            "",
                            getString(R.string.ok)
                        )
                        // Mirrors the initView switch after a successful reservation, so the user
                        // can place the call with the new reservation's id without reloading.
                        counselor.userReserve.id = response.body()!!.getData().get("id").asString
                        Utils.show(true, requireView().tv_call)
                        Utils.show(false, requireView().tv_request)
                    } else {
                        Utils.showMessage(
                            requireContext(),
                            response.body()!!.getError().message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(
                    requireContext(),
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }

        })
    }

    /**
     * Asks the server to start the call for the given reservation id; success only shows a waiting
     * message, and errors surface in the same dialogs as the other requests.
     */
    fun call(reserve_id: String) {
        Utils.show(true, requireView().pv_consult_loading)
        ApiService.apiInterface.getCall(reserve_id).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, requireView().pv_consult_loading)
                    if (response.body()!!.getSuccess().success == 1) {
                        Utils.showMessage(
                            requireContext(),
                            getString(R.string.consult_call_waiting_msg),
                            "",
                            getString(R.string.ok)
                        )
                    } else {
                        Utils.showMessage(
                            requireContext(),
                            response.body()!!.getError().message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(
                    requireContext(),
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }

        })
    }

    companion object {
        /**
         * Stores the event as a `Serializable` under "key_data", the key `initBundle` reads back.
         */
        fun newInstance(data: EventHandler): ConsultCallFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", data)
            val fragment = ConsultCallFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
