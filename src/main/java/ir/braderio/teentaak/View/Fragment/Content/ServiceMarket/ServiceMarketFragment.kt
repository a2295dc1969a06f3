/*
 * Shows the detail page of one service-market item and lets the user bookmark, share or subscribe
 * to it. The id and title come in through the arguments from newInstance, and the item is fetched
 * from the API. The loaded item is held in `service`, which initView, the subscription dialog and
 * the tab fragments all read. Subscribing goes from the status button to a bottom dialog of
 * subscriptions, then to a free wallet deduction or a balance check first, and a successful
 * deduction reloads the detail. While the fragment lives it writes its id into the global
 * AppConfigConst deep-link fields, and it clears them when it is torn down.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinTabAdapter
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.ServiceSubscriptionAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.visible
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Controller.Extention.buySubscription
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.HomeFragment
import ir.braderio.teentaak.base.TempViews
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.RtlTabLayout

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rewires the shared toolbar icons in TempViews to act on this item, so the last fragment to run
 * initView owns those click handlers.
 */
class ServiceMarketFragment : BaseFragment() {

    private lateinit var dialog: BottomDialog
    /**
     * Follows the server's bookmark flag: it is seeded from user_log in initView and flipped only
     * after a bookmark call reports success.
     */
    private var isBookMark :Boolean = false
    var tabAdapter: VitrinTabAdapter? = null
    /**
     * Holds an empty placeholder until the detail request fills it; initView and
     * freeSubscriptionDialog dereference its fields with !!, so they must run only after a load.
     */
    var service : ServiceMarket = ServiceMarket()
    private val tagAdapter: MoreAdapter = MoreAdapter()
    private val galleryAdapter: MoreAdapter = MoreAdapter()
    private val commentAdapter: MoreAdapter = MoreAdapter()
    private val otherAdapter: MoreAdapter = MoreAdapter()
    private val subscriptionAdapter: MoreAdapter = MoreAdapter()

    /**
     * Holds the tab titles; configTabs appends to it and the tab adapter reads it.
     */
    var categoryList: ArrayList<String> = ArrayList()

    private var title: String = ""

    /**
     * Keeps "0" only when the fragment has no arguments; a present bundle without the key yields
     * "".
     */
    var serviceId : String = "0"

    //region companion object
    companion object {
        /**
         * Both values are Strings stored with putSerializable, so initBundle can read them back
         * with getString.
         */
        fun newInstance(txt: String, id: String): ServiceMarketFragment {
            val args = Bundle()
            args.putSerializable("key_id", id)
            args.putSerializable("key_data", txt)
            val fragment = ServiceMarketFragment()
            fragment.arguments = args
            return fragment
        }
    }
    //endregion

    override fun getLayoutId(): Int {
        return R.layout.frg_service_market
    }

    /**
     * initBundle must run first, otherwise serviceMarketId would get the default "0" instead of
     * the argument id.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        AppConfigConst.deepLinkStatus = "serviceMarketName"
        AppConfigConst.serviceMarketId = serviceId
        setToolbarData("")
        requireView().findViewById<View>(R.id.pv_service_market).visible()
        getServiceDetail(serviceId)


    }

    /**
     * Hides the toolbar icons both here and in onStart, so they are hidden again whenever the
     * fragment becomes visible.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        invisibleAllToolbarIcons()
    }

    override fun onStart() {
        super.onStart()
        invisibleAllToolbarIcons()
    }

    /**
     * The !! never fails here, because getString with a non-null default returns that default when
     * the key is absent.
     */
    private fun initBundle() {
        if (arguments != null) {
            serviceId = arguments!!.getString("key_id", "")!!
            title = arguments!!.getString("key_data", "")!!
        }
    }

    /**
     * Shows the progress view and hands the response to ServiceDetailCallback, which gets this
     * fragment; it is also called again after a successful free subscription to refresh the bought
     * state.
     */
    fun getServiceDetail(id: String) {
        Utils.show(true,requireView().findViewById(R.id.pv_service_market))
        ApiService.getApiInterface()!!.getServiceMarketDetail(id).enqueue(ServiceDetailCallback(this))
    }

    /**
     * Copies the loaded `service` into the views, builds the tabs and binds the status button and
     * the toolbar icons.
     */
    fun initView(){
        requireView().findViewById<AppCompatImageView>(R.id.imv_service_icon).loadImageWhithPlaceHolder(requireContext(),service.icon!!,requireView().findViewById<ProgressView>(R.id.pv_loading_service_icon))
        requireView().findViewById<MTextViewBold>(R.id.tv_service_title).text = service.title+ ""
        requireView().findViewById<MTextView>(R.id.tv_service_sub_title).text = service.motto + ""
        requireView().findViewById<MTextView>(R.id.tv_service_users_points).text = service.operations_count!!.rate + ""
        requireView().findViewById<JustifiedTextView>(R.id.tv_service_description).text = service.description!!.toString()
        requireView().findViewById<MTextView>(R.id.tv_service_brief_description).text = service.brief_description+ ""

        //config Tabs
        configTabs()

        // The button label also serves as state: the click handler below picks its action by
        // comparing this text.
        if(service.user_log!!.bought == false) {
            requireView().findViewById<MTextViewBold>(R.id.btn_service_status).text = getString(R.string.buy_subscription)
        } else {
            requireView().findViewById<MTextViewBold>(R.id.btn_service_status).text = getString(R.string.service_market_info)
        }
        requireView().findViewById<MTextViewBold>(R.id.btn_service_status).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // With no subscriptions, either label only shows a toast.
                if (service.subscriptions!!.size == 0) {
                    Toast.makeText(requireContext(), getString(R.string.service_market_subscription_empty), Toast.LENGTH_SHORT).show()
                } else {
                    // "Buy" opens the subscription dialog; the info label opens HomeFragment for
                    // this service, whose id must parse as an Int.
                    if(requireView().findViewById<MTextViewBold>(R.id.btn_service_status).text == getString(R.string.buy_subscription)) {
                        freeSubscriptionDialog(requireContext())
                    } else if(requireView().findViewById<MTextViewBold>(R.id.btn_service_status).text == getString(R.string.service_market_info)) {
                        mFragmentNavigation.pushFragment(HomeFragment.newInstance(0, "", service.id!!.toInt()).setToolbarData(service.title.toString()))
                    }
                }
            }
        })

        // Picks the filled or outline icon from the server flag, so the icon matches isBookMark
        // before any toggle.
        isBookMark = service.user_log!!.isBookmarked!!
        if (!isBookMark) TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_white)
        else TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_fill)

        TempViews.imv_main_bookmark!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Uses serviceId from the arguments rather than service.id.
                bookMark(requireContext(),serviceId)
            }
        })
        TempViews.imv_main_setting!!.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                mFragmentNavigation.pushFragment(ServiceSettingFragment.newInstance(service))
            }
        })
        TempViews.imv_main_share!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The click can come after the fragment is detached, so the context is checked
                // before requireContext.
                if (context != null)
                    requireContext().shareDeepLink(0, serviceId, "", "", "")
            }
        })
    }

    /**
     * Builds a bottom sheet listing the item's subscriptions; a tap on a row goes to
     * onClickSubscription.
     */
    private fun freeSubscriptionDialog(context: Context){
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customView = layoutInflater.inflate(R.layout.view_service_subscription, null)

        customView.findViewById<MTextViewBold>(R.id.tv_product_title).text = service.title
        customView.findViewById<MTextView>(R.id.tv_product_sub_title).text = service.brief_description
        customView.findViewById<JustifiedTextView>(R.id.tv_product_description).text = service.description!!.toString()

        customView.findViewById<JustifiedTextView>(R.id.tv_product_description).setMaxLine(4)
        customView.findViewById<AppCompatImageView>(R.id.imv_product).loadImageWhithPlaceHolder(context,service.icon!!,requireView().findViewById<ProgressView>(R.id.pv_loading_service_icon))

        customView.findViewById<RecyclerView>(R.id.rc_subscription).layoutManager = RtlGrid(context, 1,1,false)
        // Registers the row layout again each time the dialog opens, with onClickSubscription as
        // the row listener.
        subscriptionAdapter.register(RegisterItem(R.layout.row_service_subscription, ServiceSubscriptionAdapter::class.java, onClickSubscription))
        subscriptionAdapter.startAnimPosition(1)
        // Clears earlier rows so that reopening the dialog does not list the subscriptions twice.
        subscriptionAdapter.removeAllData()
        subscriptionAdapter.loadData(service.subscriptions!!)
        subscriptionAdapter.attachTo(customView.findViewById<RecyclerView>(R.id.rc_subscription))

        // Kept in the field so the row click handler can dismiss it before starting a purchase.
        dialog = BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.service_market_subscription_title))
            .setCustomView_2(customView)
            .setNegativeText(context.getString(R.string.permission_cancel))
            .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onNegative(NegativeButtonCallback())
            .show()
    }

    /**
     * Only taps on a subscription row's root view count. Other views in the row are ignored.
     */
    private val onClickSubscription: MoreClickListener = object : MoreClickListener {
        override fun onItemClick(view: View, position: Int) {
            if (view.id == R.id.ll_subscription) {
                if (dialog != null) dialog.dismiss()
                // A price of exactly the string "0" is free and skips the balance check. Any other
                // price is parsed as an Int and must be paid from the wallet or bought.
                if (service.subscriptions!![position].price == "0") {
                    getWalletReduce(service.subscriptions!![position].id.toString())
                } else {
                    getWalletBalance(service.subscriptions!![position].id.toString(), service.subscriptions!![position].price!!.toInt())
                }
            }
        }

        override fun onItemLongClick(view: View, position: Int): Boolean {
            return false
        }

        override fun onItemTouch(v: View, e: MotionEvent, position: Int): Boolean {
            return true
        }
    }

    /**
     * Sends the deduction request built by DataLoader for this subscription id. On success it
     * reloads the detail, so the button switches to the info label.
     */
    fun getWalletReduce(id: String) {
        Utils.show(true,requireView().findViewById(R.id.pv_service_market))
        ApiService.getApiInterface()!!.getWalletReduce(DataLoader.getInstance().freeServiceSubscription(id)!!).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // Retrofit can deliver the callback after the view is destroyed; returning early
                // avoids requireView throwing.
                if (view == null || context == null) return
                // The progress view is hidden before the response is checked, as in
                // getWalletBalance, and onFailure hides it too.
                Utils.show(false,requireView().findViewById(R.id.pv_service_market))
                // An unsuccessful HTTP response or an empty body only hides the progress view and
                // shows no message.
                if(response.isSuccessful && response.body() != null) {
                    if(response.body()!!.getSuccess().success != 1) {
                        Utils.showMessage(context!!, response.body()!!.getError().message.toString(), "", context!!.getString(R.string.ok))
                    } else {
                        getServiceDetail(serviceId)
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                if (view == null || context == null) return
                Utils.show(false,requireView().findViewById(R.id.pv_service_market))
                Utils.showMessage(context!!, context!!.getString(R.string.server_error), "", context!!.getString(R.string.ok))
            }
        })
    }

    /**
     * Checks the wallet before paying. For example, a price of 5000 with a balance of "8000" goes
     * to getWalletReduce, while a balance of "3000" goes to buySubscription.
     */
    fun getWalletBalance(id: String, price: Int) {
        Utils.show(true,requireView().findViewById(R.id.pv_service_market))
        ApiService.getApiInterface()!!.getWalletBalance().enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (view == null || context == null) return
                Utils.show(false,requireView().findViewById(R.id.pv_service_market))
                if(response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success != 1) {
                        Utils.showMessage(context!!, response.body()!!.getError().message.toString(), "", context!!.getString(R.string.ok))
                    } else {
                        // Reads data.balance as a string and parses it to an Int for the
                        // comparison.
                        val balance = response.body()!!.getData().get("balance").asString
                        // A balance of "0" always goes to the buy path, even when the comparison
                        // alone would pass.
                        if (price <= balance.toInt() && (balance != "0")) {
                            getWalletReduce(id)
                        } else {
                            // Hands off to the buySubscription extension with the subscription id
                            // when the wallet cannot cover the price.
                            buySubscription(context!!, id)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                if (view == null || context == null) return
                Utils.show(false,requireView().findViewById(R.id.pv_service_market))
                Utils.showMessage(context!!, context!!.getString(R.string.server_error), "", context!!.getString(R.string.ok))
            }
        })
    }

    /**
     * Builds two tabs: comments at index 0 and information at index 1. Both get the loaded
     * service.
     */
    private fun configTabs() {
        try {
            categoryList.addAll(listOf(getString(R.string.comments), getString(R.string.information)))

            val fragmentList = ArrayList<BaseFragment>()
            for (i in categoryList.indices) {
                // Maps each title index to its fragment; any index beyond 1 adds no fragment.
                if (i == 0) fragmentList.add(ServiceCommentFragment.newInstance(service)) else if (i == 1) fragmentList.add(ServiceDetailsFragment.newInstance(service))
            }
            tabAdapter = VitrinTabAdapter(childFragmentManager, fragmentList, categoryList)
            // Setting the limit to the page count keeps every tab fragment alive while switching
            // tabs.
            requireView().findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = tabAdapter!!.count
            requireView().findViewById<ViewPager>(R.id.viewPager).adapter = tabAdapter
            //Select the last tab
            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = tabAdapter!!.count
            requireView().findViewById<RtlTabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPager))
            requireView().findViewById<RtlTabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_FIXED
            // Replaces each tab's default view with the custom view that the adapter builds for
            // the same index.
            for (i in 0 until requireView().findViewById<RtlTabLayout>(R.id.tab_layout).tabCount) requireView().findViewById<RtlTabLayout>(R.id.tab_layout).getTabAt(i)!!.customView = tabAdapter!!.getTabView(i)
            requireView().findViewById<RtlTabLayout>(R.id.tab_layout).addOnTabSelectedListener(TabSelectedListener())
            requireView().findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(PageChangeListener())
        } catch (e: Exception) {
            // Any failure while building the tabs is only logged, so the rest of initView still
            // runs.
            e.printStackTrace()
        }
    }

    /**
     * Clears the deep-link fields when the view goes away, so a later deep link does not see this
     * item's id.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppConfigConst.deepLinkStatus = ""
        AppConfigConst.serviceMarketId = ""
    }

    /**
     * Repeats the reset, and also zeroes AppConfigConst.serviceId, which onDestroyView leaves as
     * it is.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppConfigConst.deepLinkStatus = ""
        AppConfigConst.serviceMarketId = ""
        AppConfigConst.serviceId = 0
    }

    /**
     * Uses the context passed in, not the fragment's, so the callbacks do not check whether the
     * fragment is still attached.
     */
    fun bookMark(context: Context,id:String) {
        ApiService.getApiInterface()!!.getServiceBookMark(id).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                try {
                    // A missing body throws here and is caught below, so the icon and flag stay as
                    // they are.
                    if (response.body()!!.getSuccess().success != 1) {
                        Utils.showMessage(context, response.body()!!.getError().message.toString(), "", context.getString(R.string.ok))
                    } else {
                        // The server call toggles the bookmark, so a success only flips the local
                        // flag and the icon.
                        if (isBookMark) {
                            isBookMark = false
                            TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_white)
                        } else {
                            isBookMark = true
                            TempViews.imv_main_bookmark!!.setImageResource(R.drawable.ic_bookmark_fill)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))
            }
        })
    }

}
