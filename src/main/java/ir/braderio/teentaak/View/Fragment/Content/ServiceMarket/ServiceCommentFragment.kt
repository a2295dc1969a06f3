/*
 * Shows a paged list of comments for the service passed in the arguments, together with its rating
 * and a way to add a comment. All setup waits until the fragment is first shown to the user: the
 * service is read from the arguments, the first page is requested, the adapter is bound and an
 * endless-scroll listener is attached. getComments asks for page mPageCounter with the app's
 * pagination limit and hands each page's comments to the shared adapter. The listener's loading
 * flag decides whether scrolling may request another page. It is cleared after each answer, and an
 * empty page after the first leaves it set, so paging stops. A failed request steps the page
 * counter back.
 */
package ir.braderio.teentaak.View.Fragment.Content.ServiceMarket

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Adapter.ServiceMarket.ServiceCommentAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.commentDialog
import ir.braderio.teentaak.Controller.Extention.getDataArray
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.ServiceComment
import ir.braderio.teentaak.Model.ServiceMarket
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.enums.PagesType
import ir.norsabex.lib.Core.ExpensiveObject
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.google.gson.JsonObject

class ServiceCommentFragment : BaseFragment() {
    /**
     * Its loading flag blocks onLoadMore while it is true; it is assigned in
     * setRecyclerViewPagination.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private val commentAdapter = MoreAdapter()
    /**
     * Page number sent to the API, starting at 1; raised before each extra page is requested and
     * lowered again when that request fails.
     */
    private var mPageCounter = 1

    /**
     * Set from the arguments in initBundle, and read for the rating, the comment dialog and every
     * request.
     */
    private lateinit var service: ServiceMarket

    companion object {

        /**
         * The service is stored under "key_data", the key that initBundle reads back.
         */
        fun newInstance(data: ServiceMarket): ServiceCommentFragment {

            val bundle = Bundle().apply {
                this.putSerializable("key_data", data)
            }

            return ServiceCommentFragment().apply {
                this.arguments = bundle
            }
        }
    }

    override fun getLayoutId()= R.layout.frg_service_comment_list

    override fun initializer(savedInstanceState: Bundle?) {

    }

    /**
     * Setup runs only on the first showing, so showing the fragment again keeps the loaded list
     * and scroll state.
     */
    override fun onFragmentShowedToUser(isFirstTime: Boolean) {
        super.onFragmentShowedToUser(isFirstTime)
        if (isFirstTime) {
            initBundle()
            // The !! operators require both operations_count and its rate to be non-null here.
            requireView().findViewById<RatingBar>(R.id.rb_service_rate).rating = service.operations_count!!.rate!!.toFloat()
            requireView().findViewById<View>(R.id.ll_rating_media_service).setOnClickListener { commentDialog(requireContext(), service.id.toString(), PagesType.serviceMarketFragment.name) }
            // initView's request is asynchronous, so initRecyclerView and
            // setRecyclerViewPagination run before its callback reaches the adapter and mEndless
            // on the main thread.
            initView()
            initRecyclerView()
            setRecyclerViewPagination()
        }
    }

    private fun initBundle() {
        // Without arguments, service stays unset, and the rating line above would then throw on
        // reading it.
        if (arguments != null) {
            service = requireArguments().getSerializable("key_data") as ServiceMarket
        }
    }

    /**
     * Starting over from page 1 with an emptied adapter makes this usable as a full reload.
     */
    fun initView() {
        mPageCounter = 1
        commentAdapter.removeAllData()
        Utils.show(true, requireView().findViewById(R.id.pv_service_comments))
        getComments()
    }

    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_service_comments).adapter = commentAdapter
        requireView().findViewById<RecyclerView>(R.id.rc_service_comments).layoutManager = RtlGrid(requireContext(), RecyclerView.VERTICAL)
        commentAdapter.register(RegisterItem(R.layout.row_comment_service, ServiceCommentAdapter::class.java))
        commentAdapter.startAnimPosition(1)
        commentAdapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_service_comments))
    }

    private fun setRecyclerViewPagination() {
        // The listener is built from the layout manager, so initRecyclerView must run first or the
        // !! throws.
        mEndless = object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_service_comments).layoutManager!!) {
            override fun onLoadMore() {
                // The flag is set at once so that further scroll events don't request pages while
                // this one is pending.
                mEndless.loading = true
                mPageCounter++
                requireView().findViewById<ProgressView>(R.id.pvPagination).visibility = View.VISIBLE
                getComments()
            }

            override fun onScrolled(position: Int) {}
        }
        requireView().findViewById<RecyclerView>(R.id.rc_service_comments).addOnScrollListener(mEndless)
    }

    fun getComments() {
        // The page and the limit are sent as strings along with the service id; the limit sets how
        // many comments one page can hold.
        ApiService.apiInterface.getServiceComments(service.id.toString(), mPageCounter.toString(), AppSchema.instance.PAGINATION_LIMIT.toString()).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    try {
                        if (response.body()!!.getSuccess().success == 1) {
                            Utils.show(false, requireView().findViewById(R.id.pv_service_comments))
                            Utils.show(false, requireView().findViewById(R.id.pvPagination))
                            val list = ExpensiveObject.mGson.fromJson(response.body()!!.getDataArray().asJsonArray, Array<ServiceComment>::class.java).toList()
                            // Each page goes into the same adapter, which is emptied only in
                            // initView when loading starts again from page 1.
                            commentAdapter.loadData(list)
                            mEndless.loading = false

                            // For example, an empty page 1 shows the empty view, while an empty
                            // page 3 leaves loading true so that no page 4 is requested.
                            if (list.isEmpty() && mPageCounter == 1)
                                Utils.show(true, requireView().findViewById(R.id.rl_empty) )
                            else if (list.isEmpty())
                                mEndless.loading = true
                        } else {
                            Utils.show(false, requireView().findViewById(R.id.pv_service_comments))
                            mEndless.loading = false
                            Utils.showMessage(requireContext(), response.body()!!.getError().message.toString(), "", getString(R.string.ok))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        Utils.show(false, requireView().findViewById(R.id.pv_service_comments))
                        Utils.show(false, requireView().findViewById(R.id.pvPagination))
                        // For example, if page 4 fails the counter drops back to 3, and the next
                        // scroll raises it to 4 and asks for the same page again.
                        if (mPageCounter > 1) mPageCounter--
                        mEndless.loading = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // A failed request shows a message, hides the progress views and steps the page back,
            // so that page can be asked for again by scrolling.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Returns early when the view is already destroyed, because requireView would
                // throw.
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_service_comments))
                Utils.show(false, requireView().findViewById(R.id.pvPagination))
                if (mPageCounter > 1) mPageCounter--
                mEndless.loading = false
                Utils.showMessage(requireContext(), getString(R.string.server_error), "", getString(R.string.ok))
            }
        })
    }

}
