/*
 * Shows one media package's details, such as its games, videos, books, music, comments, rating and
 * price, and lets the user rate or buy it. onCreate takes the package held by DataLoader, and
 * initView requests that package's details by id with the activity itself as the callback.
 * onResponse then passes a successful body to setData, which replaces pkgData and fills the four
 * media grids and the comment list. Buying fetches the wallet balance first: a balance of "0" goes
 * to the bank gateway, and otherwise buy() asks for confirmation before getWalletReduce. EventBus
 * loading events, received only between onResume and onPause, toggle the loading view and reload.
 */
package ir.braderio.teentaak.View.Activity.Vitrin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.BookMoreAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameCommentAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameMoreAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.MusicMoreAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.VideoMoreAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.connectToBank
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.ratingDialog
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.Vitrin.Game
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.enums.PagesType
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.Utils.showMessage
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.CenterDialog
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.StatusBarUtil

import kotlinx.android.synthetic.main.activity_package.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The activity is the Callback for the package detail request only, so initView can enqueue
 * `this`; the wallet, voucher and reduce requests use their own anonymous callbacks.
 */
class PackageActivity:AppCompatActivity(),Callback<JsonObject>{
    /**
     * The five adapters are created once per activity instance and reused on every reload;
     * initView clears the four media adapters and setData clears this comment adapter.
     */
    private val commentAdapter =MoreAdapter()
    private val adapter = MoreAdapter()
    private val videoAdapter = MoreAdapter()
    private val bookAdapter = MoreAdapter()
    private val musicAdapter = MoreAdapter()
 /**
  * Starts as an empty Package, is replaced in onCreate by DataLoader's package, and is replaced
  * again by the parsed items after each successful load; initView needs its id to be non-null.
  */
 private  var pkgData = ir.braderio.teentaak.Model.Vitrin.Package()
    companion object{
        // No extras are put on the intent, because the package to show is read from
        // DataLoader.instance.pkg, so that must be set before calling start;
        // FLAG_ACTIVITY_NEW_TASK lets a non-activity context launch it.
        fun start(context: Context){
            val i = Intent(context, PackageActivity::class.java)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(i)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate; the extras block is empty, so nothing is read from the
        // intent.
        initBundle()
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_package)
        // Must come before the initView call below, because the detail request is built from
        // pkgData.id.
        pkgData = DataLoader.instance.pkg

        StatusBarUtil.setColor(this, resources.getColor(R.color.transparent), 0)
        StatusBarUtil.setLightMode(this)
        imv_vitrin_back.setOnClickListener {
        finish()
        }
        // The share icon stays hidden on this screen.
        Utils.show(false, imv_vitrin_share)
        // Pull-to-refresh re-requests the details. The spinner is cleared in onFailure, and in
        // onResponse only when the response has a body.
        refresh_package.setOnRefreshListener {
            refresh_package.isRefreshing = true
            initView()
        }
        initView()
        // The buy flow starts by fetching a fresh balance rather than using a stored one.
        tv_buy_package.setOnClickListener {
            getWalletBalance()
        }
        ll_rating_media_package.setOnClickListener {
        // Only buyers of a paid package may rate it
        if (pkgData.userLog!!.isBought == false && pkgData.price != 0){
            showMessage(this, getString(R.string.do_not_submit_comment), "" , getString(R.string.ok))
            return@setOnClickListener
        }
            // The rating dialog gets the package id as a string and the page type name, so the
            // rating is tied to this package.
            ratingDialog(
                this,
                pkgData.id.toString(),
                PagesType.packageActivity.name
            )

        }

            }
    private fun initBundle(){
        intent?.extras?.apply {

        }
    }

    fun initView(){
        // Lists are emptied before the request, so the grids stay blank while loading and after a
        // failed load.
        adapter.removeAllData()
        videoAdapter.removeAllData()
        bookAdapter .removeAllData()
        musicAdapter.removeAllData()
        Utils.show(true, pv_package_loading)
        // The result arrives in this class's onResponse or onFailure on the main thread.
        ApiService.apiInterface.getVitrinPackageDetail(pkgData.id!!).enqueue(this)

    }

    /**
     * Every response stops the refresh spinner and hides the loading view. A non-success HTTP
     * code or an empty body does nothing else.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        refresh_package.isRefreshing = false
        Utils.show(false, pv_package_loading)
        if (response.isSuccessful && response.body() != null){
            try{
                // Any exception thrown while reading the body or filling views in setData is
                // caught and ignored, so the screen keeps whatever was filled before the
                // exception.
                if (getSuccess(response.body()!!).success == 1){

                setData(response.body()!!)

                } else {
                    // A body with success other than 1 shows the server's own error message.
                    Utils.showMessage(this, getError(response.body()!!).message.toString(), "" , getString(R.string.ok))

                }
            } catch (e:Exception){

            }
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        refresh_package.isRefreshing = false
        Utils.show(false, pv_package_loading)
        // Network or parsing failure of the detail request shows the generic server error; the
        // cleared lists stay empty.
        showMessage(this,  getString(R.string.server_error) ,"" , getString(R.string.ok) )

    }

    /**
     * Reads the balance, stores it as a string in pkgData.wallet, and picks the payment path from
     * it.
     */
    fun getWalletBalance(){
        Utils.show(true, pv_package_loading)
        ApiService.apiInterface.getWalletBalance().enqueue(object :Callback<JsonObject>{
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {

                Utils.show(false, pv_package_loading)

                if (response.isSuccessful && response.body() != null){

                    if (getSuccess(response.body()!!).success == 1){
                        // Needs the loaded package to include a wallet object, since wallet!!
                        // throws otherwise.
                        pkgData.wallet!!.balance = getData(response.body()!!).get("balance").asString

                        // An empty wallet pays through the bank gateway, otherwise from the wallet
                        if (pkgData.wallet!!.balance == "0") {
                            // The bank gateway gets the price as a string, the package id and the
                            // package vitrin type value; for example, balance "0" and price 3000
                            // go here, while balance "5000" opens the buy() dialog.
                            connectToBank(
                                this@PackageActivity,
                                pkgData.price!!.toString(),
                                pkgData.id!!,
                                VitrinTypes.vitrin_package.value!!
                            )
                        }else buy()



                    } else {
                        showMessage(
                            this@PackageActivity,
                            getError(response.body()!!).message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }

                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showMessage(this@PackageActivity, getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }


    /**
     * Offers to activate the wallet: the negative button (labelled ok) opens the voucher dialog
     * and the positive button (skip) only closes; autoDismiss(false) means each button closes the
     * dialog itself.
     */
    fun activeWallet(){
        BottomDialog.Builder(this)
            .setContent_2(getString(R.string.wallet_message_dialog_active))
            .setNegativeText(getString(R.string.ok))
            .setNegativeTextColor(
                ContextCompat.getColor(
                    this,
                    ir.norsabex.lib.R.color.colorAccent
                )
            ).setPositiveText(getString(R.string.skip)).autoDismiss(false).setCancelable_2(
                false
            )
            .onNegative { dialog ->
                activeWalletDialog()
                // The dismiss call comes after the voucher dialog is opened, so the voucher dialog
                // is already showing when this one closes.
                dialog.dismiss()
            }.onPositive { dialog ->
                dialog.dismiss()
            }.show()
    }

    fun activeWalletDialog(){
        val inflater = this
            .getSystemService(AppCompatActivity.LAYOUT_INFLATER_SERVICE) as LayoutInflater


        // Inflated with no parent, so the CenterDialog provides the container for the custom view.
        val customView: View = inflater.inflate(R.layout.view_wallet_dialog, null)

        val dialog = CenterDialog.Builder(this)
            .setCustomView_2(customView).autoDismiss(false)
            .setCancelable_2(true).show()

        customView.findViewById<JustifiedTextView>(R.id.tv_dialog_wallet_detail).text =
            getString(R.string.wallet_message_dialog_active_desc)

        customView.findViewById<MButton>(R.id.btn_submit_dialog_wallet).setOnClickListener {
            // A blank or whitespace-only code shows a warning and leaves the dialog open for
            // another try.
            if (customView.findViewById<MEditText>(R.id.et_dialog_wallet_active_code).text!!.trim().isEmpty()){
                showMessage(this, getString(R.string.wallet_is_empty), "", getString(R.string.ok))
            } else {
                dialog.dismiss()

                Utils.show(true, pv_package_loading)

                // The trimmed voucher code is sent; on success the server's message is shown and
                // recreate() rebuilds the activity, which reloads the package from DataLoader and
                // the server.
                ApiService.apiInterface.checkWalletVoucher(customView.findViewById<MEditText>(R.id.et_dialog_wallet_active_code).text!!.trim().toString()).enqueue(object :Callback<JsonObject>{
                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        if (response.isSuccessful && response.body() != null){

                            Utils.show(false, pv_package_loading)
                            if (getSuccess(response.body()!!).success == 1){
                                showMessage(this@PackageActivity, getData(response.body()!!).get("message").asString, "" ,getString(R.string.ok) )
                                recreate()
                            } else {
                                showMessage(this@PackageActivity, getError(response.body()!!).message.toString(), "" ,getString(R.string.ok))
                            }

                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        showMessage(this@PackageActivity, getString(R.string.server_error),"", getString(R.string.ok) )
                    }
                })
            }
        }
    }
    /**
     * Confirmation before paying from the wallet; the negative button is the "yes" action and skip
     * only closes.
     */
    fun buy(){
        BottomDialog.Builder(this)
            .setContent_2(getString(R.string.wallet_message_dialog))
            .setNegativeText(getString(R.string.yes))
            .setNegativeTextColor(
                ContextCompat.getColor(
                    this,
                    ir.norsabex.lib.R.color.colorAccent
                )
            ).setPositiveText(getString(R.string.skip)).autoDismiss(false).setCancelable_2(
                false
            )
            .onNegative { dialog ->

                if (pkgData.price!!.toInt() <= pkgData.wallet!!.balance!!.toInt()) {
                    // Price and balance are compared as integers, e.g. price 3000 with balance
                    // "5000" goes on to the wallet deduction, while balance "2000" shows the
                    // not-enough-balance message.
                    Utils.show(true, pv_package_loading)
                    getWalletReduce()
                } else {
                    showMessage(this, getString(R.string.wallet_no_balance), "", getString(R.string.ok))
                }
                // The dialog closes in both branches, whether or not the deduction was started.
                dialog.dismiss()
            }.onPositive { dialog ->
                dialog.dismiss()
            }.show()
    }

    /**
     * The request body is built by DataLoader.instance.buy from the package id and
     * VitrinTypes.vitrin_package.toString().
     */
    fun getWalletReduce() {
        ApiService.apiInterface.getWalletReduce(
            DataLoader.instance.buy(
                pkgData.id.toString(),
                VitrinTypes.vitrin_package.toString()
            )
        ).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    // The loading view is hidden only when the response is successful with a body.
                    Utils.show(false, pv_package_loading)
                    if (getSuccess(response.body()!!).success == 1) {
                        // Marks buying as done in the shared flag, the same value setData sets for
                        // bought packages, then recreate() reloads the details so userLog shows
                        // the purchase.
                        AppConfigConst.buy_is_visible = "1"
                        recreate()
                    } else {
                        showMessage(
                            this@PackageActivity,
                            getError(response.body()!!).message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }

                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                showMessage(
                    this@PackageActivity,
                    getString(R.string.server_error),
                    "",
                    getString(R.string.ok)
                )
            }
        })
    }

    /**
     * Registering here and unregistering in onPause means events reach this screen only while it
     * is in the foreground, and registration happens once per resume.
     */
    override fun onResume() {

        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {

        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread so the views can be changed directly; hideLoading both hides the
     * loading view and reloads the package through initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val message = event.message
        if (message.equals(Events.showLoading)) {
            Utils.show(true, pv_package_loading)
        } else if (message.equals(Events.hideLoading)) {
            Utils.show(false, pv_package_loading)
            initView()
        }
    }

    /**
     * Called only from onResponse inside its try block, so an exception thrown here is caught and
     * ignored there.
     */
    private fun setData(response: JsonObject) {
        Utils.show(false, pv_package_loading)

        // From here on every field is read from the freshly parsed items object, not from the
        // package DataLoader supplied.
        pkgData = ExpensiveObject.mGson.fromJson(getData(response).get("items"), ir.braderio.teentaak.Model.Vitrin.Package::class.java)


        tv_vitrin_header_title.text = pkgData.title


        imv_banner_package.loadImage(
            this@PackageActivity,
            pkgData.banner!!,
            pv_loading_pic_package
        )
        tv_package_desc.text = pkgData.description!!

        val games = pkgData.game!! as List<Game>

        rc_package_game.layoutManager = RtlGrid(
            this@PackageActivity, RecyclerView.VERTICAL, RecyclerView.HORIZONTAL,
            false
        )

        // Each media adapter registers its row layout and holder class, starts animating from
        // position 1, loads its list and attaches to its RecyclerView; the same four steps repeat
        // for videos, books and music.
        adapter.register(RegisterItem(R.layout.row_media_game_more, GameMoreAdapter::class.java))
        adapter.startAnimPosition(1)
        adapter.loadData(games)
        adapter.attachTo(rc_package_game)

        val videos = pkgData.video!!
        rc_package_video.layoutManager = RtlGrid(
            this@PackageActivity, RecyclerView.VERTICAL, RecyclerView.HORIZONTAL,
            false
        )

        videoAdapter.register(RegisterItem(R.layout.row_media_video_more, VideoMoreAdapter::class.java))
        videoAdapter.startAnimPosition(1)
        videoAdapter.loadData(videos)
        videoAdapter.attachTo(rc_package_video)

        val books = pkgData.book!!
        rc_package_book.layoutManager = RtlGrid(
            this@PackageActivity, RecyclerView.VERTICAL, RecyclerView.HORIZONTAL,
            false
        )

        bookAdapter.register(RegisterItem(R.layout.row_media_book_more, BookMoreAdapter::class.java))
        bookAdapter.startAnimPosition(1)
        bookAdapter.loadData(books)
        bookAdapter.attachTo(rc_package_book)

        val musics = pkgData.music!!
        rc_package_music.layoutManager = RtlGrid(
            this@PackageActivity, RecyclerView.VERTICAL, RecyclerView.HORIZONTAL,
            false
        )

        musicAdapter.register(RegisterItem(R.layout.row_media_music_more, MusicMoreAdapter::class.java))
        musicAdapter.startAnimPosition(1)
        musicAdapter.loadData(musics)
        musicAdapter.attachTo(rc_package_music)

        // A media card is shown only when its list is non-empty, e.g. three games and no videos
        // shows the game card and hides the video card.
        if (games.size == 0) Utils.show(false, cv_package_game) else Utils.show(true, cv_package_game)

        if (videos.size == 0) Utils.show(false, cv_package_video) else Utils.show(true, cv_package_video)

        if (books.size == 0) Utils.show(false, cv_package_book) else Utils.show(true, cv_package_book)

        if (musics.size == 0) Utils.show(false, cv_package_music) else Utils.show(true, cv_package_music)


        tv_media_package_category.text = pkgData.category

        // Rating and view count are shown as text, and the rating bar gets the rate converted to a
        // float.
        tv_media_package_rating.text = "${pkgData.logs!!.rate}"
        tv_media_package_view.text = "${pkgData.logs!!.view}"
        rb_media_package.setRating(pkgData.logs!!.rate!!.toFloat())


            // Price 0 shows the free label; any other price, e.g. 5000, shows "5000" followed by
            // the currency string.
            if (pkgData.price == 0)
                tv_media_package_price.text = getString(R.string.free)
            else
                tv_media_package_price.text = "${pkgData.price} ${getString(R.string.currency)}"

        // Bought or free packages hide the buy button and price
        if (pkgData.userLog!!.isBought == true || pkgData.price == 0) {
            Utils.show(false, tv_buy_package)
            Utils.show(false, tv_media_package_price)
            // The shared AppConfigConst flag records "1" when buying is done or not needed and "0"
            // while the package can still be bought.
            AppConfigConst.buy_is_visible = "1"
        }else  {
            Utils.show(true, tv_buy_package)
            Utils.show(true, tv_media_package_price)
            AppConfigConst.buy_is_visible = "0"
        }

        val llm = LinearLayoutManager(this@PackageActivity)
        llm.orientation = LinearLayoutManager.VERTICAL

        // The comment list is cleared here rather than in initView, and each load gives it a new
        // vertical LinearLayoutManager.
        commentAdapter.removeAllData()
        rc_media_package_comment.adapter = commentAdapter
        rc_media_package_comment.layoutManager = llm
        commentAdapter.register(RegisterItem(R.layout.row_comment_vitrin, GameCommentAdapter::class.java))
        commentAdapter.startAnimPosition(1)
        commentAdapter.loadData(pkgData.comments!! )
        commentAdapter.attachTo(rc_media_package_comment)

    }

    /**
     * Only the default back handling runs, which finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()

    }



}
