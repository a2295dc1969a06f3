/*
 * Shows a paged, scrolling list of media items for one category, starting from the list, page
 * count and item position handed in by the caller. initializer runs a fixed sequence: it reads the
 * arguments, picks the row layout from the event source, creates the scroll-based paging listener
 * and then shows the handed-in list. Scrolling near the end and swipe-to-refresh both go through
 * callApi. Its observer hides every spinner, passes each page to the adapter and, when a page load
 * fails, steps the page counter back. Playing videos are released on refresh and when the fragment
 * pauses.
 */
package ir.braderio.teentaak.View.Fragment.Content.Media

import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import ir.braderio.teentaak.Controller.Adapter.Media.MediaAdminAdapter
import ir.braderio.teentaak.Controller.Adapter.Media.MediaUserAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Media.comment.MediaCommentFragment
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.braderio.teentaak.enums.MultiMediaType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

import org.koin.android.ext.android.inject

class MediaDetailFragment : BaseFragment() {
    companion object {
        const val KEY_EVENT_DATA = "event_data"
        const val KEY_CATEGORY_ID = "category_id"
        const val KEY_DATA = "data"
        const val KEY_POSITION_ITEM = "position_item"
        const val KEY_PAGE_COUNTER = "page_counter"
        /**
         * The five values are stored under the companion keys and read back by initBundle.
         * pageCounter is the number of pages already in dataList, and positionItem is the index to
         * scroll to once the list is shown.
         */
        fun newInstance(
            event: EventHandler,
            categoryId: String,
            dataList: ArrayList<Media>,
            pageCounter: Int,
            positionItem: Int
        ): MediaDetailFragment {
            val args = Bundle().apply {
                putInt(KEY_PAGE_COUNTER, pageCounter)
                putString(KEY_CATEGORY_ID, categoryId)
                putSerializable(KEY_EVENT_DATA, event)
                putParcelableArrayList(KEY_DATA, dataList)
                putInt(KEY_POSITION_ITEM, positionItem)
            }
            return MediaDetailFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Created with the fragment, but it gets its row type in initRecyclerView before it is
     * attached to the RecyclerView.
     */
    private val mAdapter = MoreAdapter()
    var mEventHandler: EventHandler = EventHandler()
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private lateinit var categoryId: String

    /**
     * These hold the handed-in values until setRecyclerViewPagination and setCashData use them,
     * and they stay null or zero when there are no arguments.
     */
    private var mCashData: ArrayList<Media>? = null
    private var mCashPositionItem: Int = 0
    private var mCashPageCounter: Int = 0

    private val mMediaRepo by inject<MediaRepo>()
    override fun getLayoutId(): Int {
        return R.layout.frg_media_detail
    }

    /**
     * Order matters here. initBundle must set mEventHandler before initRecyclerView chooses a row
     * type, and mEndless must exist before the refresh listener or callApi can touch it.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initRecyclerView()
        setRecyclerViewPagination()
        setCashData()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_media_detail)
            .setOnRefreshListener {
                // Clearing the adapter and stopping videos first means the fresh first page
                // replaces the old rows instead of being added after them.
                mAdapter.removeAllData()
                Jzvd.releaseAllVideos()
                requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_media_detail).isRefreshing =
                    true
                mEndless.resetPaginationValues()
                callApi()
            }
    }

    private fun initBundle() {
        arguments?.let { bundle ->

            mCashPageCounter = bundle.getInt(KEY_PAGE_COUNTER)
            categoryId = bundle.getString(KEY_CATEGORY_ID, "")
            mEventHandler = bundle.getSerializable(KEY_EVENT_DATA) as EventHandler
            mCashPositionItem = bundle.getInt(KEY_POSITION_ITEM)
            // The list is required, and a missing list throws here.
            mCashData = bundle.getParcelableArrayList(KEY_DATA)!!
        }
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_media_detail).layoutManager =
            LinearLayoutManager(requireActivity())
        // The row layout depends on the source. Admin gets admin rows, and User, Users or All get
        // user rows. Any other value registers no row type.
        when (mEventHandler.source) {
            MultiMediaType.Admin.value -> {
                mAdapter.register(
                    RegisterItem(
                        R.layout.row_media_admin,
                        MediaAdminAdapter::class.java,
                        onMoreClickListener
                    )
                )
                mAdapter.startAnimPosition(1)
            }
            MultiMediaType.User.value,
            MultiMediaType.Users.value,
            MultiMediaType.All.value -> {
                mAdapter.register(
                    RegisterItem(
                        R.layout.row_media_user,
                        MediaUserAdapter::class.java,
                        onMoreClickListener
                    )
                )
                mAdapter.startAnimPosition(1)
            }
        }
        mAdapter.attachTo(requireView().findViewById(R.id.rc_media_detail))
    }

    private fun setRecyclerViewPagination() {
        mEndless =
            object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_media_detail).layoutManager!!) {
                override fun onLoadMore() {
                    // Marking the load and advancing the page before the request lets callApi's
                    // error branch undo it. For example, counter 3 requests page 4 and drops back
                    // to 3 if that request fails.
                    mEndless.isLoading = true
                    mEndless.pageCounter = mEndless.pageCounter + 1
                    Utils.show(true, requireView().findViewById<ProgressView>(R.id.pvPagination))
                    callApi()
                }

                override fun onScrolled(position: Int) {}
            }
        // Starting from the handed-in count makes the first scroll load ask for the page after the
        // ones already shown.
        mEndless.pageCounter = mCashPageCounter
        requireView().findViewById<RecyclerView>(R.id.rc_media_detail).addOnScrollListener(mEndless)
    }

    private fun setCashData() {
        Log.e("setCashData", "Start Method")
        mCashData?.let {
            Log.e("setCashData", "mCashData isInitialized")
            mAdapter.loadData(it)
            mCashPositionItem.let { cashPositionItem ->
                Log.e("setCashData", "mCashPositionItem is : $cashPositionItem")
                Log.e(
                    "setCashData",
                    "rc_media_detail is null ot Not ?  : ${requireView().findViewById<RecyclerView>(R.id.rc_media_detail)}"
                )
                Log.e("setCashData", "mCashData.size is  : ${mCashData!!.size}")


                // post defers the scroll until the RecyclerView has laid out the rows just loaded,
                // so the cached position exists when scrollToPosition runs.
                requireView().findViewById<RecyclerView>(R.id.rc_media_detail).run {
                    post {
                        requireView().findViewById<RecyclerView>(R.id.rc_media_detail)
                            .scrollToPosition(mCashPositionItem)
                    }
                }
            }
        }
    }

    private val onMoreClickListener: MoreClickListener = object : MoreClickListener {
        override fun onItemClick(view: View, position: Int) {
            // The position indexes the adapter's own list, whose items are cast to Media. The
            // item's id opens its comment screen on the navigation stack.
            val data = mAdapter.list[position] as Media
            mFragmentNavigation.pushFragment(
                MediaCommentFragment.newInstance(data.id.toInt()).setToolbarData(getString(R.string.comments))
            )
        }

        override fun onItemLongClick(view: View, position: Int): Boolean {
            return false
        }

        override fun onItemTouch(view: View, event: MotionEvent, position: Int): Boolean {
            return true
        }
    }

    private fun callApi() {
        // Each call requests the page currently held by mEndless, so refresh and load-more differ
        // only in how they set the counter beforehand.
        val tileId = mEventHandler!!.tileId
        mMediaRepo.getMedia(
            lifecycleScope,
            tileId,
            categoryId,
            mEndless.pageCounter
        ).observe(this, object : Observer<CustomResult<out List<Media?>?>> {
            override fun onChanged(result: CustomResult<out List<Media?>?>) {

                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        // Every result that is not LOADING hides the first-load spinner, the
                        // paging spinner and the refresh indicator.
                        hideLoading()
                        mEndless.isLoading = false
                        result.data?.let { mAdapter.loadData(it) }
                    }
                    CustomResult.Status.ERROR -> {
                        hideLoading()
                        var logoutError: CustomResult.ErrorMessage? =
                            result.errorMessage
                        // An error is kept only when its code is 1001. A dialog appears when the
                        // kept error is null or has no message, there is a message to show, and no
                        // page load is in progress. For example, code 500 with a message during a
                        // refresh shows it, while code 1001 with a message shows nothing.
                        logoutError =
                            if (logoutError?.code == 1001) logoutError else null
                        if (logoutError == null || logoutError.message == null) {
                            val message = result.errorMessage?.message
                            if (!mEndless.isLoading && message != null)
                                Utils.showMessage(
                                    requireActivity(),
                                    message,
                                    "",
                                    getString(R.string.ok)
                                )
                        }
                        // A failed load-more steps the counter back, so the next scroll retries
                        // the same page.
                        if (mEndless.isLoading) {
                            mEndless.pageCounter = mEndless.pageCounter - 1
                            mEndless.isLoading = false
                        }
                    }
                    // Loading needs no action, because the caller already shows the paging spinner
                    // or refresh indicator.
                    CustomResult.Status.LOADING -> {
                    }
                }
            }
        })
    }

    private fun hideLoading() {
        Utils.show(false, requireView().findViewById(R.id.pv_media_detail_loading))
        Utils.show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_media_detail).isRefreshing =
            false
    }

    override fun onPause() {
        super.onPause()
        // Stops any Jzvd playback when the fragment leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    /**
     * Builds a new list holding every element except the one at index, and leaves the input
     * unchanged. An index outside the input's range gives a copy of all elements.
     */
    fun RemoveItem(
        input: List<Media>,
        index: Int
    ): List<Media> {
        val result = ArrayList<Media>() // List is created.
        for (i in input.indices) { // Looping through existing array.
            if (i != index) // Checking index.
                result.add(input[i]) // Adding to new list.
        }
        return result
    }

}
