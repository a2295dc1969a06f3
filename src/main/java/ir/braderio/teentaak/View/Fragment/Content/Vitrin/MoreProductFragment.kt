/*
 * Shows a paginated, pull-to-refresh list of products of one vitrin kind, loaded from the API one
 * page at a time. newInstance stores the arguments, and initializer reads them back. It then picks
 * the row layout and grid column count from the display value, attaches the endless-scroll
 * listener and shows the full-screen progress view before asking for the first page. Every request
 * sends mEndless.pageCounter and reports back to this fragment as its Retrofit callback, which
 * appends each page to the one shared MoreAdapter. initBundle must run before initRecyclerView and
 * callApi, and setRecyclerViewPagination must run before callApi, because callApi reads mEndless.
 */
package ir.braderio.teentaak.View.Fragment.Content.Vitrin

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage.MoreVitrinProductAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage.VitrinProductHorizontalAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage.VitrinProductVerticalAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.enums.ServiceDisplayType
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MoreProductFragment : BaseFragment(),
    Callback<JsonObject> {
    /**
     * Created once per fragment instance and holds every page loaded so far; only doRefreshList
     * empties it.
     */
    private val adapter: MoreAdapter = MoreAdapter()
    /**
     * Holds the page counter and the loading flag, which onLoadMore, doRefreshList, callApi and
     * onResponse all read or change.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private lateinit var vitrin: String
    private lateinit var categoryId: String
    private lateinit var order: String
    private lateinit var display: String
    /**
     * Sent to the server as tagList.toString(), so tags 3 and 7 go out as the text "[3, 7]".
     */
    private lateinit var tagList: ArrayList<Int>

    companion object {

        // Keeps all five values in the fragment's arguments Bundle so they are there again when
        // the fragment is recreated; tags are stored as a Serializable and cast back in
        // initBundle.
        fun newInstance(vitrine:String, catId: String, disPlay: String, orders:String, tags:ArrayList<Int>): MoreProductFragment {

            val bundle = Bundle()
            bundle.putString(KEY_VITRIN, vitrine)
            bundle.putString(KEY_CETEGORY_ID, catId)
            bundle.putString(KEY_ORDER, orders)
            bundle.putString(KEY_DISPLAY, disPlay)
            bundle.putSerializable(KEY_TAG_LIST, tags)

            val frg = MoreProductFragment()
            frg.arguments = bundle
            return frg
        }

        private const val KEY_VITRIN = "vitrin"
        private const val KEY_CETEGORY_ID = "categoryId"
        private const val KEY_ORDER= "order"
        private const val KEY_DISPLAY= "display"
        private const val KEY_TAG_LIST= "tagList"
    }
    override fun getLayoutId(): Int {
        return R.layout.frg_category_product
    }

    /**
     * The order of these calls matters: the fields, the layout manager and mEndless must all exist
     * before callApi reads them.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initRecyclerView()
        setRecyclerViewPagination()
        Utils.show(true, requireView().findViewById<View>(R.id.pv_category_product))
        callApi()

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_product).setOnRefreshListener {
            doRefreshList()
        }
    }



    //region decode arguments data
    private fun initBundle() {
        // Missing string keys fall back to an empty string instead of null.
        arguments?.let { it->
            vitrin = it.getString(KEY_VITRIN,"")
            categoryId = it.getString(KEY_CETEGORY_ID,"")
            order = it.getString(KEY_ORDER,"")
            display = it.getString(KEY_DISPLAY,"")
            tagList = it.getSerializable(KEY_TAG_LIST) as ArrayList<Int>
        }
    }
    //endregion

    //region refresh list
    private fun doRefreshList() {
        // onResponse appends pages, so the old rows are cleared first; resetting the pagination
        // values makes the new request ask for the starting page again.
        adapter.removeAllData()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_product).isRefreshing = true
        mEndless.resetPaginationValues()
        callApi()
    }
    //endregion
    //region init views
    private fun initRecyclerView() {
        // Vertical display uses a 2-column grid, Horizontal uses 1 column, and any other value
        // uses 3 columns with MoreVitrinProductAdapter rows; each branch also registers the
        // matching row layout with the adapter.
        if (display == ServiceDisplayType.Vertical.value) {
            requireView().findViewById<RecyclerView>(R.id.rc_category_product).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rc_category_product).layoutManager = RtlGrid(requireContext(),2,RecyclerView.VERTICAL,false)
            adapter.register(RegisterItem(R.layout.row_vitrin_product_rectangle_vertical, VitrinProductVerticalAdapter::class.java))
            adapter.startAnimPosition(1)
            adapter.attachTo( requireView().findViewById(R.id.rc_category_product))
        } else if(display == ServiceDisplayType.Horizontal.value){
            requireView().findViewById<RecyclerView>(R.id.rc_category_product).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rc_category_product).layoutManager = RtlGrid(requireContext(),1,RecyclerView.VERTICAL,false)
            adapter.register(RegisterItem(R.layout.row_vitrin_product_rectangle, VitrinProductHorizontalAdapter::class.java))
            adapter.startAnimPosition(1)
            adapter.attachTo( requireView().findViewById(R.id.rc_category_product))


        }else{
            requireView().findViewById<RecyclerView>(R.id.rc_category_product).adapter = adapter
            requireView().findViewById<RecyclerView>(R.id.rc_category_product).layoutManager = RtlGrid(requireContext(),3,RecyclerView.VERTICAL,false)
            adapter.register(RegisterItem(R.layout.row_more_vitrin_product, MoreVitrinProductAdapter::class.java))
            adapter.startAnimPosition(1)
            adapter.attachTo( requireView().findViewById(R.id.rc_category_product))

        }
    }
    //endregion

    private fun setRecyclerViewPagination() {
        // The non-null assertion depends on initRecyclerView having set a layout manager, which
        // each of its three branches does.
        mEndless = object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_category_product).layoutManager!!) {
            override fun onLoadMore() {
                // The flag is set and the counter raised before callApi, so this request sends the
                // next page number, for example page 2 after page 1.
                mEndless.isLoading=true
                mEndless.pageCounter++
                Utils.show(true, requireView().findViewById<ProgressView>(R.id.pvPagination))
                callApi()
            }

            // Left empty; scroll position is not used here.
            override fun onScrolled(position: Int) {

            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_category_product).addOnScrollListener(mEndless)
    }

    //region call api
    fun callApi() {
        // The endpoint is chosen by vitrin; all five calls take the same page, limit, order,
        // category, tag and service arguments. If vitrin matches none of the five, no request is
        // sent and the progress view stays visible.
        if (vitrin==VitrinTypes.vitrin_game.value){
            ApiService.getApiInterface().getGameList(mEndless.pageCounter,AppSchema.instance.PAGINATION_LIMIT,order,categoryId,tagList.toString(),AppConfigConst.serviceId).enqueue(this)
        }
        else   if(vitrin==VitrinTypes.vitrin_book.value){
            ApiService.getApiInterface().getBookList(mEndless.pageCounter,AppSchema.instance.PAGINATION_LIMIT,order,categoryId,tagList.toString(),AppConfigConst.serviceId).enqueue(this)
        }
        else  if(vitrin==VitrinTypes.vitrin_video.value){
            ApiService.getApiInterface().getVideoList(mEndless.pageCounter,AppSchema.instance.PAGINATION_LIMIT,order,categoryId,tagList.toString(),AppConfigConst.serviceId).enqueue(this)
        }
        else       if(vitrin==VitrinTypes.vitrin_music.value){
            ApiService.getApiInterface().getMusicList(mEndless.pageCounter,AppSchema.instance.PAGINATION_LIMIT,order,categoryId,tagList.toString(),AppConfigConst.serviceId).enqueue(this)
        }
        else  if(vitrin==VitrinTypes.vitrin_package.value){
            ApiService.getApiInterface().getPackageList(mEndless.pageCounter,AppSchema.instance.PAGINATION_LIMIT,order,categoryId,tagList.toString(),AppConfigConst.serviceId).enqueue(this)
        }

    }

    /**
     * Single callback for every list request: first page, further pages and refreshes. Each
     * successful page is appended with loadData, so a refresh relies on doRefreshList clearing the
     * adapter first. A non-2xx status or an empty body only clears the spinners and the loading
     * flag.
     */
    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Both spinners are hidden as soon as any non-empty successful body arrives, whatever its
        // success flag says.
        if (response.isSuccessful && response.body()!=null){
            try {
                Utils.show(false, requireView().findViewById<View>(R.id.pv_category_product))
                Utils.show(false, requireView().findViewById<View>(R.id.pvPagination))

                // Only a body whose success flag is 1 stops the refresh, clears the loading flag
                // and has its data array parsed with Gson into a Product list for the adapter.
                if (getSuccess(response.body()!!).success == 1) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_product).isRefreshing = false
                    mEndless.isLoading = false
                    val data = ExpensiveObject.mGson.fromJson(getDataArray(
                        response.body()!!
                    ).asJsonArray,Array<Product>::class.java).toList()
                    adapter.loadData(data)
                } else {
                    // The error dialog appears only when no further page is loading, that is for
                    // the first load or a refresh.
                    if (!mEndless.isLoading) {
                        Utils.showMessage(requireContext(), getError(response.body()!!).message.toString(), "", (getString(R.string.ok)))
                    }
                }
            }catch (e:Exception){
                // Exceptions from parsing or from requireView after the view is gone are printed
                // and dropped.
                e.printStackTrace()
            }
        } else {
            // Safe calls on view are used here so a response that arrives after the view is
            // destroyed leaves the views alone.
            Utils.show(false, view?.findViewById<View>(R.id.pv_category_product))
            Utils.show(false, view?.findViewById<View>(R.id.pvPagination))
            view?.findViewById<SwipeRefreshLayout>(R.id.refresh_category_product)?.isRefreshing = false
            mEndless.isLoading = false
        }
    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // requireActivity and getString would throw once the fragment is detached, so a late
        // failure is ignored.
        if (!isAdded) return
        // The retry action calls callApi again with the unchanged page counter, so it asks for the
        // same page that failed.
        ErrorConnectionFragment.show(TempViews.getFrm_main_container(), requireActivity(), getString(R.string.connection_error_message)) {
            callApi()
        }
    }

    //endregion








}
