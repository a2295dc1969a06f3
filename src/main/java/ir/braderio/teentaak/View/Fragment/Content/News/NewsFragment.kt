/*
 * Shows a paged, pull-to-refresh list of news items for one category, plus a banner gallery built
 * from the handler's dynamic_data JSON. initializer sets up arguments, list and scroll listener
 * before initView fires the first callApi, because callApi reads eventData and mEndless. Each
 * callApi result either appends a page through setData or goes through error handling that may
 * roll back the page counter. The fragment receives EventBus events only between onResume and
 * onPause, and a news_detail event opens the detail screen.
 */
package ir.braderio.teentaak.View.Fragment.Content.News

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import ir.braderio.teentaak.Controller.Adapter.News.NewsAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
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
import ir.norsabex.lib.Utils.show
import ir.norsabex.lib.Utils.showMessage
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import kotlinx.android.synthetic.main.frg_news.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class NewsFragment : BaseFragment() {


    companion object {
        /**
         * Stores the handler as a Serializable under "key_data", which initBundle reads back under
         * the same key.
         */
        fun newInstance(eventDataHandler: EventHandler): NewsFragment {
            val fragment = NewsFragment()
            val bundle = Bundle()
            bundle.putSerializable("key_data", eventDataHandler)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var eventData: EventHandler

    private val mAdapter: MoreAdapter = MoreAdapter()


    /**
     * Created in setRecyclerViewPagination; its pageCounter and isLoading are read and adjusted by
     * onLoadMore, callApi's error branch and setData.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener

    private val mNewsRepo: NewsRepo by inject()


    override fun getLayoutId(): Int {
        return R.layout.frg_news
    }

    /**
     * Order matters: eventData and mEndless are lateinit and callApi reads both, and the scroll
     * listener needs the layout manager that initRecyclerView sets.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initRecyclerView()
        setRecyclerViewPagination()
        initView()
    }

    fun initView() {
        callApi()

        // Clearing the list and resetting paging first makes the refresh fetch the first page
        // again instead of appending after old items.
        refresh_news.setOnRefreshListener {
            mAdapter.removeAllData()
            resetPaginationValues()
            refresh_news.isRefreshing = true
            callApi()
        }
    }

    private fun resetPaginationValues() {
        mEndless.resetPaginationValues()
    }


    fun callApi() {
        // The request uses the current pageCounter, so onLoadMore raises it before calling here.
        val req =
            AppSchema.getInstance().getPageDataNewsWithPagination(eventData.category, mEndless.pageCounter)
        mNewsRepo.getNews(lifecycleScope, req).observe(this, Observer { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    hideLoading()
                    // code 1001 is shown on the connection error screen with a retry
                    var showCustomError = result.errorMessage

                    // Only code 1001 reaches the retry screen; any other code falls through to the
                    // dialog or pagination rollback below.
                    if (showCustomError?.code != 1001)
                        showCustomError = null

                    if (showCustomError != null &&
                        showCustomError.message != null
                    ) {
                        // The retry lambda re-runs callApi with the same page counter.
                        ErrorConnectionFragment.show(TempViews.frm_main_container, requireActivity(),
                            showCustomError.message!!
                        ) { callApi() }
                        return@Observer
                    }

                    // While a next page is loading, errors give no dialog; the pagination
                    // spinner is hidden and the page can be requested again.
                    if (!mEndless.isLoading) {
                        result.errorMessage?.message?.let { message ->
                            showMessage(
                                requireActivity(),
                                message,
                                "",
                                getString(R.string.ok)
                            )
                        }
                    } else {
                        mEndless.isLoading = false
                        // Undoes the increment from onLoadMore; for example, a failed page 3
                        // request drops the counter to 2, so the next scroll asks for page 3
                        // again.
                        mEndless.pageCounter--
                    }
                }
                CustomResult.Status.SUCCESS -> {
                    val lisData = result.data
                    // A success with null data leaves the spinners showing and the list unchanged.
                    if (lisData != null) {
                        hideLoading()
                        setData(lisData)
                    }
                }
            }
        })
    }

    fun hideLoading() {
        show(false, pv_news)
        refresh_news.isRefreshing = false
        pvPagination.visibility = View.GONE
    }

    private fun initRecyclerView() {
        rc_news.layoutManager = LinearLayoutManager(requireActivity())


        mAdapter.register<News>(
            RegisterItem(
                R.layout.row_news,
                NewsAdapter::class.java
            )
        )

        mAdapter.startAnimPosition(1)
        mAdapter.attachTo(rc_news)


    }

    private fun setRecyclerViewPagination() {
        // The !! depends on initRecyclerView having set the layout manager first.
        mEndless = object : EndlessRecyclerViewScrollListener(rc_news.layoutManager!!) {
            override fun onLoadMore() {
                mEndless.isLoading = true
                mEndless.pageCounter++

                pvPagination.visibility = View.VISIBLE
                callApi()
            }

            override fun onScrolled(position: Int) {
            }
        }
        rc_news.addOnScrollListener(mEndless)
    }

    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            eventData = bundle.getSerializable("key_data") as EventHandler
        }

    }

    fun setData(dataList: List<News>) {
        // Results that arrive while the fragment is not visible are dropped, and isLoading stays
        // as it was.
        if (!isVisible) return


        // Clearing the flag lets the scroll listener request the next page.
        mEndless.isLoading = false

        mAdapter.loadData(dataList)

        // The gallery comes from eventData.dynamic_data, not from the page result, so each page
        // load rebuilds the same banner.
        val gallery =
            ExpensiveObject
                .mGson
                .fromJson(eventData.dynamic_data, Array<News>::class.java)
                .toList()


        val mListBanner = ArrayList<String>()
        for (datum in gallery) {
            // Each pic becomes one banner URL in gallery order, so banner position pos maps to
            // gallery[pos] in the click listener below.
            mListBanner.add(datum.pic!!)
        }


        // An empty gallery hides the banner card.
        if (mListBanner.size != 0) {
            bv_news.setImagesUrl(mListBanner)
            show(true, cv_banner)
        } else
            show(false, cv_banner)

        bv_news.setOnItemClickListener(object : BannerView.OnItemClickListener {
            override fun onItemClick(pos: Int) {
                mFragmentNavigation.pushFragment(
                    NewsDetail.newInstance(gallery[pos])
                        .setToolbarData("", TempViews.imv_home_back!!)
                )
            }

        })
    }


    override fun onPause() {
        super.onPause()
        // Unregistering here and registering in onResume keeps the subscription active only while
        // the fragment is resumed.
        EventBus.getDefault().unregister(this)

    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        val message = event.message
        val news = event.news
        // Other event messages are ignored; for news_detail, event.news is expected to be
        // non-null.
        if (message == Events.news_detail) {
            mFragmentNavigation.pushFragment(
                NewsDetail.newInstance(news!!)
                    .setToolbarData("", TempViews.imv_home_back!!)
            )
        }
    }


}
