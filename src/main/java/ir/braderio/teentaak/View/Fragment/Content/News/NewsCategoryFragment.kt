/*
 * Shows a horizontal strip of news subcategories, with the news list for the selected one below
 * it. On initialization the fragment reads an EventHandler from its arguments and fetches the
 * category tree through a Retrofit call. The fragment is itself the call's Callback. The children
 * of the first returned element become the strip, and the first child is selected, which starts a
 * repository query observed as LiveData. Tapping a chip clears the list and reloads it for that
 * chip's id, while swipe-to-refresh repeats the whole category fetch. While resumed, it listens on
 * the EventBus and opens a detail screen for news-detail events.
 */
package ir.braderio.teentaak.View.Fragment.Content.News

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.News.NewsAdapter
import ir.braderio.teentaak.Controller.Adapter.News.NewsCategoryAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.CategoryNews
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.News
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.NewsRepo
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsCategoryFragment : BaseFragment(), Callback<JsonObject> {

    override fun getLayoutId(): Int
        = R.layout.frg_category_news

    /**
     * Set only by initBundle, and read by callApi, so initializer must run initBundle before
     * initView or an UninitializedPropertyAccessException follows.
     */
    private lateinit var eventData: EventHandler

    companion object {

        /**
         * Stores the handler under "key_data", the same key initBundle reads back, so the two
         * strings must stay identical.
         */
        fun newInstance(eventDataHandler: EventHandler): NewsCategoryFragment {
            return NewsCategoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("key_data", eventDataHandler)
                }
            }
        }

    }
    private val adapter = MoreAdapter()
    /**
     * Replaced by onResponse on each successful fetch; categoryClick indexes into it by adapter
     * position, so it must hold the same list the category adapter was loaded with.
     */
    private var categoryNews: MutableList<CategoryNews> = ArrayList()
    private val categoryAdapter = MoreAdapter()
    private val categoryClick = object : MoreClickListener {
        override fun onItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.ll_category_news -> {
                    // Clears every flag before setting one, so exactly one chip is highlighted:
                    // tapping position 2 after position 0 leaves only index 2 selected, and
                    // notifyDataSetChanged redraws both changed rows.
                    for (i in categoryNews.indices) {
                        categoryNews[i].setSelected(false)
                    }
                    categoryNews[position].setSelected(true)
                    categoryAdapter.notifyDataSetChanged()
                    // Empties the news list first so the previous category's items are not shown
                    // while the new ones load.
                    adapter.removeAllData()
                    // Throws if the tapped category has no id.
                    getFilter(categoryNews[position].id!!)
                }
            }
        }

        override fun onItemLongClick(view: View, position: Int): Boolean {
            return false
        }

        override fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean {
            return true
        }

    }

    private val mNewsRepo: NewsRepo by inject()

    /**
     * Order matters: the arguments must be read before initView triggers the API call that uses
     * them.
     */
    override fun initializer(bundle: Bundle?) {
        initBundle()
        initView()
    }

    //================================================================================
    //region Private Methods
    //================================================================================
    private fun initBundle() {
        arguments?.apply {
            eventData = getSerializable("key_data") as EventHandler
        }
    }

    //endregion
    //================================================================================
    //region Init views
    //================================================================================
    fun initView() {
        callApi()

        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_category_news).setOnRefreshListener {
            this.view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_category_news).isRefreshing =
                true
            // Reloads categories and news from scratch; the refresh indicator is turned off in
            // onResponse.
            callApi()
        }


    }


    //endregion
    private fun callApi() {

        // Both lists are cleared so a refresh never shows stale rows next to new ones.
        adapter.removeAllData()
        categoryAdapter.removeAllData()
        // The result arrives in onResponse or onFailure because this fragment is passed as the
        // Callback.
        ApiService.apiInterface.getCategoryNews(
            eventData.program,
            eventData.category,
            AppConfigConst.serviceId
        ).enqueue(this)
    }

    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
        // Only a successful HTTP response with a body is handled; anything else leaves the UI
        // untouched.
        if (response.isSuccessful && response.body() != null)
            // Any exception inside, such as from view!! once the view is gone or from indexing an
            // empty array, is caught and ignored.
            try {
                view!!.findViewById<SwipeRefreshLayout>(R.id.refresh_category_news).isRefreshing =
                    false
                Utils.show(false, view!!.findViewById(R.id.pv_news_loading))

                if (response.body()!!.getSuccess().success == 1) {
                    // Parses the data array and keeps only the first element's children: data
                    // [{children:[A,B,C]}] gives a strip of A, B, C.
                    categoryNews = ExpensiveObject.mGson.fromJson(
                        response.body()!!.getDataArray(),
                        Array<CategoryNews>::class.java
                    ).toMutableList()[0].children

                    // Preselects the first child and loads its news so the list is populated
                    // without a tap.
                    categoryNews[0].setSelected(true)
                    getFilter(categoryNews[0].id!!)

                    val layoutManager = LinearLayoutManager(requireContext())
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    // With a horizontal orientation, reverseLayout places item 0 at the far right,
                    // so the strip reads right to left.
                    layoutManager.reverseLayout = true
                    view!!.findViewById<RecyclerView>(R.id.rc_category_news).layoutManager =
                        layoutManager
                    view!!.findViewById<RecyclerView>(R.id.rc_category_news).setHasFixedSize(true)
                    categoryAdapter.register(
                        RegisterItem(R.layout.row_category_news, NewsCategoryAdapter::class.java, categoryClick)
                    )
                    categoryAdapter.startAnimPosition(1)
                    categoryAdapter.loadData(categoryNews)
                    categoryAdapter.attachTo(view!!.findViewById(R.id.rc_category_news))
                } else {
                    // A success flag other than 1 shows the server's error message in a dialog
                    // with a single OK button.
                    Utils.showMessage(
                        requireContext(),
                        "${response.body()!!.getError().message}",
                        "",
                        requireContext().getString(
                            R.string.ok
                        )
                    )
                }
            } catch (e: Exception) {

            }
    }

    /**
     * Shows a connection-error screen in the main container whose retry action repeats the full
     * category fetch; exceptions, such as requireActivity on a detached fragment, are swallowed.
     */
    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        try {

            ErrorConnectionFragment.show(
                TempViews.frm_main_container,
                requireActivity(),
                requireContext().getString(R.string.connection_error_message)
            ) { callApi() }
        } catch (e: Exception) {

        }


    }

    /**
     * Shows the loading view, hides the empty placeholder, and queries the repository with page
     * data built from the category id and an empty string. The LiveData is observed with this
     * fragment as lifecycle owner.
     */
    fun getFilter(category: String) {
        Utils.show(true, view!!.findViewById(R.id.pv_news_loading))
        Utils.show(false, view!!.findViewById(R.id.empty_news_data))
        mNewsRepo.getNews(
            lifecycleScope,
            AppSchema.getInstance()
                .getPageDataNews(category, "")
        ).observe(this,
            object : Observer<CustomResult<List<News>>> {
                override fun onChanged(
                    result: CustomResult<List<News>>
                ) {
                    when (result.status) {
                        CustomResult.Status.SUCCESS -> {
                            // Results delivered while the fragment is not visible are dropped.
                            if (!isVisible) return
                            Utils.show(false, view!!.findViewById(R.id.pv_news_loading))
                            Utils.show(false, view!!.findViewById(R.id.empty_news_data))
                            // A null data payload leaves the list as it is.
                            result.data?.let { setDataList(it) }

                        }
                        CustomResult.Status.ERROR -> {
                            view?.let { Utils.show(false, it.findViewById(R.id.pv_news_loading)) }
                            // Error code 1001 shows the server's message in a dialog; any other
                            // error shows the empty-data placeholder instead.
                            if (result?.errorMessage?.code == 1001) {
                                result.errorMessage.message?.let {
                                    Utils.showMessage(requireActivity(), it, "", getString(R.string.ok))
                                }

                            } else {
                                Utils.show(true, view!!.findViewById(R.id.empty_news_data))
                            }

                        }
                    }
                }

            })
    }

    /**
     * Installs a fresh vertical layout manager on each call, then loads the items and attaches the
     * adapter to the list view.
     */
    private fun setDataList(newsList: List<News>) {
        view!!.findViewById<RecyclerView>(R.id.rc_news).layoutManager =
            LinearLayoutManager(requireContext())
        adapter.register(
            RegisterItem(R.layout.row_news, NewsAdapter::class.java)
        )
        adapter.startAnimPosition(1)
        adapter.loadData(newsList)
        adapter.attachTo(view!!.findViewById(R.id.rc_news))
    }

    //region bus
    override fun onPause() {
        super.onPause()
        // Registration is paired with onResume so the fragment receives events only while in the
        // foreground, and never registers twice.
        EventBus.getDefault().unregister(this)

    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)

    }


    /**
     * Delivered on the main thread, which the fragment push below requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val message = event.message
        val news = event.news

        // Only news_detail events act, and news!! throws if such an event carries no news item.
        if (message.equals(Events.news_detail)) {
            // Opens the detail screen with an empty toolbar title and the shared home back button.
            mFragmentNavigation.pushFragment(
                NewsDetail.newInstance(news!!).setToolbarData("", TempViews.imv_home_back!!)
            )
        }

    }
    //endregion
}
