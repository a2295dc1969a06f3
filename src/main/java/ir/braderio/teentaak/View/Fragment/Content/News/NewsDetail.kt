/*
 * Shows one news item: a header image, the HTML body in a WebView, title, date and counts, a
 * banner or video player, and a paged comment list with a dialog for posting a comment. The News
 * object comes in the fragment arguments under "event_data". onCreate restores it, and initializer
 * renders it. If its content is empty, initializer also fetches the full item through NewsRepo and
 * renders again. Comments load page by page from NewsRepo into a MoreAdapter. The scroll listener,
 * the comment request and its result handlers all share the pageCounter and isLoading fields of
 * EndlessRecyclerViewScrollListener. A gallery video is played by JzvdStd, either directly or
 * after RahpoService or AbrArvanService returns a playable link, and new comments are posted
 * straight through ApiService.
 */
package ir.braderio.teentaak.View.Fragment.Content.News

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JzvdStd

import com.google.gson.JsonObject

import ir.braderio.teentaak.AppConfigConst
import ir.braderio.teentaak.Controller.Adapter.News.NewsCommentAdapter
import ir.braderio.teentaak.Controller.Api.AbrArvanService
import ir.braderio.teentaak.Controller.Api.ApiService
import ir.braderio.teentaak.Controller.Api.RahpoService
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.getData
import ir.braderio.teentaak.Controller.Extention.getError
import ir.braderio.teentaak.Controller.Extention.getSuccess
import ir.braderio.teentaak.Controller.Extention.isPicture
import ir.braderio.teentaak.Controller.Extention.isVideo
import ir.braderio.teentaak.Controller.Extention.loadImage
import ir.braderio.teentaak.Controller.Extention.shareLink
import ir.braderio.teentaak.Controller.Utils.EndlessRecyclerViewScrollListener
import ir.braderio.teentaak.Model.Comment
import ir.braderio.teentaak.Model.News
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.ErrorConnectionFragment
import ir.braderio.teentaak.base.AppSchema
import ir.braderio.teentaak.base.TempViews
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.NewsRepo
import ir.braderio.teentaak.enums.FileService
import ir.norsabex.lib.Utils
import ir.norsabex.lib.Utils.show
import ir.norsabex.lib.Utils.showMessage
import ir.norsabex.lib.View.BannerView
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid

import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Must be created through newInstance. Every render path reads the lateinit newsData, so it throws
 * if the arguments bundle is missing.
 */
class NewsDetail : BaseFragment() {
    /**
     * Filled from the arguments in onCreate, and replaced by the first item returned from
     * getNewsDetail.
     */
    lateinit var newsData: News

    private val mAdapter = MoreAdapter()

    /**
     * Number of comments kept visible while the list is collapsed. It is applied when the first
     * page arrives and each time the user collapses the list.
     */
    private val COMMENT_LESS_COUNT = 1
    lateinit var mEndless: EndlessRecyclerViewScrollListener
    /**
     * Becomes false once a page returns fewer items than PAGINATION_LIMIT, which stops onLoadMore
     * from requesting more. With a limit of 10, a page of 7 ends paging, while a page of 10 allows
     * one more request.
     */
    private var isLoadMore = true
    private val mNewsRepo by inject<NewsRepo>()
    override fun getLayoutId(): Int = R.layout.frg_news_detail

    companion object {
        /**
         * Stores the News in a Bundle as a Serializable, so the item is restored from the
         * arguments when the fragment is rebuilt.
         */
        fun newInstance(newsDataHandler: News): NewsDetail {
            val bundle = Bundle()
            bundle.putSerializable("event_data", newsDataHandler)
            val fragment = NewsDetail()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before initializer, which reads newsData immediately.
        initBundle()
    }

    private fun initBundle() {
        arguments?.let {
            newsData = it.getSerializable("event_data") as News
        }
    }

    /**
     * initView first renders whatever data came in. getNewsDetail may then re-render it when the
     * request succeeds, and initRecyclerView sets up paging and requests the first comment page.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initView()
        // Only an exactly empty string triggers the fetch. A null content does not, because null
        // == "" is false.
        if (newsData?.content == "") {
            getNewsDetail(newsData.id!!)
        }

        initRecyclerView()
    }


    fun initView() {

        requireView().findViewById<ImageView>(R.id.imv_news_detail_header_bgr).loadImage(
            requireActivity(),
            newsData.pic!!, requireView().findViewById<ProgressView>(R.id.pv_news_detail)
        )
        // Plain-text copy of the body with tags stripped. It is what the share button sends.
        val text = Html.fromHtml(newsData?.content.toString()).toString()


        val mimeType = "text/html"
        val encoding = "UTF-8"
        // Wraps the stored HTML fragment in a full document whose stylesheet loads a font from the
        // app assets and lays the text out justified and right-to-left.
        val htmlText: String =
            "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/Fonts/sh_normal.ttf\")}body {font-family: MyFont;font-size: medium;text-align: justify;direction:rtl}</style></head><body>" + newsData?.content + "</body></html>"
        requireView().findViewById<WebView>(R.id.wb_content).apply {
            settings.javaScriptEnabled = true
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        }
        requireView().findViewById<WebView>(R.id.wb_content)
            .loadDataWithBaseURL("", htmlText, mimeType, encoding, "")
        requireView().findViewById<MTextViewBold>(R.id.tv_news_detail_title).text = newsData.title + ""
        // Shows the size of the comments list carried by the News object, not the number of pages
        // loaded below. It throws if comments is null.
        requireView().findViewById<MTextView>(R.id.ic_comment_count).text =
            newsData.comments!!.size.toString() + ""
        requireView().findViewById<AppCompatImageView>(R.id.imv_news_share).setOnClickListener {
            shareLink(requireContext(), text.trim())
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_news_send_comment)
            .setOnClickListener {
                commentDialog(requireContext())
            }

        requireView().findViewById<MTextView>(R.id.ic_news_date).text = newsData.created_at + ""
        // Throws if logs is null.
        requireView().findViewById<MTextView>(R.id.tv_news_view_count).text =
            newsData.logs!!.view.toString()
        // Filled by the gallery loop. When several video entries exist, the last one wins: for a
        // gallery of [picture, video A, video B], B is played.
        var videoLink = ""
        var videoServer = ""
        val gallery = newsData.gallery!!
        // The header picture is always added first, so this list never has size 0 and the banner
        // branch runs whenever no video is found.
        val bannerList = ArrayList<String>()
        bannerList.add(newsData.pic!!)

        for (m in 0 until gallery.size) {
            // Each entry's type decides whether it goes to the banner list or becomes the video.
            // Entries matching neither check are skipped.
            if (isPicture(gallery[m].type!!)) {
                val url = gallery[m].file
                bannerList.add(url!!)
            } else if (isVideo(gallery[m].type!!)) {
                videoLink = gallery[m].file!!
                videoServer = gallery[m].server!!
            }
        }
        // An empty videoLink means no video entry was found.
        if (videoLink != "") {
            show(true, requireView().findViewById<JzvdStd>(R.id.video_news))
            // The server value decides how the link is resolved. Two servers need an extra request
            // for a playable URL, and any other value is played as stored.
            if (videoServer == FileService.Rahpo.value) {
                getVideoLink(videoLink)
            } else if (videoServer == FileService.Abr_arvan.value) {
                getMediaFileAbrArvan(videoLink)
            } else {
                requireView().findViewById<JzvdStd>(R.id.video_news)
                    .setUp(videoLink, "", 1)
                requireView().findViewById<JzvdStd>(R.id.video_news).startButton.performClick()
            }

            requireView().findViewById<JzvdStd>(R.id.video_news).thumbImageView.loadImage(
                requireContext(),
                newsData.pic!!
            )
            // Shows the header picture at half opacity behind the player.
            requireView().findViewById<JzvdStd>(R.id.video_news).thumbImageView.alpha = 0.5f

        } else if (bannerList.size != 0) {
            requireView().findViewById<BannerView>(R.id.bv_news).setImagesUrl(bannerList)
            show(false, requireView().findViewById<JzvdStd>(R.id.video_news))

        }

        // A click repeats the same resolution, using the videoLink and videoServer captured from
        // the gallery loop.
        requireView().findViewById<JzvdStd>(R.id.video_news).setOnClickListener {
            if (videoServer == FileService.Rahpo.value) {
                getVideoLink(videoLink)
            } else if (videoServer == FileService.Abr_arvan.value) {
                getMediaFileAbrArvan(videoLink)
            } else {
                requireView().findViewById<JzvdStd>(R.id.video_news)
                    .setUp(videoLink, "", 1)
                requireView().findViewById<JzvdStd>(R.id.video_news).startButton.performClick()
            }
        }
    }


    private fun initRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.rc_news_comment).layoutManager =
            RtlGrid(requireActivity(), RecyclerView.VERTICAL)
        requireView().findViewById<RecyclerView>(R.id.rc_news_comment).adapter = mAdapter


        // Clears any previous rows before the comment row layout is registered and bound to the
        // adapter.
        mAdapter.removeAllData()
        mAdapter.register(
            RegisterItem(
                R.layout.row_comment_news,
                NewsCommentAdapter::class.java,
            )
        )
        mAdapter.startAnimPosition(1)
        mAdapter.attachTo(
            requireView().findViewById(R.id.rc_news_comment),
        )
        // Toggles between the collapsed view and the full list.
        requireView().findViewById<LinearLayout>(R.id.ll_news_comment_more).setOnClickListener {
            onMoreCommentClicked()
        }


        // recycler view pagination work
        setRecyclerViewPagination()
        // Requests the first page, using the listener's initial pageCounter.
        callApiGetComment()
    }

    private fun onMoreCommentClicked() {
        // The current label text serves as the toggle state. While it reads view_more_comment, a
        // click expands the list; otherwise it collapses it.
        if (requireView().findViewById<MTextView>(R.id.tv_news_comment_more).text == getString(R.string.view_more_comment)) {
            requireView().findViewById<MTextView>(R.id.tv_news_comment_more).text =
                getString(R.string.view_more_comment_close)
            requireView().findViewById<AppCompatImageView>(R.id.imv_news_comment_more)
                .setImageResource(R.drawable.ic_expand_less)
            // Removes the visible-count limit so every loaded comment shows.
            mAdapter.removeShowLessItemCount()
        } else {
            requireView().findViewById<MTextView>(R.id.tv_news_comment_more).text =
                getString(R.string.view_more_comment)
            requireView().findViewById<AppCompatImageView>(R.id.imv_news_comment_more)
                .setImageResource(R.drawable.ic_expand_more)
            mAdapter.setShowLessItemCount(COMMENT_LESS_COUNT)
        }
        // Redraws the list after the visible-count limit changes.
        mAdapter.notifyDataSetChanged()


    }

    /**
     * Wires the scroll listener to the comment list's layout manager. onLoadMore advances
     * pageCounter before requesting, and the error handler undoes that advance.
     */
    private fun setRecyclerViewPagination() {
        mEndless = object :
            EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rc_news_comment).layoutManager!!) {
            override fun onLoadMore() {
                // Triggered only when new data needs to be appended to the list
                if (!isLoadMore) return
                // Marks a paging request as in flight. The result handlers read this flag to
                // decide whether to show errors and whether to roll back the page.
                mEndless.isLoading = true
                // The page number is advanced first, so callApiGetComment requests the next page.
                mEndless.pageCounter = mEndless.pageCounter + 1
                show(true, requireView().findViewById<ProgressView>(R.id.pvPagination))
                callApiGetComment()

            }

            override fun onScrolled(lastItem: Int) {
                //do nothing

            }


        }

        requireView().findViewById<RecyclerView>(R.id.rc_news_comment)
            .addOnScrollListener(mEndless)


    }

    /**
     * Each call observes a new LiveData from NewsRepo, using this fragment as lifecycle owner.
     * Success passes the list on, and errors are filtered by code and by whether a paging request
     * is in flight.
     */
    private fun callApiGetComment() {
        mNewsRepo.getNewsComment(
            lifecycleScope,
            id = newsData.id!!,
            mEndless.pageCounter
        )
            .observe(this@NewsDetail) { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        result.data?.let { onCommentDataReceived(it) }
                    }


                    CustomResult.Status.ERROR -> {
                        show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
                        when {


                            // Code 1001 with a message is deliberately silent here.
                            result.errorMessage?.code == 1001 && result.errorMessage?.message != null -> {
                                // connection errors are ignored while paging comments
                            }


                            result.errorMessage?.message != null -> {
                                // Messages appear only when no paging request is in flight, such
                                // as the first-page load.
                                if (mEndless.isLoading.not()) {
                                    showMessage(
                                        requireActivity(),
                                        result.errorMessage!!.message!!,
                                        "",
                                        getString(R.string.ok)
                                    )
                                }


                            }

                            else -> {
                                // No message at all: isLoading is cleared, so the rollback below
                                // does not run for this case.
                                mEndless.isLoading = false
                            }
                        }
                        // Undoes the advance made in onLoadMore. If pageCounter went from 2 to 3
                        // and the request failed, it returns to 2, so the next scroll asks for
                        // page 3 again.
                        if (mEndless.isLoading) {
                            mEndless.pageCounter = mEndless.pageCounter - 1
                            mEndless.isLoading = false
                        }
                    }

                    else -> {
                    }
                }
            }

    }




    /**
     * Updates isLoadMore before the visibility check, so paging can stop even when the views are
     * not touched.
     */
    private fun onCommentDataReceived(dataList: List<Comment>) {
        isLoadMore = (dataList.size == AppSchema.instance.PAGINATION_LIMIT)

        if (!isVisible)
            return

        show(false, requireView().findViewById<ProgressView>(R.id.pvPagination))
        // An empty first page means there are no comments, so the expand control is hidden.
        if (mEndless.pageCounter == 1 && dataList.isEmpty()) {
            show(false, requireView().findViewById<LinearLayout>(R.id.ll_news_comment_more))
        } else {
            // Only the first page sets the collapsed limit and the expand control. Later pages
            // just add to the adapter.
            if (mEndless.pageCounter == 1) {
                mAdapter.setShowLessItemCount(COMMENT_LESS_COUNT)
                // With exactly one comment, equal to COMMENT_LESS_COUNT, there is nothing to
                // expand, so the control stays hidden.
                if (dataList.size == 1)
                    show(false, requireView().findViewById<LinearLayout>(R.id.ll_news_comment_more))
                else {
                    show(true, requireView().findViewById<LinearLayout>(R.id.ll_news_comment_more))
                    requireView().findViewById<MTextView>(R.id.tv_news_comment_more).text =
                        getString(R.string.view_more_comment)
                }


            }
        }
        // Clears the flag so that the next scroll to the end can call onLoadMore again.
        mEndless.isLoading = false
        mAdapter.loadData(dataList)
    }

    /**
     * Inflates view_comment without a parent and shows it in a BottomDialog. autoDismiss is off,
     * so each button callback dismisses the dialog itself. The negative button submits, and the
     * positive button only closes.
     */
    private fun commentDialog(context: Context) {
        val view1 = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.view_comment, null)
        var commentText = ""
        BottomDialog.Builder(context)
            .setContent_2(context.getString(R.string.title_comment_dialog))
            .setCustomView_2(view1)
            .setNegativeText(context.getString(R.string.submit_rating_dialog))
            .setPositiveText(context.getString(R.string.permission_cancel))
            .setNegativeTextColor(
                ContextCompat.getColor(
                    context,
                    ir.norsabex.lib.R.color.colorAccent
                )
            )
            .setPositiveTextColor(
                ContextCompat.getColor(
                    context,
                    ir.norsabex.lib.R.color.colorBlack
                )
            )

            .autoDismiss(false)
            .setCancelable_2(true)
            .onPositive(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    dialog.dismiss()
                }
            })
            .onNegative(object : BottomDialog.ButtonCallback {
                override fun onClick(dialog: BottomDialog) {
                    // The text is read when the button is clicked, and surrounding whitespace is
                    // trimmed.
                    commentText =
                        view1.findViewById<MEditText>(R.id.et_comment_dialog).text!!.toString()
                            .trim()
                    saveComment(newsData!!.id!!, commentText)
                    dialog.dismiss()
                }
            })
            .show()
    }

    /**
     * Sends the news id (s) and the comment text as multipart form fields, then shows either a
     * confirmation or the server's error message.
     */
    private fun saveComment(s: String, comment: String) {
        val id = RequestBody.create(MultipartBody.FORM, s)
        val commentBody = RequestBody.create(MultipartBody.FORM, comment)
        ApiService.apiInterface.newsComment(id, commentBody).enqueue(object : Callback<JsonObject> {
            override fun onResponse(
                call: Call<JsonObject>,
                response: Response<JsonObject>,
            ) {
                try {
                    // A success value of 1 means the comment was accepted. Any other value shows
                    // the message from getError. A null body throws and ends up in the catch
                    // block.
                    if (response.body()!!.getSuccess().success == 1) {
                        showMessage(
                            activity!!,
                            getString(R.string.submit_comment_send),
                            "",
                            getString(R.string.ok)
                        )
                    } else {

                        showMessage(
                            activity!!,
                            response.body()!!.getError().message.toString(),
                            "",
                            getString(R.string.ok)
                        )
                    }
                } catch (ex: Exception) {
                    // Any exception here, including a null body or a detached activity, is only
                    // printed.
                    ex.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
            }
        })

    }

    /**
     * Shows the full-screen loader and requests the item through getPageDataNews with an empty
     * first argument and the given id.
     */
    fun getNewsDetail(newsId: String) {


        show(true, requireView().findViewById(R.id.pv_news_detail_loading))
        mNewsRepo.getNews(
            lifecycleScope,
            AppSchema.instance.getPageDataNews("", newsId)
        )
            .observe(this@NewsDetail) { result ->
                when (result.status) {
                    CustomResult.Status.SUCCESS -> {
                        hideLoading()
                        if (result.data != null) {
                            if (result.data!!.isNotEmpty())
                                // Only a non-empty list replaces newsData. An empty list keeps the
                                // current item, but initView still redraws it.
                                newsData = result.data!![0]
                            initView()
                        }


                    }


                    CustomResult.Status.ERROR -> {
                        hideLoading()
                        when {

                            // Code 1001 with a message replaces the main container with
                            // ErrorConnectionFragment. Its retry callback calls this method again
                            // with the current id.
                            result.errorMessage?.code == 1001 && result.errorMessage?.message != null -> {
                                val currentFragment = requireActivity()

                                ErrorConnectionFragment.show(
                                    TempViews.frm_main_container,
                                    currentFragment,
                                    result.errorMessage!!.message!!
                                ){
                                    getNewsDetail(newsData?.id!!)

                                }
                            }

                            result.errorMessage?.message != null -> {
                                // Reads mEndless, which initRecyclerView sets during initializer.
                                if (mEndless.isLoading.not()) {
                                    showMessage(
                                        requireActivity(),
                                        result.errorMessage!!.message!!,
                                        "",
                                        getString(R.string.ok)
                                    )
                                }


                            }

                            else -> {

                            }
                        }
                    }

                    else -> {
                    }
                }
            }


    }

    fun hideLoading() {
        show(false, requireView().findViewById(R.id.pv_news_detail_loading))
    }


    /**
     * Sends the guid with fixed parameters to RahpoService. An error_code of "0" means full_addr
     * holds the playable URL, which is loaded with the news title and started. Any other code
     * shows error_desc to the user.
     */
    private fun getVideoLink(guid: String) {

        RahpoService.apiInterface.getVitrinRahpoLink(
            "RAHPO_API_KEY",
            guid,
            "Free",
            "Free"
        ).enqueue(
            object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject?>
                ) {

                    if (response.isSuccessful && response.body() != null) {
                        try {
                            // A missing field makes get return null, so the following access
                            // throws, and the empty catch swallows it.
                            val errorCode = response.body()!!.get("error_code")
                            if (errorCode.asString == "0") {
                                val videoLink = response.body()!!.get("full_addr")

                                requireView().findViewById<JzvdStd>(R.id.video_news)
                                    .setUp(videoLink.asString, newsData.title, 1)
                                requireView().findViewById<JzvdStd>(R.id.video_news)
                                    .startButton
                                    .performClick()
                            } else {
                                val errorDesc = response.body()!!.get("error_desc")
                                showMessage(
                                    requireContext(),
                                    errorDesc.asString,
                                    "",
                                    getString(R.string.ok)
                                )

                            }
                        } catch (e: Exception) {

                        }


                    }

                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {


                }
            }
        )
    }

    /**
     * Requests the video from AbrArvanService, using a token built from the configured key and
     * Utils.abrArvanExpireTime. Only a data.status of "complete" plays the returned hls_playlist.
     * Any other status shows the generic abr_arvan_error message.
     */
    private fun getMediaFileAbrArvan(guid: String) {
        AbrArvanService.apiInterface.getAbrArvanLink(
            Utils.getAbrArvanToken(AppConfigConst.api_key_abr_arvan),
            guid,
            Utils.abrArvanExpireTime

        ).enqueue(
            object : Callback<JsonObject> {
                override fun onResponse(
                    call: Call<JsonObject>,
                    response: Response<JsonObject?>
                ) {

                    // The response arrives asynchronously, so the fragment's view may already be
                    // gone. Returning early keeps requireView from throwing.
                    if (view == null) return
                    if (response.isSuccessful && response.body() != null) {
                        val status = response.body()!!.getData().get("status")
                        if (status.asString == "complete") {
                            val videoLink = response.body()!!.getData().get("hls_playlist")

                            requireView().findViewById<JzvdStd>(R.id.video_news)
                                .setUp(videoLink.asString, newsData.title, 1)
                            requireView().findViewById<JzvdStd>(R.id.video_news).startButton
                                .performClick()
                        } else {
                            showMessage(
                                requireContext(),
                                getString(R.string.abr_arvan_error),
                                "",
                                getString(R.string.ok)
                            )
                        }


                    }

                }

                override fun onFailure(call: Call<JsonObject?>, t: Throwable) {}
            }
        )
    }
}
