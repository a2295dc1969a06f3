/*
 * Shows the detail screen for one showcase video taken from DataLoader's shared video object. It
 * asks the server for the video's detail, then fills the title, tags, price, bookmark icon and a
 * comments/information tab pair, and decides whether the play button buys, streams or plays
 * offline. Buying runs getWalletBalance, then buy and getWalletReduce, or connectToBank; streaming
 * and downloading both first resolve a link, either through AbrArvanService or on the streaming
 * host. Downloads go to DownloadAndEncryptFileTask with an AES/CTR cipher. Fields such as
 * videoData, link, downloadLink, extension, mEncryptedFile and isDownloadedCompelete carry state
 * between these asynchronous steps, and onDestroy reads them to decide whether to delete a file.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.TagAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinTabAdapter
import ir.braderio.teentaak.Controller.Api.AbrArvanService
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.connectToBank
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Controller.Service.DownloadAndEncryptFileTask
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Vitrin.Video
import ir.braderio.teentaak.Model.Vitrin.VideoInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.VideoPlayerActivity
import ir.braderio.teentaak.View.Fragment.Content.Market.VideoInformationFragment
import ir.braderio.teentaak.View.Fragment.Content.Market.comment.CommentsFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.getVitrinVideoFolderPath
import ir.braderio.teentaak.enums.FileService
import ir.braderio.teentaak.enums.VitrinTypes
import ir.braderio.teentaak.enums.WalletType
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.StatusBarUtil

import java.io.File

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlinx.android.synthetic.main.activity_video_new.*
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
 * Most fields are public, and the callback classes built with this activity
 * (GetVideoDetailCallback, PlayClickListener, EncryptResultListener and the wallet callbacks)
 * receive the activity instance itself.
 */
class VideoDetailActivity : AppCompatActivity() {
    /*For Download Video Part*/
    var mSecretKeySpec: SecretKeySpec? = null
    /**
     * mSecretKeySpec and mIvParameterSpec are built in encryptVideo and shared by the decrypt
     * cipher kept in mCipher and the encrypt cipher given to the download task, so both use the
     * same key and counter start.
     */
    var mIvParameterSpec: IvParameterSpec? = null
    /**
     * Put in DECRYPT_MODE by encryptVideo before the hasFile check, so it is set up even when no
     * download starts; it stays null if Cipher.getInstance throws.
     */
    var mCipher: Cipher? = null
    /**
     * Target file named videoData.title plus extension inside DIRECTORY_VITRIN_VIDEOS; hasFile and
     * the null check in onDestroy both depend on it.
     */
    var mEncryptedFile: File? = null/*Download Part*/
    var player: SimpleExoPlayer? = null
    var tabAdapter: VitrinTabAdapter? = null
    /**
     * Replaced in onCreate by DataLoader's video. Later methods unwrap id, title, thumbnail, logs,
     * tags, userLog and link with !!, so each of these must be non-null or the call throws.
     */
    var videoData = Video()
    /**
     * Handed unchanged to VideoInformationFragment in configTabs.
     */
    var videoInfo = VideoInfo()

    companion object {
        // Adds FLAG_ACTIVITY_NEW_TASK so a non-activity context can launch it. No extras are
        // passed, so the video must already sit in DataLoader.getInstance().video before this
        // call.
        fun start(context: Context) {
            val starter = Intent(context, VideoDetailActivity::class.java)
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    private val tagAdapter = MoreAdapter()
    /**
     * Tab titles. configTabs appends two entries on every call, while fragments are created only
     * for indices 0 and 1.
     */
    var categoryList = ArrayList<String>()
    /**
     * Online playlist URL, set by getMediaFileAbrArvan or getWalletReduce just before
     * startPlayVideoOnline.
     */
    var link = ""
    /**
     * Defaults to ".mp4" and is overwritten from the last dot of an AbrArvan video_url, e.g. a url
     * ending in clip.webm gives ".webm". checkPermission also appends it to build the non-AbrArvan
     * download link.
     */
    var extension = ".mp4"
    /**
     * Mirrors the server's bookmark flag: it is read from userLog in initView and changed only
     * after bookMark gets a success response.
     */
    private var isBookMark = false
    /**
     * Direct file URL used for downloading; it is set either from the AbrArvan video_url or from
     * streamingMedia in checkPermission.
     */
    var downloadLink = ""
    /**
     * The decor view is forced to LTR before super.onCreate, so this screen lays out left to right
     * whatever the locale. videoData must be loaded before getVideoDetail, which reads its id.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_new)
        videoData = DataLoader.getInstance().video
        // At this point downloadTask is still the instance built by the field initializer.
        downloadTask.cancel(true)
        StatusBarUtil.setColor(this, this.resources.getColor(R.color.transparent), 0)
        StatusBarUtil.setLightMode(this)
        Utils.show(true, imv_vitrin_bookmark)
        // The loading indicator stays on until a hideLoading event or a wallet response hides it.
        Utils.show(true, pv_video_detail_loading)
        imv_vitrin_back.setOnClickListener { onBackPressed() }
        getVideoDetail()
    }

    /**
     * Sends videoData.id, which must be non-null, and passes this activity to
     * GetVideoDetailCallback to handle the reply.
     */
    fun getVideoDetail() {
        Utils.show(true, pv_video_detail_loading)
        ApiService.getApiInterface().getVitrinVideoDetail(videoData.id!!).enqueue(GetVideoDetailCallback(this))
    }

    /**
     * Fills every view from videoData and wires the click handlers. onEvent calls it on each
     * hideLoading event, so repeated calls set the listeners again and rebuild the tabs.
     */
    fun initView() {
        Utils.show(true, imv_vitrin_share)
        Utils.show(false, tv_vitrin_header_title)
        imv_vitrin_share.setOnClickListener {
            shareDeepLink(this, 0, "", videoData.id!!, VitrinTypes.vitrin_video.value!!, "")
        }
        tv_title_video.text = videoData.title
        tv_media_video_category.text = videoData.category
        imv_thumbnail_video.loadImageWhithPlaceHolder(this, videoData.thumbnail!!, pv_loading_pic_video)
        //gradiant
        videoData.settings?.thumbnail?.gradient?.applyGradient(imvThumbnailVideo)


        tv_point_video.text = "${videoData.logs!!.rate!!}"
        tv_vitrin_header_title.text = videoData.title
        // Clearing first keeps a repeated initView from stacking a second copy of the tags.
        tagAdapter.removeAllData()
        rc_media_video_tag.adapter = tagAdapter
        // A span of 1 with a horizontal orientation gives a single scrolling row of tags.
        rc_media_video_tag.layoutManager = RtlGrid(this, 1, RecyclerView.HORIZONTAL, false)
        tagAdapter.apply {
            register(RegisterItem(layoutId = R.layout.row_tag, className = TagAdapter::class.java))
            startAnimPosition(1)
            loadData(videoData.tags!!)
            attachTo(rc_media_video_tag)
        }
        // The tag row is hidden when the list is empty.
        if (videoData.tags!!.size > 0)
            Utils.show(true, ll_video_category)
        else
            Utils.show(false, ll_video_category)
        configTabs()
        // Button label. An unbought item with a money price shows buy and hides the download row.
        // An unbought item with price 0 shows buy unless price_credit is exactly 0; e.g. price 0
        // with credit 30 gives buy, and price 0 with credit 0 gives show video. A bought item
        // always shows show video.
        if (videoData.userLog!!.isBought == false && videoData.price != 0) {
            btn_video_play.text = getString(R.string.buy)
            Utils.show(false, rl_media_video_download_click)
        } else if (videoData.userLog!!.isBought == false) {
            if (videoData.price_credit == null || videoData.price_credit != 0) {
                btn_video_play.text = getString(R.string.buy)
                Utils.show(false, rl_media_video_download_click)
            } else {
                btn_video_play.setText(R.string.show_video)
            }
        } else {
            btn_video_play.setText(R.string.show_video)
        }

        when {
            // Price label. It reads free only when both prices are 0, and a nonzero money price
            // wins over credit; e.g. price 0 with credit 30 shows "30" plus the score string and
            // the gift icon.
            videoData.price == 0 && videoData.price_credit?.equals(0) == true -> {
                tv_price_video.text = getString(R.string.free)
            }
            videoData.price != 0 -> {
                tv_price_video.text = "${videoData.price} ${getString(R.string.currency)}"
            }
            else -> {
                if (videoData.price_credit == null || videoData.price_credit != 0) {
                    Utils.show(true, ic_gift_video)
                    tv_price_video.text = "${videoData.price_credit} ${getString(R.string.score)}"
                }
            }
        }
        btn_video_play.setOnClickListener(PlayClickListener(this))

        // A buy_is_visible value of "0" in the app config hides the whole play row.
        if (AppConfigConst.buy_is_visible == "0") {
            Utils.show(false, ll_video_play)
        } else {
            Utils.show(true, ll_video_play)
        }

        // Throws if userLog or its isBookmarked flag is null.
        isBookMark = videoData.userLog!!.isBookmarked!!
        if (!isBookMark) {
            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_white)
        } else {
            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_fill)
        }
        // Sends the opposite of the current state, "1" to add and "0" to remove. The icon changes
        // only once the response arrives.
        imv_vitrin_bookmark.setOnClickListener {
            if (!isBookMark) {
                bookMark(this, videoData.id!!, "1")
            } else {
                bookMark(this, videoData.id!!, "0")
            }
        }
        // Second pass for paid items, meaning a money price and a credit that is null or nonzero.
        // A bought item with a local file under either name switches to offline play. A bought
        // item without one offers select_pay on the price label, and so does an unbought item.
        if (videoData.price != 0 && (videoData.price_credit == null || videoData.price_credit != 0)) {
            if (videoData.userLog!!.isBought!!) {
                // The file is looked up under both ".mp4" and ".mp4?secure=true". Finding either
                // sets isDownloadedCompelete, which keeps onDestroy from deleting it.
                if (getVitrinVideoFolderPath(videoData.title!!, ".mp4").exists()) {
                    Utils.show(false, rl_media_video_download_click)
                    btn_video_play.text = getString(R.string.offline_play)
                    isDownloadedCompelete = true
                } else if (getVitrinVideoFolderPath(videoData.title!!, ".mp4?secure=true").exists()) {
                    Utils.show(false, rl_media_video_download_click)
                    btn_video_play.text = getString(R.string.offline_play)
                    isDownloadedCompelete = true
                } else {
                    Utils.show(false, rl_media_video_download_click)
                    Utils.show(true, btn_video_play)
                    tv_price_video.text = getString(R.string.select_pay)
                }
            } else {
                Utils.invisible(false, rl_media_video_download_click)
                Utils.show(false, btn_video_play)
                tv_price_video.text = getString(R.string.select_pay)
            }
        } else {
            // Free or credit-only items. With no local file, the download row shows when the item
            // is free and unbought or when it is bought, and hides when it is unbought and priced
            // in credit.
            if (getVitrinVideoFolderPath(videoData.title!!, ".mp4").exists()) {
                Utils.show(false, rl_media_video_download_click)
                btn_video_play.text = getString(R.string.offline_play)
                isDownloadedCompelete = true
            } else if (getVitrinVideoFolderPath(videoData.title!!, ".mp4?secure=true").exists()) {
                Utils.show(false, rl_media_video_download_click)
                btn_video_play.text = getString(R.string.offline_play)
                isDownloadedCompelete = true
            } else {
                if ((videoData.userLog!!.isBought == false && videoData.price == 0 && videoData.price_credit?.equals(0) == true))
                    Utils.show(true, rl_media_video_download_click)
                else if (videoData.userLog!!.isBought == false)
                    Utils.show(false, rl_media_video_download_click)
                else if (videoData.userLog!!.isBought == true)
                    Utils.show(true, rl_media_video_download_click)
            }
        }

        // Dispatches on the label text. Only the download label starts work, through
        // checkPermission; the stop and resume branches just swap the label.
        rl_media_video_download_click.setOnClickListener {

            if (tv_media_video_download_click.text == getString(R.string.download)) {
                checkPermission()
            } else if (tv_media_video_download_click.text == getString(R.string.stop)) {
                tv_media_video_download_click.text = getString(R.string.resume)
            } else if (tv_media_video_download_click.text == getString(R.string.resume)) {
                tv_media_video_download_click.text = getString(R.string.stop)
            }

        }
        // Opens the payment chooser only while the label reads select_pay, which the paid branches
        // above set.
        tv_price_video.setOnClickListener {
            if (tv_price_video.text == getString(R.string.select_pay))
                choosePayDialog()
        }
    }

    /**
     * Holds the id that PRDownloader returns in download.
     */
    private var downloadId1 = 0

    internal fun startPlayVideoOffline(link: String) {
        // Passes mode 2 to VideoPlayerActivity; startPlayVideoOnline passes mode 1.
        VideoPlayerActivity.start(this, link, 2)
    }

    internal fun startPlayVideoOnline(link: String) {
        VideoPlayerActivity.start(this, link, 1)
    }

    /**
     * Builds a token from the API key, the file id and an expiry time. When the returned status is
     * "complete" it stores hls_playlist in link and video_url in downloadLink, derives the
     * extension, then streams the playlist. Any other status shows an error, and an unsuccessful
     * response or a null body does nothing.
     */
    fun getMediaFileAbrArvan() {
        val endpoint = AbrArvanService.getApiInterface()
        val call = endpoint.getAbrArvanLink(Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan), videoData.link!!.file_id!!, Utils.getAbrArvanExpireTime())
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {


                    if (response.body()!!.getData().get("status").asString == "complete") {
                        link = response.body()!!.getData().get("hls_playlist").asString
                        val link1 = response.body()!!.getData().get("video_url").asString
                        extension = link1.substring(link1.lastIndexOf("."))
                        this@VideoDetailActivity.downloadLink = link1
                        startPlayVideoOnline(link)
                    } else {
                        Utils.showMessage(this@VideoDetailActivity, getString(R.string.abr_arvan_error), "", getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(this@VideoDetailActivity, getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

    /**
     * Index 0 gets CommentsFragment and index 1 gets VideoInformationFragment. setCustomView is
     * called after setupWithViewPager, because setup rebuilds the tabs. An exception is printed
     * and swallowed, which can leave the tabs half set up.
     */
    private fun configTabs() {
        try {
            categoryList.addAll(listOf(getString(R.string.comments), getString(R.string.information)))
            val list = ArrayList<BaseFragment>()
            for (i in categoryList.indices) {
                when {
                    i == 0 -> list.add(CommentsFragment.newInstance(videoData))
                    i == 1 -> list.add(VideoInformationFragment.newInstance(videoData, videoInfo))
                }
            }
            tabAdapter = VitrinTabAdapter(supportFragmentManager, list, categoryList)
            // Setting the limit to the page count keeps both fragments alive while the user
            // switches tabs.
            viewPager.offscreenPageLimit = tabAdapter!!.count
            viewPager.adapter = tabAdapter
            // count is one past the last index, so ViewPager clamps it and the screen opens on the
            // last tab, information.
            viewPager.currentItem = tabAdapter!!.count
            tab_layout.setupWithViewPager(viewPager)
            tab_layout.tabMode = TabLayout.MODE_FIXED
            for (i in 0 until tab_layout!!.tabCount) {
                val tab = tab_layout!!.getTabAt(i)
                tab!!.customView = tabAdapter!!.getTabView(i)
            }
            tab_layout.addOnTabSelectedListener(TabSelectedListener())
            viewPager.addOnPageChangeListener(PageChangeListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            // If FragmentHelper reports that it removed the fragment in
            // frame_video_vitrin_content, the back press is consumed. An exception falls through
            // to the normal back action.
            if (FragmentHelper.removeCurrentFragment(this, supportFragmentManager.findFragmentById(R.id.frame_video_vitrin_content)))
                return
        } catch (ex: Exception) {
        }
        super.onBackPressed()

    }

    /**
     * Routing by type. An empty type with a money price checks the balance, and an empty type with
     * price 0 shows the wallet confirmation dialog. WalletType.price checks the balance, and
     * WalletType.price_credit shows the credit confirmation dialog. Any other type does nothing.
     */
    fun getWalletBalance(type: String = "") {
        if (type == "") {
            if (videoData.price != 0) {
                ApiService.getApiInterface().getWalletBalance().enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        Utils.show(false, pv_video_detail_loading)
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()?.getSuccess()?.success == 1) {
                                // The balance is stored as a string on videoData.wallet, where
                                // buy() parses it again.
                                videoData.wallet!!.balance = response.body()!!.getData().get("balance").asString
                                // Buys from the wallet when the price fits a nonzero balance; e.g.
                                // price 300 with balance 500 calls buy, while balance 200 calls
                                // connectToBank for online payment.
                                if (videoData.price.toString().toInt() <= response.body()!!.getData().get("balance").toString().toInt() && response.body()!!.getData().get("balance").toString().toInt() != 0) {
                                    buy()
                                } else {
                                    connectToBank(this@VideoDetailActivity, videoData.price.toString(), videoData.id!!, VitrinTypes.vitrin_video.value!!)
                                }
                            } else {
                                Utils.showMessage(this@VideoDetailActivity, response.body()?.getError()?.message.toString(), "", getString(R.string.ok))
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        Utils.showMessage(this@VideoDetailActivity, getString(R.string.server_error), "", getString(R.string.ok))
                    }
                })
            } else {
                // The dialog does not dismiss itself and cannot be cancelled, so it closes only
                // through WalletNegativeCallback or WalletPositiveCallback.
                BottomDialog.Builder(this)
                        .setContent_2(getString(R.string.wallet_message_dialog))
                        .setNegativeText(getString(R.string.yes))
                        .setNegativeTextColor(ContextCompat.getColor(this, ir.norsabex.lib.R.color.colorAccent))
                        .setPositiveText(getString(R.string.skip))
                        .autoDismiss(false).setCancelable_2(false)
                        .onNegative(WalletNegativeCallback(this))
                        .onPositive(WalletPositiveCallback()).show()
            }
        } else if (type == WalletType.price.name) {
            ApiService.getApiInterface().getWalletBalance().enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    Utils.show(false, pv_video_detail_loading)
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()?.getSuccess()?.success == 1) {
                            videoData.wallet!!.balance = response.body()!!.getData().get("balance").asString
                            if (videoData.price.toString().toInt() <= response.body()!!.getData().get("balance").toString().toInt() && response.body()!!.getData().get("balance").toString().toInt() != 0) {
                                buy()
                            } else {
                                connectToBank(this@VideoDetailActivity, videoData.price.toString(), videoData.id!!, VitrinTypes.vitrin_video.value!!)
                            }
                        } else {
                            Utils.showMessage(this@VideoDetailActivity, response.body()?.getError()?.message.toString(), "", getString(R.string.ok))
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Utils.showMessage(this@VideoDetailActivity, getString(R.string.server_error), "", getString(R.string.ok))
                }
            })
        } else if (type == WalletType.price_credit.name) {
            BottomDialog.Builder(this)
                    .setContent_2(getString(R.string.wallet_message_dialog))
                    .setNegativeText(getString(R.string.yes))
                    .setNegativeTextColor(ContextCompat.getColor(this, ir.norsabex.lib.R.color.colorAccent))
                    .setPositiveText(getString(R.string.skip))
                    .autoDismiss(false).setCancelable_2(false)
                    .onNegative(PriceCreditNegativeCallback(this))
                    .onPositive(PriceCreditPositiveCallback()).show()
        }
    }

    /**
     * Needs wallet.balance to have been set by getWalletBalance. On yes it checks price against
     * that balance again, shows the loading indicator and calls getWalletReduce, or shows a
     * no-balance message; the dialog is dismissed either way.
     */
    fun buy() {
        BottomDialog.Builder(this)
                .setContent_2(getString(R.string.wallet_message_dialog))
                .setNegativeText(getString(R.string.yes))
                .setNegativeTextColor(ContextCompat.getColor(this, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveText(getString(R.string.skip))
                .autoDismiss(false).setCancelable_2(false)
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        if (videoData.price <= videoData.wallet!!.balance!!.toInt()) {
                            Utils.show(true, pv_video_detail_loading)
                            getWalletReduce()
                        } else {
                            Utils.showMessage(this@VideoDetailActivity, getString(R.string.wallet_no_balance), "", getString(R.string.ok))
                        }
                        dialog.dismiss()
                    }
                })
                .onPositive(BuyPositiveCallback()).show()
    }

    fun getWalletReduce() {
        // The request body comes from DataLoader.buy with the video id and the video type value.
        ApiService.getApiInterface().getWalletReduce(DataLoader.getInstance().buy(videoData.id.toString(), VitrinTypes.vitrin_video.value.toString())).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    // The loading indicator is hidden only for a successful response that has a
                    // body.
                    Utils.show(false, pv_video_detail_loading)
                    if (response.body()?.getSuccess()?.success == 1) {
                        btn_video_play.text = getString(R.string.show_video)
                        Utils.show(true, rl_media_video_download_click)

                        // Link source by file server. Abr_arvan resolves a link asynchronously;
                        // otherwise the link is streamingMedia plus file_id plus "/playlist.m3u8",
                        // e.g. file_id "abc" gives streamingMedia followed by "abc/playlist.m3u8".
                        if(videoData.link!!.file_server == FileService.Abr_arvan.value)
                            getMediaFileAbrArvan()
                        else{
                            link = DataLoader.getInstance().streamingMedia +videoData.link!!.file_id+ "/" +"playlist.m3u8"
                            startPlayVideoOnline(link)
                        }
                        // Recreating makes onCreate reload videoData from DataLoader and fetch the
                        // detail again, so the screen shows the bought state.
                        recreate()
                    } else {
                        Utils.showMessage(this@VideoDetailActivity, response.body()?.getError()?.message.toString(), "", getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(this@VideoDetailActivity, getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

    /**
     * Asks only for WRITE_EXTERNAL_STORAGE. The close, deny and guarantee callbacks do nothing;
     * only onFinish starts the download flow.
     */
    fun checkPermission() {
        val permission = ArrayList<PermissionItem>().apply {
            add(PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.permission_storage), R.drawable.permission_ic_storage))
        }
        MPermission.create(this)
                .title(getString(R.string.select_file_permission))
                .permissions(permission)
                .msg(getString(R.string.file_permission_msg))
                .animStyle(R.style.PermissionAnimFade)
                .checkMutiPermission(object : PermissionCallback {
                    override fun onClose() {
                    }

                    override fun onFinish() {
                        tv_media_video_download_click.text = getString(R.string.downloading)
                        Utils.show(true, pb_download_video)
                        if (videoData.link!!.file_server == FileService.Abr_arvan.value)
                            getMediaFileDownloadAbrArvan()
                        else {
                            // Built as streamingMedia plus id, "/", id and extension; e.g. id
                            // "abc" with ".mp4" gives streamingMedia followed by "abc/abc.mp4".
                            downloadLink = DataLoader.getInstance().streamingMedia + videoData.link!!.file_id + "/" + videoData.link!!.file_id + extension
                            encryptVideo(downloadLink, extension)
                        }
                    }

                    override fun onDeny(permission: String, position: Int) {
                    }

                    override fun onGuarantee(permission: String, position: Int) {
                    }

                })

    }

    /**
     * Calls DataLoader.certificate() before PRDownloader saves the file as title plus extension in
     * DIRECTORY_VITRIN_VIDEOS. The returned id is kept in downloadId1.
     */
    fun download(link: String, extension: String) {
        try {
            DataLoader.getInstance().certificate()
            downloadId1 = PRDownloader.download(link, AppConfigConst.DIRECTORY_VITRIN_VIDEOS, videoData.title + extension)
                    .build().setOnProgressListener(object : OnProgressListener {
                        override fun onProgress(progress: Progress?) {
                            try {
                                // Integer percent; e.g. 250 of 1000 bytes gives 25. A totalBytes
                                // of 0 throws ArithmeticException, which the catch below absorbs.
                                val progressCount = (progress!!.currentBytes * 100) / progress.totalBytes
                                pb_download_video.progress = progressCount.toFloat()
                                pb_download_video.progressColor = resources.getColor(R.color.colorProgressBarDownloadApp)
                            } catch (ex: Exception) {
                                ex.printStackTrace()

                            }
                        }
                    }).start(object : OnDownloadListener {
                        // Reports the download to the server, then hides the download row and the
                        // progress bar.
                        override fun onDownloadComplete() {
                            try {
                                downloadCount(videoData.id!!)
                                Utils.show(false, rl_media_video_download_click)
                                Utils.show(false, pb_download_video)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(error: com.downloader.Error?) {
                            // Resetting the label to download lets the next tap start again
                            // through checkPermission.
                            tv_media_video_download_click.text = getString(R.string.download)
                            Utils.show(false, pb_download_video)
                            Utils.showMessage(this@VideoDetailActivity, getString(R.string.server_error), "", getString(R.string.ok))
                        }
                    })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Posts the id and a count of "1" as form parts. On success the button switches to offline
     * play. A network failure sets isDownloadedCompelete to false, so onDestroy may delete the
     * file, while an HTTP error response does nothing.
     */
    fun downloadCount(id: String) {
        val videoId = RequestBody.create(MultipartBody.FORM, id)
        val count = RequestBody.create(MultipartBody.FORM, "1")
        val endpoint = ApiService.getApiInterface()
        val call = endpoint.downloadVitrinVideo(videoId, count)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()?.getSuccess()?.success == 1) {

                        btn_video_play.text = getString(R.string.offline_play)

                    } else {
                        Utils.showMessage(this@VideoDetailActivity, response.body()?.getError()?.message.toString(), "", getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                isDownloadedCompelete = false
                Utils.showMessage(this@VideoDetailActivity, getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

    /**
     * Same link request as getMediaFileAbrArvan, but video_url goes to encryptVideo for download
     * instead of being played.
     */
    fun getMediaFileDownloadAbrArvan() {
        val endpoint = AbrArvanService.getApiInterface()
        val call = endpoint.getAbrArvanLink(Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan), videoData.link!!.file_id!!, Utils.getAbrArvanExpireTime())
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getData().get("status").asString == "complete") {
                        response.body()!!.getData().get("hls_playlist").asString
                        val link1 = response.body()!!.getData().get("video_url").asString
                        extension = link1.substring(link1.lastIndexOf("."))
                        this@VideoDetailActivity.downloadLink = link1
                        encryptVideo(downloadLink, extension)
                    } else Utils.showMessage(this@VideoDetailActivity, getString(R.string.abr_arvan_error), "", getString(R.string.ok))
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(this@VideoDetailActivity, getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

    /**
     * Replaced in encryptVideo by a task for the current link; onCreate and onDestroy cancel it.
     */
    var downloadTask = DownloadAndEncryptFileTask()
    /**
     * Set to true when initView finds an existing file, and to false when a step fails. onDestroy
     * deletes the file only while it is false.
     */
    var isDownloadedCompelete = false
    /**
     * Derives the key from DataLoader's key string as UTF-8 bytes with a 16-byte IV; AES accepts
     * only 16-, 24- or 32-byte keys, otherwise init throws. It returns early when hasFile is true.
     * Otherwise it gives a separate ENCRYPT_MODE cipher with the same key and IV to
     * DownloadAndEncryptFileTask, whose result goes to EncryptResultListener.
     */
    fun encryptVideo(downloadLink: String, extension: String) {
        mEncryptedFile = File(AppConfigConst.DIRECTORY_VITRIN_VIDEOS, videoData.title + extension)
        val ivParam1 = ByteArray(16)
        mSecretKeySpec = SecretKeySpec(DataLoader.getInstance().key.toByteArray(), "AES")
        mIvParameterSpec = IvParameterSpec(ivParam1)
        try {
            mCipher = Cipher.getInstance("AES/CTR/NoPadding")
            mCipher!!.init(Cipher.DECRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any non-empty file under the target name counts as present, whatever its size.
        if (hasFile()) return
        try {
            val c = Cipher.getInstance("AES/CTR/NoPadding")
            c.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
            downloadTask = DownloadAndEncryptFileTask(downloadLink, mEncryptedFile, c)
            downloadTask.getResult(EncryptResultListener(this)).execute()
        } catch (e: Exception) {
            this.isDownloadedCompelete = false
            e.printStackTrace()
        }
    }

    /**
     * Returns false for a null reference, a missing file or a zero-length file.
     */
    fun hasFile(): Boolean {
        return mEncryptedFile != null && mEncryptedFile!!.exists() && mEncryptedFile!!.length() > 0
    }


    fun choosePayDialog() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.view_choose_pay, null)
        // A null credit price is shown as 0.
        view.tv_pay_price_credit.text = "${videoData.price_credit ?: 0} ${getString(R.string.score)}"
        view.tv_pay_price.text = "${videoData.price!!.toString()} ${getString(R.string.currency)}"
        // Declared before the builder runs so the row click handlers attached after show() can
        // dismiss it.
        var dialog: BottomDialog? = null
        dialog = BottomDialog.Builder(this)
                .setContent_2(getString(R.string.help))
                .setCustomView_2(view)
                .setPositiveText("")
                .setNegativeText(getString(R.string.cancel))
                .setPositiveTextColor(ContextCompat.getColor(this, R.color.colorBlack))
                .setNegativeTextColor(ContextCompat.getColor(this, R.color.colorAccent))
                .autoDismiss(false).setCancelable_2(true)
                .onNegative(ChoosePayNegativeCallback())
                .onPositive(ChoosePayPositiveCallback()).show()
        // Each row closes the chooser, then starts the wallet flow for its own payment type.
        view.ll_pay_price_credit.setOnClickListener() {
            dialog?.dismiss()
            getWalletBalance(WalletType.price_credit.name)
        }
        view.ll_pay_price.setOnClickListener() {
            dialog?.dismiss()
            getWalletBalance(WalletType.price.name)
        }
    }

    /**
     * Runs on the main thread. showLoading shows the indicator; hideLoading hides it and calls
     * initView, the only caller of initView in this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val message = event.message
        if (message.equals(Events.showLoading)) {
            Utils.show(true, pv_video_detail_loading)
        } else if (message.equals(Events.hideLoading)) {
            Utils.show(false, pv_video_detail_loading)
            initView()
        }
    }

    /**
     * Cancels any running download. If the download did not complete and a target file was set, it
     * deletes the first file found under ".mp4" or ".mp4?secure=true". Exceptions are ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            downloadTask.cancel(true)
            if (!isDownloadedCompelete && mEncryptedFile != null) {
                if (getVitrinVideoFolderPath(videoData.title!!, ".mp4").exists()) {
                    getVitrinVideoFolderPath(videoData.title!!, ".mp4").delete()
                } else if (getVitrinVideoFolderPath(videoData.title!!, ".mp4?secure=true").exists()) {
                    getVitrinVideoFolderPath(videoData.title!!, ".mp4?secure=true").delete()
                }
            }
        } catch (ex: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Unregisters from EventBus; any exception here is ignored.
            EventBus.getDefault().unregister(this)
        } catch (ex: Exception) {
        }
    }

    /**
     * Sends the id and "1" or "0" as form parts. On success it sets isBookMark and the icon to
     * match value; otherwise it shows the server's error through context. A null body throws
     * inside the try and is only printed.
     */
    fun bookMark(context: Context, id: String, value: String) {
        val videoId = RequestBody.create(MultipartBody.FORM, id)
        val secret = RequestBody.create(MultipartBody.FORM, value)
        val endpoint = ApiService.getApiInterface()
        val call = endpoint.videoBookMark(videoId, secret)
        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                try {
                    if (response.body()!!.getSuccess().success == 1) {
                        if (value == "0") {
                            this@VideoDetailActivity.isBookMark = false
                            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_white)
                        } else {
                            this@VideoDetailActivity.isBookMark = true
                            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_fill)
                        }

                    } else {
                        Utils.showMessage(context, response.body()?.getError()?.message.toString(), "", context.getString(R.string.ok))
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            }


            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))
            }
        })
    }
}
