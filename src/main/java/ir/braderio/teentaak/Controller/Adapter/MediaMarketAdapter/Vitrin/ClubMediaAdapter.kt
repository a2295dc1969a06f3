/*
 * Binds one showcase row for a Tag, choosing by its type and display values between an image
 * carousel and a RecyclerView of club or banner items, and defines the item holders those lists
 * use. Carousel, link and banner taps open nothing here; they write the picked club or Tag into
 * DataLoader.instance and set AppConfigConst.vitrin_is_banner to "0" for list picks or "1" for
 * banner picks. The three lazy MoreAdapters take turns on the same category_list, so each bind
 * reattaches and refills the one it needs. Club items follow one chain: a tap fetches the user's
 * details, compares points with the price, asks for confirmation in a bottom dialog, then posts
 * the purchase, with loading shown and hidden through EventBus events.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.PlayerChart
import ir.braderio.teentaak.Model.Vitrin.Banners
import ir.braderio.teentaak.Model.Vitrin.Club
import ir.braderio.teentaak.Model.Vitrin.Tag
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.enums.DisplayViewType
import ir.braderio.teentaak.enums.TagDisplayType
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holder for one Tag row; every view is looked up by id inside containerView on each use, so
 * between binds only the three lazy adapters are kept.
 */
class ClubMediaAdapter(containerView: View) : MoreViewHolder<Tag>(containerView) {
    /**
     * This is created on first use and attaches itself to category_list at that point. The same
     * list is shared with bannerAdapter and verticalAdapter, so each branch attaches its adapter
     * again before loading.
     */
    private val adapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        // Registering row_media_club makes every Club this adapter loads bind through
        // MediaClubHolder; the horizontal and fallback branches both use it.
        adapter.register(
            RegisterItem(
                R.layout.row_media_club,
                MediaClubHolder::class.java
            )
        )
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }
    /**
     * Used only by the multi-banner branch; its items are Banners bound by MediaBannerHolder,
     * which reads the row's Tag from category_list's view tag.
     */
    private val bannerAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(
            RegisterItem(
                R.layout.row_media_banner,
                MediaBannerHolder::class.java
            )
        )
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }

    /**
     * Used only by the vertical display branch, binding each Club through MediaClubVerticalHolder,
     * where the whole item rather than a button starts the purchase.
     */
    private val verticalAdapter: MoreAdapter by lazy {
        val adapter = MoreAdapter()
        adapter.register(
            RegisterItem(
                R.layout.row_media_club_vertical,
                MediaClubVerticalHolder::class.java
            )
        )
        adapter.attachTo(containerView.findViewById(R.id.category_list))
        adapter
    }

    /**
     * Dispatch is two-level: data.type picks tag-style or banner-style rows, then data.display
     * picks the layout. A type matching neither value, or a banner-type display other than
     * bannerView and multiBannerView, changes nothing, so the row keeps what its previous bind
     * left.
     */
    override fun bindData(data: Tag, payloads: List<Any>) {
        // Runs before every branch; INVISIBLE keeps the link's space in the layout, unlike GONE.
        containerView.findViewById<MTextView>(R.id.category_more).setVisibility(View.INVISIBLE)
        when(data.type){
            TagDisplayType.tagType.value -> {
                when(data.display){
                    DisplayViewType.bannerView.value -> {
                        Utils.show(true,containerView.findViewById(R.id.cv_category_banner_row))
                        Utils.show(false,containerView.findViewById(R.id.layout))
                        Utils.show(true,containerView.findViewById(R.id.rlayout))
                        Utils.show(false,containerView.findViewById(R.id.multi_banner))

                        // One URL per club in list order, so a carousel position is also an index
                        // into data.club: with three clubs, tapping the second image gives
                        // position 1 and stores data.club[1]. A null club list, or any club
                        // without a banner, throws here.
                        val yourStringArray: ArrayList<String> = arrayListOf<String>()
                        for (i in 0 until data.club!!.size) {
                            yourStringArray.add(data.club!![i].banner!!)
                        }

                        containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(
                            yourStringArray
                        )
                        containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener(
                            object : BannerView.OnItemClickListener {
                                override fun onItemClick(position: Int) {
                                    // "0" marks the pick as coming from a club list; it is written
                                    // on every tap because banner rows set the same flag to "1".
                                    AppConfigConst.vitrin_is_banner = "0"
                                    // This stores the list's own club object, whereas banner
                                    // clicks store a new club that holds only the id.
                                    DataLoader.instance.club = data.club!![position]
                                }
                            })
                    }
                    DisplayViewType.horizentalView.value -> {
                        containerView.findViewById<MTextViewBold>(R.id.category_title).setText(data.title)
                        // A new manager is made on every bind and replaces the list's old one,
                        // because a recycled holder may last have used a vertical or reversed
                        // manager.
                        val layoutManager = LinearLayoutManager(itemView.context)
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        containerView.findViewById<RecyclerView>(R.id.category_list).setLayoutManager(layoutManager)
                        // Fixed size tells RecyclerView that item changes do not resize the list
                        // itself, and turning off nested scrolling leaves scroll gestures to the
                        // enclosing scrolling parent.
                        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
                        containerView.findViewById<RecyclerView>(R.id.category_list).setNestedScrollingEnabled(false)

                        adapter.attachTo(containerView.findViewById(R.id.category_list))
                        // Clearing before loading keeps items from the Tag this holder showed
                        // before out of the list; a null club list throws at the load.
                        adapter.removeAllData()
                        adapter.loadData(data.club!!)

                        // The more link stores the row's own Tag object, with its id, title and
                        // clubs, in DataLoader.instance.
                        containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener {
                            AppConfigConst.vitrin_is_banner = "0"
                            DataLoader.instance.vitrinTag = data
                        }
                    }

                    // Same steps as the horizontal branch but with verticalAdapter and a reversed
                    // vertical manager, so the first club sits at the bottom and later ones stack
                    // above it.
                    DisplayViewType.verticalView.value -> {
                        containerView.findViewById<MTextViewBold>(R.id.category_title).setText(data.title)
                        val layoutManager = LinearLayoutManager(itemView.context)
                        layoutManager.orientation = LinearLayoutManager.VERTICAL
                        layoutManager.reverseLayout = true
                        containerView.findViewById<RecyclerView>(R.id.category_list).setLayoutManager(layoutManager)
                        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
                        containerView.findViewById<RecyclerView>(R.id.category_list).setNestedScrollingEnabled(false)

                        verticalAdapter.attachTo(containerView.findViewById(R.id.category_list))
                        verticalAdapter.removeAllData()
                        verticalAdapter.loadData(data.club!!)

                        containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener {
                            AppConfigConst.vitrin_is_banner = "0"
                            DataLoader.instance.vitrinTag = data
                        }
                    }
                    else -> {

                        containerView.findViewById<MTextViewBold>(R.id.category_title).setText(data.title)
                        val layoutManager = LinearLayoutManager(itemView.context)
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        layoutManager.reverseLayout = true
                        containerView.findViewById<RecyclerView>(R.id.category_list).setLayoutManager(layoutManager)
                        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
                        containerView.findViewById<RecyclerView>(R.id.category_list).setNestedScrollingEnabled(false)

                        adapter.attachTo(containerView.findViewById(R.id.category_list))
                        adapter.removeAllData()
                        adapter.loadData(data.club!!)


                        containerView.findViewById<MTextView>(R.id.category_more).setOnClickListener {
                            AppConfigConst.vitrin_is_banner = "0"
                            DataLoader.instance.vitrinTag = data
                        }

                    }
                }

            }
            // Banner rows read data.banners instead of data.club, and unlike the tag branch they
            // have no fallback display.
            TagDisplayType.bannerType.value -> {
                when(data.display){
                    DisplayViewType.bannerView.value -> {
                        Utils.show(true, containerView.findViewById(R.id.cv_category_banner_row))
                        // Here rlayout is hidden too, unlike the tag-type carousel, leaving the
                        // carousel card as the only one of these four views shown.
                        Utils.show(false,containerView.findViewById(R.id.rlayout))
                        Utils.show(false,containerView.findViewById(R.id.layout))
                        Utils.show(false,containerView.findViewById(R.id.multi_banner))

                        // Same position-to-index mapping as the tag carousel, but over
                        // data.banners; a banner with a null image URL throws before the carousel
                        // is filled.
                        val yourStringArray: ArrayList<String> = arrayListOf<String>()
                        for (i in 0 until data.banners!!.size) {
                            yourStringArray.add(data.banners!![i].banner!!)
                        }
                        containerView.findViewById<BannerView>(R.id.category_banner_row).setImagesUrl(
                            yourStringArray
                        )
                        containerView.findViewById<BannerView>(R.id.category_banner_row).setOnItemClickListener(
                            object : BannerView.OnItemClickListener {
                                override fun onItemClick(position: Int) {

                                    // The flag is set even when the banner has no source_id or an
                                    // unmatched source_type, in which case the tap does nothing
                                    // else.
                                    AppConfigConst.vitrin_is_banner = "1"
                                    // The banner is read again by position on each tap;
                                    // source_type "2" stores a club and "1" stores a Tag, while
                                    // "3" and any other string store nothing.
                                    if (data.banners!!.get(position).source_id != null) {
                                        if (data.banners!!.get(position).source_type == "2") {
                                            // A new club holding only the id is stored, so no
                                            // list item's club is changed.
                                            DataLoader.instance.club = Club().also { it.id = data.banners!!.get(position).source_id }
                                        }
                                        else if (data.banners!!.get(position).source_type == "1") {
                                            // A new tag is stored, so no row's own Tag is changed.
                                            // The tag title comes from the enclosing Tag, because
                                            // banners carry no title of their own.
                                            DataLoader.instance.vitrinTag = Tag().also { it.id = data.banners!!.get(position).source_id; it.title = data.title }
                                        }
                                        else if(data.banners!!.get(position).source_type == "3") {
                                            //No Any Action
                                        }

                                    }


                                }
                            })
                    }
                    DisplayViewType.multiBannerView.value -> {
                        // Unlike the other branches, this sets the flag at bind time, not on
                        // click; a banner's tap takes the tag title from this row.
                        AppConfigConst.vitrin_is_banner = "1"
                        Utils.show(true,containerView.findViewById(R.id.multi_banner))
                        Utils.show(false, containerView.findViewById(R.id.cv_category_banner_row))
                        Utils.show(false,containerView.findViewById(R.id.layout))
                        Utils.show(true,containerView.findViewById(R.id.rlayout))

                        // Reversed horizontal, so in a left-to-right layout the first banner sits
                        // at the right edge.
                        val layoutManager = LinearLayoutManager(itemView.context)
                        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        layoutManager.reverseLayout = true
                        containerView.findViewById<RecyclerView>(R.id.category_list).setLayoutManager(layoutManager)
                        containerView.findViewById<RecyclerView>(R.id.category_list).setHasFixedSize(true)
                        containerView.findViewById<RecyclerView>(R.id.category_list).setNestedScrollingEnabled(false)
                        // MediaBannerHolder reads this value from its item's parent when tapped,
                        // so it always sees the Tag most recently bound to this row.
                        containerView.findViewById<RecyclerView>(R.id.category_list).tag = data
                        bannerAdapter.attachTo(containerView.findViewById(R.id.category_list))
                        bannerAdapter.removeAllData()
                        // A null banners list throws here, after the list has already been
                        // reconfigured and cleared.
                        bannerAdapter.loadData(data.banners!!)                }
                }

            }
        }
    }
    /**
     * Club card whose button starts the chain getProfile, then buy, then buyByPoint; each step
     * runs only after the one before it replies or is confirmed.
     */
    class MediaClubHolder(containerView: View) :
        MoreViewHolder<Club>(containerView) {
        override fun bindData(data: Club, payloads: List<Any>) {
            // Throws if the club has no thumbnail URL.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_club).loadImage(
                containerView.context, data.thumbnail!!,
                containerView.findViewById(R.id.pv_loading_pic_club)
            )
            containerView.findViewById<MTextViewBold>(R.id.tv_media_club_name).setText(data.title)

            // A price of 0 shows only the score label; otherwise the number leads, e.g.
            // price_credit 50 gives "50 " followed by the label.
            if (data.price_credit == 0) {
                containerView.findViewById<MTextViewBold>(R.id.tv_media_club_price)
                    .setText(containerView.context.getString(R.string.score))
            } else {
                containerView.findViewById<MTextViewBold>(R.id.tv_media_club_price)
                    .setText("${data.price_credit} " + containerView.context.getString(R.string.score))
            }


            containerView.findViewById<MButton>(R.id.btn_active)
                .setOnClickListener {
                    // The button starts with a points check, not the purchase; buying happens only
                    // after the user confirms in buy.
                    getProfile(containerView.context,data)
                }
        }

        /**
         * The negative button, labelled with R.string.yes, triggers buyByPoint, and the positive
         * one, labelled skip, only closes the dialog; with autoDismiss off, each callback
         * dismisses the dialog itself.
         */
        fun buy(data:Club) {
            BottomDialog.Builder(containerView.context!!)
                .setContent_2(containerView.context.getString(R.string.wallet_message_dialog))
                .setNegativeText(containerView.context.getString(R.string.yes))
                .setNegativeTextColor(ContextCompat.getColor(containerView.context!!, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveText(containerView.context.getString(R.string.skip))
                .autoDismiss(false)
                .setCancelable_2(false)
                .onNegative(BottomDialog.ButtonCallback { dialog ->
                    buyByPoint(data)
                    // buyByPoint only enqueues the request, so the dialog closes before any reply
                    // arrives.
                    dialog.dismiss()

                }).onPositive(BottomDialog.ButtonCallback { dialog ->

                    dialog.dismiss()
                }).show()
        }
        fun buyByPoint(data: Club) {
            // The request body comes from DataLoader.instance.buyByPoint with the club id as text,
            // the vitrin_club type value and an empty string; the call is enqueued and answered on
            // the callback.
            ApiService.getApiInterface().buyByPoint(DataLoader.instance.buyByPoint(data.id.toString(),VitrinTypes.vitrin_club.value!!,"")).enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    // Only a successful response with a body reaches the user: success == 1 shows
                    // the success message, any other value shows the server's error message; an
                    // unsuccessful response or a failure shows nothing.
                    if (response.isSuccessful && response.body() != null) {
                        EventBus.getDefault().post(Event(Events.hideLoading))

                        if (response.body()!!.getSuccess()!!.success == 1) {
                            Utils.showMessage(containerView.context,containerView.context.getString(R.string.club_buy_success),"",containerView.context.getString(R.string.ok))

                        } else {
                            Utils.showMessage(containerView.context,response.body()!!.getError()!!.message.toString(),"",containerView.context.getString(R.string.ok))
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        }
        /**
         * Posts showLoading first; every outcome then posts hideLoading exactly once, before any
         * parsing on a successful reply with a body, in the else branch, or in onFailure, so a
         * later parse error cannot leave loading shown.
         */
        fun getProfile(context: Context, data: Club) {
            EventBus.getDefault().post(Event(Events.showLoading))

            ApiService.getApiInterface().getSimpleUserDetail().enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    try {
                        if (response.isSuccessful && response.body() != null) {
                            EventBus.getDefault().post(Event(Events.hideLoading))

                            if (response.body()!!.getSuccess()!!.success == 1) {
                                // The reply's data part is parsed as a PlayerChart with the shared
                                // Gson instance only to read userPoint.
                                val mUser = ExpensiveObject.mGson.fromJson(
                                    response.body()!!.getData()!!,
                                    PlayerChart::class.java
                                )

                                // Equal points are enough: userPoint 50 against price_credit 50
                                // opens the dialog, while 49 shows the not-enough message. A null
                                // price throws and is caught below.
                                if(mUser.userPoint < data.price_credit!!){
                                    Utils.showMessage(context,context.getString(R.string.club_not_enough_score),"",context.getString(R.string.ok))
                                }else {

                                   buy(data)
                                }

                            } else {
                                Utils.showMessage(context,response.body()!!.getError()!!.message.toString(),"",context.getString(R.string.ok))
                            }
                        } else {
                            EventBus.getDefault().post(Event(Events.hideLoading))
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    EventBus.getDefault().post(Event(Events.hideLoading))
                }
            })
        }


    }
    /**
     * Same purchase chain as MediaClubHolder; the whole item layout, ll_club_item, is the tap
     * target instead of a button.
     */
    class MediaClubVerticalHolder(containerView: View) :
        MoreViewHolder<Club>(containerView) {
        override fun bindData(data: Club, payloads: List<Any>) {
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_club).loadImage(
                containerView.context, data.thumbnail!!,
                containerView.findViewById(R.id.pv_loading_pic_club)
            )

            containerView.findViewById<MTextViewBold>(R.id.tv_media_club_name).setText(data.title)

            // Same price rule: 0 gives the bare label, otherwise the number, a space, then the
            // label.
            if (data.price_credit == 0) {
                containerView.findViewById<MTextViewBold>(R.id.tv_media_club_price)
                    .setText(containerView.context.getString(R.string.score))
            } else {
                containerView.findViewById<MTextViewBold>(R.id.tv_media_club_price)
                    .setText("${data.price_credit} " + containerView.context.getString(R.string.score))
            }

            containerView.findViewById<LinearLayout>(R.id.ll_club_item)
                .setOnClickListener {
                    getProfile(containerView.context,data)
                }

        }

        /**
         * Same dialog as MediaClubHolder.buy; the code is duplicated rather than shared, so a
         * change to one holder's dialog needs repeating in the other.
         */
        fun buy(data:Club) {
            BottomDialog.Builder(containerView.context!!)
                .setContent_2(containerView.context.getString(R.string.wallet_message_dialog))
                .setNegativeText(containerView.context.getString(R.string.yes))
                .setNegativeTextColor(ContextCompat.getColor(containerView.context!!, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveText(containerView.context.getString(R.string.skip))
                .autoDismiss(false)
                .setCancelable_2(false)
                .onNegative(BottomDialog.ButtonCallback { dialog ->
                    buyByPoint(data)
                    dialog.dismiss()

                }).onPositive(BottomDialog.ButtonCallback { dialog ->

                    dialog.dismiss()
                }).show()
        }
        fun buyByPoint(data: Club) {
            // Request and reply handling match MediaClubHolder.buyByPoint, including no message
            // when the call fails or the response is unsuccessful.
            ApiService.getApiInterface().buyByPoint(DataLoader.instance.buyByPoint(data.id.toString(),VitrinTypes.vitrin_club.value!!,"")).enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        EventBus.getDefault().post(Event(Events.hideLoading))

                        if (response.body()!!.getSuccess()!!.success == 1) {
                            Utils.showMessage(containerView.context,containerView.context.getString(R.string.club_buy_success),"",containerView.context.getString(R.string.ok))

                        } else {
                            Utils.showMessage(containerView.context,response.body()!!.getError()!!.message.toString(),"",containerView.context.getString(R.string.ok))
                        }
                    }
                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {

                }
            })
        }
        /**
         * Loading is shown here and hidden on every path, as in MediaClubHolder.getProfile.
         */
        fun getProfile(context: Context, data: Club) {
            EventBus.getDefault().post(Event(Events.showLoading))

            ApiService.getApiInterface().getSimpleUserDetail().enqueue(object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject>
                ) {
                    try {
                        if (response.isSuccessful && response.body() != null) {
                            EventBus.getDefault().post(Event(Events.hideLoading))

                            if (response.body()!!.getSuccess()!!.success == 1) {
                                val mUser = ExpensiveObject.mGson.fromJson(
                                    response.body()!!.getData()!!,
                                    PlayerChart::class.java
                                )

                                // The check only decides whether to ask; after confirmation the
                                // server's reply to buyByPoint still reports success or an error.
                                if(mUser.userPoint < data.price_credit!!){
                                    Utils.showMessage(context,context.getString(R.string.club_not_enough_score),"",context.getString(R.string.ok))
                                }else {

                                    buy(data)
                                }

                            } else {
                                Utils.showMessage(context,response.body()!!.getError()!!.message.toString(),"",context.getString(R.string.ok))
                            }
                        } else {
                            EventBus.getDefault().post(Event(Events.hideLoading))
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }

                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    EventBus.getDefault().post(Event(Events.hideLoading))
                }
            })
        }

    }



    /**
     * Item of the multi-banner list: an image whose tap stores a club or Tag chosen by
     * source_type, as in the single-carousel branch.
     */
    class MediaBannerHolder(containerView: View) : MoreViewHolder<Banners>(containerView) {
        override fun bindData(data: Banners, payloads: List<Any>) {
            // Throws if the banner has no image URL.
            containerView.findViewById<AppCompatImageView>(R.id.imv_media_banner).loadImage(
                containerView.context, data.banner!!,
                containerView.findViewById(R.id.pv_loading_media_banner)
            )

            containerView.findViewById<LinearLayout>(R.id.ll_media_banner)
                .setOnClickListener {
                    // Set on each tap as well as at the row's bind, so a pick here is marked as a
                    // banner pick even if another row changed the flag since.
                    AppConfigConst.vitrin_is_banner = "1"

                    // source_type "2" sets the club id and "1" sets the tag id; the tag title is
                    // taken from the Tag the multi-banner row stored as category_list's view tag.
                    if (data.source_id != null) {
                        if (data.source_type == "2") {
                            DataLoader.instance.club = Club().also { it.id = data.source_id }
                        }
                        else if (data.source_type == "1") {
                            DataLoader.instance.vitrinTag = Tag().also {
                                it.id = data.source_id
                                // The parent is the RecyclerView only while the item is attached;
                                // if it is null or carries no Tag, the title becomes null rather
                                // than throwing.
                                it.title = ((containerView.parent as? View)?.tag as? Tag)?.title
                            }
                        }

                        else if(data.source_type == "3") {}
                    }

                }
        }
    }
}
