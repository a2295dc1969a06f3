/*
 * Shows the comments of one MokebInfo and lets the user rate it, comment on it or file a complaint
 * about it. newInstance stores the MokebInfo in the arguments under "key_data", and initializer
 * reads it back through initBundle before anything else touches mokebInfo. The comment list starts
 * collapsed to its first comment, and a toggle row switches between that and the full list,
 * keeping its state in the label text. Each of the three buttons opens a BottomDialog whose submit
 * button sends a form request with the mokeb id and the entered value, and the callback shows a
 * message dialog with the server's result.
 */
package ir.braderio.teentaak.View.Fragment.Content.Mokeb

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject

import ir.braderio.teentaak.Controller.Adapter.MokebCommentAdapter
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Model.MokebInfo
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MokebCommentsFragment : BaseFragment() {
    /**
     * Set only in initBundle; the list setup reads it at once and every click handler reads its
     * id, so it must be assigned before either runs.
     */
    private lateinit var mokebInfo: MokebInfo
    /**
     * One adapter is kept for the fragment's lifetime, and each load below first calls
     * removeAllData so items from an earlier state are not kept alongside the new ones.
     */
    private val commentAdapter: MoreAdapter = MoreAdapter()
    override fun getLayoutId(): Int {
        return R.layout.frg_mokeb_comments
    }

    /**
     * Order matters here: initBundle must run first, because the list setup further down reads
     * mokebInfo.comments straight away.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        // Each handler passes the current context and the mokeb id as a string; the three dialogs
        // differ only in their texts and in the endpoint they finally call.
        requireView().findViewById<RelativeLayout>(R.id.rl_rate).setOnClickListener {
            val context = requireContext()
            ratingDialog(context, mokebInfo.id.toString())
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_send_comment).setOnClickListener {
            val context = requireContext()
            messageDialog(context, mokebInfo.id.toString())
        }

        requireView().findViewById<RelativeLayout>(R.id.rl_complain).setOnClickListener {
            val context = requireContext()
            complainDialog(context, mokebInfo.id.toString())
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        // Clears any items left in the field-held adapter before it is bound to the RecyclerView.
        commentAdapter.removeAllData()
        requireView().findViewById<RecyclerView>(R.id.rc_mokeb_comment).adapter = commentAdapter
        requireView().findViewById<RecyclerView>(R.id.rc_mokeb_comment).layoutManager = manager
        commentAdapter.register(RegisterItem(R.layout.row_comment_mokeb, MokebCommentAdapter::class.java))
        commentAdapter.startAnimPosition(1)
        // The label first holds the comment count; with two or more comments it is overwritten by
        // the view-more text below, while with zero or one comment the row holding it is hidden.
        requireView().findViewById<MTextView>(R.id.tv_mokeb_comment_more).text = mokebInfo.comments!!.size.toString()
        // Only the first comment is shown until the list is expanded
        if (mokebInfo.comments!!.size == 0) {
            // With no comments the list stays empty and the toggle row is hidden.
            Utils.show(false, requireView().findViewById(R.id.ll_mokeb_comment_more))
        } else if (mokebInfo.comments!!.size > 0) {
            // Only element 0 is loaded, so with five comments the list shows one row until the
            // toggle row is tapped.
            val list = mokebInfo.comments!![0]
            commentAdapter.loadData(list)
            commentAdapter.attachTo(requireView().findViewById(R.id.rc_mokeb_comment))
            if (mokebInfo.comments!!.size == 1) {
                Utils.show(false, requireView().findViewById(R.id.ll_mokeb_comment_more))
            } else {
                Utils.show(true, requireView().findViewById(R.id.ll_mokeb_comment_more))
                requireView().findViewById<MTextView>(R.id.tv_mokeb_comment_more).text = getString(R.string.view_more_comment)
            }
        }
        // The toggle keeps no separate flag: the label text decides the state, so
        // view_more_comment and view_more_comment_close must be different strings for it to switch
        // both ways.
        requireView().findViewById<LinearLayout>(R.id.ll_mokeb_comment_more).setOnClickListener {
            if (requireView().findViewById<MTextView>(R.id.tv_mokeb_comment_more).text == getString(R.string.view_more_comment)) {
                requireView().findViewById<MTextView>(R.id.tv_mokeb_comment_more).text = getString(R.string.view_more_comment_close)
                requireView().findViewById<AppCompatImageView>(R.id.imv_mokeb_comment_more).setImageResource(R.drawable.ic_expand_less)
                // Expanding replaces the single row with all of mokebInfo.comments and flips the
                // arrow icon to its collapse form.
                commentAdapter.removeAllData()
                commentAdapter.loadData(mokebInfo.comments!!)
                commentAdapter.attachTo(requireView().findViewById(R.id.rc_mokeb_comment))
            } else {
                requireView().findViewById<MTextView>(R.id.tv_mokeb_comment_more).text = getString(R.string.view_more_comment)
                requireView().findViewById<AppCompatImageView>(R.id.imv_mokeb_comment_more).setImageResource(R.drawable.ic_expand_more)
                commentAdapter.removeAllData()
                // Collapsing goes back to just the first comment; the size check keeps index 0
                // from being read on an empty list.
                if (mokebInfo.comments!!.size > 0) {
                    val list = mokebInfo.comments!![0]
                    commentAdapter.loadData(list)
                    commentAdapter.attachTo(requireView().findViewById(R.id.rc_mokeb_comment))
                }
            }
        }
    }

    private fun initBundle() {
        val bundle = arguments
        if (bundle != null) {
            // Reads the same "key_data" key that newInstance writes; when arguments are null the
            // field stays unset.
            mokebInfo = bundle.getSerializable("key_data") as MokebInfo
        }
    }

    /**
     * Opens a dialog holding a RatingBar and sends the chosen star value on submit. rate is a
     * local var captured by both the bar listener and the submit lambda, so submit sends whatever
     * value the bar last reported, and if the bar is never touched the request carries "0".
     */
    fun ratingDialog(context: Context, id: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val customView = inflater.inflate(R.layout.view_rating, null)
        var rate = "0"
        // The negative button submits, the positive one cancels
        BottomDialog.Builder(context)
                .setContent(getString(R.string.title_rating_dialog))
                .setCustomView(customView)
                .setNegativeText(getString(R.string.submit_rating_dialog))
                .setPositiveText(getString(R.string.permission_cancel))
                .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
                .autoDismiss(false)
                .setCancelable(true)
                .onPositive { dialog ->
                    dialog.dismiss()
                }
                .onNegative { dialog ->
                    rating(context, id, rate)
                    // autoDismiss is off, so each button lambda has to close the dialog itself.
                    dialog.dismiss()
                }
                .show()
        // Attaching the listener after show() still works because rate is only read when submit is
        // pressed. Fractional values are truncated: 3.5 stars becomes "3".
        customView.findViewById<RatingBar>(R.id.rb_rating_dialog).onRatingBarChangeListener = object : RatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
                rate = rating.toInt().toString()
            }
        }
    }

    /**
     * Posts the id and the rating as two form-typed request bodies, in that order, and reports the
     * outcome asynchronously on the given context.
     */
    private fun rating(context: Context, idRate: String, valuRate: String) {
        val idCampaignRate = RequestBody.create(MultipartBody.FORM, idRate)
        val ratingRequest = RequestBody.create(MultipartBody.FORM, valuRate)
        ApiService.getApiInterface().ratingCamp(idCampaignRate, ratingRequest).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A failed HTTP status or an empty body shows nothing at all; only a body whose
                // success field equals 1 counts as accepted, and any other body shows the server's
                // error message.
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                        // The success branch uses the context passed in, as the other branches do.
                        Utils.showMessage(context, "${context.getString(R.string.submit_rate_send)}", "", context.getString(R.string.ok))
                    } else {
                        Utils.showMessage(context, "${response.body()!!.getError().message}", "", context.getString(R.string.ok))
                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // Network and parsing failures arrive here and show the generic server error text.
                Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))
            }
        })
    }

    /**
     * Same dialog flow as ratingDialog but with a text field, whose text is read only when submit
     * is pressed.
     */
    fun messageDialog(context: Context, id: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val customView = inflater.inflate(R.layout.view_comment, null)
        var comment = ""
        BottomDialog.Builder(context)
                .setContent(getString(R.string.title_comment_dialog))
                .setCustomView(customView)
                .setNegativeText(getString(R.string.submit_rating_dialog))
                .setPositiveText(getString(R.string.permission_cancel))
                .setNegativeTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorAccent))
                .setPositiveTextColor(ContextCompat.getColor(context, ir.norsabex.lib.R.color.colorBlack))
                .autoDismiss(false)
                .setCancelable(true)
                .onPositive { dialog ->
                    dialog.dismiss()
                }
                .onNegative { dialog ->
                    comment = customView.findViewById<MEditText>(R.id.et_comment_dialog).text!!.toString().trim()
                    // Input is trimmed first, so an entry of only spaces sends no request, yet the
                    // dialog still closes without any feedback.
                    if (comment.isNotEmpty())
                        sendComment(context, id, comment)
                    dialog.dismiss()
                }
                .show()

    }

    /**
     * Same request and reply handling as rating, but against commentCamp, with the comment text as
     * the second field and a comment-specific success message.
     */
    private fun sendComment(context: Context, idComment: String, msg: String) {
        val idCampaignComment = RequestBody.create(MultipartBody.FORM, idComment)
        val ratingRequest = RequestBody.create(MultipartBody.FORM, msg)
        ApiService.getApiInterface().commentCamp(idCampaignComment, ratingRequest).enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                        Utils.showMessage(context, "${context.getString(R.string.submit_comment_send)}", "", context.getString(R.string.ok))

                    } else {
                        Utils.showMessage(context, "${response.body()!!.getError().message}", "", context.getString(R.string.ok))

                    }
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))
            }
        })
    }

    /**
     * Reuses the comment layout and only swaps its hint, so the complaint text is read from the
     * same et_comment_dialog field.
     */
    fun complainDialog(context: Context, id: String) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        @SuppressLint("InflateParams") val customView = inflater.inflate(R.layout.view_comment, null)
        customView.findViewById<MEditText>(R.id.et_comment_dialog).hint = getString(R.string.hint_submit_complain)
        var comment = ""
        BottomDialog.Builder(context)
                .setContent(getString(R.string.title_complain_dialog))
                .setCustomView(customView)
                .setNegativeText(getString(R.string.submit_rating_dialog))
                .setPositiveText(getString(R.string.permission_cancel))
                .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setPositiveTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                .autoDismiss(false)
                .setCancelable(true)
                .onPositive { dialog ->
                    dialog.dismiss()
                }
                .onNegative { dialog ->
                    comment = customView.findViewById<MEditText>(R.id.et_comment_dialog).text!!.toString().trim()
                    if (comment.isNotEmpty())
                        sendComplain(context, id, comment)
                    dialog.dismiss()
                }
                .show()

    }

    /**
     * Mirrors sendComment against complainCamp; the callback is typed with a nullable JsonObject,
     * and the body null check below guards the later !! calls.
     */
    private fun sendComplain(context: Context, idComment: String, msg: String) {
        val idCampaignComment = RequestBody.create(MultipartBody.FORM, idComment)
        val ratingRequest = RequestBody.create(MultipartBody.FORM, msg)
        ApiService.getApiInterface().complainCamp(idCampaignComment, ratingRequest).enqueue(object : Callback<JsonObject?> {

            override fun onResponse(call: Call<JsonObject?>, response: Response<JsonObject?>) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.getSuccess().success != null && response.body()!!.getSuccess().success == 1) {
                        Utils.showMessage(context, "${context.getString(R.string.submit_complain_send)}", "", context.getString(R.string.ok))

                    } else {
                        Utils.showMessage(context, "${response.body()!!.getError().message}", "", context.getString(R.string.ok))

                    }
                }
            }

            override fun onFailure(call: Call<JsonObject?>, t: Throwable) {
                Utils.showMessage(context, context.getString(R.string.server_error), "", context.getString(R.string.ok))
            }
        })
    }

    companion object {
        /**
         * Creates the fragment with its MokebInfo stored under "key_data", which initializer
         * depends on; putSerializable requires MokebInfo to be Serializable.
         */
        fun newInstance(info: MokebInfo): MokebCommentsFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", info)
            val fragment = MokebCommentsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
