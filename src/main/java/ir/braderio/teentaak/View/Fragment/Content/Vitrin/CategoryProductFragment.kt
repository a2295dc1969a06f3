/*
 * Loads the categories of one vitrine type from the server and shows them in a two-column grid
 * with pull-to-refresh. The vitrine key comes from the EventHandler in the arguments and selects
 * which ApiService endpoint getCategory calls. The fragment is its own Retrofit callback, so every
 * request lands in onResponse or onFailure. A successful reply is parsed into ProductCategory
 * items, tagged with the vitrine and loaded into the reused MoreAdapter, replacing earlier data. A
 * network failure shows ErrorConnectionFragment, whose retry action calls getCategory again.
 */
package ir.braderio.teentaak.View.Fragment.Content.Vitrin

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.VitrinPage.MoreProductCategoryAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Vitrin.ProductCategory
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.enums.VitrinTypes
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/*
Shows the product categories of the given vitrine in a grid.
 */
class CategoryProductFragment : BaseFragment(), Callback<JsonObject> {
    companion object {
        /**
         * Uses the same "key_data" key that initBundle reads, so the two must stay in sync.
         */
        fun newInstance(eventHandler: EventHandler): CategoryProductFragment {
            val args = Bundle()
            args.putSerializable("key_data", eventHandler)
            val fragment = CategoryProductFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var eventHandler: EventHandler
    /**
     * Created once per fragment instance and reused on every refresh, so each load has to clear it
     * before adding items.
     */
    private var adapter = MoreAdapter()
    private var title: String = ""
    private var vitrin: String = ""

    override fun getLayoutId(): Int {
        return R.layout.frg_category_product
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        getCategory()

        // A refresh re-runs the same request. The spinner is turned off in onResponse once a
        // successful reply arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_product)
            .setOnRefreshListener {
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_product).isRefreshing =
                    true
                getCategory()
            }
    }

    private fun initBundle() {
        // Without arguments, eventHandler stays uninitialized and title and vitrin keep their
        // defaults.
        val bnd = arguments ?: return
        eventHandler = bnd.getSerializable("key_data") as EventHandler
        title = eventHandler.title
        vitrin = eventHandler.vitrine
    }

    private fun getCategory() {

        // The progress view is shown before the request goes out and is hidden only on
        // onResponse's success path.
        Utils.show(true, requireView().findViewById(R.id.pv_category_product))
        // Each known vitrine value maps to one category endpoint, and all of them get the same
        // serviceId. A value that matches none of them enqueues nothing.
        when (vitrin) {
            VitrinTypes.vitrin_game.value -> {
                ApiService.apiInterface.getGameCategory(AppConfigConst.serviceId).enqueue(this)
            }
            VitrinTypes.vitrin_book.value -> {
                ApiService.apiInterface.getBookCategory(AppConfigConst.serviceId).enqueue(this)
            }
            VitrinTypes.vitrin_video.value -> {
                ApiService.apiInterface.getVideoCategory(AppConfigConst.serviceId).enqueue(this)
            }
            VitrinTypes.vitrin_music.value -> {
                ApiService.apiInterface.getMusicCategory(AppConfigConst.serviceId).enqueue(this)
            }
            VitrinTypes.vitrin_package.value -> {
                ApiService.apiInterface.getPackageCategory(AppConfigConst.serviceId).enqueue(this)
            }

        }
    }


    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Error HTTP codes or an empty body fall through with no visible change.
        if (response.isSuccessful && response.body() != null) {
            try {

                Utils.show(false, requireView().findViewById(R.id.pv_category_product))

                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_category_product).isRefreshing =
                    false

                // The body's success flag decides between rendering the data and showing the
                // server's error message; only the value 1 counts as success.
                val res = response.body()!!.getSuccess()
                @Suppress("ALL")
                if (res!!.success == 1) {
                    val data = response.body()!!.getDataArray()
                    val model: List<ProductCategory> =
                        ExpensiveObject.mGson.fromJson(
                            data.asJsonArray,
                            Array<ProductCategory>::class.java
                        ).toList()
                    // Stamps each category with the vitrine it came from, so every item carries
                    // that key without needing this fragment.
                    for (sss in model) {
                        sss.vitrin = vitrin
                    }

                    requireView().findViewById<RecyclerView>(R.id.rc_category_product).adapter =
                        adapter

                    // Two columns, so for example 5 categories fill rows of 2, 2 and 1.
                    requireView().findViewById<RecyclerView>(R.id.rc_category_product).layoutManager =
                        RtlGrid(requireContext(), 2, GridLayoutManager.VERTICAL, false)
                    adapter.register(
                        RegisterItem(
                            R.layout.row_category_service_market,
                            MoreProductCategoryAdapter::class.java
                        )
                    )

                    adapter.startAnimPosition(1)
                    // Clearing first makes a refresh replace the list instead of appending to it.
                    adapter.removeAllData()
                    adapter.loadData(model)
                    adapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_category_product))

                } else {
                    Utils.showMessage(
                        requireContext(),
                        response.body()!!.getError().message.toString(),
                        "",
                        getString(R.string.ok)
                    )
                }
            } catch (e: Exception) {
                // Any parsing or view error is only logged, which leaves the screen as it was.
                e.printStackTrace()
            }
        }

    }

    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        // Retrofit can report a failure after the fragment has been detached. requireActivity and
        // getString would throw in that state, so the method returns early.
        if (!isAdded) return
        ErrorConnectionFragment.show(
            TempViews.frm_main_container,
            requireActivity(),
            getString(R.string.connection_error_message)
        ) {
            // The retry repeats the request for the same vitrine.
            getCategory()
        }

    }

}
