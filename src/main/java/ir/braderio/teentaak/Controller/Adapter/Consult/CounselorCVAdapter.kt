/*
 * Binds one section of a counselor's CV into a row, choosing by the section's key between a single
 * justified description and a nested list of sub-items. The whole row is hidden when the title is
 * empty. For list sections it sets a one-span RtlGrid layout manager, attaches the adapter for
 * that key, clears it and loads the section's items. The three nested holders then draw each item
 * as justified text, a title and value pair, or an image or video player. Each adapter is built
 * lazily on its first use, so a section kind that never binds never creates one.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JzvdStd

import ir.braderio.teentaak.Controller.Extention.isPicture
import ir.braderio.teentaak.Controller.Extention.isVideo
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.CounselorCV
import ir.braderio.teentaak.Model.CounselorCVItems
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.ProgressView
import ir.norsabex.lib.View.RtlGrid
import ir.norsabex.lib.View.ScaleImageView

class CounselorCVAdapter(override val containerView: View) :
    MoreViewHolder<CounselorCV>(containerView) {

    // All three adapters share the same list view; each is attached again whenever its category binds
    private val scientificAdapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_consult_scientific, ScientificHolder::class.java))
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }
    private val documentAdapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_consult_document, DocumentHolder::class.java))
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    private val galleryAdapter: MoreAdapter by lazy {
        MoreAdapter().also {
            it.register(RegisterItem(R.layout.row_consult_gallery, GalleryHolder::class.java))
            it.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
        }
    }

    /**
     * The title is written first and then read back from the view, so both null and "" hide rl_cv;
     * in that case the inner views keep whatever the previous bind of this reused holder left in
     * them.
     */
    override fun bindData(data: CounselorCV, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.title
        if (containerView.findViewById<MTextViewBold>(R.id.category_title).text.isNullOrEmpty()) {
            Utils.show(false, containerView.findViewById<RelativeLayout>(R.id.rl_cv))
        } else {
            Utils.show(true, containerView.findViewById<RelativeLayout>(R.id.rl_cv))
            // Only the first item's desc is shown for these keys, and later items are ignored.
            // With an empty list the description keeps its old text.
            if (data.key == "aboutdata" || data.key == "experience") {
                Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(true, containerView.findViewById<JustifiedTextView>(R.id.category_description))
                // items must be non-null whenever the title is non-empty and the key matches one
                // of the four branches, and for these two keys the first item's desc must be
                // non-null as well.
                if (data.items!!.size > 0)
                    containerView.findViewById<JustifiedTextView>(R.id.category_description).text = data.items!![0].desc!!
            } else if (data.key == "scientific") {
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<JustifiedTextView>(R.id.category_description))
                // With no items the list is still made visible, but its layout manager, adapter
                // and data are left as they were.
                if (data.items!!.size > 0) {
                    // A new layout manager is set on each bind, because the same RecyclerView also
                    // serves the document and gallery sections, which need different settings.
                    containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                        RtlGrid(containerView.context, 1, RecyclerView.VERTICAL, false)
                    scientificAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
                    // The list is cleared before loading, so a reused row shows only this
                    // section's items and not the items of the section bound before it.
                    scientificAdapter.removeAllData()
                    scientificAdapter.loadData(data.items!!)
                }
            } else if (data.key == "document") {
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<JustifiedTextView>(R.id.category_description))
                if (data.items!!.size > 0) {
                    containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                        RtlGrid(containerView.context, 1, RecyclerView.VERTICAL, false)
                    documentAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
                    documentAdapter.removeAllData()
                    documentAdapter.loadData(data.items!!)
                }
            } else if (data.key == "gallery") {
                Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
                Utils.show(false, containerView.findViewById<JustifiedTextView>(R.id.category_description))
                if (data.items!!.size > 0) {
                    containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                        RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)
                    galleryAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
                    galleryAdapter.removeAllData()
                    galleryAdapter.loadData(data.items!!)
                }
            }
        }

    }

    /**
     * Each item's desc is shown as justified text, and desc must be non-null.
     */
    class ScientificHolder(override val containerView: View) :
        MoreViewHolder<CounselorCVItems>(containerView) {
        override fun bindData(data: CounselorCVItems, payloads: List<Any>) {
            containerView.findViewById<JustifiedTextView>(R.id.tv_title).text = data.desc!!
        }

    }

    class DocumentHolder(override val containerView: View) :
        MoreViewHolder<CounselorCVItems>(containerView) {
        override fun bindData(data: CounselorCVItems, payloads: List<Any>) {
            // The title and value are assigned as they are, so a null value leaves its text view
            // empty.
            containerView.findViewById<MTextViewBold>(R.id.tv_document_title).text = data.title
            containerView.findViewById<MTextView>(R.id.tv_document).text = data.value

        }

    }

    class GalleryHolder(override val containerView: View) :
        MoreViewHolder<CounselorCVItems>(containerView) {
        override fun bindData(data: CounselorCVItems, payloads: List<Any>) {
            when {
                // The extension is the text after the last dot of the file's string form, so
                // "a/b/clip.mp4" gives "mp4". A name with no dot yields the whole string, and a
                // null file is checked as "null". The picture test runs before the video test.
                data.file.toString().substringAfterLast(".").isPicture() -> {
                    Utils.show(false, containerView.findViewById<JzvdStd>(R.id.gallery_video))
                    Utils.show(true, containerView.findViewById<ScaleImageView>(R.id.imv_gallery))
                    // The progress view is made visible and passed to the loader along with the
                    // image. File must be non-null on this path.
                    Utils.show(true, containerView.findViewById<ProgressView>(R.id.pv_gallery))
                    containerView.findViewById<ScaleImageView>(R.id.imv_gallery).loadImageWhithPlaceHolder(
                        containerView.context,
                        data.file!!,
                        containerView.findViewById<ProgressView>(R.id.pv_gallery)
                    )
                }
                data.file.toString().substringAfterLast(".").isVideo() -> {
                    Utils.show(true, containerView.findViewById<JzvdStd>(R.id.gallery_video))
                    Utils.show(false, containerView.findViewById<ScaleImageView>(R.id.imv_gallery))
                    Utils.show(false, containerView.findViewById<ProgressView>(R.id.pv_gallery))
                    // The video row starts with a placeholder thumbnail at half opacity, then the
                    // player is set up with the file and an empty title.
                    containerView.findViewById<JzvdStd>(R.id.gallery_video).thumbImageView.setImageResource(R.drawable.ic_non_thumbnail)
                    containerView.findViewById<JzvdStd>(R.id.gallery_video).thumbImageView.alpha = 0.5f
                    containerView.findViewById<JzvdStd>(R.id.gallery_video).setUp(data.file, "", 1)
                }
                else -> {
                    // A file that is neither a picture nor a video hides all three views, so the
                    // row shows nothing.
                    Utils.show(false, containerView.findViewById<JzvdStd>(R.id.gallery_video))
                    Utils.show(false, containerView.findViewById<ScaleImageView>(R.id.imv_gallery))
                    Utils.show(false, containerView.findViewById<ProgressView>(R.id.pv_gallery))

                }
            }

        }

    }


}
