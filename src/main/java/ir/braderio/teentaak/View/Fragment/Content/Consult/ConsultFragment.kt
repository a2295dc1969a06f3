/*
 * Shows one counselor's consultation page and handles booking, paying for, calling and cancelling
 * a session through a chain of asynchronous Retrofit calls. The consultant id from the arguments
 * is passed to consultation(). Its response replaces counselor and triggers initView, which builds
 * the tabs, header, reservation summary and buttons. For type "1" consultations the user picks a
 * date, then a slot from timeList, and submitReserveTime routes payment to the wallet or the bank
 * by price; for type "2" a live status check and a wallet check come before a call request.
 * advice_id, miladiDate and timeList carry state from the date picker to the slot list to the
 * submit step, so they are filled in that order.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultTabAdapter
import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultTimeAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.consultConnectToBank
import ir.braderio.teentaak.Model.Counselor
import ir.braderio.teentaak.Model.ReserveTime
import ir.braderio.teentaak.R
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.DatePicker.Listener
import ir.norsabex.lib.View.DatePicker.PersianDatePickerDialog
import ir.norsabex.lib.View.DatePicker.util.PersianCalendar
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

import java.text.SimpleDateFormat

import kotlinx.android.synthetic.main.frg_consult.*
import kotlinx.android.synthetic.main.view_cancel_reserve.view.*
import kotlinx.android.synthetic.main.view_reserve_call.view.btn_submit
import kotlinx.android.synthetic.main.view_reserve_time.view.*
import kotlinx.android.synthetic.main.view_times.view.*

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the loaded counselor and the state of a booking in progress between dialogs. All network
 * work is asynchronous, and callbacks that update views return early once the fragment is
 * detached.
 */
class ConsultFragment : BaseFragment() {
    companion object {
        /**
         * Stores the consultant id in the arguments Bundle under CONSULTANT_ID, where initBundle
         * reads it back in onCreate. The framework restores arguments on recreation, so the id
         * survives it.
         */
        fun newInstance(consultantId: String): ConsultFragment {

            val myFragment = ConsultFragment()
            val args = Bundle()
            args.putString(CONSULTANT_ID, consultantId)
            myFragment.arguments = args

            return myFragment
        }

        private const val CONSULTANT_ID = "consultant_id"
    }


    /**
     * Built by configTabs once the counselor has loaded; it is null until then.
     */
    var tabAdapter: ConsultTabAdapter? = null
    private val serviceId = AppConfigConst.serviceId.toString()
    /**
     * Tab titles that configTabs appends to. Each index picks the page fragment for that position:
     * 0 gets ConsultCommentsFragment and 1 gets CounselorFragment.
     */
    var categoryList = ArrayList<String>()
    /**
     * Empty placeholder until consultation() succeeds. The init methods and most callbacks read
     * its nested fields with !!, so they can only run after that first successful load has
     * replaced it.
     */
    var counselor = Counselor()
    /**
     * Slots for the date last fetched by reserveTime(context, id, date). getTime shows them, and
     * its click handler indexes into this list by adapter position.
     */
    var timeList : List<ReserveTime> = ArrayList()
    /**
     * One adapter shared by every slot dialog; getTime clears it and registers the row type again
     * before loading timeList.
     */
    var timeAdapter = MoreAdapter()
    /**
     * Id of the slot picked in getTime, sent as the reserve id by submitReserveTime. It is cleared
     * in initializer and whenever the date in the booking dialog changes.
     */
    var advice_id = ""
    /**
     * Day string the server returned with the slot list; submitReserveTime sends it in place of
     * the Persian date shown in the dialog.
     */
    var miladiDate = ""
    /**
     * Stays empty if the fragment has no arguments.
     */
    private var consultantId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.frg_consult
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before any view work, so consultantId is set by the time
        // consultation() sends it.
        initBundle()
    }

    /**
     * Clears any slot chosen in an earlier pass, then loads the counselor. The rest of the screen
     * is filled only on consultation's success path.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        advice_id = ""
        consultation()
    }

    private fun initBundle() {
        // With no arguments consultantId stays empty; with arguments but no id, the !! throws.
        arguments?.let {
            consultantId = it.getString(CONSULTANT_ID)!!
        }
    }

   /**
    * Fetches the counselor and, when success is 1, parses data into counselor and calls initView.
    * The loader is hidden only on a successful HTTP response with a body. A success value other
    * than 1 shows the server's message, and a transport failure shows a generic one.
    * getWalletReduce calls this again after a payment so the screen reflects the new reservation.
    */
   internal fun consultation() {
        Utils.show(true , pv_consult_loading)
        ApiService.apiInterface.getConsultation(consultantId).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // Retrofit can deliver the response after the fragment is gone, when the synthetic
                // view accessors and requireContext would fail, so the callback returns early.
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, pv_consult_loading)
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    } else {
                        counselor = ExpensiveObject.mGson.fromJson(response.body()!!.getData(), Counselor::class.java)
                        initView()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
            }
        })
    }


    /**
     * The order matters for tv_call: initUserReserve sets it from isToday, then initButtons
     * overrides it for type "2" by reservation id.
     */
    internal fun initView() {
        configTabs()
        initConsultant()
        initUserReserve()
        initButtons()
    }

    private fun initConsultant() {
        tv_counselor_name.text = "${counselor.consultation!!.consultant!!.name} ${counselor.consultation!!.consultant!!.family}"
        tv_counselor_category.text = counselor.consultation!!.category
        // A price of "0" wins over the type and shows the free label. Type "1" shows the flat
        // price. Type "2" puts the per-minute label first, so price 500 reads as label, 500,
        // currency. Any other type leaves the layout's text.
        if (counselor.consultation!!.price == "0") {
            tv_consult_price.text = getString(R.string.free)
        } else if (counselor.consultation!!.type == "1") {
            tv_consult_price.text = "${counselor.consultation!!.price} ${getString(R.string.currency)}"
        } else if (counselor.consultation!!.type == "2") {
            tv_consult_price.text = "${getString(R.string.consult_minute)} ${counselor.consultation!!.price} ${getString(R.string.currency)}"
        }
        // The rate is printed through Float, so a whole rate such as 4 shows as 4.0.
        tv_consult_point.text = counselor.consultation!!.logs!!.rate!!.toFloat().toString()
        imv_counselor_pic.loadImageWhithPlaceHolder(requireContext(), counselor.consultation!!.consultant!!.pic, pv_loading_counselor_pic)
        // Busy takes precedence over the online state
        if (counselor.consultation!!.isOnline!! && counselor.consultation!!.isBusy!!) {
            imv_counselor_online.setColorFilter(requireContext().resources.getColor(R.color.colorBusy))

        } else if (counselor.consultation!!.isBusy!!) {
            imv_counselor_online.setColorFilter(requireContext().resources.getColor(R.color.colorBusy))
        } else if (counselor.consultation!!.isOnline!!) {
            imv_counselor_online.setColorFilter(requireContext().resources.getColor(R.color.colorOnline))
        } else {
            imv_counselor_online.setColorFilter(requireContext().resources.getColor(R.color.colorOffline))
        }
    }

    /**
     * The date and start time are shown as loaded, and isToday must be non-null. The call button
     * appears only on the reserved day, though initButtons may override that for type "2".
     */
    private fun initUserReserve() {
        tv_your_time_day.text = counselor.userReserve.reserve_date_jalali
        tv_your_time_hour.text = counselor.userReserve.from_time
        if (counselor.userReserve.isToday!!) {
            Utils.show(true , tv_call)
        } else {
            Utils.show(false , tv_call)
        }
    }

    private fun initButtons() {
        // A userReserve.id of "0" means there is no reservation. Type "1" then shows the request
        // button instead of the reservation block, and type "2" shows request instead of call.
        if (counselor.consultation!!.type == "1") {
            if (counselor.userReserve.id == "0") {
                Utils.show( false , ll_reserve_time)
                Utils.show( true , tv_request)
            } else {
                Utils.show( true , ll_reserve_time)
                Utils.show( false , tv_request)
            }
            // Type "1" books a dated slot through reserveDate; cancelling is offered from the
            // reservation block.
            tv_request.setOnClickListener {
                reserveDate(requireContext())
            }
            btn_cancel_reserve.setOnClickListener {
                reserveCancelDialog(requireContext())
            }
        } else if (counselor.consultation!!.type == "2") {
            // The call button label carries the price, either the free label or the per-minute
            // price with currency, in parentheses.
            if(counselor.consultation!!.price == "0"){
                tv_request.text = getString(R.string.consult_call)+" ( "+getString(R.string.free)+" ) "
            }else{
                tv_request.text = getString(R.string.consult_call)+" ( "+getString(R.string.consult_minute)+" ${counselor.consultation!!.price} ${getString(R.string.currency)}"+" ) "
            }
            // Type "2" decides from the status the server returns when the button is tapped, not
            // from the isOnline/isBusy flags loaded with counselor.
            tv_request.setOnClickListener {
                getStatus(counselor.consultation!!.consultant!!.id!!)
            }
            if (counselor.userReserve.id == "0") {
                Utils.show(false , tv_call)
                Utils.show(true , tv_request)
            } else {
                Utils.show(true , tv_call)
                Utils.show( false, tv_request)
            }
        }
      // Bound for every type. The id is read from counselor at tap time, so a reload through
      // consultation() is picked up.
      tv_call.setOnClickListener {
          call(counselor.userReserve.id.toString())
      }

    }

    /**
     * Builds the booking dialog for a dated slot. The negative button carries the submit label and
     * runs validation, and the positive button cancels. autoDismiss(false) keeps the dialog open
     * while tv_error reports the first missing field: subject, then date, then time. On success it
     * passes advice_id and miladiDate, filled by the date and slot pickers, to submitReserveTime.
     */
    private fun reserveDate(context: Context) {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.view_reserve_time, null)
        BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.consult_reserve))
            .setCustomView_2(customView)
            .setNegativeText(context.getString(R.string.consult_submit))
            .setPositiveText(context.getString(R.string.cancel))
            .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
            .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    if (customView.et_subject.text!!.trim().isEmpty()) {
                        customView.tv_error.text = getString(R.string.consult_error_empty_subject)
                    } else if (customView.tv_date.text.trim().isEmpty()) {
                        customView.tv_error.text = getString(R.string.consult_error_empty_date)
                    } else if (customView.tv_time.text.trim().isEmpty()) {
                        customView.tv_error.text = getString(R.string.consult_error_empty_time)
                    } else {
                        submitReserveTime(advice_id, miladiDate, customView.et_subject.text!!.trim().toString())
                        dialog.dismiss()
                    }
                }
            }).show()
        // Picking a date calls reserveTime to fetch that day's slots, which replaces timeList and
        // miladiDate when the response arrives.
        customView.tv_date.setOnClickListener {
            showCalendar(customView.tv_date)
        }
        // A slot belongs to one date, so a new date clears the slot picked for the old one.
        customView.tv_date.doAfterTextChanged { advice_id = ""; customView.tv_time.text = "" }
        // The price line uses the same free-or-amount rule as the header, without the per-minute
        // form.
        if (counselor.consultation!!.price == "0") {
            customView.tv_price.text = "${getString(R.string.consult_price)} ${getString(R.string.free)}"
        } else {
            customView.tv_price.text = "${getString(R.string.consult_price)} ${counselor.consultation!!.price} ${getString(R.string.currency)}"
        }
        // A slot list only exists for a date, so the time picker is refused with an error until a
        // date is set.
        customView.tv_time.setOnClickListener {
            if (customView.tv_date.text.isNotEmpty() && customView.tv_date.text != "") {
                getTime(context, customView.tv_time)
            } else {
                customView.tv_error.text = getString(R.string.consult_error_empty_date)
            }
        }
    }

    /**
     * Books the chosen slot, then settles payment using the reservation id the server returns. A
     * free consultation goes straight to getWalletReduce; a paid one goes to buy, which chooses
     * the wallet or the bank. The two branches cover every price string, so exactly one runs.
     */
    fun submitReserveTime(reserve_id: String, day: String, title: String) {
        Utils.show(true, pv_consult_loading)
        ApiService.apiInterface.consultationReserve(DataLoader.getInstance().consultReserveDate(reserve_id, day, title)).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, pv_consult_loading)
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    } else {
                        // data.id is the new reservation's id, which is different from the slot id
                        // sent as reserve_id.
                        val reserveId = response.body()!!.getData().get("id").asString
                        if (counselor.consultation!!.price == "0") {
                            getWalletReduce(reserveId)
                        } else if (counselor.consultation!!.price != "0") {
                            buy(reserveId)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
            }
        })
    }

    /**
     * Posts the consultant id and the Persian date as multipart form fields and reads the first
     * element of the returned data array. Its data array becomes timeList and its day becomes
     * miladiDate. Messages use the passed context. Replacing timeList does not refresh an already
     * open slot dialog; getTime loads whatever list is current when it opens.
     */
    fun reserveTime(context: Context, consultantId  : String , d : String) {
        val consultant = RequestBody.create(MultipartBody.FORM, consultantId)
        val date = RequestBody.create(MultipartBody.FORM, d)
        ApiService.apiInterface.reserveTimes(consultant, date).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(context, "${response.body()!!.getError().message}", "", context.getString(R.string.ok))
                    } else {
                        // Gson maps the slot array to Array<ReserveTime>, and toList replaces the
                        // previous date's slots.
                        timeList =ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray().get(0).asJsonObject.get("data").asJsonArray,
                            Array<ReserveTime>::class.java).toList()
                        miladiDate = response.body()!!.getDataArray().get(0).asJsonObject.get("day").asString
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(context, "${context.getString(R.string.server_error)}", "", context.getString(R.string.ok))
            }
        })
    }

    /**
     * Shows the slots of timeList in a bottom dialog. Tapping a reservable row writes its time
     * range into selectTime, stores its id in advice_id and closes the dialog; a non-reservable
     * row only shows a message. dialogTime is lateinit because the row listener needs the dialog
     * built around it, and the result of show() is assigned before any tap can happen.
     */
    fun getTime(context: Context, selectTime: MTextView) {
        lateinit var dialogTime: BottomDialog
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.view_times, null)
        dialogTime = BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.consult_reserve_time))
            .setCustomView_2(customView)
            .setNegativeText(context.getString(R.string.cancel))
            .setPositiveText("")
            .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()

        // The adapter is shared across dialogs, so old rows are cleared before the grid is
        // attached again.
        timeAdapter.removeAllData()
        customView.rc_times.adapter = timeAdapter
        customView.rc_times.layoutManager = RtlGrid(requireContext(), 1, 1, false)
        timeAdapter.register(
            RegisterItem(
                R.layout.row_times,
                ConsultTimeAdapter::class.java,
                object : MoreClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        when (view.id) {
                            R.id.ll_time -> {
                                if (timeList.get(position).reservable!!) {
                                    // Each end drops the seconds by cutting at the last colon, so
                                    // 10:30:00 and 11:00:00 become 10:30 - 11:00.
                                    selectTime.text="${timeList[position].consultation_time_from.toString().substring(0 , timeList[position].consultation_time_from.toString().lastIndexOf(":"))} - " +
                                            "${timeList[position].consultation_time_to.toString().substring(0 , timeList[position].consultation_time_to.toString().lastIndexOf(":"))}"
                                    // The stored id is what submitReserveTime sends. tv_time text
                                    // and advice_id change together here and are cleared together
                                    // when the date changes, so validating tv_time in reserveDate
                                    // also covers advice_id.
                                    advice_id = timeList[position].id!!
                                     dialogTime.dismiss()
                                } else {
                                    Utils.showMessage(context, "${context.getString(R.string.consult_error_msg_time)}", "", context.getString(R.string.ok))
                                }
                            }
                        }
                    }

                    override fun onItemLongClick(view: View, position: Int): Boolean {
                        return false
                    }

                    override fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean {
                        return true
                    }
                }))
        timeAdapter.startAnimPosition(1)
        // Rows come from the timeList that is current when the dialog opens.
        timeAdapter.loadData(timeList)
        timeAdapter.attachTo(customView.rc_times)
    }

    /**
     * Opens a Persian date picker. A chosen date is written as year/month/day without zero
     * padding, so month 3 and day 5 end in /3/5, and that same string is sent to reserveTime.
     * Setting tvDate fires the doAfterTextChanged hook in reserveDate, which clears the slot
     * before the new request goes out.
     */
    fun showCalendar(tvDate: MTextView) {
        var date = ""
        val calendar = PersianCalendar()
        // The picker opens at today's Persian date and allows years up to the next one.
        val datePickerDialog = PersianDatePickerDialog(context)
            .setPositiveButtonString(getString(R.string.ok))
            .setNegativeButton(getString(R.string.skip))
            .setTodayButton(getString(R.string.today))
            .setTodayButtonVisible(true)
            .setMinYear(-1)
            .setMaxYear(calendar.persianYear + 1)
            .setInitDate(calendar)
            .setActionTextColor(Color.GRAY)
            .setListener(object : Listener {
                override fun onDateSelected(persianCalendar: PersianCalendar) {
                    date = "${persianCalendar.persianYear}/${persianCalendar.persianMonth}/${persianCalendar.persianDay}"
                    tvDate.text = date
                    reserveTime(requireContext(), consultantId , date)
                }

                // Dismissing without a choice keeps the previous date and slot.
                override fun onDismissed() {

                }
            })
        datePickerDialog.show()
    }

    /**
     * Pairs each tab title with a page fragment built from the loaded counselor and binds both to
     * the ViewPager and TabLayout. Any exception is printed, and the tabs stay as they were.
     */
    private fun configTabs() {
        try {
            categoryList.addAll(listOf(getString(R.string.consult_comment) , getString(R.string.consult_cv)))
            val fragmentList = ArrayList<BaseFragment>()
            for (i in categoryList.indices) {
                if(i ==0){
                    fragmentList.add(ConsultCommentsFragment.newInstance(counselor))
                }else if(i ==1){
                    fragmentList.add(CounselorFragment.newInstance(counselor , serviceId ))
                }
            }
            tabAdapter = ConsultTabAdapter(childFragmentManager, fragmentList, categoryList)
            // Keeping every page alive means switching tabs does not recreate the child fragments.
            viewPager.offscreenPageLimit = tabAdapter!!.count
            viewPager.adapter = tabAdapter

            // ViewPager clamps an index past the end to the last page, so with two tabs the
            // counselor page at index 1 opens first.
            viewPager.currentItem = tabAdapter!!.count

            // setupWithViewPager rebuilds the tabs from the adapter, so the custom tab views have
            // to be set after it.
            tab_layout.setupWithViewPager(viewPager)
            tab_layout.tabMode = TabLayout.MODE_FIXED
            for (i in 0 until tab_layout.tabCount) {
                val tab = tab_layout.getTabAt(i)
                tab!!.customView = tabAdapter!!.getTabView(i)
            }
            tab_layout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab) {
                    }
                })
            viewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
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

    /**
     * Asks the server to charge the reservation built by DataLoader.buyConsult. It is used both
     * for free sessions and when the wallet covers the price. On success it shows a confirmation
     * and reloads with consultation(), so the reservation block shows the new booking.
     */
    fun getWalletReduce(reserveId: String) {
        ApiService.apiInterface.getWalletReduce(DataLoader.getInstance().buyConsult(reserveId))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (!isAdded || view == null) return
                    if (response.isSuccessful && response.body() != null) {
                        val success = response.body()!!.getSuccess().success
                        if (success != 1) {
                            Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                        } else {
                            Utils.showMessage(requireContext(), "${getString(R.string.consult_success_msg)}", "", getString(R.string.ok))
                            consultation()
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (!isAdded || view == null) return
                    Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
                }
            })
    }

    /**
     * Reads the wallet balance and compares it with the price, both as integers parsed from
     * strings; a non-integer value makes toInt throw.
     */
    fun buy(reserveId: String) {
        ApiService.apiInterface.getWalletBalance().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    } else {
                        val balance = response.body()!!.getData().get("balance").asString
                        val ref = counselor.consultation!!.price!!.toInt()
                        // Pay from the wallet when the balance covers the price, otherwise go to the bank
                        if (ref <= balance.toInt() && balance != "0") {
                            getWalletReduce(reserveId)
                        } else {
                            consultConnectToBank(requireContext(), reserveId)
                        }
                    }
                }

            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
            }
        })
    }

    /**
     * Shows the cancel confirmation with the counselor's photo and name. Yes closes the dialog and
     * calls reserveCancel with the current reservation id; no just closes it. dialogCancel is
     * lateinit so the yes and no handlers can close the dialog built around them.
     */
    fun reserveCancelDialog(context: Context) {
        lateinit var dialogCancel: BottomDialog
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.view_cancel_reserve, null)
        dialogCancel = BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.consult_cancel_request))
            .setCustomView_2(customView)
            .setNegativeText(context.getString(R.string.cancel))
            .setPositiveText("")
            .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
        customView.imv_counselor.loadImage(context, counselor.consultation!!.consultant!!.pic, customView.pv_loading_pic_counselor)
        customView.tv_counselor_name.text = "${counselor.consultation!!.consultant!!.name} ${counselor.consultation!!.consultant!!.family}"
        // The confirmation text is fixed in code and inserts the counselor's name and family.
        customView.tv_consult_msg.text = "آیا مطمئن هستید که میخواهید جلسه مشاوره خود با ${counselor.consultation!!.consultant!!.name} ${counselor.consultation!!.consultant!!.family} را لغو کنید؟"

        customView.tv_yes.setOnClickListener {
            dialogCancel.dismiss()
            reserveCancel(counselor.userReserve.id.toString())
        }
        customView.tv_no.setOnClickListener {
            dialogCancel.dismiss()
        }
        // The notice depends on the hours left before the session. reserve_date and from_time are
        // joined and parsed as yyyy-MM-dd HH:mm:ss in the device time zone.
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = formatter.parse("${counselor.userReserve.reserve_date} ${counselor.userReserve.from_time}")
            // Hours left until the reserved session
            val timeStamp: Long = date!!.time - System.currentTimeMillis()
            // Integer division truncates, so 5 h 59 min gives 5. With allowed_cancel_time 24, 30
            // hours left picks the first notice, which also names cancel_percent; 24 or fewer
            // picks the second.
            val time = timeStamp / 3600000
            if (time > counselor.consultation!!.allowed_cancel_time!!.toInt()) {
                customView.tv_consult_description.text = " توجه : از آنجایی که بیشتر از ${counselor.consultation!!.allowed_cancel_time} ساعت به زمان مشاوره شما مانده است امکان بازگشت کامل وجه میسر نیست و ${counselor.consultation!!.cancel_percent} درصد از هزینه مشاوره شما کسر خواهد شد. "
            } else {
                customView.tv_consult_description.text = " توجه : از آنجایی که کمتر از ${counselor.consultation!!.allowed_cancel_time} ساعت به مشاوره شما مانده است. امکان کنسلی مشاوره وجود ندارد. "
            }
        } catch (ex: Exception) { }

    }

    /**
     * Cancels the reservation on the server. On success it switches the views back to the
     * no-reservation state without reloading counselor, so counselor.userReserve keeps the
     * cancelled reservation until consultation() runs again.
     */
    fun reserveCancel(reserveId: String) {
        ApiService.apiInterface.getCancelReserve(reserveId).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    } else {
                        Utils.showMessage(requireContext(), "${getString(R.string.consult_cancel_success_msg)}", "", getString(R.string.ok))
                        Utils.show(false , ll_reserve_time)
                        Utils.show(false , tv_call)
                        Utils.show(true , tv_request)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
            }
        })
    }

    /**
     * Requests a call for an existing reservation; on success it only shows the waiting message.
     */
    fun call(reserve_id: String) {
        Utils.show(true, pv_consult_loading)
        ApiService.apiInterface.getCall(reserve_id).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, pv_consult_loading)
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    } else {
                        Utils.showMessage(requireContext(), "${getString(R.string.consult_call_waiting_msg)}", "", getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
            }
        })
    }
    /**
     * Reads the price before the request, then opens the call-request dialog only when the balance
     * is at least the price. Unlike buy, a zero balance passes for a free session: price 0 and
     * balance 0 give 0 <= 0.
     */
    private fun checkWallet() {
        var ref = counselor.consultation!!.price!!.toInt()
        Utils.show(true,pv_consult_loading )
        ApiService.apiInterface.getWalletBalance().enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, pv_consult_loading)
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    } else {
                        val balance = response.body()!!.getData().get("balance").asString
                        if (ref <= balance.toInt()) {
                            reserveTime(requireContext())
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
            }
        })

    }

     /**
      * Shows the call-request dialog for type "2". A non-empty subject closes it and goes to
      * submitReserveTime(title), and both dialog buttons just close it. tv_price is written here
      * only for a free price.
      */
     fun reserveTime(context: Context) {
        lateinit var dialog: BottomDialog
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.view_reserve_call, null)
        dialog = BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.consult_reserve))
            .setCustomView_2(customView)
            .setNegativeText(context.getString(R.string.cancel))
            .setPositiveText("")
            .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
            .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
        if (counselor.consultation!!.price == "0") {
            customView.tv_price.text = "${getString(R.string.consult_price)} ${getString(R.string.free)}"
        }
        customView.btn_submit.setOnClickListener {
            if (customView.et_subject.text!!.trim().isEmpty()) {
                customView.tv_error.text = getString(R.string.consult_error_empty_subject)
            } else {
                dialog.dismiss()
                submitReserveTime(customView.et_subject.text!!.trim().toString())
            }
        }
    }

    /**
     * Posts the call reservation that DataLoader.consultReserveCall builds from consultantId and
     * the subject. On success it shows the waiting message and hides tv_request, so no second
     * request can be started from this screen until a reload.
     */
    fun submitReserveTime(title: String) {
        Utils.show(true, pv_consult_loading)
        ApiService.apiInterface.consultationReserve(DataLoader.getInstance().consultReserveCall(consultantId, title))
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (!isAdded || view == null) return
                    if (response.isSuccessful && response.body() != null) {
                        Utils.show(false, pv_consult_loading)
                        val success = response.body()!!.getSuccess().success
                        if (success != 1) {
                            Utils.showMessage(requireContext(), "${response.body()!!.getError().message}", "", getString(R.string.ok))
                        } else {
                            Utils.showMessage(requireContext(), "${getString(R.string.consult_call_waiting_msg)}", "", getString(R.string.ok))
                            Utils.show(false, tv_request)
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    if (!isAdded || view == null) return
                    Utils.showMessage(requireContext(),
                        "${getString(R.string.server_error)}",
                        "",
                        getString(R.string.ok)
                    )
                }
            })
    }

    /**
     * Fetches the consultant's current status; s is the consultant id from counselor. Busy wins
     * over online: a busy consultant gets a message, an online and free one continues to
     * checkWallet, and an offline one gets a different message.
     */
    private fun getStatus(s: String) {
        Utils.show(true, pv_consult_loading)
        ApiService.apiInterface.getConsultantStatus(s).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded || view == null) return
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, pv_consult_loading)
                    val success = response.body()!!.getSuccess().success
                    if (success != 1) {
                        Utils.showMessage(requireContext(),
                            "${response.body()!!.getError().message}",
                            "",
                            getString(R.string.ok)
                        )
                    } else {
                        val online = response.body()!!.getData().get("isOnline").asBoolean
                        val busy = response.body()!!.getData().get("isBusy").asBoolean
                        if (busy) {
                            Utils.showMessage(requireContext(), "${getString(R.string.consult_msg_busy)}", "", getString(R.string.ok))
                        } else if (online) {
                            checkWallet()
                        } else {
                            Utils.showMessage(requireContext(), "${getString(R.string.consult_msg_offline)}", "", getString(R.string.ok))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded || view == null) return
                Utils.showMessage(requireContext(), "${getString(R.string.server_error)}", "", getString(R.string.ok))
            }
        })
    }


}
