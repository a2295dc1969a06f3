/*
 * Shows the detail screen for one book taken from DataLoader.instance.book, then runs its
 * download, reading, payment and bookmark actions. onCreate calls getBookDetail, which sends the
 * detail request through GetBookDetailCallback. When a hideLoading event arrives on the EventBus,
 * initView rebuilds the screen from bookData. The label on the single action button doubles as its
 * state: get_book downloads, stop and resume pause or resume the download by downloadId1,
 * show_book opens the saved file, buy checks the wallet, and select_pay offers money or score.
 * Paid purchases go getWalletBalance, then buy, then getWalletReduce; when the balance is too low
 * they go to connectToBank instead.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.downloader.OnDownloadListener
import com.downloader.OnProgressListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.TagAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinTabAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getExtFromLink
import ir.braderio.teentaak.Controller.Extention.getExt
import ir.braderio.teentaak.Controller.Extention.shareDeepLink
import ir.braderio.teentaak.Controller.Extention.connectToBank
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Vitrin.Book
import ir.braderio.teentaak.Model.Vitrin.BookInfo
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Market.BookInformationFragment
import ir.braderio.teentaak.View.Fragment.Content.Market.comment.CommentsFragment
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.getVitrinBookFolderPath
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.enums.VitrinTypes
import ir.braderio.teentaak.enums.WalletType
import ir.norsabex.lib.PDF.PDFView
import ir.norsabex.lib.Permission.MPermission
import ir.norsabex.lib.Permission.PermissionCallback
import ir.norsabex.lib.Permission.PermissionItem
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.RtlTabLayout
import ir.norsabex.lib.View.StatusBarUtil

import java.io.File
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Its fields are shared, mutable screen state. initView, the click listeners and the network
 * callbacks all read and write them on the main thread.
 */
class BookDetailActivity : AppCompatActivity() {
    private var pageNumber: Int? = 0
    /**
     * Holds the file extension, including the dot. It stays ".pdf" until initView derives it from
     * the file link. Both the download file name and every lookup of the saved file use it, so the
     * two always match.
     */
    private var extFile : String = ".pdf"
    /**
     * Mirrors the server's bookmark flag. initView sets it from userLog, and bookMark changes it
     * only after a successful response. The bookmark click reads it to choose between sending "1"
     * and "0".
     */
    private var isBookMark = false
    private var rate = 0
    /**
     * Built anew on every configTabs call. Its page count sets both the pager's offscreen limit
     * and its starting item.
     */
    var tabAdapter: VitrinTabAdapter? = null
    /**
     * Tab titles, in the same order as the fragments that configTabs creates.
     */
    var categoryList = ArrayList<String>()

    private var gameScreenShotAdapter: MoreAdapter = MoreAdapter()
    private var commentAdapter: MoreAdapter = MoreAdapter()

    /**
     * Id that PRDownloader.download returns. It is 0 until a download starts. The stop and resume
     * clicks and onDestroy use it to pause or resume that download.
     */
    private var downloadId1: Int = 0


    /**
     * Replaced in onCreate by the book held in DataLoader. Its id must be non-null, because
     * getBookDetail, share and bookmark all unwrap it with !!.
     */
    var bookData= Book()

    private  var tagAdapter: MoreAdapter = MoreAdapter()


    private var moreAdapter: MoreAdapter = MoreAdapter()
    /**
     * Passed together with bookData to BookInformationFragment when configTabs builds the
     * information tab.
     */
    var bookInfo= BookInfo()
    companion object {
        // Puts no extras on the intent, so the caller must store the book in
        // DataLoader.instance.book before calling this. onCreate reads the book from there.
        // FLAG_ACTIVITY_NEW_TASK allows a non-activity context to start it.
        fun start(context: Context) {
            val i = Intent(context, BookDetailActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces the whole window to lay out left to right, whatever the device locale.
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_book_new)


        // The book must already be in DataLoader. If its id is null, getBookDetail below throws.
        bookData=DataLoader.instance.book
        // The bookmark icon and loading view become visible at once. The loading view stays until
        // a hideLoading event arrives.
        Utils.show(true, findViewById<AppCompatImageView>(R.id.imv_vitrin_bookmark))
        Utils.show(true, findViewById<View>(R.id.pv_book_detail_loading))

        // Makes the status bar transparent with a light-mode style, so it shows over the screen's
        // header.
        var color1 = resources.getColor(R.color.transparent)
        StatusBarUtil.setColor(
            this,
            color1,
            0
        )
        StatusBarUtil.setLightMode(this)

        findViewById<AppCompatImageView>(R.id.imv_vitrin_back).setOnClickListener {
            onBackPressed()
        }

        // Only starts the request. The views are filled later by initView, when the hideLoading
        // event is handled.
        getBookDetail()






    }




    /**
     * Turns on the loading view, then queues the detail request for bookData.id. The id is
     * unwrapped with !!, so a null id throws here, before any request is sent.
     */
    fun getBookDetail() {
        Utils.show(true, findViewById<View>(R.id.pv_book_detail_loading))
        ApiService.apiInterface
            .getVitrinBookDetail(bookData.id!!)
            .enqueue(GetBookDetailCallback(this))

    }

    /**
     * Fills every view from bookData and resets every click listener. It runs again on each
     * hideLoading event, so each step must be safe to repeat; that is why the tag adapter is
     * cleared and the tab listeners are removed first. It unwraps link, file_link, thumbnail,
     * logs.rate, tags and userLog with !!, so a book missing any of them throws here.
     */
    fun initView() {


        Utils.show(true, findViewById<AppCompatImageView>(R.id.imv_vitrin_share))

        // The header title is hidden, but its text is still set to the book title.
        Utils.show(false, findViewById<MTextView>(R.id.tv_vitrin_header_title))
        findViewById<MTextView>(R.id.tv_vitrin_header_title).setText(bookData.title)

        findViewById<AppCompatImageView>(R.id.imv_vitrin_share).setOnClickListener {
            // Shares a deep link built from the book id and the vitrin_book type value.
            shareDeepLink(this, 0, "", bookData.id!!, VitrinTypes.vitrin_book.value!!,"")
        }


        findViewById<MTextViewBold>(R.id.tv_title_book).setText(bookData.title)
        // Must run before any use of extFile below, because the file-exists checks in the price
        // and label blocks look for title plus this extension.
        extFile= getExtFromLink(bookData.link!!.file_link!!)

        findViewById<AppCompatImageView>(R.id.imv_thumbnail_book).loadImageWhithPlaceHolder(
            this,
            bookData.thumbnail!!,
            findViewById<ProgressView>(R.id.pv_loading_pic_book)
        )






        // Each step of the chain is null-safe, so with no settings, thumbnail or gradient, no
        // gradient is applied.
        bookData.settings?.thumbnail?.gradient?.applyGradient(findViewById(R.id.imvThumbnailBookFilter))

        findViewById<MTextView>(R.id.tv_point_book).setText(bookData.logs!!.rate!!.toString())
        findViewById<MTextView>(R.id.tv_publisher_book).setText("${getString(R.string.vitrin_book_author)} ${bookData.author}")
        // Price display rules. When both a money price and a score price are set, the price label
        // is hidden and the action button offers a choice. When both are zero, the book is free.
        // When only money is set, the amount is shown with the currency. Otherwise the score price
        // is shown with a gift icon. A null price_credit counts as a score price only when there is
        // no money price.
        if ((bookData.price != 0) && (bookData.price_credit != null) && (bookData.price_credit != 0)) {
            // Both prices set and already bought: the label depends only on whether the file is on
            // disk. Example: price 5000, price_credit 20, bought, file saved: the label reads
            // show_book.
            if (bookData.userLog!!.isBought!!) {
                Utils.show(false, findViewById<MTextViewBold>(R.id.tv_price_book))
                if (File(getVitrinBookFolderPath(bookData.title!!, extFile).toString()).exists()) {
                    findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.show_book))
                } else {
                    findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.get_book))
                }
            } else {
                // Both prices set and not bought: select_pay, which opens choosePayDialog on
                // click.
                Utils.show(false, findViewById<MTextViewBold>(R.id.tv_price_book))
                findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.select_pay))

            }

        } else if (bookData.price == 0 && bookData.price_credit != null && bookData.price_credit == 0) {
            // Example: price 0 and price_credit 0 show the free text. No price or gift icon
            // appears.
            findViewById<MTextViewBold>(R.id.tv_price_book).setText("${getString(R.string.free)}")

        } else if (bookData.price != 0) {
            // Example: price 5000 with price_credit 0 or null shows "5000" followed by the
            // currency string.
            findViewById<MTextViewBold>(R.id.tv_price_book).setText("${bookData.price} ${getString(R.string.currency)}")

        } else if (bookData.price_credit == null || bookData.price_credit != 0) {
            // Reached only when price is 0 and price_credit is null or non-zero. Example: price 0
            // and price_credit 30 show the gift icon and "30" followed by the score text.
            Utils.show(true, findViewById<AppCompatImageView>(R.id.ic_gift))
            findViewById<MTextViewBold>(R.id.tv_price_book).setText("${bookData.price_credit} ${getString(R.string.score)}")
        }


        // Clears tags left by an earlier initView run before loading the current list, so tags are
        // not duplicated.
        tagAdapter.removeAllData()
        findViewById<RecyclerView>(R.id.rc_media_book_tag).adapter = tagAdapter
        findViewById<RecyclerView>(R.id.rc_media_book_tag).layoutManager =
            RtlGrid(
                this@BookDetailActivity,
                1,
                0,
                false
            )
        tagAdapter.register(RegisterItem(R.layout.row_tag, TagAdapter::class.java))
        tagAdapter.startAnimPosition(1)
        tagAdapter.loadData(bookData.tags!!)
        tagAdapter.attachTo(findViewById<RecyclerView>(R.id.rc_media_book_tag))


        // Hides the whole category row when the book has no tags. tags must be non-null here.
        if (bookData.tags!!.size > 0) {
            Utils.show(true, findViewById<LinearLayout>(R.id.ll_category))
        } else {
            Utils.show(false, findViewById<LinearLayout>(R.id.ll_category))
        }


           // Rebuilds the tabs from the current bookData and bookInfo each time initView runs.
           configTabs()

        // Action button text depends on the price, the score price and whether the book was bought
        if ((bookData.price_credit != null) && (bookData.price_credit != 0) && (bookData.price != 0)) {
            // When the book is already bought, this branch changes nothing, and the label set by
            // the price block above (show_book or get_book) stands.
            if (!bookData.userLog!!.isBought!!) {
                findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.select_pay))
            }
        } else if ((bookData.userLog!!.isBought == false) && (bookData.price != 0)) {
            findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.buy))
        } else if ((bookData.userLog!!.isBought == false) && (bookData.price_credit != 0)) {
            findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.buy))
        } else if (File(getVitrinBookFolderPath(bookData.title!!, extFile).toString()).exists()) {
            findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.show_book))
        } else {
            findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.get_book))
        }








        // Compares the current label text with each string resource. The label is therefore the
        // only record of which step comes next. A label matching none of them makes the click do
        // nothing.
        findViewById<LinearLayout>(R.id.ll_media_book_download_click).setOnClickListener {
            if (findViewById<MTextViewBold>(R.id.tv_media_book_download_click).text == getString(R.string.get_book)) {
                checkPermission()
            }
            else if (findViewById<MTextViewBold>(R.id.tv_media_book_download_click).text == getString(R.string.stop)) {
                findViewById<MTextViewBold>(R.id.tv_media_book_download_click)
                    .setText(getString(R.string.resume))
                PRDownloader.pause(downloadId1)
            }
            else if (findViewById<MTextViewBold>(R.id.tv_media_book_download_click).text == getString(R.string.resume)) {
                findViewById<MTextViewBold>(R.id.tv_media_book_download_click)
                    .setText(getString(R.string.stop))
                PRDownloader.resume(downloadId1)
            }
            else if (findViewById<MTextViewBold>(R.id.tv_media_book_download_click).text == getString(R.string.show_book)) {
                findViewById<RoundCornerProgressBar>(R.id.pb_download_book).setVisibility(View.INVISIBLE)
                Utils.show(false, findViewById<MTextViewBold>(R.id.tv_media_book_download_percent))
                if(File(getVitrinBookFolderPath(bookData.title!!, extFile).toString()).exists()){

                    val fileToShare =  getVitrinBookFolderPath(bookData.title!!, extFile).toString()


                    val file = File(fileToShare)

                    FileProvider.getUriForFile(
                        this@BookDetailActivity,
                        "$packageName.provider",
                        file
                    )

                    // getExt returns the extension with its dot, matching the ".pdf" and ".epub"
                    // literals.
                    val ext=file.getExt()

                    if (ext==".pdf") {
                        openPDF(file)
                    }
                    else if (ext==".epub") {
                        openEpub(file)
                    }
                }
            }

            else if (findViewById<MTextViewBold>(R.id.tv_media_book_download_click).text==getString(R.string.buy)){
                getWalletBalance()
            }
            else if (findViewById<MTextViewBold>(R.id.tv_media_book_download_click).text==getString(R.string.select_pay)){
                choosePayDialog()
            }

        }


        // Only the exact string "0" hides the action area and disables its clicks. Any other value
        // shows it and enables it.
        if ( AppConfigConst.buy_is_visible=="0" ){
            Utils.show(false, findViewById<LinearLayout>(R.id.ll_media_book_download_click))
            findViewById<LinearLayout>(R.id.ll_media_book_download_click).isClickable = false
        }
        else{
            Utils.show(true, findViewById<LinearLayout>(R.id.ll_media_book_download_click))
            findViewById<LinearLayout>(R.id.ll_media_book_download_click).isClickable = true
        }

        // isBookmarked is unwrapped with !!, so a null flag throws here. The icon is filled when
        // bookmarked and white when not.
        isBookMark = bookData.userLog!!.isBookmarked!!
        if (!isBookMark){
            findViewById<AppCompatImageView>(R.id.imv_vitrin_bookmark).setImageResource(R.drawable.ic_bookmark_white)
        }else{
            findViewById<AppCompatImageView>(R.id.imv_vitrin_bookmark).setImageResource(R.drawable.ic_bookmark_fill)

        }
        // Sends the opposite of the current state. The icon and isBookMark change only once the
        // server confirms, inside bookMark.
        findViewById<AppCompatImageView>(R.id.imv_vitrin_bookmark).setOnClickListener {
            if (!isBookMark)
                bookMark(this,bookData.id!!,"1")
            else
                bookMark(this,bookData.id!!,"0")
        }


    }


    /**
     * Runs on the main thread, and only while the activity is registered between onResume and
     * onPause. Messages other than showLoading and hideLoading are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        when(event.message){
            Events.showLoading -> {
                Utils.show(true, findViewById<View>(R.id.pv_book_detail_loading))
            }
            Events.hideLoading -> {
                Utils.show(false, findViewById<View>(R.id.pv_book_detail_loading))

                // hideLoading means the details are ready, so the whole screen is rebuilt from
                // bookData.
                initView()
            }
        }
    }

    /**
     * Attaches a pager with the comments and information fragments to the tab layout. Any
     * exception stops the setup part way; it is printed and not rethrown.
     */
    private fun configTabs() {
        try {
            // Titles are added in the same order as the fragments below: index 0 is comments and
            // index 1 is information. categoryList is a field, so it is cleared before the titles
            // are added.
            categoryList.clear()
            categoryList.addAll(listOf(getString(R.string.comments), getString(R.string.information)))

            val fragments = ArrayList<BaseFragment>()

            // With the two titles above, count is 2: index 0 becomes CommentsFragment and index 1
            // becomes BookInformationFragment. A title added without a matching branch would get
            // no fragment.
            val count = categoryList.count()
            for (i in 0..(count - 1)) {
                if (i == 0)
                    fragments.add(CommentsFragment.newInstance(bookData))
                else if (i == 1)
                    fragments.add(BookInformationFragment.newInstance(this.bookData, bookInfo))

            }

            tabAdapter = VitrinTabAdapter(supportFragmentManager, fragments, categoryList)
            // Setting the limit to the page count keeps both pages alive when the user switches
            // tabs.
            findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = tabAdapter!!.count
            findViewById<ViewPager>(R.id.viewPager).adapter = tabAdapter
            // Example: count is 2, one past the last index. ViewPager clamps it to index 1, so the
            // screen opens on the information tab.
            findViewById<ViewPager>(R.id.viewPager).currentItem = tabAdapter!!.count
            // Old listeners are removed first, because initView can call this more than once.
            // Otherwise tab and page listeners would pile up.
            findViewById<RtlTabLayout>(R.id.tab_layout).clearOnTabSelectedListeners()
            findViewById<ViewPager>(R.id.viewPager).clearOnPageChangeListeners()
            findViewById<RtlTabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))
            findViewById<RtlTabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_FIXED
            for (i in 0 until findViewById<RtlTabLayout>(R.id.tab_layout).tabCount) {
                // A missing tab throws here. The catch below handles it, which leaves the
                // remaining custom tab views unset.
                val tab = findViewById<RtlTabLayout>(R.id.tab_layout).getTabAt(i) ?: throw NullPointerException()
                tab.customView = tabAdapter!!.getTabView(i)
            }
            findViewById<RtlTabLayout>(R.id.tab_layout).addOnTabSelectedListener(ConfigTabsTabSelectedListener())
            findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(ConfigTabsPageChangeListener())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    /**
     * Asks for storage write permission through MPermission. The download starts from onFinish,
     * where the label becomes stop and the progress bar and percent appear. onDeny and onClose do
     * nothing, so the label stays get_book.
     */
    fun checkPermission(){
        val permissions = ArrayList<PermissionItem>()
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
            .msg(getString(R.string.login_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onGuarantee(permission: String, position: Int) {

                }

                override fun onFinish() {

                    findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.stop))
                    Utils.show(true, findViewById<RoundCornerProgressBar>(R.id.pb_download_book))
                    Utils.show(true, findViewById<MTextViewBold>(R.id.tv_media_book_download_percent))
                    download()
                }

                override fun onClose() {
                }

                override fun onDeny(permission: String, position: Int) {



                }
            })
    }






    /**
     * Saves the file as title plus extFile in DIRECTORY_VITRIN_BOOKS.
     * DataLoader.instance.certificate() is called before the request is built. The returned id
     * goes into downloadId1 for pause, resume and onDestroy.
     */
    private fun download() {
        try {
            DataLoader.instance.certificate()
            downloadId1 = PRDownloader.download(bookData.link!!.file_link, AppConfigConst.DIRECTORY_VITRIN_BOOKS, "${bookData.title}${extFile}")
                .build()
                .setOnStartOrResumeListener(DownloadStartOrResumeListener())
                .setOnPauseListener(DownloadPauseListener())
                .setOnCancelListener(DownloadCancelListener())
                .setOnProgressListener(object : OnProgressListener {
                    override fun onProgress(progress: Progress?) {

                        try {
                            // Whole-number percent from the byte counts. Example: 512000 of
                            // 2048000 bytes gives 25. A totalBytes of 0 throws here; the empty
                            // catch absorbs it, and the bar is left as it was.
                            val progressPercent = progress!!.currentBytes * 100 / progress.totalBytes
                            findViewById<RoundCornerProgressBar>(R.id.pb_download_book).setProgress(progressPercent)
                            findViewById<RoundCornerProgressBar>(R.id.pb_download_book).setProgressColor(
                                resources.getColor(R.color.colorProgressBarDownloadApp))
                            // The text puts the percent sign before the number, for example "%25".
                            findViewById<MTextViewBold>(R.id.tv_media_book_download_percent).setText("%${progressPercent}")
                        } catch (e: Exception) {
                        }

                    }
                })
                .start(object : OnDownloadListener {
                    // Switches the label to show_book, opens the file by its extension the same
                    // way the show_book click does, and then reports the download through
                    // downloadCount. An exception skips the remaining steps and is printed.
                    override fun onDownloadComplete() {

                        try {

                            findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.show_book))
                            findViewById<RoundCornerProgressBar>(R.id.pb_download_book).setVisibility(View.INVISIBLE)
                            Utils.show(false, findViewById<MTextViewBold>(R.id.tv_media_book_download_percent))
                            val fileToShare =  getVitrinBookFolderPath(bookData.title!!, extFile).toString()


                            val file = File(fileToShare)

                            FileProvider.getUriForFile(
                                this@BookDetailActivity,
                                "$packageName.provider",
                                file
                            )

                            val ext=file.getExt()

                            if (ext==".pdf") {
                                openPDF(file)
                            }
                            else if (ext==".epub") {
                                openEpub(file)
                            }



                            downloadCount(bookData.id!!)


                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Resets the label to get_book so the next click starts a fresh download,
                    // hides the progress views and shows the server error text.
                    override fun onError(error: com.downloader.Error?) {
                        findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.get_book))
                        findViewById<RoundCornerProgressBar>(R.id.pb_download_book).setVisibility(View.INVISIBLE)
                        Utils.show(false, findViewById<MTextViewBold>(R.id.tv_media_book_download_percent))
                        Utils.showMessage(
                            this@BookDetailActivity,
                            getString(R.string.server_error),
                            "",
                            getString(R.string.ok)
                        )
                    }
                })


        } catch ( ex: Exception) {

        }


    }

    /**
     * The parameter named uri is a File. Only its path string and the book title go to PDFView,
     * with horizontal page swiping. The viewer opens from onFinish after the same storage
     * permission request that download uses.
     */
    private fun openPDF(uri: File) {
        val permissions = ArrayList<PermissionItem>()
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
            .msg(getString(R.string.login_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onGuarantee(permission: String, position: Int) {


                }

                override fun onFinish() {

                    PDFView.with(this@BookDetailActivity)
                        .fromfilepath(uri.toString())
                        .fromfileName(bookData.title)
                        .swipeHorizontal(true)
                        .start()

                }

                override fun onClose() {
                }

                override fun onDeny(permission: String, position: Int) {



                }
            })



    }

    /**
     * onFinish starts EpubReaderActivity without extras. The file reaches it only through
     * TempViews.epubFile.
     */
    private fun openEpub(uri: File) {


        // The file is stored in TempViews before the permission check, so the reader opens it.
        TempViews.epubFile=uri

        val permissions = ArrayList<PermissionItem>()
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
            .msg(getString(R.string.login_permission_msg))
            .animStyle(R.style.PermissionAnimFade)
            .checkMutiPermission(object : PermissionCallback {
                override fun onGuarantee(permission: String, position: Int) {


                }

                override fun onFinish() {
                    startActivity(Intent(this@BookDetailActivity, EpubReaderActivity::class.java))
                }

                override fun onClose() {
                }

                override fun onDeny(permission: String, position: Int) {



                }
            })





    }





    /**
     * Posts the book id and "1" as multipart form fields after a finished download. A success
     * value of 1 is silent. Any other value shows the server's error message. An unsuccessful HTTP
     * response, or one with an empty body, shows nothing.
     */
    fun downloadCount(id: String) {
        var call: Call<JsonObject>
        call = ApiService.apiInterface.downloadVitrinBook(
            RequestBody.create(MultipartBody.FORM, id),
            RequestBody.create(MultipartBody.FORM, "1")
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    val jsonObject: JsonObject = response.body()!!
                    val success = jsonObject.getSuccess()

                    if (success?.success != 1) {
                        Utils.showMessage(
                            this@BookDetailActivity,
                            "${response.body()!!.getError().message}",
                            "",
                            getString(R.string.ok)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                Utils.showMessage(
                    this@BookDetailActivity,
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }


        })

    }
    /**
     * The type picks the path: "" from the buy label, or the price or price_credit name from
     * choosePayDialog. Any other string does nothing. Each balance response hides the loading view
     * before it checks success.
     */
    fun getWalletBalance(type: String="") {


        if (type==""){
            // With no type, a money price goes to the wallet check, and a price of 0 goes straight
            // to the score confirmation dialog.
            if (bookData.price != 0) {
                ApiService.apiInterface.getWalletBalance().enqueue(object : Callback<JsonObject> {
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        Utils.show(false, findViewById<View>(R.id.pv_book_detail_loading))

                        if (response.isSuccessful && response.body() != null) {
                            val jsonObject: JsonObject = response.body()!!
                            val success = jsonObject.getSuccess()

                            if (success?.success != 1) {
                                Utils.showMessage(
                                    this@BookDetailActivity,
                                    "${response.body()!!.getError().message}",
                                    "",
                                    getString(R.string.ok)
                                )
                            } else {
                                // Stores the balance string on the book's wallet, which must be
                                // non-null. buy later compares this stored value with the price.
                                bookData.wallet!!.balance =
                                    response.body()!!.getData().get("balance").asString
                                // Buys from the wallet only when the price fits the balance and
                                // the balance is not "0". Example: price 5000, balance "7000"
                                // calls buy. Balance "3000" or "0" sends the price to
                                // connectToBank instead. The balance text must parse as an Int.
                                if ((bookData.price <= response.body()!!.getData()
                                        .get("balance").asString.toInt())&&(
                                            response.body()!!.getData().get("balance").asString!="0")) {
                                    buy()

                                } else {

                                    this@BookDetailActivity.connectToBank(
                                        "${bookData.price}",
                                        bookData.id!!,
                                        VitrinTypes.vitrin_book.value!!
                                    )

                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                        Utils.showMessage(
                            this@BookDetailActivity,
                            getString(R.string.server_error),
                            "",
                            getString(R.string.ok)
                        )
                    }

                })
            } else {
                // Score purchase confirmation. The negative button carries the yes text and goes
                // to WalletNegativeCallback. The positive button carries skip. autoDismiss is off
                // and cancel is off, so the callbacks must close the dialog.
                BottomDialog.Builder(this)
                    .setContent_2(getString(R.string.wallet_message_dialog))
                    .setNegativeText(getString(R.string.yes)).setNegativeTextColor(
                        ContextCompat.getColor(
                            this, ir.norsabex.lib.R.color.colorAccent
                        )
                    )
                    .setPositiveText(getString(R.string.skip))
                    .autoDismiss(false)
                    .setCancelable_2(false)
                    .onNegative(WalletNegativeCallback(this))
                    .onPositive(WalletPositiveCallback())
                    .show()

            }
        }
        else if (type==WalletType.price.name){
            // Same check as the untyped money path, but without first testing whether price is
            // non-zero.
            ApiService.apiInterface.getWalletBalance()
                .enqueue(object :
                    retrofit2.Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        Utils.show(false, findViewById<View>(R.id.pv_book_detail_loading))

                        if (response.isSuccessful && response.body() != null) {
                            val jsonObject: JsonObject = response.body()!!
                            val success = jsonObject.getSuccess()

                            if (success?.success != 1) {
                                Utils.showMessage(
                                    this@BookDetailActivity,
                                    "${response.body()!!.getError().message}",
                                    "",
                                    getString(R.string.ok)
                                )
                            } else {
                                bookData.wallet!!.balance = response.body()!!.getData().get("balance").asString
                                if ((bookData.price <= response.body()!!.getData().get("balance").asString.toInt())&&(
                                            response.body()!!.getData().get("balance").asString!="0")
                                ) {
                                    buy()

                                } else {
                                    this@BookDetailActivity.connectToBank(
                                        "${bookData.price}",
                                        bookData.id!!,
                                        VitrinTypes.vitrin_book.value!!
                                    )

                                }
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                        Utils.showMessage(
                            this@BookDetailActivity,
                            getString(R.string.server_error),
                            "",
                            getString(R.string.ok)
                        )
                    }

                })

        }
        else if (type==WalletType.price_credit.name){

            // Score payment picked in choosePayDialog: the same confirmation dialog as the untyped
            // score path, with its own callbacks.
            BottomDialog.Builder(this)
                .setContent_2(getString(R.string.wallet_message_dialog))
                .setNegativeText(getString(R.string.yes)).setNegativeTextColor(ContextCompat.getColor(this, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveText(getString(R.string.skip))
                .autoDismiss(false)
                .setCancelable_2(false)
                .onNegative(WalletPriceCreditNegativeCallback(this))
                .onPositive(WalletPriceCreditPositiveCallback())
                .show()

        }



    }

    /**
     * Reached only from the select_pay label. That label is set only when price_credit is non-null
     * and non-zero, so the !! on price_credit below holds. dialog is assigned from show() before
     * the row listeners are attached, so each row's dismiss finds it.
     */
    fun choosePayDialog() {
        var dialog   : BottomDialog?=null
        val view = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_choose_pay, null)
        view.findViewById<MTextViewBold>(R.id.tv_pay_price_credit).setText("${bookData.price_credit!!} ${getString(R.string.score)}")
        view.findViewById<MTextViewBold>(R.id.tv_pay_price).setText("${bookData.price} ${getString(R.string.currency)}")
        dialog = BottomDialog.Builder(this)
            .setContent_2(getString(R.string.help))
            .setCustomView_2(view)
            .setPositiveText("")
            .setNegativeText(getString(R.string.cancel))
            .setPositiveTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            .setNegativeTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            .autoDismiss(false)
            .setCancelable_2(true)
            .onNegative(ChoosePayNegativeCallback())
            .onPositive(ChoosePayPositiveCallback())
            .show()


        // Each payment row closes the chooser, then passes its WalletType name on to
        // getWalletBalance.
        view.findViewById<LinearLayout>(R.id.ll_pay_price_credit).setOnClickListener {
            dialog!!.dismiss()
            getWalletBalance(WalletType.price_credit.name)

        }
        view.findViewById<LinearLayout>(R.id.ll_pay_price).setOnClickListener {
            dialog!!.dismiss()
            getWalletBalance(WalletType.price.name)
        }

    }

    /**
     * Confirmation before spending wallet money. On yes, the price is checked again against the
     * balance that getWalletBalance stored, which must be integer text. If it fits, the loading
     * view appears and getWalletReduce runs; otherwise a low-balance message is shown. The dialog
     * closes in both cases.
     */
    fun buy() {
        BottomDialog.Builder(this)
            .setContent_2(getString(R.string.wallet_message_dialog))
            .setNegativeText(getString(R.string.yes)).setNegativeTextColor(ContextCompat.getColor(this, ir.norsabex.lib.R.color.colorAccent))
            .setPositiveText(getString(R.string.skip))
            .autoDismiss(false)
            .setCancelable_2(false)
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {

                    if (bookData.price <= bookData.wallet!!.balance!!.toInt()) {
                        Utils.show(true, findViewById<View>(R.id.pv_book_detail_loading))
                        getWalletReduce()

                    } else {
                        Utils.showMessage(
                            this@BookDetailActivity,
                            getString(R.string.wallet_no_balance),
                            "",
                            getString(R.string.ok)
                        )
                    }

                    dialog.dismiss()
                }
            })
            .onPositive(BuyPositiveCallback())
            .show()
    }

    /**
     * The request body comes from DataLoader.instance.buy with the book id and type. The loading
     * view is hidden only for a successful response with a body; an unsuccessful response or a
     * network failure leaves it visible.
     */
    fun getWalletReduce()
    {
        val call: Call<JsonObject>
        call = ApiService.apiInterface.getWalletReduce(
            DataLoader.instance
                .buy("${bookData.id}", VitrinTypes.vitrin_book.toString())
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    Utils.show(false, findViewById<View>(R.id.pv_book_detail_loading))
                    val jsonObject: JsonObject = response.body()!!
                    val success = jsonObject.getSuccess()

                    if (success?.success != 1) {
                        Utils.showMessage(
                            this@BookDetailActivity,
                            "${response.body()!!.getError().message}",
                            "",
                            getString(R.string.ok)
                        )
                    } else {

                        // recreate() only schedules a rebuild, which runs onCreate again and
                        // fetches fresh details. The following lines still run on this instance:
                        // they set the label to stop, show the progress views and start the
                        // permission and download chain.
                        this@BookDetailActivity.recreate()

                        findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.get_book))
                        findViewById<MTextViewBold>(R.id.tv_media_book_download_click).setText(getString(R.string.stop))
                        Utils.show(true, findViewById<RoundCornerProgressBar>(R.id.pb_download_book))
                        Utils.show(true, findViewById<MTextViewBold>(R.id.tv_media_book_download_percent))
                        checkPermission()
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                Utils.showMessage(
                    this@BookDetailActivity,
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }


        })


    }
    /**
     * value "1" adds the bookmark and "0" removes it. isBookMark and the icon change only when
     * success is 1. A null body or any other exception in the handler is caught and printed, so
     * the icon stays as it was.
     */
    fun bookMark(context: Context, id: String, value: String) {

        var call: Call<JsonObject>
        call = ApiService.apiInterface.bookBookMark(
            RequestBody.create(MultipartBody.FORM, id),
            RequestBody.create(MultipartBody.FORM, value)
        )

        call.enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>
            ) {
                try {
                    val success=response.body()!!.getSuccess()

                    if (success?.success != 1) {
                        Utils.showMessage(
                            context!!,
                            "${response.body()!!.getError().message}",
                            "",
                            context.getString(
                                R.string.ok
                            )
                        )
                    } else {
                        if (value=="0") {
                            isBookMark=false
                            findViewById<AppCompatImageView>(R.id.imv_vitrin_bookmark).setImageResource(R.drawable.ic_bookmark_white)

                        } else {
                            isBookMark=true
                            findViewById<AppCompatImageView>(R.id.imv_vitrin_bookmark).setImageResource(R.drawable.ic_bookmark_fill)

                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // A network failure leaves isBookMark and the icon unchanged, and shows the generic
            // server error.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                Utils.showMessage(
                    context,
                    context.getString(R.string.server_error),
                    "",
                    context.getString(
                        R.string.ok
                    )
                )
            }
        }


        )
    }


    /**
     * Registration lasts only while the activity is in the foreground, so events posted while it
     * is paused are never received, including hideLoading.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Must be paired with the register call in onResume. Unregistering an object that was never
     * registered throws in EventBus.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Pauses, and does not cancel, any running download when the screen is destroyed. downloadId1
     * is still 0 if no download started, and any error from the pause is ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            PRDownloader.pause(downloadId1)
        } catch (e: Exception) {
        }
    }
}
