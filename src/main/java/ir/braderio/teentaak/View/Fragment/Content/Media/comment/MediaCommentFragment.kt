/*
 * Shows one media item's comments as a paged list, fetching each page from MediaRepo and handing
 * the rows to a MoreAdapter. initializer builds the list, attaches the scroll listener, then
 * requests the first page. A swipe refresh clears the rows, resets paging and requests again. The
 * scroll listener's pageCounter and isLoading are state shared with callApi: onLoadMore raises
 * both before requesting, and the observer lowers isLoading and steps the page back when a page
 * load fails.
 */
package ir.braderio.teentaak.View.Fragment.Content.Media.comment

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import ir.braderio.teentaak.Controller.Adapter.CommentAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import org.koin.android.ext.android.inject

class MediaCommentFragment : BaseFragment() {

    companion object {
        var sourceId: Int = 0

        fun newInstance(sourceId: Int) =
            MediaCommentFragment().apply {
                arguments = Bundle().apply {
                    // The id goes in the Bundle, so each instance keeps its own and it survives
                    // process recreation.
                    putInt("sourceId", sourceId)
                }
            }
    }

    private val mMediaRepo: MediaRepo by inject()
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private val mAdapter: MoreAdapter = MoreAdapter()

    override fun getLayoutId(): Int {
        return R.layout.frg_comment
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // The order matters: setRecyclerViewPagination reads the layout manager set here with !!,
        // and callApi reads the lateinit mEndless, so both must exist before the first request.
        initRecyclerView()
        setRecyclerViewPagination()

        Utils.show(true, requireView().findViewById(R.id.pvMainLoading))
        callApi()


        requireView().findViewById<SwipeRefreshLayout>(R.id.vRefresh)
            .setOnRefreshListener {
                doRefreshList()
            }

    }

    private fun doRefreshList() {
        // Old rows go first so the reloaded first page is not added after stale ones.
        mAdapter.removeAllData()

        // Stops any video player in the rows just removed.
        Jzvd.releaseAllVideos()

        requireView().findViewById<SwipeRefreshLayout>(R.id.vRefresh)
            .isRefreshing = true
        // Without this the refresh would send the last scrolled page number instead of starting
        // over.
        mEndless.resetPaginationValues()
        callApi()
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rvComment)
            .layoutManager = LinearLayoutManager(requireActivity())

        mAdapter.apply {
            register(
                RegisterItem(
                    R.layout.row_comment,
                    CommentAdapter::class.java
                )
            )
            startAnimPosition(1)
            attachTo(requireView().findViewById(R.id.rvComment))
        }
    }

    private fun setRecyclerViewPagination() {
        mEndless = object : EndlessRecyclerViewScrollListener(
            requireView().findViewById<RecyclerView>(R.id.rvComment).layoutManager!!
        ) {
            override fun onLoadMore() {
                // Setting isLoading before the request lets the ERROR branch tell a
                // scroll-triggered page load apart from a first load or a refresh.
                mEndless.isLoading = true
                // If this page fails, the ERROR branch decrements the counter again. For example,
                // a failed page 3 leaves the counter at 2.
                mEndless.pageCounter++

                Utils.show(true, requireView().findViewById(R.id.pvPagination))
                callApi()
            }

            override fun onScrolled(position: Int) {}
        }

        requireView().findViewById<RecyclerView>(R.id.rvComment)
            .addOnScrollListener(mEndless)

    }

    private fun callApi() {


        // Each call creates and observes a new result, tied to this fragment's lifecycle, for the
        // current pageCounter.
        mMediaRepo.getMediaComment(this.lifecycleScope,
            requireArguments().getInt("sourceId"),
            mEndless.pageCounter
        )
            .observe(this, Observer {

                when (it.status) {
                    CustomResult.Status.SUCCESS -> {
                        hideLoading()
                        mEndless.isLoading = false
                        // A success with null data still clears the indicators but adds no rows.
                        it.data?.let { mAdapter.loadData(it) }
                    }
                    CustomResult.Status.ERROR -> {
                        hideLoading()
                        // The flag is read before it is cleared below, so the later check still
                        // knows whether this was a page load.
                        val wasPaging = mEndless.isLoading
                        if (wasPaging) { mEndless.isLoading = false; mEndless.pageCounter-- }

                        // Errors with code 1001 always show their message, even while paginating
                        it.errorMessage?.takeIf { error -> error.code == 1001 }?.message?.let { message ->
                            Utils.showMessage(requireActivity(), message, "", getString(R.string.ok))
                            // Returning here keeps the general dialog below from also showing for
                            // the same error.
                            return@Observer
                        }


                        // While a page load is running, errors other than code 1001 are dropped
                        // silently, so a failed scroll-triggered page shows no dialog; its page
                        // was stepped back above so the next scroll asks for it again.
                        if (!wasPaging) {
                            // Covers first loads and refreshes, where isLoading was false when the
                            // error arrived.
                            Utils.showMessage(requireActivity(), it.errorMessage?.message ?: "","",getString(R.string.ok))
                        }
                    }
                    else -> {
                    }
                }
            })

    }

    /**
     * All three indicators are cleared whichever one was shown, so one method serves first loads,
     * refreshes and page loads.
     */
    private fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.vRefresh)
            .isRefreshing = false
        Utils.show(false, requireView().findViewById(R.id.pvMainLoading))
        Utils.show(false, requireView().findViewById(R.id.pvPagination))
    }

    override fun onPause() {
        super.onPause()
        // Releases players when the fragment leaves the foreground so playback does not continue
        // in the background.
        Jzvd.releaseAllVideos()
    }

}
