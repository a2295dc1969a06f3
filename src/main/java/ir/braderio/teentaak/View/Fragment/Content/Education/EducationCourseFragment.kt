/*
 * Shows one education course, loaded by id through EducationRepo, and lets the user bookmark,
 * share and register for it. initializer reads the id from the arguments and calls getCourse. On
 * success, getCourse stores the course in mCourseData and runs initView, which builds the three
 * tabs, wires the click handlers and fills the texts and price label. Registration goes through
 * getWalletBalance, which either reduces the wallet at once, asks the user to choose money or
 * credit, or fetches the balance. mGetBalanceType carries that choice into the balance reply,
 * which then confirms a purchase, calls courseConnectToBank or reports too little credit, and a
 * successful wallet reduction reloads the course.
 */
package ir.braderio.teentaak.View.Fragment.Content.Education

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultTabAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.courseConnectToBank
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Model.EducationCourse
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.EducationRepo
import ir.braderio.teentaak.enums.WalletType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.BottomDialog.ButtonCallback
import ir.norsabex.lib.View.MTextViewBold

import kotlinx.android.synthetic.main.frg_education_course.*

import org.koin.android.ext.android.inject

/**
 * Implements IDataCourseProvider so that getCourseData can hand the loaded course to whoever holds
 * this provider.
 */
class EducationCourseFragment : BaseFragment(), IDataCourseProvider {

    /**
     * Set only in the SUCCESS branch of getCourse. Every method that reads it, including
     * getCourseData and the click handlers, must run after that, or the lateinit access throws.
     */
    private lateinit var mCourseData: EducationCourse

    /**
     * Created in configTabs with this fragment's childFragmentManager, so the tab fragments are
     * children of this one.
     */
    var tabAdapter: ConsultTabAdapter? = null
    /**
     * Tab titles in page order; configTabs appends the three titles to it, matching the three
     * pages it adds.
     */
    var categoryList: ArrayList<String> = ArrayList()

    private val mEducationRepo: EducationRepo by inject()

    /**
     * Stays empty until initBundle runs; getCourse, bookmarking, sharing and the wallet calls all
     * send this id.
     */
    private var courseId = ""
    /**
     * Holds the payment choice between getWalletBalance and the asynchronous balance reply: ""
     * when no choice was made, otherwise a WalletType name. manageGetBalanceData branches on it.
     */
    private var mGetBalanceType = ""

    companion object {
        /**
         * Stores course_id under "key_id", the same key that initBundle reads back.
         */
        fun newInstance(course_id: String): EducationCourseFragment {
            val bundle = Bundle()
            bundle.putString("key_id", course_id)
            val fragment = EducationCourseFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_education_course
    }

    /**
     * initBundle has to come first, since getCourse requests the course by courseId.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        getCourse()
    }

    private fun initBundle() {
        getArguments()?.let {
            // A missing key leaves courseId as "".
            courseId = it.getString("key_id", "")
        }
    }


    /**
     * Shows the loader, then observes the repository result. On SUCCESS with non-null data it
     * hides the loader, stores the course and builds the view. It also serves as the retry action
     * of the connection-error screen and reloads the course after a wallet reduction. LOADING is
     * not handled here, so the loader stays visible until SUCCESS or ERROR.
     */
    fun getCourse() {
        Utils.show(true, pv_course_loading)
        mEducationRepo.getCourse(lifecycleScope, courseId).observe(this, { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    Utils.show(false, pv_course_loading)
                    // errorModel is null unless the error code is 1001, so errorString is non-null
                    // only for such errors that also carry a message.
                    val errorModel = result.errorMessage?.takeIf { it.code == 1001 }
                    val errorString = errorModel?.message
                    // Connection errors (code 1001) get a retry screen, everything else a plain message
                    if (errorString != null) {
                        // The lambda calls getCourse again, so a retry repeats the whole load.
                        ErrorConnectionFragment.show(TempViews.frm_main_container,
                            requireActivity(), errorString) { getCourse() }
                    } else {
                        Utils.showMessage(
                            requireActivity(),
                            result.errorMessage?.message ?: "",
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
                CustomResult.Status.SUCCESS -> {
                    // SUCCESS with null data leaves the loader visible and the view unfilled.
                    result.data?.let {
                        Utils.show(false, pv_course_loading)
                        mCourseData = it
                        initView()
                    }
                }
            }
        })
    }

    /**
     * Needs mCourseData to be set. It runs again on every reload from getCourse, rebinding
     * listeners and texts to the current course.
     */
    fun initView() {
        configTabs()

        setOnClick()

        tv_course_name.setText(mCourseData.title)
        tv_course_category.text = mCourseData.category
        tv_course_summery_description.text = mCourseData.summery_description
        // isRegistered and user_log.isBookmarked must be non-null, or the !! throws. The register
        // row is hidden once the user is registered.
        if (mCourseData.isRegistered!!)
            Utils.show(false, ll_course_register)
        else
            Utils.show(true, ll_course_register)

        if (mCourseData.user_log!!.isBookmarked!!)
            // The bookmark icon lives in TempViews outside this fragment's layout, so it must
            // exist when the course loads.
            TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_fill)
        else
            TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_white)

        // The label depends on which of the two prices are non-zero. For example, price 0 with
        // price_credit 0 gives the free text, and 50000 with 20 gives the select-pay prompt. 50000
        // with 0 gives "50000" plus the currency text, and 0 with 20 shows the gift icon and "20"
        // plus the score text.
        if (mCourseData.price == 0 && mCourseData.price_credit == 0)
            tv_price_course.text = getString(R.string.free)
        else if (mCourseData.price != 0 && mCourseData.price_credit != 0)
            tv_price_course.text = getString(R.string.select_pay)
        else if (mCourseData.price != 0)
            tv_price_course.text = mCourseData.price.toString() + " " + getString(R.string.currency)
        else if (mCourseData.price_credit != 0) {
            Utils.show(true, ic_gift_course)
            tv_price_course.text =
                mCourseData.price_credit.toString() + " " + getString(R.string.score)
        }


    }

    private fun setOnClick() {

        // These listeners sit on shared TempViews icons; each initView replaces them with
        // listeners bound to this course.
        TempViews.imv_main_bookmark!!.setOnClickListener { onBookmarkClicked() }
        // Registration starts with no payment type, so getWalletBalance decides the route from the
        // prices.
        ll_course_register.setOnClickListener { getWalletBalance(requireContext()) }
        TempViews.imv_main_share!!.setOnClickListener {
            // Only the last argument, courseId, carries data here; the other slots get 0 and empty
            // strings.
            requireContext().shareDeepLink(
                0,
                "",
                "",
                "",
                courseId
            )
        }

    }

    /**
     * Flips the icon and the local flag at once, before the server answers. It sends courseLog
     * with type "6", using "1" to bookmark and "0" to remove the bookmark. The next click reads
     * the flipped local flag.
     */
    private fun onBookmarkClicked() {
        if (mCourseData.user_log!!.isBookmarked!!) {
            TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_white)
            courseBookmark("6", courseId, "0")
            mCourseData.user_log!!.isBookmarked = false
        } else {
            TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_fill)
            courseBookmark("6", courseId, "1")
            mCourseData.user_log!!.isBookmarked = true
        }
    }

    private fun configTabs() {
        // Any exception while building the tabs is only printed, so the screen is left without
        // tabs rather than crashing.
        try {
            val namesCategory = arrayOf(
                getString(R.string.course_document),
                getString(R.string.course_topic),
                getString(R.string.course_information)
            )
            // Titles are added in the same order as the fragments below, so title i labels page i.
            categoryList.addAll(namesCategory.toList())
            val mFragments = java.util.ArrayList<BaseFragment>()
            mFragments.add(CourseDocumentsFragment.newInstance())
            mFragments.add(CourseTopicsFragment.newInstance())
            mFragments.add(CourseInformationFragment.newInstance())

            tabAdapter = ConsultTabAdapter(childFragmentManager, mFragments, categoryList)
            // Keeps all three pages alive instead of recreating them on swipe.
            viewPager.offscreenPageLimit = tabAdapter!!.count
            viewPager.adapter = tabAdapter
            // count is one past the last index; ViewPager clamps it, so the last page, the course
            // information tab, is selected first.
            viewPager.currentItem = tabAdapter!!.count
            tab_layout.setupWithViewPager(viewPager)
            tab_layout.tabMode = TabLayout.MODE_FIXED

            //             Iterate over all tabs and set the custom view
            for (i in 0 until tab_layout.getTabCount()) {
                val tab = tab_layout.getTabAt(i)!!
                tab.customView = tabAdapter!!.getTabView(i)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends one log entry and reacts only to errors; success and loading do nothing.
     */
    private fun courseBookmark(type: String, courseId: String, value: String) {

        mEducationRepo.courseLog(type, courseId, value).observe(this, Observer {
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    it.data?.let {
                    }
                }
                CustomResult.Status.LOADING -> {
                }
                CustomResult.Status.ERROR -> {
                    it.errorMessage?.message?.let {
                        // The loader is hidden and a message shown only when the error carries a
                        // message; an error without one is ignored.
                        Utils.show(false, pv_course_loading)
                        Utils.showMessage(
                            requireContext(),
                            it,
                            "",
                            requireContext().getString(R.string.ok)
                        )
                    }
                }
            }
        })

    }


    /**
     * With an empty type, a free course is claimed directly with getWalletReduce(2), and a course
     * with both prices opens choosePayDialog; both returns skip the balance call. A course with
     * only one price, or any explicit type passed from choosePayDialog, falls through and fetches
     * the balance.
     */
    private fun getWalletBalance(context: Context, type: String = "") {
        if (type == "") {
            if (mCourseData.price == 0 && mCourseData.price_credit == 0) {
                return getWalletReduce(2)
            } else if (mCourseData.price != 0 && mCourseData.price_credit != 0) {
                return choosePayDialog(context)
            }
        }
        // Must be set before the request so that manageGetBalanceData routes the reply correctly.
        mGetBalanceType = type
        callApiGetWalletBalance()
    }

    /**
     * Each call observes a new repository result and passes its SUCCESS data to
     * manageGetBalanceData.
     */
    private fun callApiGetWalletBalance() {
        mEducationRepo.getWalletBalance().
        observe(this, Observer {
            when (it.status) {
                CustomResult.Status.SUCCESS -> {
                    it.data?.let { data ->
                        manageGetBalanceData(data)
                    }
                }
                CustomResult.Status.LOADING -> {
                }
                CustomResult.Status.ERROR -> {
                    it.errorMessage?.message?.let {
                        Utils.show(false, pv_course_loading)
                        Utils.showMessage(
                            requireContext(),
                            it,
                            "",
                            requireContext().getString(R.string.ok)
                        )
                    }
                }
            }
        })
    }

    private fun manageGetBalanceData(it: JsonObject) {
        // Any value other than "" or the two WalletType names does nothing.
        when (mGetBalanceType) {
            "" -> onDataGetBalanceTypeEmpty(it)
            WalletType.price.name -> onDataGetBalanceTypePrice(it)
            WalletType.price_credit.name -> onDataGetBalanceTypeCredit(it)
        }
    }

    /**
     * Reached only when the course has exactly one non-zero price; a non-zero price selects the
     * money branch, otherwise the credit branch runs.
     */
    private fun onDataGetBalanceTypeEmpty(it: JsonObject) {
        if (mCourseData.price != 0) {
            val prise =
                it.getData().get("balance").toString()
            val balance = Integer.parseInt(prise)
            // For price 50000, a balance of 60000 passes, and buy asks for confirmation. A balance
            // of 30000 or 0 calls courseConnectToBank for this course instead.
            if (Integer.parseInt(mCourseData.price.toString()) <= balance && balance != 0) {
                buy(requireContext())
            } else
                courseConnectToBank(requireContext(), courseId)
        } else {
            val prise =
                it.getData().get("balance_credit").toString()
            val balance_credit = Integer.parseInt(prise)
            // For price_credit 20, a balance_credit of 25 opens the confirmation dialog. A value
            // of 10 or 0 shows the not-enough message, and no other payment route is offered.
            if (Integer.parseInt(mCourseData.price_credit.toString()) <= balance_credit && balance_credit != 0) {
                // The negative button carries the yes label and pays from credit with
                // getWalletReduce(1); the positive skip button only closes. autoDismiss is off, so
                // each callback dismisses the dialog itself.
                BottomDialog.Builder(requireContext()).setContent_2(getString(R.string.wallet_message_dialog))
                    .setNegativeText(getString(R.string.yes))
                    .setNegativeTextColor(ContextCompat.getColor(requireContext(), ir.norsabex.lib.R.color.colorAccent))
                    .setPositiveText(getString(R.string.skip))
                    .autoDismiss(false).setCancelable_2(false)
                    .onNegative(object : ButtonCallback {
                        override fun onClick(@NonNull dialog: BottomDialog) {
                            dialog.dismiss()
                            getWalletReduce(1)
                        }
                    })
                    .onPositive(object : ButtonCallback {
                        override fun onClick(@NonNull dialog: BottomDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()
            } else
                Utils.showMessage(
                    requireContext(),
                    getString(R.string.balance_credit_not_enough),
                    "",
                    getString(R.string.ok)
                )
        }
    }

    /**
     * Runs the same check as the money branch of onDataGetBalanceTypeEmpty; it is reached after
     * the user picks money in choosePayDialog.
     */
    private fun onDataGetBalanceTypePrice(it: JsonObject) {
        val price = it.getData().get("balance").toString()
        val balance = Integer.parseInt(price)
        if (Integer.parseInt(mCourseData.price.toString()) <= balance && balance != 0) {
            buy(requireContext())
        } else {
            courseConnectToBank(requireContext(), courseId)
        }
    }

    /**
     * Runs the same check as the credit branch of onDataGetBalanceTypeEmpty; it is reached after
     * the user picks credit in choosePayDialog.
     */
    private fun onDataGetBalanceTypeCredit(it: JsonObject) {
        val price = it.getData().get("balance_credit").toString()
        val balance_credit = Integer.parseInt(price)
        if (Integer.parseInt(mCourseData.price_credit.toString()) <= balance_credit && balance_credit != 0) {
            BottomDialog.Builder(requireContext()).setContent_2(getString(R.string.wallet_message_dialog))
                .setNegativeText(getString(R.string.yes))
                .setNegativeTextColor(ContextCompat.getColor(requireContext(), ir.norsabex.lib.R.color.colorAccent))
                .setPositiveText(getString(R.string.skip))
                .autoDismiss(false).setCancelable_2(false)
                .onNegative(object : ButtonCallback {
                    override fun onClick(@NonNull dialog: BottomDialog) {
                        dialog.dismiss()
                        getWalletReduce(1)
                    }
                })
                .onPositive(object : ButtonCallback {
                    override fun onClick(@NonNull dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        } else
            Utils.showMessage(
                requireContext(),
                getString(R.string.balance_credit_not_enough),
                "",
                getString(R.string.ok)
            )
    }

    /**
     * Throws if called before getCourse has delivered a course.
     */
    override fun getCourseData(): EducationCourse {
        return mCourseData
    }

    /**
     * Credit purchases pass 1; free courses and money purchases pass 2. On SUCCESS the reply data
     * is shown as a message, and getCourse reloads the course so that initView runs again with
     * fresh data.
     */
    private fun getWalletReduce(wallet: Int) {
        mEducationRepo.getWalletReduce(courseId, wallet)
            .observe(this, Observer<CustomResult<*>> { result ->
                when (result.status) {
                    CustomResult.Status.LOADING -> {
                        Utils.show(true, pv_course_loading)
                    }
                    CustomResult.Status.SUCCESS -> {
                        Utils.show(false, pv_course_loading)
                        result?.data?.let { data ->
                            Utils.showMessage(
                                requireActivity(),
                                data.toString(),
                                "",
                                getString(R.string.ok)
                            )
                        }
                        getCourse()
                    }
                    CustomResult.Status.ERROR -> {
                        result.errorMessage?.message?.let { message ->
                            Utils.show(false, pv_course_loading)
                            Utils.showMessage(
                                requireContext(),
                                message,
                                "",
                                requireContext().getString(R.string.ok)
                            )
                        }
                    }
                }
            })
    }

    /**
     * The two rows in the custom view carry the choice logic. The dialog's own buttons only close
     * it, and the positive one has an empty label.
     */
    private fun choosePayDialog(context: Context) {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_choose_pay,null)
        view.findViewById<MTextViewBold>(R.id.tv_pay_price_credit).text =
            mCourseData.price_credit!!.toString() + " " + getString(R.string.score)
        view.findViewById<MTextViewBold>(R.id.tv_pay_price).text =
            mCourseData.price!!.toString() + " " + getString(R.string.currency)
        // Declared before it is built so that the row listeners below can dismiss the dialog that
        // show returned.
        var dialog:BottomDialog? = null
        dialog = BottomDialog.Builder(context)
            .setContent_2(getString(R.string.help)).setCustomView_2(view)
            .setPositiveText("")
            .setNegativeText(getString(R.string.cancel))
            .setPositiveTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            .autoDismiss(false).setCancelable_2(true)
            .onNegative(object : ButtonCallback {
                override fun onClick(@NonNull dialogObj: BottomDialog) {
                    dialogObj.dismiss()
                }
            })
            .onPositive(object : ButtonCallback {
                override fun onClick(@NonNull dialogObj: BottomDialog) {
                   dialogObj.dismiss()
                }
            })
            .show()
        // Picking a row restarts getWalletBalance with an explicit type. This skips the free and
        // both-prices shortcuts and goes straight to fetching the balance.
        view.findViewById<LinearLayout>(R.id.ll_pay_price_credit).setOnClickListener {
            dialog?.dismiss()
            getWalletBalance(context, WalletType.price_credit.name)
        }
        view.findViewById<LinearLayout>(R.id.ll_pay_price).setOnClickListener {
            dialog?.dismiss()
            getWalletBalance(context, WalletType.price.name)
        }
    }

    /**
     * Confirms paying with money from the wallet: yes calls getWalletReduce(2) before closing, and
     * skip just closes.
     */
    private fun buy(context: Context){
        BottomDialog.Builder(context).setContent_2(getString(R.string.wallet_message_dialog))
            .setNegativeText(getString(R.string.yes))
            .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
            .setPositiveText(getString(R.string.skip))
            .autoDismiss(false).setCancelable_2(false)
            .onNegative(object : ButtonCallback {
                override fun onClick(@NonNull dialog: BottomDialog) {
                    getWalletReduce(2)
                    dialog.dismiss()
                }
            })
            .onPositive(object : ButtonCallback {
                override fun onClick(@NonNull dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }
}
