/*
 * Shows a paged list of comments for one counselor's consultation and lets the user send a text
 * comment or a star rating for it. The Counselor arrives through the fragment arguments, and
 * initializer reads it before any view work starts. The scroll listener mEndless holds the page
 * number and loading flag that onLoadMore, callApi's callbacks and onCommentDataReceived all read
 * and change. The floating button opens the comment dialog, which can hand over to the rating
 * dialog, and each dialog posts a two-part form with the consultation id and the user's value.
 */
package ir.braderio.teentaak.View.Fragment.Content.Consult

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.Consult.ConsultCommentAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.BaseApiModel
import ir.braderio.teentaak.Model.Counselor
import ir.braderio.teentaak.Model.CounselorComment
import ir.braderio.teentaak.R
import ir.braderio.teentaak.base.AppSchema
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

import kotlinx.android.synthetic.main.frg_consult_comments.*

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConsultCommentsFragment : BaseFragment() {
    companion object {

        /**
         * The Counselor is stored as a Serializable under "key_data", the same key initBundle
         * reads. It must carry a non-null consultation, because almost every method here reads
         * consultation with !!.
         */
        fun newInstance(counselorData: Counselor): ConsultCommentsFragment {
            val args = Bundle()
            args.putSerializable("key_data", counselorData)

            val fragment = ConsultCommentsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned only in initBundle. If the fragment has no arguments it stays unset, and the first
     * read in callApi throws UninitializedPropertyAccessException.
     */
    lateinit var counselor: Counselor
    /**
     * Built in setRecyclerViewPagination. callApi reads pageCounter from it, so it must exist
     * before the first request is made.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener
    /**
     * A single adapter for the fragment's lifetime. Each page's list from the server is passed to
     * its loadData.
     */
    private val commentAdapter = MoreAdapter()

    /**
     * These hold the dialog currently on screen so the network callbacks can dismiss it. Each is
     * reassigned every time its dialog opens.
     */
    lateinit var dialogComment: BottomDialog
    lateinit var dialogRate: BottomDialog

    override fun getLayoutId(): Int = R.layout.frg_consult_comments

    /**
     * initBundle must run first, because initView ends in callApi and sets a click listener, and
     * both read counselor.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initView()

    }

    private fun initBundle() {
        arguments?.let { bundle ->
            counselor = bundle.getSerializable("key_data") as Counselor

        }
    }

    fun initView() {

        initRecyclerView()
        setRecyclerViewPagination()
        // This is the full-screen progress for the first page. Both callbacks in callApi hide it
        // again.
        Utils.show(true, pv_consult_comment)
        callApi()

        // A comment can be started only when consultation.user_log.isCalled is true. Otherwise a
        // message is shown, and a null anywhere in that chain throws.
        fab_send_consult_comment.setOnClickListener {
            if (counselor.consultation!!.user_log!!.isCalled!!) commentDialog(context = requireContext())else
            Utils.showMessage(requireContext() , "امکان ارسال نظر و امتیاز قبل از دریافت مشاوره وجود ندارد " ,"" ,requireContext().getString(R.string.ok))


        }
    }

    private fun initRecyclerView() {
        rc_consult_comment.adapter = commentAdapter// attach adapter to recyclerView
        rc_consult_comment.layoutManager = LinearLayoutManager(requireActivity())
        // Each comment row is inflated from row_consult_comment and bound by
        // ConsultCommentAdapter.
        commentAdapter.register(RegisterItem(R.layout.row_consult_comment, ConsultCommentAdapter::class.java))
        commentAdapter.startAnimPosition(1)
        commentAdapter.attachTo(rc_consult_comment)


    }

    private fun setRecyclerViewPagination() {
        // The !! holds because initRecyclerView has already assigned a LinearLayoutManager.
        mEndless = object : EndlessRecyclerViewScrollListener(rc_consult_comment.layoutManager!!) {
            override fun onLoadMore() {
                // Marks a request in flight before the counter moves, so the listener does not
                // fire again while this page loads; the reply or onFailure clears it.
                mEndless.isLoading = true
                // Example: page 1 is shown and the list nears its end, so pageCounter goes from 1
                // to 2 and callApi asks for page 2. If that request fails, it goes back to 1.
                mEndless.pageCounter++
                Utils.show(true, pvPagination)
                callApi()
            }

            // Scroll positions are not used here.
            override fun onScrolled(position: Int) {}
        }
        rc_consult_comment.addOnScrollListener(mEndless)
    }

    private fun callApi() {
        // Both the first load and every onLoadMore come through here, so the page number is
        // whatever mEndless holds at the moment of the call.
        val call = ApiService.getApiInterface().getConsultationComment(counselor.consultation!!.id, mEndless.pageCounter, AppSchema.getInstance().PAGINATION_LIMIT)
        call.enqueue(object : Callback<BaseApiModel<List<CounselorComment>>> {
            override fun onResponse(call: Call<BaseApiModel<List<CounselorComment>>>, response: Response<BaseApiModel<List<CounselorComment>>>) {
                // Once the fragment is no longer visible, the reply is dropped so that the
                // synthetic view accessors are not touched.
                if (!isVisible) return
                // Both progress views are hidden, because the code cannot tell whether this reply
                // is for the first page or a later one.
                Utils.show(false, pv_consult_comment)
                Utils.show(false, pvPagination)
                val data = response.body()
                // On an HTTP error, empty body or success != 1 a failed page load is stepped back
                // and isLoading cleared, so the next scroll retries that page.
                if (!response.isSuccessful || data == null) {
                    // isLoading is true only for requests started by onLoadMore, so a failed
                    // first-page load leaves pageCounter where it was.
                    if (mEndless.isLoading) { mEndless.pageCounter--; mEndless.isLoading = false }
                    return
                }
                // On success, a null data list is ignored and nothing changes in the adapter.
                if (data.success == 1) {
                    val dataList = data.data
                    if (dataList != null) onCommentDataReceived(dataList)
                } else if (!mEndless.isLoading) Utils.showMessage(requireActivity(), data.errors!!.message.toString(), "", getString(R.string.ok))
                else { mEndless.pageCounter--; mEndless.isLoading = false }
            }

            override fun onFailure(call: Call<BaseApiModel<List<CounselorComment>>>, t: Throwable) {
                // The same visibility guard as in onResponse applies here.
                if (!isVisible) return
                Utils.show(false, pv_consult_comment)
                Utils.show(false, pvPagination)
                // Clearing isLoading on network failure lets the next scroll retry the same page,
                // because pageCounter is stepped back to undo the advance made in onLoadMore.
                if (mEndless.isLoading) mEndless.pageCounter--
                mEndless.isLoading = false
            }
        })
    }

    /**
     * isLoading is first cleared so further scrolling can load again. It is then set back to true
     * only when a later page comes back empty, which marks the end of the list. Example: page 3
     * returns [] so isLoading stays true and no more pages are requested. An empty page 1 instead
     * shows rl_empty. In every case the list is still passed to loadData.
     */
    private fun onCommentDataReceived(dataList: List<CounselorComment>) {
        mEndless.isLoading = false
        if (mEndless.pageCounter == 1 && dataList.isEmpty()) {
            Utils.show(true, rl_empty)

        } else if (dataList.isEmpty()) {
            mEndless.isLoading = true
        }
        commentAdapter.loadData(dataList)
    }

    //****************** set Dialog comment************************************
    fun commentDialog(context: Context) {

        // The view is inflated with no parent because the BottomDialog hosts it.
        val dialogView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_comment_consult, null)

        // With autoDismiss(false), each button closes the dialog itself. The positive button has
        // empty text, so in practice only the close button matters.
        dialogComment = BottomDialog.Builder(context)
                .setContent_2(context.getString(R.string.title_comment_dialog))
                .setCustomView_2(dialogView)
                .setNegativeText(getString(R.string.close))
                .setPositiveText("")
                .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
                .autoDismiss(false)
                .setCancelable_2(true)
                .onPositive(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        // The consultant's name and family are joined with a space for the header.
        dialogView.findViewById<MTextViewBold>(R.id.tv_name_consult_comment).text = "${counselor.consultation!!.consultant.name} ${counselor.consultation!!.consultant.family}"

        // set listener click for rating dialog when click on linearLayout
        dialogView.findViewById<LinearLayout>(R.id.ll_rating).setOnClickListener {
            // The comment dialog closes before the rating dialog opens, so only one bottom sheet
            // is ever on screen.
            dialogComment.dismiss()
            ratingDialog(requireContext())

        }

        // load image consultant
        dialogView.findViewById<AppCompatImageView>(R.id.imv_consult_comment).loadImage(requireContext(), counselor.consultation!!.consultant.pic, dialogView.findViewById<ProgressView>(R.id.pv_pic_consult_comment))

        // set listener click on submit button comment
         dialogView.findViewById<MTextViewBold>(R.id.btn_submit_comment).setOnClickListener {

        // The comment text is trimmed and sent as it is, even when it is empty.
        commentConsult(requireContext() ,counselor.consultation!!.id ,dialogView.findViewById<MEditText>(R.id.et_comment_dialog).text!!.toString().trim())
        }


    }

    /**
     * idComment carries the consultation id and valuRate the comment text. Each is wrapped as a
     * form-data part for commentConsult.
     */
    private fun commentConsult(context: Context ,idComment:String ,valuRate:String) {
        val idConsult = RequestBody.create(MultipartBody.FORM,idComment)
        val valuComment = RequestBody.create(MultipartBody.FORM,valuRate)
        val call = ApiService.getApiInterface().commentConsult(idConsult, valuComment)

        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                // The dialog closes on any HTTP success that has a body, before the success flag
                // is checked, so a server-side error message appears after it is gone. An HTTP
                // error status shows nothing and leaves the dialog open.
                if (response.isSuccessful && response.body() != null){
                    dialogComment.dismiss()
                    if (response.body()!!.getSuccess().success == 1){
                        Utils.showMessage(context, context.getString(R.string.submit_comment_send), "", context.getString(R.string.ok))

                    }
                    else
                        Utils.showMessage(context, response.body()!!.getError().message.toString(), "", context.getString(R.string.ok))
                }

            }

            // A network failure only shows a message. The comment dialog stays open, so the user
            // can submit again.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))
            }

        })
    }


    fun ratingDialog(context: Context) {
        // The rating starts as "0", so submitting without touching the bar sends 0. Example: 3.5
        // stars becomes toInt 3, which is sent as "3".
        var rate = "0"
        val dialogRateView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_rating, null)


        // keep the selected rating as a whole number
        dialogRateView.findViewById<RatingBar>(R.id.rb_rating_dialog).setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            rate = rating.toInt().toString()
        }
        // In this dialog the negative button submits the rating and the positive button cancels.
        dialogRate = BottomDialog.Builder(context)
                .setContent_2(context.getString(R.string.title_rating_dialog))
                .setCustomView_2(dialogRateView)
                .setNegativeText(context.getString(R.string.submit_rating_dialog))
                .setPositiveText(context.getString(R.string.permission_cancel))
                .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
                .autoDismiss(false)
                .setCancelable_2(true)
                .onPositive(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        // The dialog closes before the request is sent, and rating reads rate as
                        // it stands at the moment of the click.
                        dialog.dismiss()
                        rating(requireContext(), counselor.consultation!!.id ,rate)
                    }
                })
                .show()


    }

    /**
     * This builds the same two-part form as commentConsult, but sends the score string to
     * ratingConsult.
     */
    private fun rating(context: Context ,idRate:String ,valuRate:String) {
        val idRating = RequestBody.create(MultipartBody.FORM,idRate)
        val valuRating = RequestBody.create(MultipartBody.FORM,valuRate)
        val call = ApiService.getApiInterface().ratingConsult(idRating, valuRating)
        call.enqueue(object : Callback<JsonObject?> {
            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if(response.isSuccessful && response.body() != null){
                    // The dialog is dismissed again only when the server reports success.
                    // Otherwise the server's error message is shown.
                    if (response.body()!!.getSuccess().success == 1){
                        dialogRate.dismiss()
                        Utils.showMessage(context, context.getString(R.string.submit_rate_send), "", context.getString(R.string.ok))

                    }else
                        Utils.showMessage(context, response.body()!!.getError().message.toString(), "", context.getString(R.string.ok))

                }

            }

            // A network failure shows the generic server error message, the same as for a failed
            // comment.
            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {

                Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))
            }

        })
    }

}
