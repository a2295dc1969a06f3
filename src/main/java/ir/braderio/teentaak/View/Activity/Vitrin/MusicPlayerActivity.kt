/*
 * Shows a single store track, lets the user buy it, download it and play it through an Android
 * MediaPlayer held in the companion object. onCreate takes the track from DataLoader and calls
 * getMusicDetail, whose success path replaces musicData and runs initView. initView fills the
 * header, tabs, price label and buttons, then picks a playback source: a FileService link, a local
 * file, or the HLS stream. The download button's own text acts as a state machine that routes taps
 * to buying, downloading, pausing or resuming. Purchases run getWalletBalance, then buy or a
 * confirm dialog, then getWalletReduce, which recreates the activity so the detail is reloaded
 * with the new purchase state.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinTabAdapter
import ir.braderio.teentaak.Controller.Api.AbrArvanService
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Api.RahpoService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.connectToBank
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.getTimeString
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Controller.Service.DownloadAndEncryptFileTask
import ir.braderio.teentaak.Model.Vitrin.Music
import ir.braderio.teentaak.Model.Vitrin.MusicInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Activity.DecryptMusicPlayerActivity
import ir.braderio.teentaak.View.Fragment.Content.Market.MusicInformationFragment
import ir.braderio.teentaak.View.Fragment.Content.Market.comment.CommentsFragment
import ir.braderio.teentaak.base.getVitrinMusicFolderPath
import ir.braderio.teentaak.enums.FileService
import ir.braderio.teentaak.enums.VitrinTypes
import ir.braderio.teentaak.enums.WalletType
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.Utils.show
import ir.norsabex.lib.Utils.showMessage
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.StatusBarUtil
import java.io.File
import java.io.IOException
import java.util.ArrayList
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.android.synthetic.main.activity_music_new.*
import kotlinx.android.synthetic.main.view_choose_pay.view.*
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every network callback here touches views or fields of this instance, so all state below belongs
 * to the one track currently on screen. The only exception is mediaPlayer, which lives in the
 * companion object and is shared by every instance.
 */
class MusicPlayerActivity : AppCompatActivity() {
    private var rate: Int = 0
    var tabAdapter: VitrinTabAdapter? = null
    /**
     * Starts as an empty Music, is replaced in onCreate from DataLoader, and is replaced again by
     * the parsed server detail before initView reads it. Most later reads force-unwrap its nested
     * fields with !!.
     */
    private var musicData = Music()
    /**
     * Drives the mRunnable progress loop on the main thread. onDestroy removes its callbacks.
     */
    private val mHandler = Handler()
    private val commentAdapter = MoreAdapter()
    /**
     * Stays a default MusicInfo in the shown code and is handed as-is to MusicInformationFragment
     * in configTabs.
     */
    private var musicInfo = MusicInfo()
    private val adapter = MoreAdapter()
    private val tagAdapter = MoreAdapter()
    /**
     * Mirrors the server bookmark state. It changes only after a successful bookMark response, so
     * taps made before a reply arrives send the same value again.
     */
    private var isBookMark: Boolean = false
    /**
     * Id returned by PRDownloader.download. The stop/resume taps on the download button pass it to
     * PRDownloader.pause and resume.
     */
    private var downloadId1: Int = 0
    /**
     * Suffix used to build local file paths and the default download URL.
     * getVoiceFileDownloadAbrArvan overwrites it with the suffix of the server's audio link.
     */
    private var extension = ".mp3"
    /**
     * Second local file suffix checked by initView. A file saved under the title plus this suffix
     * also counts as already downloaded.
     */
    private var extension1 = ".mp4?secure=true"
    var player: SimpleExoPlayer? = null

    /**
     * Tab titles handed to VitrinTabAdapter. configTabs appends to it rather than replacing its
     * contents.
     */
    var categoryList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the whole window lays out left to right whatever the device
        // locale is.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_music_new)
        // The starting intent carries no extras, so the track, or at least its id, must already be
        // stored in DataLoader. getMusicDetail force-unwraps that id.
        musicData = DataLoader.instance.getMusic()
        img_background_loading.setBackgroundResource(R.color.white)
        Utils.show(true, imv_vitrin_bookmark)
        Utils.show(true, pv_music_player_loading)
        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        StatusBarUtil.setLightMode(this)
        imv_vitrin_back.setOnClickListener {
            onBackPressed()
        }

        // Nothing else is wired up here. All buttons except back are bound only after the detail
        // request succeeds and initView runs.
        getMusicDetail()
    }

    /**
     * Fetches the full track by id and parses the "music" object of the data payload into
     * musicData. On success == 1 it calls initView. Otherwise it shows the server's error message,
     * or a generic server error on transport failure.
     */
    fun getMusicDetail() {
        ApiService.getApiInterface().getVitrinMusicDetail(musicData.id!!)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    // An HTTP error or an empty body falls through silently, leaving the screen in
                    // its loading state.
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.getSuccess().success == 1) {
                            // initView is reached only through this line, so every view binding
                            // depends on a successful detail response.
                            musicData = Gson().fromJson(response.body()!!.getData()["music"], Music::class.java)
                            initView()
                        } else
                            showMessage(
                                this@MusicPlayerActivity,
                                response.body()!!.getError().message!!,
                                "",
                                getString(R.string.ok)
                            )
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showMessage(
                        this@MusicPlayerActivity,
                        getString(R.string.server_error),
                        "",
                        getString(R.string.ok)
                    )
                }
            })

    }

    /**
     * Binds all track data and click handlers, then starts preparing playback. Later show() calls
     * override earlier ones, so the order of the visibility blocks decides what is finally
     * visible.
     */
    fun initView() {
        Utils.show(false, tv_vitrin_header_title)
        tv_vitrin_header_title.text = musicData.title
        Utils.show(true, imv_vitrin_share)
        // Shares a deep link built from the track id and the vitrin_music type value.
        imv_vitrin_share.setOnClickListener {
            shareDeepLink(
                this,
                0,
                "",
                musicData.id!!,
                VitrinTypes.vitrin_music.value!!,
                ""
            )
        }
        // Runs before any field is force-unwrapped below, so the tabs get the fresh musicData even
        // if a later line throws.
        configTabs()
        //music cover
        imv_thumbnail_game.loadImageWhithPlaceHolder(this, musicData.thumbnail!!, pv_loading_pic_game)
        // Only applies the gradient overlay when the settings chain carries one; a missing
        // gradient leaves the filter view untouched.
        if (musicData.settings?.thumbnail?.gradient != null)
            musicData.settings?.thumbnail?.gradient!!.applyGradient(imvThumbnailGameFilter)
        // logs and its rate must be present; this line and the download count below unwrap them
        // with !!.
        tv_point_game.text = musicData.logs!!.rate!!.toString()      //rate
        //music information
        tv_media_music_title.text = musicData.title
        tv_media_music_singer.text = musicData.singer
        tv_media_music_download.text = musicData.logs!!.download.toString()
        //pay
        when {
            // The branches are tried in order. For example, price 5000 with price_credit 20 gives
            // select_pay and hides the controls. Price 5000 with price_credit 0 reaches the third
            // branch and shows "5000" plus the currency. Price 0 with price_credit 20 reaches the
            // last branch and shows the gift icon with "20" plus the score label.
            musicData.price != 0 && musicData.price_credit != null && musicData.price_credit != 0 -> {
                tv_price_music.text = getString(R.string.select_pay)
                show(false, ll_music_controller)
                show(false, rl_media_music_download_click)
            }

            // Both prices zero means free, and this branch leaves the controls as they are.
            musicData.price == 0 && musicData.price_credit == 0 -> tv_price_music.text =
                getString(R.string.free)

            musicData.price != 0 -> {
                tv_price_music.text =
                    musicData.price.toString() + " " + getString(R.string.currency)
                show(false, ll_music_controller)
            }

            musicData.price_credit != 0 -> {
                show(true, ic_gift_music)
                tv_price_music.text =
                    musicData.price_credit.toString() + " " + getString(R.string.score)
                show(false, ll_music_controller)
            }
        }
        // An unbought track with either price set gets the buy label; a bought or free track gets
        // download. The click handler at the end of initView dispatches on this exact text.
        if (musicData.userLog!!.isBought == false &&
            musicData.price != 0
        ) {
            tv_media_music_download_click.text = getString(R.string.buy)

        } else if (musicData.userLog!!.isBought == false &&
            musicData.price_credit != 0
        ) {
            tv_media_music_download_click.text = getString(R.string.buy)
        } else {
            tv_media_music_download_click.text = getString(R.string.download)
        }

        // The view tag holds the play state: "puase" means it is playing and a tap pauses, "play"
        // means a tap starts. initMusicPlayer sets it to "play". A tag matching neither string
        // makes the tap do nothing.
        imv_player_puase.setOnClickListener {
            when {
                imv_player_puase.tag.equals("puase") -> {
                    pause()
                    imv_player_puase.setTag("play")
                    imv_player_puase.setImageResource(R.drawable.ic_play)
                }
                imv_player_puase.tag.equals("play") -> {
                    play()
                    imv_player_puase.setTag("puase")
                    imv_player_puase.setImageResource(R.drawable.ic_pause)
                }
            }
        }
        imv_player_forward.setOnClickListener { seekForward() }
        imv_player_backward.setOnClickListener { seekBackward() }
        // A config value of "0" hides both the player controls and the download button, but the
        // local file checks below can show them again.
        if (AppConfigConst.buy_is_visible == "0") {
            show(false, ll_music_controller)
            show(false, rl_media_music_download_click)
        } else {
            show(true, ll_music_controller)
            show(true, rl_media_music_download_click)
        }
        // isBookmarked must be non-null here. It sets the starting icon and the value the toggle
        // sends next.
        isBookMark = musicData.userLog!!.isBookmarked!!
        if (isBookMark == false) {
            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_white)
        } else {
            imv_vitrin_bookmark.setImageResource(R.drawable.ic_bookmark_fill)
        }

        // Sends "1" to add a bookmark and "0" to remove it. The icon and isBookMark change only in
        // the response handler.
        imv_vitrin_bookmark.setOnClickListener {
            if (!isBookMark) {
                bookMark(this@MusicPlayerActivity, musicData.id!!, "1")
            } else {
                bookMark(this@MusicPlayerActivity, musicData.id!!, "0")
            }
        }
        // A local file under either suffix hides the download button and shows the controls,
        // whatever the purchase state is.
        if (getVitrinMusicFolderPath(
                musicData.title!!,
                extension
            ).exists() ||
            getVitrinMusicFolderPath(musicData.title!!, extension1).exists()
        ) {
            show(false, rl_media_music_download_click)
            show(true, ll_music_controller)
        } else if (musicData.userLog!!.isBought == false) {
            // For an unbought track priced both ways, the download button stays hidden, because
            // payment goes through the price label's choosePayDialog instead.
            if (musicData.price != 0 && musicData.price_credit != null && musicData.price_credit != 0) {
                show(false, rl_media_music_download_click)
            } else {
                show(true, rl_media_music_download_click)
            }
        } else if (musicData.userLog!!.isBought == true) {
            show(true, rl_media_music_download_click)
            show(true, ll_music_controller)
        }
        // The file server is checked before any local file. A track served through
        // FileService.Rahpo or FileService.Abr_arvan is always fetched from its server, even when
        // a downloaded copy exists.
        if (musicData.link!!.file_server == FileService.Rahpo.value) {
            getMusicLink()
        } else if (musicData.link!!.file_server == FileService.Abr_arvan.value) {
            getVoiceFileAbrArvan(musicData.link!!.file_id!!)
        } else if (getVitrinMusicFolderPath(
                musicData.title!!,
                extension
            ).exists() &&
            musicData.price != 0
        ) {
            // Reached for a priced track whose .mp3 exists locally. It asks for read storage
            // permission and plays the file only from onFinish.
            val permissionItems = ArrayList<PermissionItem>()
            permissionItems.add(
                PermissionItem(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_storage),
                    R.drawable.permission_ic_storage
                )
            )
            MPermission.create(this@MusicPlayerActivity)
                .title(getString(R.string.select_file_permission))
                .permissions(permissionItems)
                .msg(getString(R.string.file_permission_msg))
                .animStyle(R.style.PermissionAnimFade)
                .checkMutiPermission(object : PermissionCallback {

                    override fun onClose() {}

                    // Plays the local .mp3 by its absolute path. onDeny and onClose do nothing, so
                    // a refused permission leaves the player unprepared.
                    override fun onFinish() {
                        initMusicPlayer(
                            getVitrinMusicFolderPath(
                                musicData.title!!,
                                extension
                            )
                                .toString()
                        )
                    }

                    override fun onGuarantee(permission: String, position: Int) {}

                    override fun onDeny(permission: String, position: Int) {}
                })

        } else if (getVitrinMusicFolderPath(musicData.title!!, extension).exists()
        ) {
            // Same flow as the branch above, reached when the .mp3 exists but price is 0.
            val permissionItems = ArrayList<PermissionItem>()
            permissionItems.add(
                PermissionItem(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_storage),
                    R.drawable.permission_ic_storage
                )
            )
            MPermission.create(this@MusicPlayerActivity)
                .title(getString(R.string.select_file_permission))
                .permissions(permissionItems)
                .msg(getString(R.string.file_permission_msg))
                .animStyle(R.style.PermissionAnimFade)
                .checkMutiPermission(object : PermissionCallback {

                    override fun onClose() {}

                    override fun onFinish() {
                        initMusicPlayer(
                            getVitrinMusicFolderPath(
                                musicData.title!!,
                                extension
                            ).toString()
                        )
                    }

                    override fun onGuarantee(s: String, i: Int) {}

                    override fun onDeny(s: String, i: Int) {}
                })


        } else if (getVitrinMusicFolderPath(musicData.title!!, extension1).exists()
        ) {
            // Falls back to the copy saved with extension1 when no .mp3 is present, and plays that
            // path after permission is granted.
            val permissionItems = ArrayList<PermissionItem>()
            permissionItems.add(
                PermissionItem(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    getString(R.string.permission_storage),
                    R.drawable.permission_ic_storage
                )
            )
            MPermission.create(this@MusicPlayerActivity)
                .title(getString(R.string.select_file_permission))
                .permissions(permissionItems)
                .msg(getString(R.string.file_permission_msg))
                .animStyle(R.style.PermissionAnimFade)
                .checkMutiPermission(object : PermissionCallback {

                    override fun onClose() {}

                    override fun onFinish() {
                        initMusicPlayer(
                            getVitrinMusicFolderPath(
                                musicData.title!!,
                                extension1
                            ).toString()
                        )
                    }

                    override fun onGuarantee(s: String, i: Int) {}

                    override fun onDeny(s: String, i: Int) {}
                })

        } else {
            // Streams HLS from the base URL. For example, a base B and file_id "abc" give B +
            // "abc/playlist.m3u8".
            initMusicPlayer(DataLoader.instance.getStreamingMedia() + musicData.link!!.file_id!! + "/playlist.m3u8")
        }

        // The button text is compared against the localized strings. download asks for permission
        // and starts a download. stop pauses the download and relabels it resume, resume continues
        // it and relabels it stop, and buy starts the wallet check with no type.
        rl_media_music_download_click.setOnClickListener {
            if (tv_media_music_download_click.text == getString(R.string.download)) {
                checkPermission()
            } else if (tv_media_music_download_click.text == getString(R.string.stop)) {
                tv_media_music_download_click.text = getString(R.string.resume)
                PRDownloader.pause(downloadId1)
            } else if (tv_media_music_download_click.text == getString(R.string.resume)) {
                tv_media_music_download_click.text = getString(R.string.stop)
                PRDownloader.resume(downloadId1)
            } else if (tv_media_music_download_click.text == getString(R.string.buy)) {
                getWalletBalance()
            }
        }
        // Only the select_pay label, set when both prices exist, opens the payment choice; other
        // label texts ignore taps.
        tv_price_music.setOnClickListener {
            if (tv_price_music.text == getString(R.string.select_pay)) {
                choosePayDialog()
            }
        }
    }

    /**
     * Builds two tabs: index 0 is CommentsFragment and index 1 is MusicInformationFragment, both
     * given the current musicData. Any exception is printed and the tabs are left unbuilt.
     */
    private fun configTabs() {
        try {
            // appends to the existing list, so each run of initView adds two more titles.
            categoryList.addAll(listOf(getString(R.string.comments), getString(R.string.information)))
            // adding fragment to an array list
            val fragmentArrayList: ArrayList<BaseFragment> = ArrayList()

            // Fragments are created by position, so the order of titles in categoryList must match
            // this mapping.
            for (i in categoryList.indices) {
                when (i) {
                    0 -> {
                        fragmentArrayList.add(
                            CommentsFragment.newInstance(
                                musicData
                            )
                        )
                    }

                    1 -> {
                        fragmentArrayList.add(
                            MusicInformationFragment.newInstance(
                                musicData,
                                musicInfo
                            )
                        )
                    }
                }
            }
            // this is the fragment adapter to populate fragment to viewpager
            tabAdapter = VitrinTabAdapter(
                supportFragmentManager,
                fragmentArrayList,
                categoryList
            )

            // Setting the limit to the page count keeps both fragments alive, so switching tabs
            // does not rebuild them.
            viewPager.offscreenPageLimit = tabAdapter!!.count
            viewPager.adapter = tabAdapter
            // count is one past the last index, and ViewPager clamps it, so the screen opens on
            // the last tab.
            viewPager.currentItem = tabAdapter!!.count
            tab_layout.setupWithViewPager(viewPager)
            tab_layout.tabMode = TabLayout.MODE_FIXED

            // Each tab's default view is replaced by the adapter's custom view. This has to happen
            // after setupWithViewPager, which creates the tabs.
            for (i in 0 until tab_layout.tabCount) {
                val tab = tab_layout.getTabAt(i)!!
                tab.customView = tabAdapter!!.getTabView(i)
            }
            tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Bottom sheet that lets the user pay either in points or in currency. Each row dismisses the
     * sheet and calls getWalletBalance with the matching WalletType name.
     */
    fun choosePayDialog() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v: View = inflater.inflate(R.layout.view_choose_pay, null)
        // price_credit is force-unwrapped; the dialog is opened only from the select_pay label,
        // whose branch requires it to be non-null.
        v.tv_pay_price_credit.text =
            musicData.price_credit!!.toString() + " " + getString(R.string.score)
        v.tv_pay_price.text =
            musicData.price.toString() + " " + getString(R.string.currency)
        // Declared outside the builder chain so the row click handlers below can dismiss the
        // dialog that show() returns.
        var dialog: BottomDialog? = null
        // The positive button gets empty text. autoDismiss is off, so each callback dismisses the
        // dialog itself.
        dialog = BottomDialog.Builder(this)
            .setContent_2(getString(R.string.help))
            .setCustomView_2(v)
            .setPositiveText("")
            .setNegativeText(getString(R.string.cancel))
            .setPositiveTextColor(ContextCompat.getColor(this,R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
        // The row listeners are attached after show(), and they read dialog at click time, so they
        // dismiss the sheet that is already open.
        v.ll_pay_price_credit.setOnClickListener {
            dialog?.dismiss()
            getWalletBalance(WalletType.price_credit.name)
        }
        v.ll_pay_price.setOnClickListener {
            dialog?.dismiss()
            getWalletBalance(WalletType.price.name)
        }

    }

    /**
     * Confirmation sheet for a currency purchase. It rechecks the balance that getWalletBalance
     * just stored in musicData.wallet, so it must run after that call.
     */
    fun buy() {
        BottomDialog.Builder(this)
            .setContent_2(getString(R.string.wallet_message_dialog))
            .setNegativeText(getString(R.string.yes))
            .setNegativeTextColor(ContextCompat.getColor(this, ir.norsabex.lib.R.color.colorAccent))
            .setPositiveText(getString(R.string.skip))
            .autoDismiss(false)
            .setCancelable_2(false)
            .onNegative(object : BottomDialog.ButtonCallback {
                // The yes label is on the negative button, so this callback is the one that buys.
                override fun onClick(dialog: BottomDialog) {
                    // The balance string is parsed with toInt. For example, price 3000 with
                    // balance "5000" buys, while balance "2000" shows the no-balance message.
                    if (musicData.price <= musicData.wallet!!.balance!!.toInt()) {
                        show(true, pv_music_player_loading)
                        getWalletReduce()
                    } else {
                        showMessage(
                            this@MusicPlayerActivity,
                            getString(R.string.wallet_no_balance),
                            "",
                            getString(R.string.ok)
                        )
                    }
                    // The dialog closes in both branches. The purchase result arrives later in
                    // getWalletReduce's callbacks.
                    dialog.dismiss()
                }
            })
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .show()
    }

    /** Buys the track from the wallet, or with points when [byPoints] (credit), as the book and video screens do. */
    fun getWalletReduce(byPoints: Boolean = false) {
        // The id goes into the request as a string, and musicData.id being null would send the
        // text "null".
        val id = musicData.id.toString()
        val type = VitrinTypes.vitrin_music.value.toString()
        (if (byPoints) ApiService.getApiInterface().buyByPoint(DataLoader.instance.buyByPoint(id, type, ""))
        else ApiService.getApiInterface().getWalletReduce(DataLoader.instance.buy(id, type))
        ).enqueue(object : Callback<JsonObject> {
            // The loading spinner is hidden only for a successful response with a body. A
            // transport failure shows the error but leaves the spinner on.
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    show(false, pv_music_player_loading)
                    if (response.body()!!.getSuccess().success == 1) {
                        tv_media_music_download_click.text = getString(R.string.download)
                        // Recreating the activity tears down this screen and runs onCreate again,
                        // which fetches the detail so the new purchase state drives the buttons.
                        recreate()
                    } else {
                        showMessage(
                            this@MusicPlayerActivity,
                            response.body()!!.getError().message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showMessage(
                    this@MusicPlayerActivity,
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }
        })
    }
    /**
     * Entry point for buying. An empty type comes from the buy button and chooses the currency
     * path when price is not 0, otherwise the points path. WalletType.price and
     * WalletType.price_credit come from choosePayDialog and force their path.
     */
    fun getWalletBalance(type:String="") {
        show(true, pv_music_player_loading)
        // The empty-string default means no payment method has been chosen yet.
        if (type=="") {
            if (musicData.price != 0) {
                ApiService.getApiInterface().getWalletBalance().enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        show(false, pv_music_player_loading)
                        if (response.isSuccessful && response.body() != null) {
                            if (response.body()!!.getSuccess().success == 1) {
                                // Saving the fetched balance is what lets buy() recheck it without
                                // another request.
                                musicData.wallet!!.balance =
                                    response.body()!!.getData()["balance"].asString
                                // Buys only when price is at most the balance and the balance is
                                // not "0". For example, price 4000 with balance "4500" opens
                                // buy(), while balance "1000" sends the user to connectToBank to
                                // pay the price directly.
                                if (musicData.price <= response.body()!!.getData()["balance"].asString.toInt() &&
                                    response.body()!!.getData()["balance"].asString != "0"){
                                    buy()

                                } else {
                                    //wallet in not enough
                                    connectToBank(this@MusicPlayerActivity,musicData.price.toString(),musicData.id!!,
                                        VitrinTypes.vitrin_music.value!!)
                                }
                            } else {
                                showMessage(
                                    this@MusicPlayerActivity,
                                    response.body()!!.getError().message.toString(),
                                    "",
                                    getString(R.string.ok)
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        showMessage(
                            this@MusicPlayerActivity,
                            getString(R.string.server_error),
                            "",
                            getString(R.string.ok)
                        )
                    }
                })

            } else {

                // Price 0 here means the purchase is in points. It asks for confirmation, then
                // calls getWalletReduce(true) without fetching a balance.
                BottomDialog.Builder(this@MusicPlayerActivity)
                    .setContent_2(getString(R.string.wallet_message_dialog))
                    .setNegativeText(getString(R.string.yes))
                    .setNegativeTextColor(
                        ContextCompat.getColor(
                            this@MusicPlayerActivity,
                            ir.norsabex.lib.R.color.colorAccent
                        )
                    )
                    .setPositiveText(getString(R.string.skip))
                    .autoDismiss(false)
                    .setCancelable_2(false)
                    .onNegative(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            // getWalletReduce(true) buys with points.
                            getWalletReduce(true)
                            dialog.dismiss()
                        }
                    })
                    .onPositive(object : BottomDialog.ButtonCallback {
                        override fun onClick(dialog: BottomDialog) {
                            dialog.dismiss()
                        }
                    })
                    .show()

            }
        }
        else if (type==WalletType.price.name){
            // Same balance flow as the empty-type currency branch, but it runs even when price is
            // 0 because the user picked currency explicitly.
            ApiService.getApiInterface().getWalletBalance().enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    show(false, pv_music_player_loading)
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.getSuccess().success == 1) {
                            musicData.wallet!!.balance =
                                response.body()!!.getData()["balance"].asString
                            if (musicData.price <= response.body()!!.getData()["balance"].asString.toInt() &&
                                response.body()!!.getData()["balance"].asString != "0"){
                                buy()

                            } else {
                                //wallet in not enough
                                connectToBank(this@MusicPlayerActivity,musicData.price.toString(),musicData.id!!,
                                    VitrinTypes.vitrin_music.value!!)
                            }
                        } else {
                            showMessage(
                                this@MusicPlayerActivity,
                                response.body()!!.getError().message.toString(),
                                "",
                                getString(R.string.ok)
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showMessage(
                        this@MusicPlayerActivity,
                        getString(R.string.server_error),
                        "",
                        getString(R.string.ok)
                    )
                }
            })
        }
        else if (type==WalletType.price_credit.name){
            // The points branch skips the balance request and goes straight to confirmation. The
            // server's reply decides whether enough points exist.
            BottomDialog.Builder(this@MusicPlayerActivity)
                .setContent_2(getString(R.string.wallet_message_dialog))
                .setNegativeText(getString(R.string.yes))
                .setNegativeTextColor(
                    ContextCompat.getColor(
                        this@MusicPlayerActivity,
                        ir.norsabex.lib.R.color.colorAccent
                    )
                )
                .setPositiveText(getString(R.string.skip))
                .autoDismiss(false)
                .setCancelable_2(false)
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        getWalletReduce(true)
                        dialog.dismiss()
                    }
                })
                .onPositive(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .show()

        }
    }

    /**
     * Prepares playback from a local path or a URL. When preparation completes it starts, starts
     * the progress loop, and pauses at once, so the track sits ready at the start with the play
     * icon shown. Only an IOException from setDataSource is caught.
     */
    private fun initMusicPlayer(path: String) {
        try {
            // Assigns the shared companion player. A previous player still held there is replaced
            // without being released here.
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setDataSource(path)
            // Preparation runs asynchronously, so play, pause and seek calls made before the
            // prepared callback act on a player that is still preparing.
            mediaPlayer!!.prepareAsync()
            mediaPlayer!!.setOnPreparedListener { mp ->
                mp!!.start()
                // Calling run directly performs the first update now, and the runnable then
                // reposts itself through mHandler.
                mRunnable.run()
                // Starting and then pausing leaves the player paused at the beginning. The tag and
                // icon below must agree with that paused state.
                pause()
                imv_player_puase.setTag("play")
                imv_player_puase.setImageResource(R.drawable.ic_play)

            }
        } catch (e: IOException) {
        }
    }

    /**
     * Does nothing when no player exists, for example before a source has been set up.
     */
    private fun play() {
        if (mediaPlayer != null) {
            mediaPlayer!!.start()
        }
    }

    /**
     * Does nothing when no player exists.
     */
    private fun pause() {
        if (mediaPlayer != null) {
            mediaPlayer!!.pause()
        }
    }

    /**
     * Seeks to 0 and pauses, leaving the player prepared so play can start again from the top.
     */
    private fun stop() {
        if (mediaPlayer != null) {
            mediaPlayer!!.seekTo(0)
            mediaPlayer!!.pause()
        }
    }

    /**
     * Jumps 5000 ms ahead and clamps at the end. For example, at 58000 of 60000 the target 63000
     * is past the end, so it seeks to 60000.
     */
    private fun seekForward() {
        if (mediaPlayer == null) return
        val position = mediaPlayer!!.currentPosition + 5000
        if (position <= mediaPlayer!!.duration) {
            mediaPlayer!!.seekTo(position)
        } else {
            mediaPlayer!!.seekTo(mediaPlayer!!.duration)
        }
    }

    /**
     * Jumps 5000 ms back and clamps at zero. For example, at 3000 the target -2000 becomes 0.
     */
    private fun seekBackward() {
        if (mediaPlayer == null) return
        val position = mediaPlayer!!.currentPosition - 5000
        if (position >= 0) {
            mediaPlayer!!.seekTo(position)
        } else {
            mediaPlayer!!.seekTo(0)
        }
    }

    /**
     * Playback stops before leaving the screen; reset then release frees the player, and nulling
     * the shared field makes the player-based methods skip their work.
     */
    override fun onBackPressed() {

        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        super.onBackPressed()
    }

    /**
     * The progress loop is removed before the player is released. Because the player field is
     * shared, this releases whichever player the companion currently holds.
     */
    override fun onDestroy() {
        mHandler.removeCallbacks(mRunnable)
        if (mediaPlayer != null) {
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * A single player shared through the companion object, so it outlives a single instance
         * until onBackPressed or onDestroy releases it.
         */
        var mediaPlayer: MediaPlayer? = null

        /**
         * Opens the screen with no extras. The track must already be stored in DataLoader.
         */
        fun start(context: Context) {
            val starter = Intent(context, MusicPlayerActivity::class.java)
            // NEW_TASK lets a non-activity context such as the application start this activity.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.startActivity(starter)

        }
    }

    /**
     * Asks RahpoService for a playable address for the track's guid. An error_code of "0" hands
     * full_addr to initMusicPlayer, and any other code shows error_desc.
     */
    fun getMusicLink() {
        RahpoService.getApiInterface()
            .getVitrinRahpoLink("RAHPO_APP_ID", musicData.guid!!, "Free", "Free")
            .enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showMessage(
                        this@MusicPlayerActivity, getString(R.string.server_error),
                        "", getString(R.string.ok)
                    )
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        try {

                            // Missing keys or non-string values throw inside the try, and the
                            // empty catch drops them without any message.
                            if (response.body()!!.get("error_code").asString == "0") {
                                val link = response.body()!!.get("full_addr").asString
                                initMusicPlayer(link)
                            } else
                                showMessage(
                                    this@MusicPlayerActivity,
                                    response.body()!!.get("error_desc").asString,
                                    "",
                                    getString(R.string.ok)
                                )

                        } catch (e: Exception) {
                        }

                    }
                }
            })
    }

    /**
     * Asks AbrArvanService for the file's status. It plays the hls_playlist only when the status
     * is "complete", and otherwise shows abr_arvan_error.
     */
    fun getVoiceFileAbrArvan(file: String) {
        AbrArvanService.getApiInterface()
            .getAudiosAbrArvan(Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan), file)
            .enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showMessage(
                        this@MusicPlayerActivity,
                        getString(R.string.server_error),
                        "",
                        getString(R.string.ok)
                    )
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        // A status other than "complete" means the file is not ready to play, so
                        // the generic error is shown instead.
                        if (response.body()!!.getData().get("status").asString == "complete") {
                            val uri = response.body()!!.getData().get("hls_playlist").asString
                            initMusicPlayer(uri)
                        } else {
                            showMessage(
                                this@MusicPlayerActivity,
                                getString(R.string.abr_arvan_error),
                                "",
                                getString(R.string.ok)
                            )
                        }
                    }
                }
            })
    }

    /**
     * Same status request as getVoiceFileAbrArvan, but it downloads the plain audio_url instead of
     * streaming the playlist.
     */
    fun getVoiceFileDownloadAbrArvan(file: String) {
        AbrArvanService.getApiInterface()
            .getAudiosAbrArvan(Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan), file)
            .enqueue(object : Callback<JsonObject> {
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showMessage(
                        this@MusicPlayerActivity,
                        getString(R.string.server_error),
                        "",
                        getString(R.string.ok)
                    )
                }

                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.getData().get("status").asString == "complete") {
                            val link = response.body()!!.getData().get("audio_url").asString
                            // Keeps everything from the last dot onward, so a link ending in
                            // "track.m4a" gives ".m4a". The value is saved to the extension field
                            // and names the downloaded file.
                            extension = link.substring(link.lastIndexOf("."))
                            download(link, extension)
                        } else {
                            showMessage(
                                this@MusicPlayerActivity,
                                getString(R.string.abr_arvan_error),
                                "",
                                getString(R.string.ok)
                            )
                        }
                    }
                }
            })
    }

    /**
     * Sets or clears the bookmark through a form request. The icon and isBookMark change only
     * after success == 1. A null body throws inside the try and is only printed.
     */
    fun bookMark(context: Context, id: String, value: String) {

        // Both values are sent as plain form parts built with MultipartBody.FORM.
        val reqId = RequestBody.create(MultipartBody.FORM, id)
        val reqValue = RequestBody.create(MultipartBody.FORM, value)

        ApiService.getApiInterface().musicBookMark(reqId, reqValue)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        // The value that was sent, not the server's reply, decides which icon is
                        // shown after a success.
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
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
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
     * Self-reposting UI loop: while a player exists it copies duration and position into the seek
     * bar and the two time labels. It keeps posting even after the player is nulled until
     * onDestroy removes it.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mediaPlayer != null) {
                val duration = mediaPlayer!!.duration

                // The seek bar's max is set to the duration in milliseconds, so progress values
                // map straight to seek positions.
                mp_seekbar.max = duration
                tv_media_music_play_time.text =
                    getTimeString(duration.toLong())

                val mCurrentPosition = mediaPlayer!!.currentPosition
                mp_seekbar.progress = mCurrentPosition
                tv_media_music_player.text =
                    getTimeString(mCurrentPosition.toLong())

                // A new listener is installed on every tick, replacing the previous one.
                mp_seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // only user drags move the playback position
                        if (mediaPlayer != null && fromUser) {
                            mediaPlayer!!.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })

            }
            // Reposts every 10 ms, and the loop runs until onDestroy removes the callback.
            mHandler.postDelayed(this, 10.toLong())
        }
    }


    /**
     * Starts as an unconfigured task. encrypt replaces it with one built for a link, a target file
     * and a cipher.
     */
    var downloadTask: DownloadAndEncryptFileTask =
            DownloadAndEncryptFileTask()

    /**
     * Asks for write storage permission and starts the download only from onFinish. Deny and close
     * do nothing, so the button keeps its download label.
     */
    fun checkPermission() {
        val permissionItems = ArrayList<PermissionItem>()
        permissionItems.add(
            PermissionItem(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                getString(R.string.permission_storage),
                R.drawable.permission_ic_storage
            )
        )
        MPermission.create(this@MusicPlayerActivity)
            .title(getString(R.string.select_file_permission))
            .permissions(permissionItems)
            .msg(getString(R.string.file_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onClose() {

                }

                // Shows the progress views, then downloads. A FileService.Abr_arvan link first
                // asks the server for the audio URL. Otherwise the URL is base + file_id + "/" +
                // file_id + extension, for example B + "abc/abc.mp3".
                override fun onFinish() {
                    show(true, pb_download_music)
                    show(true, tv_media_music_download_percent)
                    if (musicData.link!!.file_server == FileService.Abr_arvan.value)
                        getVoiceFileDownloadAbrArvan(musicData.link!!.file_id!!)
                    else
                        download(
                            DataLoader.instance.getStreamingMedia() + musicData.link!!.file_id + "/" + musicData.link!!.file_id + extension,
                            extension
                        )
                }

                override fun onDeny(permission: String, position: Int) {
                }

                override fun onGuarantee(permission: String, position: Int) {
                }
            })


    }

    /**
     * Downloads the file into the music folder, named by title plus extension. Progress updates
     * the bar and percent label. On completion it reports the download and hides the download
     * views.
     */
    fun download(url: String, extension: String) {
        try {
            val fileName = musicData.title + extension
            // The file name comes from the title, so the file must resolve inside the folder. For
            // example, folder "/sd/music" and title "../x" resolve to "/sd/x", which fails the
            // check and shows an error.
            if (!isInsideFolder(AppConfigConst.DIRECTORY_VITRIN_MUSIC, File(AppConfigConst.DIRECTORY_VITRIN_MUSIC, fileName))) {
                showMessage(
                    this@MusicPlayerActivity,
                    resources.getString(R.string.abr_arvan_error),
                    "",
                    getString(R.string.ok)
                )
                return
            }
            DataLoader.instance.certificate()
            // The returned id is kept so the stop and resume taps can pause and resume this
            // download.
            downloadId1 = PRDownloader.download(
                url,
                AppConfigConst.DIRECTORY_VITRIN_MUSIC,
                fileName
            )
                .build()
                .setOnStartOrResumeListener { }
                .setOnPauseListener { }
                .setOnCancelListener { }
                .setOnProgressListener(object : OnProgressListener {
                    override fun onProgress(progress: Progress?) {
                        try {
                            // Setting the label on every progress tick is what turns the button
                            // into a stop control while bytes arrive.
                            tv_media_music_download_click.text = getString(R.string.stop)
                            // Integer percentage with Long division. For example, 512 of 2048
                            // bytes gives 25. A zero total throws, and the catch only prints the
                            // error.
                            val progressPercent = progress!!.currentBytes * 100 / progress.totalBytes
                            pb_download_music.setProgress(progressPercent.toFloat())
                            pb_download_music.setProgressColor(resources.getColor(R.color.colorProgressBarDownloadApp))
                            tv_media_music_download_percent.text =
                                ("%" + progressPercent.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }


                })
                .start(object : OnDownloadListener {
                    // Tells the server a download happened, then hides the download button and
                    // bar. The controls stay as they are.
                    override fun onDownloadComplete() {
                        try {
                            downloadCount(musicData.id!!)
                            show(false, rl_media_music_download_click)
                            show(false, pb_download_music)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Any download failure shows the same generic message.
                    override fun onError(error: com.downloader.Error?) {
                        showMessage(
                            this@MusicPlayerActivity,
                            resources.getString(R.string.abr_arvan_error),
                            "",
                            getString(R.string.ok)
                        )
                    }
                })
        } catch (e: Exception) {
        }
    }

    /**
     * Sends the track id with value "1" to record a download. A success needs no UI change, and a
     * failure only shows the server's message.
     */
    fun downloadCount(id: String) {
        val reqMusicId = RequestBody.create(MultipartBody.FORM, id)
        val reqValue = RequestBody.create(MultipartBody.FORM, "1")
        ApiService.getApiInterface().downloadVitrinMusic(reqMusicId, reqValue)
            .enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    if (response.isSuccessful && response.body() != null) {
                        if (response.body()!!.getSuccess().success == 1) {

                        } else {
                            showMessage(
                                this@MusicPlayerActivity,
                                response.body()!!.getError().message.toString(),
                                "",
                                getString(R.string.ok)
                            )

                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    showMessage(
                        this@MusicPlayerActivity,
                        getString(R.string.server_error),
                        "",
                        getString(R.string.ok)
                    )
                }
            })
    }

    /**
     * State for the encrypted-copy flow. encrypt fills these, and hasFile reads mEncryptedFile.
     */
    var mEncryptedFile: File? = null
    var mSecretKeySpec: SecretKeySpec? = null
    var mIvParameterSpec: IvParameterSpec? = null
    var mCipher: Cipher? = null
    var isDownloadedCompelete = false
    /**
     * Builds the target as the title plus ".mp4" in the videos folder. It prepares an AES/CTR
     * decrypt cipher in mCipher and, unless a non-empty copy already exists, starts a
     * DownloadAndEncryptFileTask with a fresh encrypt cipher. When the task finishes it opens
     * DecryptMusicPlayerActivity with the title.
     */
    fun encrypt(downloadLink: String, extension: String) {

        mEncryptedFile = File(
            AppConfigConst.DIRECTORY_VITRIN_VIDEOS, musicData.title +
                    ".mp4"
        )
        // The same containment check as in download. A title that escapes the folder clears
        // mEncryptedFile and stops the method.
        if (!isInsideFolder(AppConfigConst.DIRECTORY_VITRIN_VIDEOS, mEncryptedFile!!)) {
            mEncryptedFile = null
            return
        }

        val iv = ByteArray(16)
        // The key is the UTF-8 bytes of DataLoader's key string. AES accepts only 16, 24 or 32
        // bytes, and any other length makes init throw, which is caught and printed.
        val keyBytes: ByteArray = DataLoader.instance.getKey()!!.toByteArray(Charsets.UTF_8)
        mSecretKeySpec = SecretKeySpec(keyBytes, "AES")
        mIvParameterSpec = IvParameterSpec(iv)
        try {
            // This decrypt cipher is only stored in mCipher. The download below uses its own
            // encrypt instance.
            mCipher = Cipher.getInstance("AES/CTR/NoPadding")
            mCipher!!.init(
                Cipher.DECRYPT_MODE,
                mSecretKeySpec,
                mIvParameterSpec
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //to check if file is already exists.
        if (hasFile()) {
            return
        }
        try {
            // With CTR, the same key and IV used for encrypting and decrypting produce the same
            // keystream, so the stored decrypt cipher reverses what this one writes.
            val cipher = Cipher.getInstance("AES/CTR/NoPadding")
            cipher.init(Cipher.ENCRYPT_MODE, mSecretKeySpec, mIvParameterSpec)
            // The task receives the link, target file and encrypt cipher, and execute() starts it.
            downloadTask =
                DownloadAndEncryptFileTask(downloadLink, mEncryptedFile, cipher)
            downloadTask.getResult(object : DownloadAndEncryptFileTask.Result {
                override fun onProgressUpdate(percent: Int) {
                    this@MusicPlayerActivity.runOnUiThread { }

                }

                // Shows a toast, then passes only the title to the decrypting player, which must
                // locate the file from that title.
                override fun onProgressFinished(uri: Uri?) {
                    Toast.makeText(this@MusicPlayerActivity, "finish", Toast.LENGTH_LONG).show()
                    val intent = Intent(
                        this@MusicPlayerActivity,
                        DecryptMusicPlayerActivity::class.java
                    )
                    intent.putExtra("title", musicData.title!!)
                    startActivity(intent)
                }

                override fun onProgressFailed(error: String?, errorCode: Int) {
                }
            }).execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True only when a target file has been set and it exists with at least one byte, so an empty
     * file from an interrupted write does not count.
     */
    fun hasFile(): Boolean {
        return mEncryptedFile != null && mEncryptedFile!!.exists() && mEncryptedFile!!.length() > 0
    }

    /**
     * Resolves both paths canonically, which removes ".." and symlinks. Resolution failure counts
     * as outside.
     */
    private fun isInsideFolder(folder: String, file: File): Boolean {
        return try {
            val basePath = File(folder).canonicalPath
            // Adding the separator stops a sibling such as "/sd/music2/x" from matching the base
            // "/sd/music", and it also rejects the folder itself as a file.
            file.canonicalPath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }
}
