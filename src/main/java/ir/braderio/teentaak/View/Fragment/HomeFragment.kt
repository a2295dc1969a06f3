/*
 * Shows a server-defined home page as a grid of tiles with uneven sizes, plus an optional score
 * bar for a program. initBundle reads the page id, service id and program from the arguments.
 * callApiGetPage fetches the page through GeneralRepo, and setData parses its JSON into
 * DynamicLayout tiles in itemModels, which setAdapter then hands to the grid. itemModels is the
 * shared state: it is cleared on refresh and on every parse, the click handlers read it by index,
 * and onResume checks it 200 ms later and loads the page if it is still empty. The EventBus
 * subscription lasts from onResume to onPause, and score or step events open further screens.
 */
package ir.braderio.teentaak.View.Fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.DynamicViewAdapterRecycler
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.eventClick
import ir.braderio.teentaak.Controller.Extention.gone
import ir.braderio.teentaak.Controller.Extention.isTablet
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Controller.Extention.visible
import ir.braderio.teentaak.Controller.Extention.writeLogFile
import ir.braderio.teentaak.Controller.Utils.SpacesItemDecoration
import ir.braderio.teentaak.Model.DynamicLayout
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.HomeDataModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Health.PedoMeterFragment
import ir.braderio.teentaak.View.Fragment.Content.Scores.ScoreFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.preference.SettingPreferences
import ir.braderio.teentaak.data.repository.GeneralRepo
import ir.braderio.teentaak.data.repository.UserRepo
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.Grid.AsymmetricRecyclerView
import ir.norsabex.lib.View.Grid.AsymmetricRecyclerViewAdapter

import kotlinx.android.synthetic.main.frg_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * initializer only prepares views and reads the arguments; the first page request comes from the
 * delayed check in onResume or from pull-to-refresh.
 */
class HomeFragment : BaseFragment() {

    /**
     * Created anew in each setAdapter call, so code that can run before the first load checks
     * isInitialized first.
     */
    private lateinit var mAdapter: DynamicViewAdapterRecycler
    /**
     * Both ids stay 0 unless the arguments supply them; serviceId is also copied into
     * AppConfigConst.serviceId.
     */
    private var pageId = 0
    private var serviceId = 0
    /**
     * Read from the page's "columns"; it drives the grid column count, the item spacing and the
     * padding, all in dp.
     */
    private var noOfColumn: Int = 1
    /**
     * The same list instance goes to DynamicViewAdapterRecycler, and click indexes from the grid
     * are looked up in it.
     */
    private var itemModels: ArrayList<DynamicLayout> = ArrayList()
    /**
     * An empty program hides the score bar and skips the points request.
     */
    private var program = ""
    /**
     * Keeps this page's faq so that onResume can restore AppConfigConst.faq when the fragment is
     * shown again.
     */
    private var helpString = ""
    private val mGeneralRepo: GeneralRepo by inject()
    private val mUserRepo: UserRepo by inject()
    override fun getLayoutId() = R.layout.frg_home

    override fun initializer(savedInstanceState: Bundle?) {
        logE("start -> initializer")

        // Must run first, because the program check and the AppConfigConst.serviceId assignment
        // below read what it sets.
        initBundle()
        getScreenDimension()
        rlRootLoading.visible()
        logE("before -> initRecycler")

        initRecycler()
        logE("after -> initRecycler")
        if (program.isEmpty()) {
            Utils.show(false, rl_score_program)
        } else {
            Utils.show(true, rl_score_program)
            getUserPoint(program)
        }
        AppConfigConst.serviceId = serviceId
        refresh_my_home_page.setOnRefreshListener {
            // The list is emptied and the adapter told before the request, so the old tiles vanish
            // while the loading overlay is shown.
            itemModels.clear()
            if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
            rlRootLoading.visible()
            refresh_my_home_page.isRefreshing = true
            callApiGetPage()
        }
        logE("end -> initializer")
    }

    internal fun callApiGetPage() {
        logE("callApiGetPage")
        // Each call adds a new observer to the LiveData returned by getPage, tied to this
        // fragment's lifecycle.
        mGeneralRepo.getPage(lifecycleScope, pageId, serviceId).observe(this, Observer {
            when (it.status) {

                CustomResult.Status.ERROR -> {
                    logE("   CustomResult.Status.ERROR ")
                    rlRootLoading.gone()
                    // Error code 1001 with a message opens the retry screen; anything else shows a dialog
                    it?.errorMessage?.takeIf { it.code == 1001 }?.message
                        ?.let {
                            ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(), it) {
                                callApiGetPage()
                            }
                        }
                        ?: run {
                            // Reached also when code is 1001 but the message is null.
                            Utils.showMessage(
                                requireActivity(),
                                it.errorMessage?.message ?: "",
                                "",
                                getString(R.string.ok)
                            )
                        }

                }
                CustomResult.Status.LOADING -> {
                    logE("   CustomResult.Status.LOADING ")
                    // A LOADING result may already carry data, which is rendered at once; because
                    // setData clears itemModels first, the later SUCCESS result replaces these
                    // tiles rather than adding to them.
                    it?.data?.let {
                        logE("   CustomResult.Status.LOADING -> has data ")
                        setData(it)
                    }
                }
                CustomResult.Status.SUCCESS -> {
                    it?.data?.let {
                        logE("   CustomResult.Status.SUCCESS ")
                        setData(it)
                    }

                }
            }
        }
        )
    }

    /**
     * Logs at error level under one fixed tag.
     */
    fun logE(where: String) {
        Log.e("aar HomeFragment ", where)
    }

    private fun initBundle() {
        if (arguments != null) {
            pageId = arguments!!.getInt(KEY_PAGE_ID)
            // A missing service id falls back to NO_SERVICE_ID (0); a missing program becomes "".
            serviceId = arguments!!.getInt(KEY_SERVICE_ID, NO_SERVICE_ID)
            program = arguments!!.getString(KEY_PROGRAM, "")
        }
    }

    private fun initRecycler() {
        rvGrid.setActionViewListener(object : AsymmetricRecyclerView.IViewAction {
            override fun fireOnItemClick(index: Int, v: View?) {
                // The index from the grid is used directly as a position in itemModels.
                val layoutModel = itemModels[index]

                // The tile's itemId is logged to file before eventClick dispatches the tile's
                // event through the fragment navigation.
                writeLogFile(requireActivity(), layoutModel.itemId)
                eventClick(layoutModel, mFragmentNavigation, requireActivity())

            }

            override fun fireOnItemLongClick(index: Int, v: View?): Boolean {

                val layoutModel = itemModels[index]
                // A long press shares a deep link for the tile's itemId, and returning true marks
                // the press as handled.
                shareDeepLink(requireContext(), layoutModel.itemId, "", "", "", "")
                return true
            }

        })
    }

    private fun getScreenDimension() {
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay
    }

    internal fun setData(results: JsonObject) {
        // Any parse failure is caught here, so a malformed page never crashes the fragment; the
        // loading overlay is then hidden and the grid synced with whatever was parsed.
        try {
            logE("setData")

            refresh_my_home_page.isRefreshing = false

            // Expects {"data": {"columns", "faq", "rows", "items": [...]}}; a missing key throws
            // and lands in the catch.
            val data = results["data"].asJsonObject
            noOfColumn = data["columns"].asInt
            // The help icon is added and the toolbar rebuilt only when the faq string is
            // non-empty.
            AppConfigConst.faq = data["faq"].asString
            helpString = AppConfigConst.faq ?: ""
            if (helpString.isNotEmpty()) {
                // setIcons takes an array of views, so the shared help view is wrapped in a
                // one-element array.
                val views = arrayOfNulls<View>(1)
                views[0] = TempViews.imv_main_help!!
                setIcons(views)
                initFragmentToolbar()
            }


            // Clearing before the rebuild keeps repeated calls, such as LOADING followed by
            // SUCCESS, from duplicating tiles.
            itemModels.clear()
            val items = data["items"].asJsonArray
            for (i in 0 until items.size()) {
                // Every field is read with a non-null accessor, so a missing key throws; the catch
                // below then hides the loading overlay.
                val item = items[i].asJsonObject
                val rowSpan = item["rowSpan"].asInt
                val columnSpan = item["columnSpan"].asInt
                val position = item["position"].asInt
                val background = item["background"].asString
                // "rows" is a page-level value, so every tile gets the same row count.
                val numberOfRows = data["rows"].asInt
                val itemId = item["itemId"].asInt
                val event = item["event"].asString
                // eventData and dynamic_data are kept as raw JSON strings for later parsing.
                val eventData = item["eventData"].asJsonObject.toString()
                val clickable = item["clickable"].asInt
                val isFree = item["is_free"].asInt
                val title = item["title"].asString
                // toString() keeps the JSON quotes, so a faq of abc is stored here as "abc" with
                // its quotes, unlike the asString read above.
                val faq = data["faq"].toString()
                val dynamicData = item["dynamic_data"].asJsonArray.toString()


                val itemModel =
                    DynamicLayout(
                        columnSpan,
                        rowSpan,
                        position,
                        background,
                        noOfColumn,
                        numberOfRows,
                        itemId,
                        event,
                        eventData,
                        clickable, item["need_profile"].asInt,
                        isFree,
                        title,
                        faq,
                        dynamicData
                    )
                itemModels.add(itemModel)

            }
            logE("before -> setAdapter")

            // Runs only after every item has parsed; a failure earlier skips it and the catch only
            // notifies any existing adapter.
            setAdapter()
            logE("after -> setAdapter")

            rlRootLoading.gone()

            // The same "data" object is parsed a second time with Gson, this time to read the
            // appearance fields.
            val homeDataModel = ExpensiveObject.mGson.fromJson(data, HomeDataModel::class.java)
            logE("before -> setPageAppearance")

            setPageAppearance(homeDataModel)
            logE("after -> setPageAppearance")


        } catch (e: Exception) {
            e.printStackTrace()
            if (::mAdapter.isInitialized) mAdapter.notifyDataSetChanged()
            rlRootLoading.gone()
        }

    }

    /**
     * Applies the background in layers: white first, then an image chosen by device type, then
     * bg_color, then a gradient. Each later step draws over the earlier ones. A bg_color of at
     * least 7 characters, such as "#1A2B3C", is passed to Color.parseColor. That call throws on an
     * invalid value, which stops the remaining steps and is caught in setData.
     */
    private fun setPageAppearance(homeDataModel: HomeDataModel) {

        home_background.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

        // Tablets use settings.background_tablet and phones use the top-level background; blank or
        // missing URLs leave the white color in place.
        if (isTablet(requireActivity())) {
            homeDataModel.settings?.background_tablet?.trim()?.takeIf { it.isNotEmpty() }?.let {
                home_background.loadImage(
                    requireContext(),
                    it
                )
            }
        } else {
            homeDataModel.background?.trim()?.takeIf { it.isNotEmpty() }
                ?.let { home_background.loadImage(requireContext(), it) }
        }
        homeDataModel.bg_color?.trim()?.takeIf { it.length >= 7 }?.let {
            home_background.setBackgroundColor(Color.parseColor(it))
        }

        homeDataModel.settings?.gradient?.applyGradient(home_background)

    }


    private fun setAdapter() {
        logE("start -> setAdapter")

        rvGrid.setRequestedColumnCount(noOfColumn)


        // The decoration is added only once, so repeated loads do not stack extra spacing.
        if (rvGrid.itemDecorationCount == 0)
            rvGrid.addItemDecoration(
                SpacesItemDecoration(
                    Utils.dpToPx(
                        requireActivity(),
                        noOfColumn
                    )
                )
            )

        mAdapter = DynamicViewAdapterRecycler(requireActivity(), itemModels)
        // The wrapped adapter is set in a posted runnable, so the grid gets it on a later pass of
        // the main thread's message queue rather than right away.
        rvGrid.post {
            rvGrid.adapter = AsymmetricRecyclerViewAdapter(context, rvGrid, mAdapter)
        }
        val pad = Utils.dpToPx(requireActivity(), noOfColumn)
        rvGrid.setPadding(pad, pad, pad, pad)
        logE("end -> setAdapter")

    }


    /**
     * Fills the score and chance texts on SUCCESS, shows a dialog on ERROR when there is a
     * message, and ignores LOADING.
     */
    private fun getUserPoint(program: String) {
        if (program.isNotEmpty()) {
            mGeneralRepo.getUserPoint(program).observe(this, Observer {
                when (it.status) {
                    CustomResult.Status.ERROR -> {
                        it?.errorMessage?.message?.let {
                            Utils.showMessage(requireActivity(), it, "", getString(R.string.ok))
                        }
                    }
                    CustomResult.Status.SUCCESS -> {
                        it?.data?.let {
                            tv_program_score.text = it.userPoint
                            tv_program_chance.text = it.userChance
                        }
                    }
                }
            }
            )


        }
    }

    override fun onResume() {
        super.onResume()
        AppConfigConst.faq = helpString
        // Registered here and unregistered in onPause, so events are handled only while the
        // fragment is resumed.
        EventBus.getDefault().register(this)
        // Waits 200 ms before checking, then requests the page only if no tiles have been loaded
        // yet.
        Handler(Looper.getMainLooper()).postDelayed({
            checkDataHasLoaded()
        }, 200)
    }

    private fun checkDataHasLoaded() {
        // A page that already has tiles is not fetched again when the fragment resumes.
        if (itemModels.isEmpty())
            callApiGetPage()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, because both branches touch views or navigation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {

        when (event.message) {

            Events.eventBusScore -> {
                // A score event opens the score screen directly.
                mFragmentNavigation.pushFragment(ScoreFragment.newInstance())
            }

            Events.eventBusStep -> {
                val eventHandler = EventHandler()
                eventHandler.title = getString(R.string.nazr_hozor)
                eventHandler.page = -200
                // A step event first fetches the profile; the pedometer screen opens only after
                // that request succeeds.
                initScoreData()
            }

        }
    }


    /**
     * On SUCCESS, pushes PedoMeterFragment with the user's point count and stores the step count
     * in preferences; steps!! throws if the profile has no steps.
     */
    private fun initScoreData() {

        mUserRepo.getProfile(lifecycleScope).observe(this, Observer {
            when (it.status) {
                CustomResult.Status.ERROR -> {
                    it?.errorMessage?.message?.let {
                        Utils.showMessage(requireActivity(), it, "", getString(R.string.ok))
                    }
                }
                CustomResult.Status.SUCCESS -> {
                    it?.data?.let {
                        mFragmentNavigation.pushFragment(
                            PedoMeterFragment.newInstance(it.userPoint.toString())
                                .setToolbarData(getString(R.string.nazr_hozor))
                        )
                        SettingPreferences.setSteps(it.steps!!, requireContext())
                    }


                }

            }
        }
        )
    }

    companion object {

        private const val KEY_PAGE_ID = "pageId"
        private const val KEY_SERVICE_ID = "serviceId"
        private const val NO_SERVICE_ID = 0
        private const val KEY_PROGRAM = "program"

        /**
         * A null program or serviceId leaves its key out of the bundle, so initBundle falls back
         * to "" or NO_SERVICE_ID.
         */
        fun newInstance(pageid: Int, program: String? = null, serviceId: Int? = null): HomeFragment {
            val args = Bundle()
            args.putInt(KEY_PAGE_ID, pageid)
            program?.let { args.putString(KEY_PROGRAM, program) }
            serviceId?.let { args.putInt(KEY_SERVICE_ID, it) }

            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
