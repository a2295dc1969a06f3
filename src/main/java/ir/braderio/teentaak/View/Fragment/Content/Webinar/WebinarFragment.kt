/*
 * Shows one webinar's details and lets the user register, pay for, or enter it. The fragment reads
 * an EventHandler from its arguments and fetches the webinar by its id through WebinarRepo on
 * every resume and every pull-to-refresh. manageSuccessWebinarDetail fills the views and puts one
 * of four string tags on btn_web_status. onWebinarStatusClicked reads that tag back to choose the
 * next action: show a full message, deduct from the wallet, open the join link, or check the
 * wallet balance first. mWebinarModel is set only by a successful load, and the buy path later
 * reads its price.
 */
package ir.braderio.teentaak.View.Fragment.Content.Webinar

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.connectToBank
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Webinar
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.WalletRepo
import ir.braderio.teentaak.data.repository.WebinarRepo
import ir.norsabex.lib.Utils
import kotlinx.android.synthetic.main.frg_webinar.*
import org.koin.android.ext.android.inject

class WebinarFragment : BaseFragment() {
    private val mWebinarRepo by inject<WebinarRepo>()
    private val mWalletRepo by inject<WalletRepo>()
    /**
     * Assigned only in initBundle, and only when arguments exist. newInstance always supplies
     * them. Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var eventHandler: EventHandler
    private lateinit var mWebinarModel: Webinar
    /**
     * Shared layout params that give the status button weight 100 and pixel margins. They are
     * applied in every state except buy, where the price block stays visible beside the button.
     */
    var params: LinearLayout.LayoutParams? = null

    override fun getLayoutId(): Int {
        return R.layout.frg_webinar
    }

    /**
     * initBundle runs first because every request reads eventHandler. The first fetch is left to
     * onResume, which runs after this setup.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initLayoutParam()
        refresh_web.setOnRefreshListener { onRefresh() }
        setOnClick()
    }

    private fun initLayoutParam() {
        params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
        params!!.weight = 100f
        params!!.setMargins(30, 15, 30, 15)
    }

    private fun initBundle() {
        // If the arguments lack "key_data", the cast of null to the non-null EventHandler type
        // throws.
        if (arguments != null) eventHandler = arguments?.getSerializable("key_data") as EventHandler
    }

    private fun onRefresh() {
        // Turns on the pull-to-refresh spinner. hideLoading turns it off on both success and
        // error.
        refresh_web.isRefreshing = true
        getWebinarDetails()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up changes to capacity and role, for example after
        // returning from the bank gateway or the browser.
        getWebinarDetails()
    }

    private fun getWebinarDetails() {
        showLoading()
        // Each call registers a new observer on the returned LiveData, with this fragment as
        // lifecycle owner. Statuses other than ERROR and SUCCESS match no branch and are ignored.
        mWebinarRepo.getWebinarDetails(
            lifecycleScope,
            eventHandler.webinar_id
        ).observe(this, Observer { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    hideLoading()
                    // Error code 1001 opens the connection error screen with a retry action
                    var message = result.errorMessage?.code?.let { if (it == 1001) result.errorMessage else null }?.message
                    // Any other code, or a missing error object, leads to a plain dialog. It shows
                    // the server's message, or the generic server_error text when that message is
                    // null.
                    if (message != null) ErrorConnectionFragment.show(
                        TempViews.frm_main_container,
                        requireActivity(),
                        message
                    ) {
                        // The retry action repeats the same request with the same webinar id.
                        getWebinarDetails()
                    }
                    else Utils.showMessage(
                        requireActivity(),
                        result.errorMessage?.message ?: getString(R.string.server_error),
                        "",
                        getString(R.string.ok)
                    )
                }
                CustomResult.Status.SUCCESS -> {
                    hideLoading()
                    // When data is null, the loading state is cleared but the views keep their
                    // previous contents.
                    result.data?.let { manageSuccessWebinarDetail(it) }
                }
            }

        })
    }

    private fun showLoading() {
        Utils.show(true, pv_web_loading)
    }

    fun hideLoading() {
        refresh_web.isRefreshing = false
        Utils.show(false, pv_web_loading)
    }

    private fun manageSuccessWebinarDetail(data: Webinar) {
        // Kept so getWalletBalance can compare the webinar's price with the wallet balance.
        mWebinarModel = data
        // String templates render a null field as the text "null" instead of leaving the view
        // blank.
        tv_web_title.text = "${data.title}"
        tv_web_desc.text = "${data.description}"
        // For example, a capacity of 20 becomes "20" followed by the localized person word.
        tv_web_capacity.text = String.format("%s %s", "${data.capacity}", getString(R.string.person))
        tv_web_due_time.text = "${data.due_time}"
        tv_web_moderator.text = "${data.moderators}"
        tv_web_reg_current_pepole.text = String.format("%s %s", "${data.current_people}", getString(R.string.person))
        tv_web_reg_end.text = "${data.reg_etime}"
        tv_web_reg_start.text = "${data.reg_stime}"

        // The image is requested only for a non-null, non-empty pic. Otherwise img_web keeps its
        // current content.
        data.pic?.takeIf { it.isNotEmpty() }?.let { img_web.loadImageWhithPlaceHolder(requireContext(), it, pv_loading_pic_web) }

        // Fullness is checked only for a user without a role, so a user who already holds a role
        // can still join once current_people reaches capacity. For example, 20 people against a capacity of
        // 20 shows the full state. Both values are asserted non-null, so a missing one throws
        // here.
        if (data.current_people!!.toInt() >= data.capacity!! && data.role.isNullOrEmpty()) {
            btn_web_status.text = getString(R.string.full_space)
            Utils.show(false, ll_web_price)
            btn_web_status.tag = TAG_FULL
            btn_web_status.layoutParams = params
            btn_web_status.background = ContextCompat.getDrawable(requireContext(), R.drawable.overview_btn_bgr_gray)

        } else if (data.price == 0 && data.role.isNullOrEmpty()) {
            btn_web_status.text = getString(R.string.free_registration)
            Utils.show(false, ll_web_price)
            btn_web_status.layoutParams = params
            btn_web_status.tag = TAG_REGISTER
        } else if (data.role.isNullOrEmpty().not()) {
            btn_web_status.text = getString(R.string.enter_into_course)
            Utils.show(false, ll_web_price)
            btn_web_status.layoutParams = params
            btn_web_status.tag = TAG_JOIN
        } else if (data.price != 0 && data.role.isNullOrEmpty()) {
            btn_web_status.text = getString(R.string.register)
            btn_web_status.tag = TAG_BUY
            // For example, a price of 50000 produces "50000" followed by the localized currency
            // word, shown in both price views.
            val price_str = "${data.price} ${getString(R.string.toman)}"
            tv_price_below.text = price_str
            tv_price_top.text = price_str
        }
    }

    private fun setOnClick() {
        ll_web_desc.setOnClickListener { onWebinarDescriptionClicked() }
        ll_web_details.setOnClickListener { onWebinarDetailClicked() }
        btn_web_status.setOnClickListener { onWebinarStatusClicked() }
    }

    private fun onWebinarDescriptionClicked() {
        // Any visibility other than GONE counts as expanded, so a click collapses the description.
        if (tv_web_desc.visibility == View.GONE) {
            Utils.show(true, tv_web_desc)
            imv_web_arrow_up.setImageResource(R.drawable.ic_arrow_up)
        } else {
            imv_web_arrow_up.setImageResource(R.drawable.ic_arrow_down)
            Utils.show(false, tv_web_desc)
        }
    }

    private fun onWebinarDetailClicked() {
        // Works the same way as the description toggle, but for the details block and its own
        // arrow.
        if (ll_web_details_item.visibility == View.GONE) {
            Utils.show(true, ll_web_details_item)
            img_web_details.setImageResource(R.drawable.ic_arrow_up)
        } else {
            img_web_details.setImageResource(R.drawable.ic_arrow_down)
            Utils.show(false, ll_web_details_item)
        }
    }

    private fun onWebinarStatusClicked() {
        // Before any successful load the tag is null, so no branch matches and the click does
        // nothing.
        when (btn_web_status.tag) {
            TAG_FULL -> Utils.showMessage(
                requireActivity(),
                getString(R.string.message_course_space_is_full),
                "",
                getString(R.string.ok)
            )
            TAG_REGISTER -> getWalletReduce()
            TAG_JOIN -> joinWebinar()
            TAG_BUY -> {
                getWalletBalance()
            }
        }
    }

    /**
     * Used for free registration and for purchases the wallet balance covers. The request body
     * comes from DataLoader.buyWebinar for the current webinar id.
     */
    fun getWalletReduce() {
        showLoading()
        mWalletRepo.getWalletReduce(
            lifecycleScope,
            DataLoader.instance.buyWebinar(eventHandler.webinar_id)
        ).observe(this, Observer { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    hideLoading()
                    // An error without a message only hides the loading state and shows no dialog.
                    result.errorMessage?.message?.let {
                        Utils.showMessage(
                            requireActivity(),
                            it,
                            "",
                            getString(R.string.ok)
                        )
                    }

                }
                CustomResult.Status.SUCCESS -> {
                    hideLoading()
                    // On success the button switches to the join state locally, without reloading
                    // the details. This is the same state manageSuccessWebinarDetail gives a user
                    // with a role.
                    btn_web_status.text = getString(R.string.enter_into_course)
                    Utils.show(false, ll_web_price)
                    btn_web_status.layoutParams = params
                    btn_web_status.tag = TAG_JOIN
                }
            }

        })
    }

    /**
     * Asks the server to join the webinar. A successful result's data is treated as a URL and
     * opened in the browser.
     */
    private fun joinWebinar() {
        showLoading()
        mWebinarRepo.joinWebinar(
            lifecycleScope,
            eventHandler.webinar_id
        ).observe(this, Observer { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    hideLoading()
                    result.errorMessage?.message?.let {
                        Utils.showMessage(
                            requireActivity(),
                            it,
                            "",
                            getString(R.string.ok)
                        )
                    }

                }
                CustomResult.Status.SUCCESS -> {
                    hideLoading()
                    // Null data on success hides the loading state and opens nothing.
                    result.data?.let { url -> Utils.openUrlInChrome(requireActivity(), url) }

                }
            }

        })
    }

    /**
     * Reached only from the buy state. The fetched balance decides between paying from the wallet
     * and going to the bank gateway.
     */
    fun getWalletBalance() {
        showLoading()
        mWalletRepo.getWalletBalance(lifecycleScope).observe(this, Observer { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    hideLoading()
                    result.errorMessage?.message?.let {
                        Utils.showMessage(
                            requireActivity(),
                            it,
                            "",
                            getString(R.string.ok)
                        )
                    }

                }
                CustomResult.Status.SUCCESS -> {
                    hideLoading()
                    result.data?.let() {
                        // Pay from the wallet when the balance covers the price, otherwise go to the bank gateway
                        if (mWebinarModel.price!! <= it && it != 0)
                            // For example, with a price of 50000, a balance of 60000 deducts from
                            // the wallet, while a balance of 30000 goes to the bank. A zero
                            // balance always goes to the bank.
                            getWalletReduce()
                        else
                            requireActivity().connectToBank(
                                mWebinarModel.price!!.toString(),
                                eventHandler.webinar_id!!,""
                            )
                    }
                }
            }

        })
    }

    companion object {
        /**
         * These values are only compared with btn_web_status.tag in onWebinarStatusClicked.
         * Changing one is safe as long as every use goes through these constants.
         */
        private const val TAG_REGISTER = "register"
        private const val TAG_BUY = "buy"
        private const val TAG_JOIN = "join"
        private const val TAG_FULL = "full"
        /**
         * Stores the handler under "key_data", the same key initBundle reads back. Creating the
         * fragment any other way leaves eventHandler unset.
         */
        fun newInstance(handler: EventHandler): WebinarFragment {
            val args = Bundle()
            args.putSerializable("key_data", handler)
            val fragment = WebinarFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
