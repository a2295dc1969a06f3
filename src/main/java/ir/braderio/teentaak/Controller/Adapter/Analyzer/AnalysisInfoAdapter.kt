/*
 * Renders one analysis section from an AnalyzerView: the trimmed title decides whether the whole
 * block is visible, and the key picks a renderer, either a single justified description or a list
 * backed by one of four nested MoreAdapters. Each nested holder binds one AnalyzerItem.
 * PointHolder and NegativePintHolder show a rating and, when tapped, open a bottom dialog with the
 * full text. LinkHolder hands the item's link to Utils.openUrlInChrome, and GalleryHolder chooses
 * an image or a video player from the file extension. All list renderers share the one
 * category_list RecyclerView, each replacing its layout manager and re-attaching its own adapter
 * on every bind.
 */
package ir.braderio.teentaak.Controller.Adapter.Analyzer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JzvdStd

import ir.braderio.teentaak.R
import ir.braderio.teentaak.Controller.Extention.isPicture
import ir.braderio.teentaak.Controller.Extention.isVideo
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Model.AnalyzerItem
import ir.braderio.teentaak.Model.AnalyzerView
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.ScaleImageView

/**
 * Recycled row holder; each bind sets the visibility of rl_analysis, and the chosen path sets
 * category_description and category_list, so no view state is assumed from an earlier bind.
 */
class AnalysisInfoAdapter(override val containerView: View) :
    MoreViewHolder<AnalyzerView>(containerView) {
    /**
     * All four lazy adapters attach to the same category_list view. Each one is created the
     * first time a bind reaches its config method, and is attached again on every such bind.
     */
    private val pointAdapter: MoreAdapter by lazy {
        val pointAdapter = MoreAdapter()
        pointAdapter
            .register(RegisterItem(R.layout.row_analysis_point, PointHolder::class.java))
        pointAdapter.attachTo(containerView.findViewById(R.id.category_list))
        pointAdapter
    }
    private val negativePointAdapter: MoreAdapter by lazy {
        val negativePointAdapter = MoreAdapter()
        negativePointAdapter
            .register(
                RegisterItem(
                    R.layout.row_analysis_negative_point,
                    NegativePintHolder::class.java
                )
            )
        negativePointAdapter.attachTo(containerView.findViewById(R.id.category_list))
        negativePointAdapter
    }
    private val linkAdapter: MoreAdapter by lazy {
        val linkAdapter = MoreAdapter()
        linkAdapter
            .register(RegisterItem(R.layout.row_analysis_link, LinkHolder::class.java))
        linkAdapter.attachTo(containerView.findViewById(R.id.category_list))
        linkAdapter
    }
    private val galleryAdapter: MoreAdapter by lazy {
        val galleryAdapter = MoreAdapter()
        galleryAdapter
            .register(
                RegisterItem(
                    R.layout.row_analyzer_gallery,
                    GalleryHolder::class.java
                )
            )
        galleryAdapter.attachTo(containerView.findViewById(R.id.category_list))
        galleryAdapter
    }

    override fun bindData(data: AnalyzerView, payloads: List<Any>) {
        // The title is written first and then read back from the view, so the visibility test
        // below runs on the text the view actually holds.
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
        with(containerView.findViewById<MTextViewBold>(R.id.category_title)) {
            // A blank title such as "  " trims to empty and hides the whole rl_analysis block; the
            // key and items are then not looked at at all.
            if (text.trim().isEmpty()) {
                Utils.show(false, containerView.findViewById(R.id.rl_analysis))
            } else {
                Utils.show(true, containerView.findViewById(R.id.rl_analysis))
                // Both "gallery" and "video" go to configGallery, which leaves the image-or-video
                // choice to each GalleryHolder; an unknown key shows only the title, with both
                // description and list hidden.
                when (data.key) {
                    "positivedata" -> configPositiveData(data)
                    "negativedata" -> configNegativeData(data)
                    "linksdata" -> configLink(data)
                    "bio" -> configBio(data)
                    "gallery" -> configGallery(data)
                    "video" -> configGallery(data)

                    else -> {
                        Utils.show(false, containerView.findViewById(R.id.category_description))
                        Utils.show(false, containerView.findViewById(R.id.category_list))
                    }
                }
            }
        }
    }

    /**
     * Requires non-null items and, when the list has entries, a non-null desc on the first one;
     * either null throws through the !! operators. Only the first item is used, and with an empty
     * list the description keeps the text from its previous bind.
     */
    private fun configBio(data: AnalyzerView) {
        Utils.show(true, containerView.findViewById(R.id.category_description))
        Utils.show(false, containerView.findViewById(R.id.category_list))
        if (data.items!!.isNotEmpty()) {
            containerView.findViewById<JustifiedTextView>(R.id.category_description)
                .text = data.items?.get(0)!!.desc!!


        }


    }

    /**
     * Items must be non-null or the !! throws. When items is empty, the list is still shown but
     * nothing is cleared or attached, so it keeps whatever rows it last held.
     */
    private fun configPositiveData(data: AnalyzerView) {
        Utils.show(false, containerView.findViewById(R.id.category_description))
        Utils.show(true, containerView.findViewById(R.id.category_list))
        if (data.items!!.isNotEmpty()) {


            with(containerView.findViewById<RecyclerView>(R.id.category_list)) {
                // The layout manager is set anew on every bind because another key may have bound
                // this same list with different RtlGrid arguments.
                layoutManager = RtlGrid(containerView.context, 1, 1, false)
            }
            with(pointAdapter) {
                attachTo(containerView.findViewById(R.id.category_list))
                // Clearing before loading stops rows from a previous bind of this recycled holder
                // from piling up ahead of the new items.
                removeAllData()
                loadData(data.items!!)
            }


        }


    }

    /**
     * Same flow as configPositiveData, but the rows use row_analysis_negative_point bound by
     * NegativePintHolder.
     */
    private fun configNegativeData(data: AnalyzerView) {
        Utils.show(false, containerView.findViewById(R.id.category_description))
        Utils.show(true, containerView.findViewById(R.id.category_list))
        if (data.items!!.isNotEmpty()) {


            with(containerView.findViewById<RecyclerView>(R.id.category_list)) {
                layoutManager = RtlGrid(containerView.context, 1, 1, false)
            }
            with(negativePointAdapter) {
                attachTo(containerView.findViewById(R.id.category_list))
                removeAllData()
                loadData(data.items!!)
            }


        }


    }

    /**
     * Same flow as configPositiveData, but the rows use row_analysis_link bound by LinkHolder.
     */
    private fun configLink(data: AnalyzerView) {
        Utils.show(false, containerView.findViewById(R.id.category_description))
        Utils.show(true, containerView.findViewById(R.id.category_list))
        if (data.items!!.isNotEmpty()) {


            with(containerView.findViewById<RecyclerView>(R.id.category_list)) {
                layoutManager = RtlGrid(containerView.context, 1, 1, false)
            }
            with(linkAdapter) {
                attachTo(containerView.findViewById(R.id.category_list))
                removeAllData()
                loadData(data.items!!)
            }


        }


    }

    /**
     * Serves both the gallery and video keys. It differs from the other list paths only in its
     * adapter and in passing 0 instead of 1 as the third RtlGrid argument.
     */
    private fun configGallery(data: AnalyzerView) {
        Utils.show(false, containerView.findViewById(R.id.category_description))
        Utils.show(true, containerView.findViewById(R.id.category_list))
        if (data.items!!.isNotEmpty()) {


            with(containerView.findViewById<RecyclerView>(R.id.category_list)) {
                layoutManager = RtlGrid(containerView.context, 1, 0, false)
            }
            with(galleryAdapter) {
                attachTo(containerView.findViewById(R.id.category_list))
                removeAllData()
                loadData(data.items!!)
            }


        }


    }

    class PointHolder(override val containerView: View) :
        MoreViewHolder<AnalyzerItem>(containerView) {

        /**
         * The title is set as given, newlines included, while the dialog below strips them;
         * NegativePintHolder strips them in the row as well.
         */
        override fun bindData(data: AnalyzerItem, payloads: List<Any>) {
            containerView.findViewById<MTextView>(R.id.tv_analysis_title).text =
                data.title
            // The value must be non-null. Empty skips the rating, so a recycled row keeps its old
            // stars. Otherwise it must parse as a float, e.g. "3.5" gives 3.5, while "high" throws
            // NumberFormatException.
            if (data.value!!.isNotEmpty()) {
                containerView.findViewById<RatingBar>(R.id.rb_analysis_positive_point)
                    .rating =
                    data.value!!.toFloat()
            }
            // The listener is replaced on every bind so it captures the current item; title, value
            // and desc must all be non-null when tapped, and each loses its newlines and outer
            // spaces before reaching the dialog.
            containerView.findViewById<LinearLayout>(R.id.ll_point).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View?) {
                    // The title goes in twice, once as the dialog's name text and once as its
                    // header.
                    pointDescription(
                        containerView.context,
                        data.title!!.toString().replace("\n", "").trim(),
                        data.value!!.replace("\n", "")
                            .trim(),
                        data.desc!!.replace("\n", "")
                            .trim(),
                        data.title!!.replace("\n", "").trim()
                    )
                }

            })
        }

        /**
         * Inflates a fresh view_analysis_point with no parent on every tap, so no dialog state
         * carries over between taps. The shared layout holds both rating bars; both get the same
         * value and only the positive one is shown.
         */
        private fun pointDescription(
            context: Context,
            name: String,
            value: String,
            desc: String,
            header: String
        ) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view1 = inflater.inflate(R.layout.view_analysis_point, null)

            view1.findViewById<MTextView>(R.id.tv_analysis_title).text =
                name.replace("\n", "").trim()
            view1.findViewById<JustifiedTextView>(R.id.tv_analysis_description).text =
                desc.trim()
            // An empty value leaves both bars at the rating they have in the freshly inflated
            // layout, as in the negative dialog.
            if (value.isNotEmpty()) {
                view1.findViewById<RatingBar>(R.id.rb_analysis_negative_point).rating =
                    value.toFloat()
                view1.findViewById<RatingBar>(R.id.rb_analysis_positive_point).rating =
                    value.toFloat()
            }
            Utils.show(true, view1.findViewById(R.id.rb_analysis_positive_point))
            Utils.show(false, view1.findViewById(R.id.rb_analysis_negative_point))

            // The close button's callback dismisses the dialog itself, since autoDismiss is set to
            // false.
            BottomDialog.Builder(context)
                .setContent_2(header)
                .setCustomView_2(view1)
                .setNegativeText(context.getString(R.string.close))
                .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                .autoDismiss(false)
                .setCancelable_2(true)
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }


    }

    class NegativePintHolder(override val containerView: View) :
        MoreViewHolder<AnalyzerItem>(containerView) {
        /**
         * Calling toString on a null title yields the text "null", so the row shows "null" rather
         * than throwing; the click handler, by contrast, needs a non-null title.
         */
        override fun bindData(data: AnalyzerItem, payloads: List<Any>) {
            containerView.findViewById<MTextView>(R.id.tv_analysis_title).text =
                data.title.toString().replace("\n", "").trim()
            // Same rule as in PointHolder: a non-null value that is either empty or parses as a
            // float, such as "2" giving 2.0 stars.
            if (data.value!!.isNotEmpty()) {
                containerView.findViewById<RatingBar>(R.id.rb_analysis_negative_point)
                    .rating =
                    data.value!!.toFloat()
            }
            // Unlike PointHolder, this listener sits on ll_negative_point, matching the negative
            // row layout.
            containerView.findViewById<LinearLayout>(R.id.ll_negative_point)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        pointDescription(
                            containerView.context,
                            data.title!!.toString().replace("\n", "").trim(),
                            data.value!!.replace("\n", "")
                                .trim(),
                            data.desc!!.replace("\n", "")
                                .trim(),
                            data.title!!.replace("\n", "").trim()
                        )
                    }

                })
        }

        /**
         * Same dialog as PointHolder.pointDescription except for which bar stays visible, so
         * changes to the dialog need making in both places.
         */
        private fun pointDescription(
            context: Context,
            name: String,
            value: String,
            desc: String,
            header: String
        ) {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view1 = inflater.inflate(R.layout.view_analysis_point, null)

            view1.findViewById<MTextView>(R.id.tv_analysis_title).text =
                name.replace("\n", "").trim()
            view1.findViewById<JustifiedTextView>(R.id.tv_analysis_description).text =
                desc.trim()
            if (value.isNotEmpty()) {
                view1.findViewById<RatingBar>(R.id.rb_analysis_negative_point).rating =
                    value.toFloat()
                view1.findViewById<RatingBar>(R.id.rb_analysis_positive_point).rating =
                    value.toFloat()

            }
            // Only the negative bar is left visible, mirroring the positive dialog.
            Utils.show(false, view1.findViewById(R.id.rb_analysis_positive_point))
            Utils.show(true, view1.findViewById(R.id.rb_analysis_negative_point))

            BottomDialog.Builder(context)
                .setContent_2(header)
                .setCustomView_2(view1)
                .setNegativeText(context.getString(R.string.close))
                .setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                .autoDismiss(false)
                .setCancelable_2(true)
                .onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }

    class LinkHolder(override val containerView: View) :
        MoreViewHolder<AnalyzerItem>(containerView) {
        /**
         * Title, link and date go through toString, so a null field shows as the text "null"
         * instead of throwing.
         */
        override fun bindData(data: AnalyzerItem, payloads: List<Any>) {
            containerView.findViewById<MTextViewBold>(R.id.tv_title).text =
                data.title.toString().replace("\n", "").trim()
            containerView.findViewById<MTextView>(R.id.tv_link).text =
                data.link.toString().replace("\n", "").trim()
            containerView.findViewById<MTextView>(R.id.tv_date).text =
                data.date.toString().replace("\n", "").trim()
            // The raw link must be non-null at tap time or the !! throws. The application context
            // is passed rather than this row's context, and the link is not trimmed here, unlike
            // the displayed text.
            containerView.findViewById<LinearLayout>(R.id.ll_link)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(p0: View?) {
                        Utils.openUrlInChrome(
                            MApp.applicationContext() as Context,
                            data.link!!
                        )


                    }

                })

        }

    }

    class GalleryHolder(override val containerView: View) :
        MoreViewHolder<AnalyzerItem>(containerView) {
        override fun bindData(data: AnalyzerItem, payloads: List<Any>) {
            // The extension is the text after the last dot, e.g. "media/clip.mp4" gives "mp4"; a
            // name with no dot gives the whole string, and a null file gives "null". The picture
            // test runs first, so an extension matching both tests is shown as an image.
            if (isPicture(data.file.toString().substringAfterLast("."))) {
                Utils.show(false, containerView.findViewById(R.id.cv_gallery))
                // In the image branch the video card is hidden, and the image plus pv_gallery are
                // shown; pv_gallery is handed to the loader along with the file path.
                Utils.show(true, containerView.findViewById(R.id.imv_gallery))
                Utils.show(true, containerView.findViewById(R.id.pv_gallery))
                containerView.findViewById<ScaleImageView>(R.id.imv_gallery)
                    .loadImageWhithPlaceHolder(
                        containerView.context,
                        data.file!!,
                        containerView.findViewById(R.id.pv_gallery)
                    )
            } else if (isVideo(data.file.toString().substringAfterLast("."))) {
                // In the video branch the image views are hidden and the card holding the player
                // is shown.
                Utils.show(true, containerView.findViewById(R.id.cv_gallery))
                Utils.show(false, containerView.findViewById(R.id.imv_gallery))
                Utils.show(false, containerView.findViewById(R.id.pv_gallery))
                // The player's thumbnail is set to a fixed placeholder drawn at half opacity.
                containerView.findViewById<JzvdStd>(R.id.gallery_video).thumbImageView
                    .setImageResource(R.drawable.ic_non_thumbnail)
                containerView.findViewById<JzvdStd>(R.id.gallery_video).thumbImageView.alpha =
                    0.5f
                // The player gets the file path and an empty title, plus the third argument 1 as
                // given.
                containerView.findViewById<JzvdStd>(R.id.gallery_video)
                    .setUp(data.file, "", 1)

            } else {
                // A file that is neither picture nor video hides all three views, leaving the row
                // empty.
                Utils.show(false, containerView.findViewById(R.id.cv_gallery))
                Utils.show(false, containerView.findViewById(R.id.imv_gallery))
                Utils.show(false, containerView.findViewById(R.id.pv_gallery))

            }

        }

    }

}
