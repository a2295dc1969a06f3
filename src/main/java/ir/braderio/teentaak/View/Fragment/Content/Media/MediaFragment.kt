/*
 * Shows an event's media as a horizontal strip of subcategories above a paged, asymmetric
 * three-column grid with pull-to-refresh. Setup waits until the fragment is first shown to the
 * user. It reads the event and category model from the arguments, builds both lists, wires paging
 * and issues the first request. Every load goes through callApi, which asks MediaRepo for one page
 * of the selected subcategory and appends successful results to mMediaList. Subcategory taps and
 * refreshes clear the list, reset paging and increment mRequestGeneration, so responses to earlier
 * requests are dropped.
 */
package ir.braderio.teentaak.View.Fragment.Content.Media

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.jzvd.Jzvd

import com.google.gson.JsonIOException

import ir.braderio.teentaak.Controller.Adapter.Media.MediaAdapter
import ir.braderio.teentaak.Controller.Adapter.MediaCategory.SubCategoryAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Controller.Utils.SpacesItemDecoration
import ir.braderio.teentaak.Model.EventHandler
import ir.braderio.teentaak.Model.Media
import ir.braderio.teentaak.Model.MultiMediasCategoryModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.MediaRepo
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.Grid.AGVRecyclerViewAdapter
import ir.norsabex.lib.View.Grid.AsymmetricRecyclerView
import ir.norsabex.lib.View.Grid.AsymmetricRecyclerViewAdapter
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.action.MoreClickListener
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import java.util.ArrayList

import org.koin.android.ext.android.inject

class MediaFragment : BaseFragment() {
    /**
     * Replaced by the argument copy in initBundle; subCategoryList must be non-empty, since the
     * selected entry is read by index without a check.
     */
    var multiMedias = MultiMediasCategoryModel()
    private val mCategoryAdapter = MoreAdapter()
    private lateinit var mMediaAdapter: MediaAdapter
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private lateinit var eventHandler: EventHandler
    /**
     * Index into multiMedias.subCategoryList of the subcategory whose media are shown; callApi
     * reads it for every request.
     */
    private var selectSubCategoryPosition = 0

    /**
     * Holds every page loaded for the current subcategory; it is only cleared and appended in
     * place, never reassigned, and this instance is handed to MediaAdapter and to
     * MediaDetailFragment.
     */
    private var mMediaList: MutableList<Media> = mutableListOf()
    /**
     * Incremented on each reset; callApi captures it, so a page-2 response that arrives after a
     * switch from generation 0 to 1 is ignored.
     */
    private var mRequestGeneration = 0
    private val mMediaRepo by inject<MediaRepo>()


    companion object {

        /**
         * @param picdata data is EventHandler object
         * @return A new instance of fragment MediaFragment.
         */
        @JvmStatic
        fun newInstance(picdata: EventHandler,
                        multiMedias: MultiMediasCategoryModel): MediaFragment {
            // These keys must match the ones initBundle reads back.
            val bundle = Bundle()
            bundle.putSerializable("key_data", picdata)
            bundle.putSerializable("key_data_second", multiMedias)
            val fragment = MediaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val subCategoryClick = object : MoreClickListener {
        override fun onItemClick(view: View, position: Int) {
            when (view.id) {
                R.id.tv_subcategory_title -> {
                    // Exactly one subcategory ends up selected: every flag is cleared, then only
                    // the tapped one is set.
                    for (s in 0 until multiMedias.subCategoryList.size) {
                        multiMedias.subCategoryList[s].selected = false
                    }
                    multiMedias.subCategoryList[position].selected = true
                    mCategoryAdapter.notifyDataSetChanged()

                    // Stops any playing video before the grid that shows it is emptied.
                    Jzvd.releaseAllVideos()
                    Utils.show(true, requireView().findViewById(R.id.pv_media_loading))
                    // The position is stored before callApi, which reads it, and the reset comes
                    // before callApi so the new request captures the new generation.
                    selectSubCategoryPosition = position
                    resetMainListValue()
                    callApi()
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

    override fun getLayoutId(): Int {
        return R.layout.frg_media
    }

    override fun initializer(savedInstanceState: Bundle?) {
    }

    override fun onFragmentShowedToUser(isFirstTime: Boolean) {
        super.onFragmentShowedToUser(isFirstTime)
        // Setup runs only on the first showing; later showings keep the list already loaded.
        if (!isFirstTime) {
            return
        }
        // Arguments are read first because setCategoryData and callApi use eventHandler and
        // multiMedias; the grid adapter and mEndless must also exist before callApi uses them.
        initBundle()

        Utils.show(true, requireView().findViewById(R.id.pv_media_loading))
        initCategoryList()
        initAsymmetricGridView()

        setCategoryData()
        setRecyclerViewPagination()
        callApi()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_media).setOnRefreshListener {
            onRefreshList()
        }
    }

    private fun initCategoryList() {
        mCategoryAdapter.removeAllData()
        mCategoryAdapter.register(RegisterItem(R.layout.row_sub_category,
                SubCategoryAdapter::class.java,
                subCategoryClick))

        mCategoryAdapter.startAnimPosition(1)
        // Lays the subcategories out in a single horizontal row.
        requireView().findViewById<RecyclerView>(R.id.rvCategory).layoutManager = RtlGrid(
                requireContext(),
                1,
                RecyclerView.HORIZONTAL,
                false)
        requireView().findViewById<RecyclerView>(R.id.rvCategory).isNestedScrollingEnabled = false
        mCategoryAdapter.attachTo(requireView().findViewById(R.id.rvCategory))
    }

    private fun initAsymmetricGridView() {
        // Starts from an empty list before the adapter is built on it.
        mMediaList?.clear()

        mMediaAdapter = MediaAdapter(requireActivity() as Context, mMediaList)
        mMediaAdapter.attachedRecyclerView(requireView().findViewById(R.id.rvGrid))
        requireView().findViewById<AsymmetricRecyclerView>(R.id.rvGrid).adapter =
                AsymmetricRecyclerViewAdapter(MApp.applicationContext(),
                        requireView().findViewById(R.id.rvGrid),
                        mMediaAdapter as AGVRecyclerViewAdapter<RecyclerView.ViewHolder>)
        requireView().findViewById<AsymmetricRecyclerView>(R.id.rvGrid)
                .setRequestedColumnCount(3)
        // Spacing is added only when no decoration is present, so the 3 dp gap is never stacked
        // twice on the same view.
        if (requireView().findViewById<AsymmetricRecyclerView>(R.id.rvGrid)
                        .itemDecorationCount == 0)
            requireView().findViewById<AsymmetricRecyclerView>(R.id.rvGrid)
                    .addItemDecoration(SpacesItemDecoration(Utils.dpToPx(requireActivity() as Context,
                            3)))

        requireView().findViewById<AsymmetricRecyclerView>(R.id.rvGrid)
                .setActionViewListener(
                        object : AsymmetricRecyclerView.IViewAction {
                            override fun fireOnItemClick(index: Int, v: View?) {
                                try {
                                    mMediaList?.let {
                                        // Passes the first item's category_id, the whole loaded
                                        // list, the current page counter and the tapped index to
                                        // the detail screen.
                                        mFragmentNavigation.pushFragment(MediaDetailFragment.newInstance(
                                                eventHandler,
                                                it[0].category_id,
                                                mMediaList as ArrayList<Media>,
                                                mEndless.getPageCounter(),
                                                index))
                                    }
                                } catch (e: JsonIOException) {
                                    // Only JsonIOException is caught here; any other exception
                                    // propagates.
                                    e.printStackTrace()
                                }
                            }

                            override fun fireOnItemLongClick(index: Int, v: View?): Boolean {
                                return true
                            }
                        })
    }

    private fun setRecyclerViewPagination() {
        mEndless = object : EndlessRecyclerViewScrollListener(requireView().findViewById<AsymmetricRecyclerView>(
                R.id.rvGrid).layoutManager!!) {
            override fun onLoadMore() {
                // Marks the request as paging and advances the page before callApi reads the
                // counter; the ERROR branch uses isLoading to roll the counter back.
                mEndless.isLoading = true
                mEndless.pageCounter++
                Utils.show(true, requireView().findViewById<ProgressView>(R.id.pvPagination))
                callApi()
            }

            override fun onScrolled(position: Int) {
            }
        }
        requireView().findViewById<AsymmetricRecyclerView>(R.id.rvGrid).addOnScrollListener(mEndless)
    }

    private fun setCategoryData() {

        // Select the subcategory matching the event's category
        for (s in 0 until multiMedias.subCategoryList.size) {
            multiMedias.subCategoryList[s].selected = false

            // When several ids match, the last match wins; when none match, the previous position
            // (0 at first) stays selected.
            if (multiMedias.subCategoryList[s].id == eventHandler.category) {
                selectSubCategoryPosition = s
            }
        }
        multiMedias.subCategoryList[selectSubCategoryPosition].selected = true

        mCategoryAdapter.loadData(multiMedias.subCategoryList)
    }

    private fun callApi() {
        // Captures the generation current at request time so the observer can recognise a stale
        // response.
        val generation = mRequestGeneration

        mMediaRepo.getMedia(
                lifecycleScope,
                eventHandler.tileId,
                multiMedias.subCategoryList[selectSubCategoryPosition].id,
                mEndless.getPageCounter())
                .observe(this, Observer { result ->
                    if (generation != mRequestGeneration) return@Observer
                    when (result.status) {
                        CustomResult.Status.SUCCESS -> {
                            // Both branches first hide every loading indicator and the empty view.
                            hideLoading()
                            result.data?.apply {
                                mEndless.isLoading = false
                                // Spans are computed on the new page alone before it is appended,
                                // so the pattern restarts at index 0 of each page instead of
                                // following positions in mMediaList.
                                setSpanner(this)
                                mMediaList.addAll(this)
                                mMediaAdapter.notifyData()

                            }
                        }
                        CustomResult.Status.ERROR -> {
                            hideLoading()
                            // isLoading is set by onLoadMore, so a failed page-3 request puts the
                            // counter back to 2 and the items already shown stay.
                            val wasPaging = mEndless.isLoading
                            if (wasPaging) {
                                mEndless.isLoading = false
                                mEndless.pageCounter--
                            }
                            // Error code 1001 with a message shows a dialog and returns, skipping
                            // the empty view; without a message it falls through.
                            if (result.errorMessage?.code == 1001) {
                                result.errorMessage?.message?.apply {
                                    Utils.showMessage(requireActivity(),
                                            this,
                                            "",
                                            getString(R.string.ok))
                                    return@Observer
                                }
                            }
                            // The empty view appears only when a non-paging request fails, not
                            // when a later page fails.
                            if (!wasPaging) {
                                Utils.show(true, requireView()
                                        .findViewById<LinearLayout>(R.id.ll_empty))
                            }
                        }
                    }
                })
    }


    private fun onRefreshList() {
        Jzvd.releaseAllVideos()
        resetMainListValue()
        // The spinner is shown here for the request; hideLoading turns it off when a result or
        // error arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_media).isRefreshing = true
        callApi()
    }

    private fun resetMainListValue() {
        // Incrementing the generation makes every pending observer drop its result; the list,
        // adapter and paging state are then reset so the next callApi starts over.
        mRequestGeneration++
        mMediaList.clear()
        mMediaAdapter.notifyData()
        mEndless.resetPaginationValues()
    }

    /**
     * Hides all three progress views and the empty view and stops the refresh spinner, whatever
     * the outcome.
     */
    private fun hideLoading() {
        Utils.show(false, requireView().findViewById<View>(R.id.pv_media_loading))
        Utils.show(false, requireView().findViewById<LinearLayout>(R.id.ll_empty))
        Utils.show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_media).isRefreshing = false
    }

    override fun onPause() {
        super.onPause()
        // Releases videos whenever the fragment pauses, so playback does not continue off screen.
        Jzvd.releaseAllVideos()
    }

    /**
     * State read and written by Spanner; setSpanner resets all four before each page.
     */
    public var firstGap = 4
    public var secondGap = 8
    public var lastBigIndex = 5
    public var gapToggle = 0
    private fun setSpanner(list: List<Media>) {
        firstGap = 4
        secondGap = 8
        gapToggle = 0
        lastBigIndex = 5
        // Column and row span get the same value, so each item fills either 1x1 or 2x2 cells.
        for (i in 0 until list.size) {
            val span = Spanner(i)
            list[i].columnspan = span
            list[i].rowspan = span
        }
    }

    /**
     * Returns the span (used for both column and row) for item i in a 3-column grid. Item 5 is
     * always 2; after that, big items alternate gaps of 4 and 8 from the last big one. Example: 5,
     * 9, 17, 21, 29 get span 2, all others 1. Depends on lastBigIndex, firstGap, secondGap and
     * gapToggle, so call it only in ascending i after a reset.
     */
    public fun Spanner(i: Int): Int {
        // Index 5 returns 2 without touching state, so the next gap counts from lastBigIndex 5:
        // i=9 gives 9-5=4 with gapToggle 0, sets lastBigIndex to 9 and gapToggle to 1.
        if (i == 5) {
            return 2
        } else if (i - lastBigIndex == firstGap && gapToggle == 0) {
            lastBigIndex = i
            gapToggle = 1
            return 2
        } else if (i - lastBigIndex == secondGap && gapToggle == 1) {
            lastBigIndex = i
            gapToggle = 0
            return 2
        } else {
            return 1
        }
    }


    private fun initBundle() {
        arguments?.apply {
            // The casts throw if the arguments were not built by newInstance, and eventHandler
            // stays uninitialised if there are no arguments.
            eventHandler = getSerializable("key_data") as EventHandler
            multiMedias =
                    getSerializable("key_data_second") as MultiMediasCategoryModel
        }
    }
}
