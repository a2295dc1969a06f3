/*
 * Shows the user's media for the tile and category given in the arguments as a paged list, and
 * opens an upload screen on request. initializer reads the arguments, builds the list and its
 * endless-scroll listener, then asks for the first page. Pull to refresh, scrolling near the end
 * and a refresh event from EventBus all lead back to callApi, whose observer either hands a page
 * to the adapter or reports an error. The listener's pageCounter and isLoading are shared:
 * onLoadMore raises them and the observer clears or rolls them back.
 */
package ir.braderio.teentaak.View.Fragment.Content.Media

import android.os.Bundle
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import ir.braderio.teentaak.Controller.Adapter.Media.MyMediaAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.addEventStack
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Event
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.Events
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class MyMediaFragment : BaseFragment() {
    private lateinit var eventHandler: EventHandler
    /**
     * Created in setRecyclerViewPagination; callApi reads pageCounter from it, so that setup must
     * happen before any request.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private val mAdapter = MoreAdapter()
    private val mMediaRepo: MediaRepo by inject()

    companion object {

        // The EventHandler is stored under "key_data", which initBundle reads back; without it
        // eventHandler stays unset and callApi fails when it reads tileId.
        fun newInstance(data: EventHandler): MyMediaFragment {
            val args = Bundle()
            args.putSerializable("key_data", data)
            val fragment = MyMediaFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override
    fun getLayoutId(): Int {
        return R.layout.frg_my_media
    }

    override
    fun initializer(savedInstanceState: Bundle?) {

        // Order matters: eventHandler, the layout manager and mEndless must all exist before the
        // first callApi.
        initBundle()
        initRecyclerView()
        setRecyclerViewPagination()
        // The full-screen loader is shown only for the first load; hideLoading hides it on the
        // first SUCCESS or ERROR.
        Utils.show(true, requireView().findViewById(R.id.pv_my_media_loading))
        callApi()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_media).setOnRefreshListener {
            // Clears the rows, stops any playing video and resets paging, so the request below
            // fetches the first page again.
            mAdapter.removeAllData()
            Jzvd.releaseAllVideos()
            mEndless.resetPaginationValues()
            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_media).isRefreshing = true
            callApi()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_upload_my_media).setOnClickListener {
            addEventStack()
            mFragmentNavigation.pushFragment(
                UploadMediaFragment.newInstance(eventHandler).setToolbarData(
                    getString(
                        R.string.upload_new_media
                    )
                )
            )
        }
    }

    private fun initRecyclerView() {
        mAdapter.removeAllData()
        requireView().findViewById<RecyclerView>(R.id.rc_my_media).layoutManager =
            LinearLayoutManager(requireActivity())
        mAdapter.register(
            RegisterItem(
                R.layout.row_my_media,
                MyMediaAdapter::class.java
            )
        )
        mAdapter.startAnimPosition(1)
        mAdapter.attachTo(requireView().findViewById(R.id.rc_my_media))
    }

    private fun setRecyclerViewPagination() {
        val linearLayoutManager: RecyclerView.LayoutManager =
            requireView().findViewById<RecyclerView>(R.id.rc_my_media).layoutManager!!
        mEndless = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            override fun onScrolled(position: Int) {

            }

            override fun onLoadMore() {
                // isLoading marks a next-page request; SUCCESS and ERROR clear it (ERROR also steps
                // the page back), and a general error during paging is not shown as a dialog.
                mEndless.isLoading = true
                // Incremented before the request so callApi asks for the next page; for example, 1
                // becomes 2, and an ERROR steps it back to 1.
                mEndless.pageCounter++
                Utils.show(true, requireView().findViewById(R.id.pvPagination))
                callApi()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_my_media).addOnScrollListener(mEndless)
    }

    private fun callApi() {
        // Each call observes a new result with the fragment as lifecycle owner, so every refresh
        // or page load adds its own observer.
        mMediaRepo.getMedia(
            lifecycleScope,
            eventHandler.tileId,
            eventHandler.category,
            mEndless.pageCounter
        ).observe(this) { result ->
            when (result.status) {
                CustomResult.Status.ERROR -> {
                    hideLoading()
                    // Captured before it is cleared, so the generic dialog below can still tell a
                    // page request from a first load or refresh.
                    val wasPaging = mEndless.isLoading
                    if (wasPaging) { mEndless.isLoading = false; mEndless.pageCounter-- }
                    result.errorMessage?.let { errorMessage ->
                        if (errorMessage.code == 1001) {
                            errorMessage.message?.let { message ->
                                Utils.showMessage(
                                    requireActivity(),
                                    message,
                                    "",
                                    getString(R.string.ok)
                                )
                                return@observe
                            }
                        }
                    }
                    // An error result without a message shows an empty message.
                    if (!wasPaging)
                        Utils.showMessage(
                            requireActivity(),
                            result.errorMessage?.message ?: "",
                            "",
                            getString(R.string.ok)
                        )
                }
                CustomResult.Status.SUCCESS -> {
                    hideLoading()
                    mEndless.isLoading = false
                    // A SUCCESS with null data hides the loaders but leaves the list unchanged.
                    result.data?.let { data ->
                        mAdapter.loadData(data)
                    }
                }
                else -> {
                }
            }
        }
    }


    private fun hideLoading() {
        Utils.show(false, requireView().findViewById(R.id.pvPagination))
        Utils.show(false, requireView().findViewById(R.id.pv_my_media_loading))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_my_media).isRefreshing =
            false
    }

    override
    fun onPause() {
        super.onPause()
        // Videos are released whenever the fragment pauses, so none keep playing behind another
        // screen.
        Jzvd.releaseAllVideos()
        EventBus.getDefault().unregister(this)
    }

    override
    fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so refresh events arrive only while
        // the fragment is resumed.
        EventBus.getDefault().register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        if (event.message.equals(Events.refresh)) {
            // A refresh event (an upload went through) reloads the list from its first page, as a
            // pull to refresh does; recreating the activity here would rebuild the tabs at home.
            mAdapter.removeAllData()
            // Unlike pull to refresh, this does not show the refresh spinner or release videos
            // before reloading.
            mEndless.resetPaginationValues()
            callApi()
        }
    }

    private fun initBundle() {
        arguments?.let {
            // If arguments are null, eventHandler stays uninitialized; a value of another type
            // makes the cast throw.
            eventHandler = it.getSerializable("key_data") as EventHandler
        }
    }
}
