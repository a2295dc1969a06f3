/*
 * Shows the details of one store game and drives its purchase, download, install or launch.
 * onCreate takes the game from the DataLoader singleton and requests its detail. initView runs
 * when an EventBus hideLoading event reaches onEvent, and it fills the header, stats and tabs and
 * picks the action button label. That label text is the shared state: the click handler branches
 * on it, and initView, onResume, checkPermission, the download listeners and getWalletReduce each
 * rewrite it. Paid games go through getWalletBalance, buy and getWalletReduce or through
 * connectToBank, while HTML-format games get a generated link shown in LinkFragment instead of an
 * APK.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinTabAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.ageRange
import ir.braderio.teentaak.Controller.Extention.connectToBank
import ir.braderio.teentaak.Controller.Extention.getHumanReadableSize
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.GradientModel
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.Model.Vitrin.GameInfo
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.LinkFragment
import ir.braderio.teentaak.View.Fragment.Content.Market.GameInformationFragment
import ir.braderio.teentaak.View.Fragment.Content.Market.comment.CommentsFragment
import ir.braderio.teentaak.base.Constants
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.getVitrinAppFolderPath
import ir.braderio.teentaak.enums.VitrinTypes
import ir.braderio.teentaak.enums.WalletType
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.Utils.appInstalledOrNot
import ir.norsabex.lib.Utils.show
import ir.norsabex.lib.Utils.showMessage
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.CenterDialog
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.StatusBarUtil

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_game_new.*
import kotlinx.android.synthetic.main.view_choose_pay.view.*

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The game must be set on DataLoader before this screen opens, because start in the companion only
 * launches the intent. Many later steps unwrap gameData fields with !! and throw if the server
 * left them null.
 */
class GameDetailActivity : AppCompatActivity() {

    /**
     * Built in configTabs and kept so its page count and custom tab views can be read after the
     * ViewPager is wired.
     */
    var tabAdapter: VitrinTabAdapter? = null
    private val gameScreenShotAdapter: MoreAdapter = MoreAdapter()
    private val gameCommentAdapter: MoreAdapter = MoreAdapter()

    /**
     * Replaced in onCreate with the game held by DataLoader. getWalletBalance overwrites its
     * wallet balance in place.
     */
    var gameData = Game()
    private val tagAdapter: MoreAdapter = MoreAdapter()
    private val moreAdapter: MoreAdapter = MoreAdapter()
    var gameInfo = GameInfo()
    /**
     * Holds the tab titles, comments first and then information. configTabs appends to it and
     * builds one fragment per entry by index.
     */
    var categoryList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set to left-to-right before super.onCreate so the layout inflated below is laid out LTR
        // whatever the device locale.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_new)
        // Makes the status bar transparent with zero alpha. The next line switches to light mode
        // so the status icons show dark on the white background.
        StatusBarUtil.setColor(
            this,
            resources.getColor(R.color.transparent),
            0
        )
        StatusBarUtil.setLightMode(this)
        img_background_loading.setBackgroundResource(R.color.white)

        // Only the id is needed at this point, and the detail-driven parts of the screen wait for
        // the request below.
        gameData = DataLoader.getInstance().getGame()

        // The loading view stays visible until an Events.hideLoading event arrives, and that same
        // event triggers initView.
        show(true, imv_vitrin_bookmark)
        show(true, pv_game_loading)

        imv_vitrin_back.setOnClickListener {
            onBackPressed()
        }

        getGameDetail()
    }

    /**
     * Throws if gameData has no id. The response is handled by GetGameDetailCallback, which
     * receives this activity.
     */
    fun getGameDetail() {
        ApiService.getApiInterface().getVitrinGameDetail(gameData.id!!)
            .enqueue(GetGameDetailCallback(this))
    }

    /**
     * Fills the screen from gameData and chooses the action button label. It runs each time
     * onEvent receives hideLoading, so it can run more than once. It requires thumbnail, logs,
     * userLog and userLog.isBookmarked to be non-null.
     */
    fun initView() {
        show(false, tv_vitrin_header_title)
        tv_vitrin_header_title.text = gameData.title

        show(true, imv_vitrin_share)
        imv_vitrin_share.setOnClickListener {
            shareDeepLink(
                this@GameDetailActivity,
                0,
                "",
                gameData.id!!,
                VitrinTypes.vitrin_game.value!!,
                ""
            )
        }

        // pv_loading_pic_game is passed as the progress view shown while the thumbnail loads.
        imv_media_game.loadImageWhithPlaceHolder(
            this@GameDetailActivity,
            gameData.thumbnail!!,
            pv_loading_pic_game
        )
        // The gradient overlay is applied only when settings, its thumbnail and that thumbnail's
        // gradient are all present. If any level is missing, the filter view stays as inflated.
        if (gameData.settings != null) {
            if (gameData.settings!!.thumbnail != null) {
                val gradient: GradientModel? = gameData.settings !!.thumbnail!!.gradient
                if (gradient != null) {
                    imvMediaGameFilter.let { gradient.applyGradient(it) }
                }
            }
        }
        tv_media_game_name.text = gameData.title
        tv_developer_game.text=gameData.namespace
        // volume is a byte count stored as text. A null or empty value leaves the size label
        // unchanged, and a non-numeric one throws from toLong.
        if(gameData.volume!=null && gameData.volume!=""){
            tv_media_game_volume.text=this.getHumanReadableSize(gameData.volume!!.toLong())
        }
        tv_media_game_category.text = gameData.category
        tv_media_game_rating.text = gameData.logs!!.rate.toString()
        tv_media_game_download.text = gameData.logs!!.download.toString()
        tv_version.text = gameData.version.toString()
        tv_ages.text = this.ageRange(gameData.ages.toString())
        configTabs()
        // This first pass sets the price text. Both prices at 0 means free; otherwise the money
        // price wins over the credit price, and a credit price also shows the gift icon. For
        // example, price 0 and price_credit 200 shows "200" followed by the score string. The
        // button label set here is often replaced by the second pass below.
        if (gameData.price == 0 && gameData.price_credit == 0 ) {
            tv_media_game_price.setText(getString(R.string.free))
        } else {
            if (gameData.price!=0){
                tv_media_game_price.setText(
                    gameData.price.toString() + " " + this.getString(
                        R.string.currency
                    )
                )
                tv_media_game_download_click.setText(this.getString(R.string.buy))
            }else if (gameData.price_credit!=0){
                show(true, ic_gift_game)
                tv_media_game_price.setText(
                    gameData.price_credit.toString() + " " + this.getString(
                        R.string.score
                    )
                )
                tv_media_game_download_click.setText(this.getString(R.string.buy))
            }
        }
        // HTML-format games have no installable package, so the property row is hidden for them
        // and shown for all other formats.
        if (gameData.format == Constants.html_game_format){
            show(false, ll_game_property)
        }else{
            show(true, ll_game_property)
        }
        // This second pass decides the final label. When both prices are non-zero, the user
        // chooses a payment method: price 5000 with price_credit 200 hides the price and shows
        // select_pay. Otherwise the checks run in this order: free, unpaid money price, unpaid
        // credit price, already bought.
        if (gameData.price != 0 && gameData.price_credit != null && gameData.price_credit != 0) {
            show(false, tv_media_game_price)
            tv_media_game_download_click.text = getString(R.string.select_pay)
        } else {
            if (gameData.price == 0 && gameData.price_credit == 0) {
                tv_media_game_price.text = this.getString(R.string.free)
                if (gameData.format==Constants.html_game_format){
                    tv_media_game_download_click.setText(this.getString(R.string.run))
                }else{
                    tv_media_game_download_click.setText(this.getString(R.string.download))
                }
            } else if (gameData.price != 0 && gameData.userLog!!.isBought == false) {
                if (gameData.namespace!=null){
                    if (appInstalledOrNot(this, gameData.namespace!!)) {
                        tv_media_game_download_click.setText(this.getString(R.string.run))
                    } else {
                        if (getVitrinAppFolderPath(gameData.title!!).exists()) {
                            tv_media_game_download_click.setText(this.getString(R.string.install))
                        } else {
                            tv_media_game_download_click.setText(this.getString(R.string.buy))
                        }
                    }
                }
            } else if (gameData.price_credit != 0 && gameData.userLog!!.isBought == false) {
                if (gameData.namespace!=null){
                    if (appInstalledOrNot(this, gameData.namespace!!)) {
                        tv_media_game_download_click.setText(this.getString(R.string.run))
                    } else {
                        if (getVitrinAppFolderPath(gameData.title!!).exists()) {
                            tv_media_game_download_click.setText(this.getString(R.string.install))
                        } else {
                            tv_media_game_download_click.setText(this.getString(R.string.buy))
                        }
                    }
                }
            } else if (gameData.userLog!!.isBought == true) {
                if (gameData.format==Constants.html_game_format){
                    tv_media_game_download_click.setText(this.getString(R.string.run))
                }else{
                    if (gameData.namespace!=null){
                        if (appInstalledOrNot(this, gameData.namespace!!)) {
                            tv_media_game_download_click.setText(this.getString(R.string.run))
                        } else {
                            if (getVitrinAppFolderPath(gameData.title!!).exists()) {
                                tv_media_game_download_click.setText(this.getString(R.string.install))
                            } else {
                                tv_media_game_download_click.setText(
                                    this.getString(
                                        R.string.download
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // The label text is the state this click acts on, so every branch compares the current
        // text with a string resource. HTML games skip that and always request a play link.
        rl_media_game_download_click.setOnClickListener {
            if (gameData.format==Constants.html_game_format){
                generateLink()
            }else{
                // The download label leads to the storage permission check, which starts the
                // download and sets the label to stop.
                if (tv_media_game_download_click.text.equals(this.getString(R.string.download))) {
                    checkPermission()
                }else if(tv_media_game_download_click.text.equals(this.getString(R.string.stop))){
                    tv_media_game_download_click.text = this.getString(R.string.resume) //Resume
                    PRDownloader.pause(downloadId1)
                }else if(tv_media_game_download_click.text.equals(this.getString(R.string.resume))){
                    tv_media_game_download_click.text = this.getString(R.string.stop)
                    PRDownloader.resume(downloadId1)
                }else if(tv_media_game_download_click.text.equals(this.getString(R.string.install))){
                    show(false,pb_download_app)
                    show(false,tv_media_game_download_percent)
                    if (getVitrinAppFolderPath(gameData.title!!).exists()) {
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                DataLoader.getInstance().installApk(
                                    this@GameDetailActivity,
                                    getVitrinAppFolderPath(gameData.title!!).toString()
                                )
                            } else {
                                DataLoader.getInstance().instalApk(
                                    getVitrinAppFolderPath(gameData.title!!).toString(), this
                                )

                            }
                        } catch (error: Exception) {

                        }
                    }
                }else if(tv_media_game_download_click.text.equals(this.getString(R.string.run))){
                    // Launches the installed package by its namespace and throws if namespace is
                    // null.
                    Utils.runApp(this,gameData.namespace!!)
                }else if(tv_media_game_download_click.text.equals(this.getString(R.string.buy))){
                    // The buy label starts the money-wallet flow with the default type. The
                    // select_pay label opens the choice between money and credit.
                    getWalletBalance()
                }else if(tv_media_game_download_click.text.equals(this.getString(R.string.select_pay))){
                    choosePayDialog()
                }

            }
                }

        // A config value of "0" hides the action button entirely, whatever label was chosen above.
        if (AppConfigConst.buy_is_visible == "0") {
            show(false, rl_media_game_download_click)
        } else {
            show(true, rl_media_game_download_click)
        }

        //init bookmark
        isBookMark= gameData.userLog!!.isBookmarked!!
        if (!this.isBookMark) {
            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_white)
        } else {
            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_fill)
        }
        // Sends the opposite of the current state, "1" to add and "0" to remove. isBookMark and
        // the icon change only after the server confirms in bookMark.
        imv_vitrin_bookmark.setOnClickListener {
            if (!isBookMark) {
                bookMark(this, gameData.id!!, "1")
            } else {
                bookMark(this, gameData.id!!, "0")
            }
        }
    }

    private var rate: Int = 0
    /**
     * Local copy of the bookmark state. initView seeds it from userLog, and only a successful
     * bookMark response flips it.
     */
    private var isBookMark: Boolean = false
    /**
     * PRDownloader id of the current download. It is 0 until download runs, and pause, resume and
     * onDestroy use it.
     */
    private var downloadId1: Int = 0

    /**
     * Builds a two-page ViewPager with the comments and information fragments and binds the
     * TabLayout to it. Any exception is printed and leaves the tabs unbuilt.
     */
    private fun configTabs() {
        try {
            // Appends to categoryList instead of replacing it. The loop below adds a fragment only
            // for indices 0 and 1.
            categoryList.addAll(listOf(getString(R.string.comments), getString(R.string.information)))
            val fragmentList: ArrayList<BaseFragment> = ArrayList()
            for (i in categoryList.indices) {
                if (i == 0) {
                    // The cast requires Game to be a Product. Otherwise it throws
                    // ClassCastException, which is caught below.
                    fragmentList.add(CommentsFragment.newInstance(gameData as Product))
                } else if (i == 1) {
                    fragmentList.add(GameInformationFragment.newInstance(gameData,gameInfo))
                }
            }
            tabAdapter = VitrinTabAdapter(supportFragmentManager, fragmentList, categoryList)
            // With every page kept offscreen, neither fragment is destroyed while the other tab is
            // shown.
            viewPager.offscreenPageLimit = tabAdapter!!.getCount()
            viewPager.adapter = tabAdapter
            // ViewPager clamps an index past the end to the last page, so with 2 pages this opens
            // page 1, the information tab.
            viewPager.currentItem = tabAdapter!!.getCount()
            // setupWithViewPager recreates the tabs from the adapter, so custom tab views must be
            // set after this call, as the loop below does.
            tab_layout.setupWithViewPager(viewPager)
            tab_layout.setTabMode(TabLayout.MODE_FIXED)
            for (i in 0 until tab_layout.getTabCount()) {
                val tab = tab_layout.getTabAt(i)
                tab!!.customView = tabAdapter!!.getTabView(i)
            }
            tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts downloading file_link into the vitrin apps directory as "<title>.apk" and wires
     * progress, completion and error to the UI. Any exception while building or starting the
     * request is swallowed, leaving the label as checkPermission set it.
     */
    private fun download() {
        try {
            // Called before the request is built, so whatever DataLoader sets up there is in place
            // for the transfer.
            DataLoader.getInstance().certificate()
            downloadId1 = PRDownloader.download(
                gameData.link!!.file_link,
                AppConfigConst.DIRECTORY_VITRIN_APPS,
                gameData.title + ".apk"
            )
                .build()
                .setOnStartOrResumeListener(DownloadStartOrResumeListener())
                .setOnPauseListener(DownloadPauseListener())
                .setOnCancelListener(DownloadCancelListener())
                .setOnProgressListener(object : OnProgressListener {
                    override fun onProgress(progress: Progress?) {
                        try {
                            // Computes an integer percent in longs: 2,500,000 of 10,000,000 bytes
                            // gives 25. A totalBytes of 0 throws ArithmeticException, which the
                            // catch ignores, so the bar stays unchanged for that update.
                            val currentProgress = progress!!.currentBytes * 100 / progress.totalBytes
                            pb_download_app.setProgress(currentProgress)
                            pb_download_app.setProgressColor(resources.getColor(R.color.colorProgressBarDownloadApp))
                            // The percent sign comes before the number, as in "%25".
                            tv_media_game_download_percent.text = "%$currentProgress"
                        } catch (ignore: Exception) {

                        }

                    }
                })
                .start(object : OnDownloadListener {
                    // Reports the download to the server first, then switches the label to install
                    // and hands the file to the installer straight away. If installing throws, the
                    // install label lets the user retry from the button.
                    override fun onDownloadComplete() {
                        try {
                            downloadCount()
                            tv_media_game_download_click.text = this@GameDetailActivity.getString(R.string.install)
                            show(false, pb_download_app)
                            show(false, tv_media_game_download_percent)
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    DataLoader.getInstance().installApk(
                                        this@GameDetailActivity,
                                        getVitrinAppFolderPath(gameData.title!!)
                                            .toString()
                                    )
                                } else {
                                    DataLoader.getInstance().instalApk(
                                        getVitrinAppFolderPath(gameData.title!!)
                                            .toString(), this@GameDetailActivity
                                    )

                                }
                            } catch (ignore: Exception) {

                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }

                    // Resets the label to download so the next tap goes through the permission
                    // check and a fresh download. It also hides the progress views and shows a
                    // server error dialog.
                    override fun onError(error: com.downloader.Error?) {
                        tv_media_game_download_click.text = this@GameDetailActivity.getString(R.string.download)
                        show(false, pb_download_app)
                        show(false, tv_media_game_download_percent)
                        showMessage(
                            this@GameDetailActivity,
                            this@GameDetailActivity.getString(R.string.server_error),
                            "",
                            this@GameDetailActivity.getString(R.string.ok)
                        )
                    }
                })

        } catch (ignore: Exception) {

        }
    }


    /**
     * Asks for write access to external storage through MPermission. Only onFinish acts: it marks
     * the button as stop, shows the progress views and calls download. onClose, onDeny and
     * onGuarantee do nothing.
     */
    fun checkPermission() {
        val permissions: MutableList<PermissionItem> = ArrayList()
        permissions.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )

        MPermission.create(this)
            .title(getString(R.string.select_file_permission))
            .permissions(permissions)
            .msg(getString(R.string.file_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {
                }

                override fun onFinish() {
                    tv_media_game_download_click.text = getString(R.string.stop)
                    show(true, pb_download_app)
                    show(true, tv_media_game_download_percent)
                    download()
                }

                override fun onDeny(permission: String, position: Int) {
                }

                override fun onGuarantee(permission: String, position: Int) {
                }

            })


    }


    /**
     * Refreshes the label each time the screen returns to the foreground, for example after the
     * system installer closes, so an app installed meanwhile shows run. On first launch this runs
     * right after onCreate, with the game as DataLoader held it. Non-HTML games with a null
     * namespace keep their current label.
     */
    override fun onResume() {
        super.onResume()
        if (gameData.format==Constants.html_game_format){
            tv_media_game_download_click.text = this@GameDetailActivity.getString(R.string.run)
        }else {
            if (gameData.namespace != null) {
                if (appInstalledOrNot(this, gameData.namespace!!)) {
                    tv_media_game_download_click.text = this@GameDetailActivity.getString(R.string.run)
                } else {
                    if (getVitrinAppFolderPath(gameData.title!!).exists()) {
                        tv_media_game_download_click.text = this@GameDetailActivity.getString(R.string.install)
                    } else {
                        // Throws if userLog or isBought is null. Bought or free games get
                        // download, both prices non-zero gives select_pay, and any other paid case
                        // gives buy.
                        if (gameData.userLog!!.isBought!!) {
                            tv_media_game_download_click.text =
                                this@GameDetailActivity.getString(R.string.download)
                        } else {
                            if (gameData.price == 0 && gameData.price_credit == 0) {
                                tv_media_game_download_click.text =
                                    this@GameDetailActivity.getString(R.string.download)
                            } else {
                                if (gameData.price != 0 && gameData.price_credit != null && gameData.price_credit != 0) {
                                    tv_media_game_download_click.text =
                                        this@GameDetailActivity.getString(R.string.select_pay)
                                } else  {
                                    tv_media_game_download_click.text =
                                        this@GameDetailActivity.getString(R.string.buy)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Registered only while resumed and unregistered in onPause, so loading events posted
        // while this screen is paused are not delivered to onEvent.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pauses rather than cancels any running download when the activity is destroyed. If no
     * download started, downloadId1 is still 0, and any exception is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            PRDownloader.pause(downloadId1)
        } catch (ignore: Exception) {

        }

    }

    /**
     * Tells the server that one download finished: the game id goes in the namespace body, and
     * platform is always "1". A success of 1 changes nothing on screen. A server error message or
     * a network failure is shown in a dialog.
     */
    fun downloadCount() {

        val namespace: RequestBody = RequestBody.create(
            MultipartBody.FORM,
            gameData.id
        )
        val platform: RequestBody =
            RequestBody.create(MultipartBody.FORM, "1")
        ApiService.getApiInterface().downloadVitrinGame(
            namespace, platform
        ).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success == 1) {

                    } else {
                        showMessage(
                            this@GameDetailActivity,
                            response.body()!!.getError().message.toString(),
                            "",
                            this@GameDetailActivity.getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                showMessage(
                    this@GameDetailActivity,
                    this@GameDetailActivity.getString(R.string.server_error),
                    "",
                    this@GameDetailActivity.getString(R.string.ok)
                )
            }
        })
    }

    /**
     * Confirms a money-wallet purchase. The negative button, labelled yes, performs it. When the
     * price fits the balance, for example price 5000 and balance "7000", it shows loading and
     * calls getWalletReduce; otherwise it reports insufficient balance. The sheet closes either
     * way, and skip goes to BuyPositiveCallback.
     */
    fun buy() {
        BottomDialog.Builder(this@GameDetailActivity)
            .setContent_2(getString(R.string.wallet_message_dialog))
            .setNegativeText(getString(R.string.yes))
            .setNegativeTextColor(
                ContextCompat.getColor(
                    this@GameDetailActivity,
                    ir.norsabex.lib.R.color.colorAccent
                )
            )
            .setPositiveText(getString(R.string.skip))
            .autoDismiss(false)
            .setCancelable_2(false)
            .onNegative { dialog ->
                if (gameData.price <= gameData.wallet!!.balance!!.toInt()) {
                    show(true, pv_game_loading)
                    getWalletReduce()
                } else {
                    showMessage(
                        this@GameDetailActivity,
                        getString(R.string.wallet_no_balance),
                        "",
                        this@GameDetailActivity.getString(R.string.ok)
                    )
                }
                dialog.dismiss()
            }
            .onPositive(BuyPositiveCallback())
            .show()
    }

    /**
     * Asks the server to charge the wallet for this game, using the body built by DataLoader.buy.
     * On success, recreate() rebuilds the activity, and the new onCreate requests the detail
     * again. The lines after recreate still run on this instance: they set the label to stop, show
     * progress and start the permission and download flow.
     */
    fun getWalletReduce() {
        ApiService.getApiInterface().getWalletReduce(
            DataLoader.getInstance().buy(gameData.id.toString(), VitrinTypes.vitrin_game.toString())
        ).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    show(false, pv_game_loading)
                    if (response.body()!!.getSuccess().success == 1) {
                        recreate()
                        tv_media_game_download_click.text =
                            this@GameDetailActivity.getString(R.string.download) //download
                        tv_media_game_download_click.text = this@GameDetailActivity.getString(R.string.stop)
                        show(true, pb_download_app)
                        show(true, tv_media_game_download_percent)
                        checkPermission()
                    } else {
                        showMessage(
                            this@GameDetailActivity,
                            response.body()!!.getError().message.toString(),
                            "",
                            this@GameDetailActivity.getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                showMessage(
                    this@GameDetailActivity,
                    this@GameDetailActivity.getString(R.string.server_error),
                    "",
                    this@GameDetailActivity.getString(R.string.ok)
                )
            }
        })
    }

    /**
     * Offers to activate the wallet. The negative button, labelled ok, opens activeWalletDialog
     * and closes this sheet, and skip goes to ActiveWalletPositiveCallback.
     */
    fun activeWallet() {
        BottomDialog.Builder(this@GameDetailActivity)
            .setContent_2(getString(R.string.wallet_message_dialog_active))
            .setNegativeText(getString(R.string.ok))
            .setNegativeTextColor(
                ContextCompat.getColor(
                    this@GameDetailActivity,
                    ir.norsabex.lib.R.color.colorAccent
                )
            )
            .setPositiveText(getString(R.string.skip))
            .autoDismiss(false)
            .setCancelable_2(false)
            .onNegative { dialog ->
                activeWalletDialog()
                dialog.dismiss()
            }
            .onPositive(ActiveWalletPositiveCallback())
            .show()

    }

    /**
     * Shows a centred, cancelable dialog with the wallet activation text. The submit button's
     * listener receives this activity, the inflated view and the dialog returned by show.
     */
    fun activeWalletDialog() {
        val view: View =
            (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.view_wallet_dialog,
                null
            )
        val builder: CenterDialog.Builder = CenterDialog.Builder(this)
        var dialog: CenterDialog? = null
        // Assigned before the listener below is built, so the listener gets the shown dialog
        // rather than null.
        dialog = builder
            .setCustomView_2(view)
            .autoDismiss(false)
            .setCancelable_2(true)
            .show()
        (view.findViewById<View>(R.id.tv_dialog_wallet_detail) as JustifiedTextView).setText(
            getString(R.string.wallet_message_dialog_active_desc)
        )
        (view.findViewById<View>(R.id.btn_submit_dialog_wallet) as MButton).setOnClickListener(
            ActiveWalletDialogSubmitListener(this, view, dialog)
        )
    }


    /**
     * Used for HTML-format games instead of a download. It requests a play link, appends the
     * league id and shows the link in LinkFragment inside frame_game_vitrin_content under the tag
     * "link". The loading view is hidden only on a successful result.
     */
    fun generateLink() {
        show(true, pv_game_loading)
        ApiService.getApiInterface().HtmlGameGenerate(gameData.id!!)
            .enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    try {
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.getSuccess().success == 1) {
                                show(false, pv_game_loading)
                                val linkData = response.body()!!
                                    .getData().get("total_link").asString

                                val item = EventHandler()
                                // Joined with "&", so total_link is expected to already carry a
                                // query string: a link ending in "?t=x" becomes "?t=x&league="
                                // followed by leagueId.
                                item.link = linkData+"&league="+AppConfigConst.leagueId
                                FragmentHelper.loadFragment(this@GameDetailActivity,
                                    LinkFragment.newInstance(item),R.id.frame_game_vitrin_content,"link"
                                )
                            } else {
                                showMessage(
                                    this@GameDetailActivity,
                                    response.body()!!.getError().message.toString(),
                                    "",
                                    this@GameDetailActivity.getString(R.string.ok)
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    showMessage(
                        this@GameDetailActivity,
                        this@GameDetailActivity.getString(R.string.server_error),
                        "",
                        this@GameDetailActivity.getString(R.string.ok)
                    )
                }
            })
    }
    /**
     * Routes payment by type. The default "" comes from the buy label: with a money price it
     * fetches the balance and buys from the wallet when the price fits a non-zero balance, and
     * otherwise sends the user to the bank gateway. With price 0 it shows the confirm sheet
     * handled by GetWalletBalanceNegativeCallback. WalletType.price and price_credit come from
     * choosePayDialog.
     */
    fun getWalletBalance(type: String="") {
        if(type=="") {
            if (gameData.price != 0) {
                ApiService.getApiInterface().getWalletBalance().enqueue(object : Callback<JsonObject?> {
                    override fun onResponse(
                        call: Call<JsonObject?>,
                        response: Response<JsonObject?>
                    ) {
                        show(false, pv_game_loading)
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.getSuccess().success == 1) {
                                gameData.wallet!!.balance = response.body()!!
                                    .getData().get("balance").asString
                                // With price 5000, a balance of "3000" fails the check and goes to
                                // connectToBank with "5000", while "7000" opens buy. The balance
                                // text must parse as an Int or toInt throws.
                                if (gameData.price <= gameData.wallet!!.balance!!.toInt() && gameData.wallet!!.balance != "0") {
                                    buy()
                                } else {
                                    connectToBank(
                                        this@GameDetailActivity,
                                        gameData.price.toString(),
                                        gameData.id!!,
                                        VitrinTypes.vitrin_game.value!!
                                    )
                                }
                            } else {
                                showMessage(
                                    this@GameDetailActivity,
                                    response.body()!!.getError().message.toString(),
                                    "",
                                    this@GameDetailActivity.getString(R.string.ok)
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                        showMessage(
                            this@GameDetailActivity,
                            this@GameDetailActivity.getString(R.string.server_error),
                            "",
                            this@GameDetailActivity.getString(R.string.ok)
                        )
                    }
                })
            } else {
                BottomDialog.Builder(this@GameDetailActivity)
                    .setContent_2(getString(R.string.wallet_message_dialog))
                    .setNegativeText(getString(R.string.yes))
                    .setNegativeTextColor(
                        ContextCompat.getColor(
                            this@GameDetailActivity,
                            ir.norsabex.lib.R.color.colorAccent
                        )
                    )
                    .setPositiveText(getString(R.string.skip))
                    .autoDismiss(false)
                    .setCancelable_2(false)
                    .onNegative(GetWalletBalanceNegativeCallback(this))
                    .onPositive(GetWalletBalancePositiveCallback())
                    .show()
            }
        }else if(type==WalletType.price.name){
            // Money payment chosen in choosePayDialog. A zero balance goes straight to the bank
            // gateway, and any other balance opens buy, which then compares it with the price.
            ApiService.getApiInterface().getWalletBalance().enqueue(object : Callback<JsonObject?> {
                override fun onResponse(
                    call: Call<JsonObject?>,
                    response: Response<JsonObject?>
                ) {
                    show(false, pv_game_loading)
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.getSuccess().success == 1) {
                            gameData.wallet!!.balance = response.body()!!
                                .getData().get("balance").asString
                            // Compared as text, so only the exact string "0" counts as an empty
                            // wallet here.
                            if(gameData.wallet!!.balance=="0"){
                                connectToBank(
                                    this@GameDetailActivity,
                                    gameData.price.toString(),
                                    gameData.id!!,
                                    VitrinTypes.vitrin_game.value!!
                                )
                            }else{
                                buy()
                            }
                        } else {
                            showMessage(
                                this@GameDetailActivity,
                                response.body()!!.getError().message.toString(),
                                "",
                                this@GameDetailActivity.getString(R.string.ok)
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                    showMessage(
                        this@GameDetailActivity,
                        this@GameDetailActivity.getString(R.string.server_error),
                        "",
                        this@GameDetailActivity.getString(R.string.ok)
                    )
                }
            })
        }else if(type==WalletType.price_credit.name){
            // Credit payment chosen in choosePayDialog skips the balance request. It shows the
            // confirm sheet, whose buttons are handled by GetWalletBalanceNegativeCallback5 and
            // GetWalletBalancePositiveCallback6.
            BottomDialog.Builder(this@GameDetailActivity)
                .setContent_2(getString(R.string.wallet_message_dialog))
                .setNegativeText(getString(R.string.yes))
                .setNegativeTextColor(
                    ContextCompat.getColor(
                        this@GameDetailActivity,
                        ir.norsabex.lib.R.color.colorAccent
                    )
                )
                .setPositiveText(getString(R.string.skip))
                .autoDismiss(false)
                .setCancelable_2(false)
                .onNegative(GetWalletBalanceNegativeCallback5(this))
                .onPositive(GetWalletBalancePositiveCallback6())
                .show()
        }
    }

    /**
     * Lets the user pick credit or money payment when a game has both prices. The custom view
     * shows both amounts, and the sheet's own buttons are only cancel and an empty positive text.
     */
    fun choosePayDialog(){
        val view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_choose_pay,
            null
        )
        // Throws if price_credit is null. initView shows select_pay only when it is non-null and
        // non-zero.
        view.tv_pay_price_credit.text="${gameData.price_credit!!.toString()} ${getString(R.string.score)}"
        view.tv_pay_price.text="${gameData.price.toString()} ${getString(R.string.currency)}"
        var dialog: BottomDialog? = null
        // Assigned before either row can be tapped, so dialog!! inside the row listeners is
        // non-null at click time.
        dialog=BottomDialog.Builder(this)
            .setContent_2(getString(R.string.help))
            .setCustomView_2(view)
            .setPositiveText("")
            .setNegativeText(getString(R.string.cancel))
            .setPositiveTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorBlack
                )
            )
            .setNegativeTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorAccent
                )
            )
            .autoDismiss(false)
            .setCancelable_2(true)
            .onNegative(ChoosePayDialogNegativeCallback())
            .onPositive(ChoosePayDialogPositiveCallback())
            .show()
        // Each row closes the sheet first, then starts getWalletBalance with that WalletType name.
        view.ll_pay_price_credit.setOnClickListener {
            dialog!!.dismiss()
            getWalletBalance(WalletType.price_credit.name)
        }
        view.ll_pay_price.setOnClickListener {
            dialog!!.dismiss()
            getWalletBalance(WalletType.price.name)
        }
    }

    /**
     * Sends the id and the new state, "1" to bookmark or "0" to remove, as form bodies. On success
     * it sets isBookMark and the icon to match value, and a server error message is shown in a
     * dialog. A null body throws inside the try and is only printed.
     */
    fun bookMark(
        context: Context,
        id: String, value: String
    ) {
        val namespace: RequestBody = RequestBody.create(
            MultipartBody.FORM,
            id
        )
        val vitrin_type: RequestBody = RequestBody.create(
            MultipartBody.FORM,
            value
        )
        ApiService.getApiInterface().gameBookMark(
            namespace, vitrin_type
        ).enqueue(object : Callback<JsonObject?> {
            override fun onResponse(
                call: Call<JsonObject?>,
                response: Response<JsonObject?>
            ) {
                try {

                    if (response.body()!!.getSuccess().success == 1) {
                        if (value == "0") {
                            isBookMark = false
                            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_white)
                        } else {
                            isBookMark = true
                            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_fill)
                        }
                    } else {
                        showMessage(
                            context,
                            response.body()!!.getError().message.toString(),
                            "",
                            context.getString(R.string.ok)
                        )
                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                showMessage(
                    context,
                    context.getString(R.string.server_error),
                    "",
                    context.getString(R.string.ok)
                )
            }
        })
    }
    /**
     * Delivered on the main thread while registered, between onResume and onPause. showLoading
     * shows the spinner, and hideLoading hides it and rebuilds the screen with initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
     fun onEvent(event: Event) {
        if (event.message == Events.showLoading) {
            show(true, pv_game_loading)
        } else if (event.message == Events.hideLoading) {
            show(false, pv_game_loading)
            this.initView()
        }
    }

    companion object{
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. The caller must
         * put the game into DataLoader first, because onCreate reads it from there.
         */
        fun start(context: Context) {
            val intent = Intent(context, GameDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
