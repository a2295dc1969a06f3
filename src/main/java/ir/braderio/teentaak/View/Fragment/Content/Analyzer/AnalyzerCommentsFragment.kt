/*
 * Shows a paged list of comments for one Analyzer passed in the fragment arguments, and lets the
 * user rate it or post a comment through bottom dialogs. initializer reads the Analyzer, then
 * initView sets up the RecyclerView, creates the endless scroll listener and requests the first
 * page. callApi and onCommentDataReceived share mEndless's pageCounter and isLoading: loading more
 * raises the page and sets isLoading, and each response either appends rows or puts the page
 * number back. The comment and rating flows each send the analyzer id plus text or a star value as
 * multipart form parts, then report the server's answer in a message dialog.
 */
package ir.braderio.teentaak.View.Fragment.Content.Analyzer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.Analyzer.AnalyzerCommentAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Analyzer
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.AppSchema
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

import retrofit2.Call
import retrofit2.Response

import okhttp3.MultipartBody
import okhttp3.RequestBody

class AnalyzerCommentsFragment : BaseFragment() {


    companion object {
        /**
         * Stores the analyzer under "key_data", the same key initBundle reads back, so the two
         * must stay in step; Analyzer has to be Serializable for putSerializable.
         */
        fun newInstance(analyzer: Analyzer): AnalyzerCommentsFragment {
            val args = Bundle()
            args.putSerializable("key_data", analyzer)
            val fragment = AnalyzerCommentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.frg_analyzer_comments
    }

    /**
     * Set only when arguments exist, so the fragment must be created through newInstance before
     * initView reads it.
     */
    private lateinit var analysis: Analyzer
    /**
     * Holds the page number and the loading flag that callApi and onCommentDataReceived read and
     * change.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    private val commentAdapter: MoreAdapter = MoreAdapter()
    /**
     * Kept as a field so commentAnalysis can close the comment dialog from its network callback;
     * comment() must have assigned it first.
     */
    lateinit var dialog: BottomDialog


    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()
    }

    private fun initBundle() {
        arguments?.let {
            analysis = it.getSerializable("key_data") as Analyzer
        }
    }

    fun initView() {

        // Both logs and rate are force-unwrapped, so an analyzer without them throws here.
        requireView().findViewById<RatingBar>(R.id.rb_rate_analysis).rating = analysis.logs!!.rate!!.toFloat()


        initRecyclerView()
        setRecyclerViewPagination() // must run before callApi, which reads mEndless

        // The full-screen progress view stays visible until the first page's callback hides it.
        Utils.show(true, requireView().findViewById(R.id.pv_analysis_comment))
        callApi()
        requireView().findViewById<LinearLayout>(R.id.ll_rating_analysis).setOnClickListener {
            ratingDialogAnalysis(requireContext(), analysis.id.toString())
        }
        requireView().findViewById<AppCompatImageView>(R.id.fab_send_analysis_comment).setOnClickListener {
            comment(requireContext())
        }


    }

    private fun initRecyclerView() {

        requireView().findViewById<RecyclerView>(R.id.rc_analysis_comment).adapter = commentAdapter
        requireView().findViewById<RecyclerView>(R.id.rc_analysis_comment).layoutManager = LinearLayoutManager(requireActivity())

        commentAdapter.register(RegisterItem(R.layout.row_comment_analysis, AnalyzerCommentAdapter::class.java))
        commentAdapter.startAnimPosition(1)
        commentAdapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_analysis_comment))

    }

    private fun setRecyclerViewPagination() {
        // Built on the RecyclerView's layout manager, so initRecyclerView must run first.
        mEndless = object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_analysis_comment).layoutManager!!) {
            // Marks loading before raising the page. Example: pageCounter 1 becomes 2 and callApi
            // asks for page 2; if that request fails, the callbacks bring it back to 1.
            override fun onLoadMore() {
                mEndless.isLoading = true
                mEndless.pageCounter++
                Utils.show(true, requireView().findViewById(R.id.pvPagination))
                callApi()
            }

            // Left empty; scroll positions are not used here.
            override fun onScrolled(position: Int) {

            }
        }
        requireView().findViewById<RecyclerView>(R.id.rc_analysis_comment).addOnScrollListener(mEndless)

    }

    private fun callApi() {

        // Requests the page currently in mEndless.pageCounter with AppSchema's page size.
        ApiService.apiInterface.getAnalysisComment(analysis.id.toString(), mEndless.pageCounter,
                AppSchema.instance.PAGINATION_LIMIT).enqueue(object : retrofit2.Callback<BaseApiModel<List<Comment>>> {
            override fun onResponse(call: Call<BaseApiModel<List<Comment>>>, response: Response<BaseApiModel<List<Comment>>>) {
                // The fragment's view may be gone by the time the reply arrives, and requireView
                // would then throw.
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_analysis_comment))
                Utils.show(false, requireView().findViewById(R.id.pvPagination))
                when {
                    response.isSuccessful && response.body() != null -> {
                        when {
                            // Only a success flag of 1 with non-null data reaches the adapter.
                            response.body()!!.success == 1 -> {
                                response.body()?.let {
                                    it.data?.let {
                                        onCommentDataReceived(it)
                                    }

                                }
                            }
                            // Server errors are shown only for the first load; when a further page
                            // fails, no message appears.
                            !mEndless.isLoading -> {
                                Utils.showMessage(
                                        requireActivity(),
                                        "${response.body()!!.errors!!.message}",
                                        "",
                                        getString(R.string.ok))
                            }
                        }
                    }
                }
                // Undoes a failed load-more. Example: a page-3 request answered with success 0
                // sets pageCounter back to 2 and clears isLoading, so the next load-more asks for
                // page 3 again.
                if (response.body()?.success != 1 && mEndless.isLoading) { mEndless.pageCounter--; mEndless.isLoading = false }

            }

            override fun onFailure(call: Call<BaseApiModel<List<Comment>>>, t: Throwable) {
                if (view == null) return
                Utils.show(false, requireView().findViewById(R.id.pv_analysis_comment))
                Utils.show(false, requireView().findViewById(R.id.pvPagination))
                // The page number is lowered only for load-more requests; a first-load failure
                // leaves it unchanged.
                if (mEndless.isLoading) mEndless.pageCounter--
                mEndless.isLoading = false
            }
        })


    }

    /**
     * Clears the loading flag, then handles empty pages: an empty first page shows the empty-state
     * layout, and an empty later page sets isLoading back to true and leaves it there.
     */
    private fun onCommentDataReceived(dataList: List<Comment>) {
        //set the endless listener loading as false
        mEndless.isLoading = false
        when {
            dataList.isNullOrEmpty() && mEndless.pageCounter == 1 -> {
                Utils.show(true, requireView().findViewById(R.id.rl_empty))
            }
            dataList.isNullOrEmpty() -> {
                mEndless.isLoading = true
            }
        }

        // Runs for empty lists too, so the adapter always receives the page.
        commentAdapter.loadData(dataList)

    }

    /**
     * Builds the comment dialog. autoDismiss is off, so each button callback closes the dialog
     * itself; the comment is submitted by btn_submit_comment inside the custom view, not by a
     * dialog button.
     */
    private fun comment(context: Context) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = li.inflate(R.layout.view_comment_analysis, null)
        dialog = BottomDialog.Builder(context).apply {
            setContent_2(context.getString(R.string.title_comment_dialog))
            setCustomView_2(view)
            setNegativeText(getString(R.string.close))
            setPositiveText("")
            setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
            setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            autoDismiss(false)
            setCancelable_2(true)
            onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })

            onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
        }.show()

        // The custom view is filled in after show(); it is the same inflated view the dialog
        // displays.
        view.findViewById<MTextViewBold>(R.id.tv_comment_title).text = analysis.title
        view.findViewById<RatingBar>(R.id.rb_rate_comment).rating = analysis.logs!!.rate!!.toFloat()

        view.findViewById<ImageView>(R.id.imv_thumbnail_comment).loadImage(requireContext(),
                analysis.icon!!, view.findViewById<ProgressView>(R.id.pv_loading_pic_comment))

        view.findViewById<MTextViewBold>(R.id.btn_submit_comment).setOnClickListener {
            // Sends the trimmed text with the analyzer id; the dialog stays open until the
            // response arrives.
            commentAnalysis(requireContext(), analysis.id.toString(), view.findViewById<MEditText>(R.id.et_comment_dialog).text!!.toString().trim())
        }
    }

    /**
     * idComment is the analyzer's id. Both values go out as form-data text parts.
     */
    private fun commentAnalysis(context: Context, idComment: String, textComment: String) {

        val idCom = RequestBody.create(MultipartBody.FORM, idComment)
        val commentText = RequestBody.create(MultipartBody.FORM, textComment)

        ApiService.apiInterface.commentAnalysis(idCom, commentText).enqueue(object : retrofit2.Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Skips the message once the fragment is detached, since getString needs an
                // attached fragment.
                if (!isAdded) return
                Utils.showMessage(context, getString(R.string.server_error), "", getString(R.string.ok))
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    // Closes the dialog for any HTTP success that has a body, whatever the success
                    // flag says; after a transport failure it stays open, so the user can resend.
                    dialog.dismiss()
                    if (response.body()!!.getSuccess().success == 1) {
                        Utils.showMessage(context, getString(R.string.submit_comment_send), "", getString(R.string.ok))
                    } else {
                        Utils.showMessage(context, "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    }
                }
            }

        })
    }

    /**
     * Here the negative button submits and the positive one cancels. rate starts at "0" and is
     * sent only after the bar has moved to at least one whole star.
     */
    private fun ratingDialogAnalysis(context: Context, id: String) {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = li.inflate(R.layout.view_rating, null)
        var rate = "0"

        with(BottomDialog.Builder(context)) {
            setContent_2(context.getString(R.string.title_rating_dialog))
            setCustomView_2(view)
            setNegativeText(context.getString(R.string.submit_rating_dialog))
            setPositiveText(context.getString(R.string.permission_cancel))
            setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
            setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
            autoDismiss(false)
            setCancelable_2(true)
            onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })

            onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    // Example: 3.5 stars becomes "3" and is sent, while 0.5 stars becomes "0" and
                    // nothing is sent.
                    if (rate != "0") {
                        ratingAnalysis(context, id, rate)
                    }
                    dialog.dismiss()
                }
            })
        }.show()

        // Set after show(); the listener writes into the rate variable captured by the
        // negative-button callback.
        view.findViewById<RatingBar>(R.id.rb_rating_dialog).onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { _, starRate, _ ->
            rate = starRate.toInt().toString()
        }
    }

    /**
     * The rating dialog is already closed by this point, so only a message reports the outcome.
     */
    private fun ratingAnalysis(context: Context, idRate: String, valueRate: String) {
        val idR = RequestBody.create(MultipartBody.FORM, idRate)
        val rateText = RequestBody.create(MultipartBody.FORM, valueRate)
        ApiService.apiInterface.ratingAnalysis(idR, rateText).enqueue(object : retrofit2.Callback<JsonObject> {
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                if (!isAdded) return
                Utils.showMessage(context, getString(R.string.server_error), "", getString(R.string.ok))
            }

            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (!isAdded) return
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success == 1) {
                        Utils.showMessage(context, getString(R.string.submit_rate_send), "", getString(R.string.ok))
                    } else {
                        Utils.showMessage(context, "${response.body()!!.getError().message}", "", getString(R.string.ok))
                    }
                }
            }

        })
    }

}
