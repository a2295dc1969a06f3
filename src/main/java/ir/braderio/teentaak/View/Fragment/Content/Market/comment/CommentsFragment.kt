/*
 * Shows a product's rating and a paged list of its user comments, and lets the user rate it or add
 * a comment when allowed. initializer builds the list, creates a CommentPresenter, gives it the
 * fragment arguments and then signals view creation. The presenter answers through the
 * ICommentContract.View callbacks: onLoadProductContent and the onFetchComment* and onAddComment*
 * methods. Paging uses an EndlessRecyclerViewScrollListener, whose pageCounter and loading flag
 * are shared by the scroll callback and the fetch callbacks. The add-comment bottom dialog is kept
 * in a field so that onAddCommentSuccess can close it.
 */
package ir.braderio.teentaak.View.Fragment.Content.Market.comment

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

import ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter.Vitrin.GameCommentAdapter
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.Extention.ratingDialog
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Vitrin.Comments
import ir.braderio.teentaak.Model.Vitrin.Product
import ir.braderio.teentaak.R
import ir.braderio.teentaak.enums.PagesType
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView

class CommentsFragment : BaseFragment(), ICommentContract.View {
    /**
     * Assigned only when the add-comment dialog is shown, so onAddCommentSuccess throws if it runs
     * before that dialog has ever been opened.
     */
    lateinit var dialog: BottomDialog

    override fun getLayoutId(): Int {

        return R.layout.frg_comments
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // The view must be built before the presenter starts, because the presenter's callbacks
        // use commentAdapter and mEndless.
        initView()
        setPresenter(CommentPresenter(this))
        presenter.initBundle(arguments)
        presenter.onViewCreated()
    }

    /**
     * Recreated on every initView call; the scroll callback and the fetch callbacks all read its
     * pageCounter and loading flag.
     */
    private lateinit var mEndless: EndlessRecyclerViewScrollListener

    /**
     * Can run more than once (again from onLoadProductContent), and each run installs a fresh
     * adapter and a fresh scroll listener on the same RecyclerView.
     */
    override fun initView() {
        commentAdapter = MoreAdapter()
        requireView().findViewById<RecyclerView>(R.id.rc_media_comment).also {
            it.adapter = commentAdapter
            it.layoutManager = LinearLayoutManager(requireActivity())
        }
        commentAdapter.apply {
            register(RegisterItem(R.layout.row_comment_vitrin, GameCommentAdapter::class.java))
            startAnimPosition(1)
        }
        commentAdapter.attachTo(requireView().findViewById<RecyclerView>(R.id.rc_media_comment))
        val mLayoutManager: RecyclerView.LayoutManager =
            requireView().findViewById<RecyclerView>(R.id.rc_media_comment).layoutManager!!
        // Removing the old listener before replacing it keeps repeated initView calls from
        // stacking listeners that would each request pages.
        if (::mEndless.isInitialized) {
            requireView().findViewById<RecyclerView>(R.id.rc_media_comment).removeOnScrollListener(mEndless)
        }
        mEndless = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            // Marks loading first so further scroll events don't fire duplicate requests, then
            // asks for the next page; onFetchCommentInProgress clears the flag when the fetch
            // ends.
            override fun onLoadMore() {
                mEndless.setLoading(true)
                mEndless.pageCounter += 1
                Utils.show(true, requireView().findViewById<ProgressView>(R.id.pvPagination))
                presenter.loadMoreComments(mEndless.pageCounter)
            }

            override fun onScrolled(vertical: Int) {


            }
        }

        requireView().findViewById<RecyclerView>(R.id.rc_media_comment).addOnScrollListener(mEndless)

    }

    override fun onLoadProductContent(product: Product) {
        // Kept as a local function so the click handler below can open the dialog with this
        // product captured.
        val showAddCommentDialog = fun() {
            val dialogView = (requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                    as LayoutInflater).inflate(R.layout.view_comment_vitrin, null)
            // autoDismiss(false) hands closing to the callbacks, and both of them simply dismiss.
            // The positive label is empty, so the close button is the only labelled action.
            dialog = BottomDialog.Builder(requireContext())
                .setContent(requireContext().getString(R.string.title_comment_dialog))
                .setCustomView(dialogView)
                .setNegativeText(getString(R.string.close))
                .setPositiveText("")
                .setNegativeTextColor(ContextCompat.getColor(requireContext(), ir.norsabex.lib.R.color.colorAccent))
                .setPositiveTextColor(ContextCompat.getColor(requireContext(), ir.norsabex.lib.R.color.colorBlack))
                .autoDismiss(false)
                .setCancelable(true)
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
            dialogView.findViewById<MTextViewBold>(R.id.tv_comment_title).also {
                it.text = product.title
            }
            dialogView.findViewById<RatingBar>(R.id.rb_rate_comment).also {
                // Throws if logs or rate is null; the same holds for thumbnail below.
                it.rating = product.logs!!.rate!!.toFloat()
            }
            dialogView.findViewById<AppCompatImageView>(R.id.imv_thumbnail_comment).loadImageWhithPlaceHolder(
                requireContext(),
                product.thumbnail!!,
                dialogView.findViewById<ProgressView>(R.id.pv_loading_pic_comment)
            )

            dialogView.findViewById<MTextViewBold>(R.id.btn_submit_comment).also {
                // The gradient is optional: each safe call skips it when settings, thumbnail or
                // gradient is missing.
                product.settings?.thumbnail?.gradient?.applyGradient(dialogView.findViewById<AppCompatImageView>(R.id.imvThumbnailCommentFilter))

                // Sends the trimmed text; the dialog stays open until onAddCommentSuccess
                // dismisses it.
                it.setOnClickListener {
                    presenter.addComment(
                        product.id.toString(),
                        dialogView.findViewById<MEditText>(R.id.et_comment_dialog).text!!
                            .trim().toString()
                    )
                }

            }
        }
        requireView().findViewById<RatingBar>(R.id.rb_rate).also {
            it.rating = product.logs!!.rate!!.toFloat()
        }

        // comment
        if (product.comments!!.size > 0) {
            // Resets the list with a new adapter and listener, then requests page 1 explicitly.
            // Later pages come from onLoadMore.
            initView()
            Utils.show(true, requireView().findViewById(R.id.pv_comment))
            presenter.loadMoreComments(1)
        }else{
            Utils.show(true, requireView().findViewById<RelativeLayout>(R.id.rl_empty))


        }
        requireView().findViewById<LinearLayout>(R.id.ll_rating_media).setOnClickListener {

            // Rating is refused for unbought, non-free products. After that it is refused when the
            // product names an app package that isn't installed, and the rating dialog opens only
            // if neither check applies.
            if (false == product.userLog!!.isBought && product.price != 0) {
                Utils.showMessage(
                    requireContext(),
                    getString(R.string.do_not_submit_rate),
                    "",
                    getString(R.string.ok)
                )
            } else if (!product.namespace.isNullOrEmpty() && !Utils.appInstalledOrNot(
                    requireContext(),
                    product.namespace!!
                )
            ) {
                Utils.showMessage(
                    requireContext(),
                    getString(R.string.dont_submit_rate),
                    "",
                    getString(R.string.ok)
                )
            } else {
                ratingDialog(
                    requireContext(),
                    product.id.toString(),
                    PagesType.getPageTypeByVitrinType(product.vitrine ?: "").name
                )
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.fab_send_comment).also { fb ->
            fb.setOnClickListener {

                // Uses the same two checks as the rating click, but opens the add-comment dialog
                // when both pass.
                if (false == product.userLog!!.isBought && product.price != 0) {

                    Utils.showMessage(
                        requireContext(),
                        getString(R.string.do_not_submit_comment),
                        "",
                        getString(R.string.ok)
                    )
                } else if (!product.namespace.isNullOrEmpty() && !Utils.appInstalledOrNot(
                        requireContext(),
                        product.namespace!!
                    )
                ) {
                    Utils.showMessage(
                        requireContext(),
                        getString(R.string.dont_submit_rate),
                        "",
                        getString(R.string.ok)
                    )
                } else {
                    showAddCommentDialog()


                }
            }
        }

    }

    /**
     * An empty message falls back to the generic server error text.
     */
    override fun onAddCommentFailed(message:String) {
        Utils.showMessage(
            requireContext(),
            if (message.isEmpty()) getString(R.string.server_error) else message,
            "",
            getString(R.string.ok)
        )
    }

    override fun onAddCommentSuccess() {
        dialog.dismiss()
        // Reuses the failure popup to show the success text. That text isn't empty, so it is shown
        // as given.
        onAddCommentFailed(getString(R.string.submit_comment_send))
    }

    override fun onFetchCommentInProgress(visible:Boolean) {
        Utils.show(visible, requireView().findViewById(R.id.pv_comment))
        Utils.show(visible, requireView().findViewById<ProgressView>(R.id.pvPagination))
        // Keeps the scroll listener from asking for another page while a fetch is running.
        mEndless.setLoading(visible)

    }

    private lateinit var commentAdapter: MoreAdapter

    override fun onFetchCommentSuccess(listComments: List<Comments>) {


        // pageCounter == 1 means this answer is for the first page.
        if (mEndless.pageCounter == 1 && listComments.isEmpty()){
            Utils.show(false, requireView().findViewById<RelativeLayout>(R.id.rl_empty))
        }else if (listComments.isEmpty()){
            // An empty later page leaves the listener marked as loading, which stops further page
            // requests.
            mEndless.setLoading(true)
        }
        // Called even for an empty list, so the adapter always gets each page's result.
        commentAdapter.loadData(listComments)
    }

    override fun onFetchCommentFailed(message:String) {

        Utils.showMessage(requireActivity(), message, "", getString(R.string.ok))
    }



    internal lateinit var presenter: ICommentContract.Presenter
    override fun setPresenter(presenter: ICommentContract.Presenter) {
        this.presenter = presenter
    }

    companion object {
        /**
         * The product goes into the arguments as a Serializable under "key_data", and initializer
         * hands those arguments to the presenter.
         */
        fun newInstance(
            product: Product
        ): CommentsFragment {
            val bundle = Bundle()
            bundle.putSerializable("key_data", product)
            val fragment = CommentsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }
}
