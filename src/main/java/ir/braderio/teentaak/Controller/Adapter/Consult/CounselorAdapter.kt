/*
 * Fills one section of a counselor's CV into a row. It sets the heading, then uses the section's
 * title key to choose between a single justified text block and a nested list in the same row. For
 * list sections, each row of values in data becomes a CounselorCVData item, but only rows of the
 * expected width are kept. The items go to one of three lazily created MoreAdapters, each with its
 * own row layout and nested holder class, which then bind the title, the title and value, or the
 * image link.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.CounselorCV
import ir.braderio.teentaak.Model.CounselorCVData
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

class CounselorAdapter(containerView: View) : MoreViewHolder<CounselorCV>(containerView) {


    /**
     * Created on first use. All three adapters target the same category_list, so bindData attaches
     * the one it needs on every bind, because a recycled row may last have shown another kind of
     * section.
     */
    private val scientificAdapter by lazy {
        MoreAdapter()
            .apply {
                register(RegisterItem(R.layout.row_consult_scientific, ScientificHolder::class.java))
                this.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
            }
    }

    private val documentAdapter by lazy {
        MoreAdapter()
            .apply {
                register(RegisterItem(R.layout.row_consult_document, DocumentHolder::class.java))
                this.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
            }
    }

    private val galleryAdapter by lazy {
        MoreAdapter()
            .apply {
                register(RegisterItem(R.layout.row_consult_gallery, GalleryHolder::class.java))
                this.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
            }
    }


    /**
     * data.title is the section key and data.value the visible heading. A key other than the four
     * handled here leaves the list, the description and their visibility exactly as the previous
     * binding left them.
     */
    override fun bindData(data: CounselorCV, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.value
        // Text sections show only the first cell of the first row, so data [["text"], ["more"]]
        // displays just "text". When data is empty the description is not reset and keeps its
        // earlier text.
        if (data.title == "aboutdata" || data.title == "experience") {
            Utils.show(false, containerView.findViewById<RecyclerView>(R.id.category_list))
            Utils.show(true, containerView.findViewById<JustifiedTextView>(R.id.category_description))
            if (data.data!!.size > 0) {
                containerView.findViewById<JustifiedTextView>(R.id.category_description).setText(data.data!![0][0].value!!)
            }
        } else if (data.title == "scientific") {
            Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))

            Utils.show(false, containerView.findViewById<JustifiedTextView>(R.id.category_description))

            val mList = ArrayList<CounselorCVData>()

            if (data.data!!.size.compareTo(0) > 0) {
                for (i in data.data!!.indices) {
                    // Only one-cell rows become entries, with that cell as the title. For example,
                    // [["BSc"], ["MSc", "x"]] yields the single item "BSc", with the section
                    // heading copied into header.
                    if (data.data!![i].size == 1) {
                        val itemCVData = CounselorCVData()
                        itemCVData.header = data.value
                        itemCVData.title = data.data!![i][0].value
                        mList.add(itemCVData)
                    }
                }
            }
            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = RtlGrid(containerView.context, 1, 1, false)
            scientificAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
            // The old items are cleared before loading, so a reused row replaces its list instead
            // of appending to the previous section's items.
            scientificAdapter.removeAllData()
            scientificAdapter.loadData(mList)
        } else if (data.title == "document") {
            Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
            Utils.show(false, containerView.findViewById<JustifiedTextView>(R.id.category_description))

            val mList = ArrayList<CounselorCVData>()

            if (data.data!!.size.compareTo(0) > 0) {
                for (i in data.data!!.indices) {
                    // Document rows need exactly two cells: the first becomes the title and the
                    // second the value. Rows of any other width are dropped.
                    if (data.data!![i].size == 2) {
                        val itemCVData = CounselorCVData()
                        itemCVData.header = data.value
                        itemCVData.title = data.data!![i][0].value
                        itemCVData.value = data.data!![i][1].value
                        mList.add(itemCVData)
                    }
                }
            }

            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = RtlGrid(containerView.context, 1, 1, false)
            documentAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
            documentAdapter.removeAllData()
            documentAdapter.loadData(mList)
        } else if (data.title == "gallery") {
            Utils.show(true, containerView.findViewById<RecyclerView>(R.id.category_list))
            Utils.show(false, containerView.findViewById<JustifiedTextView>(R.id.category_description))

            val mList = ArrayList<CounselorCVData>()

            if (data.data!!.size.compareTo(0) > 0) {
                for (i in data.data!!.indices) {
                    // Each one-cell row supplies an image link. Rows with more cells are skipped.
                    if (data.data!![i].size == 1) {
                        val itemCVData = CounselorCVData()
                        itemCVData.header = data.value
                        itemCVData.link = data.data!![i][0].value
                        mList.add(itemCVData)
                    }
                }
            }

            containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager = RtlGrid(containerView.context, 1, 0, false)
            galleryAdapter.attachTo(containerView.findViewById<RecyclerView>(R.id.category_list))
            galleryAdapter.removeAllData()
            galleryAdapter.loadData(mList)
        }

    }


    class ScientificHolder(containerView: View) : MoreViewHolder<CounselorCVData>(containerView) {
        override fun bindData(data: CounselorCVData, payloads: List<Any>) {
            // The !! throws if the title is null.
            containerView.findViewById<JustifiedTextView>(R.id.tv_title).setText(data.title!!)
        }
    }

    class DocumentHolder(containerView: View) : MoreViewHolder<CounselorCVData>(containerView) {
        override fun bindData(data: CounselorCVData, payloads: List<Any>) {
            // Both texts are assigned as given, so a null title or value reaches the views
            // unchanged.
            containerView.findViewById<MTextViewBold>(R.id.tv_document_title).text = data.title
            containerView.findViewById<MTextView>(R.id.tv_document).text = data.value
        }
    }

    class GalleryHolder(containerView: View) : MoreViewHolder<CounselorCVData>(containerView) {
        override fun bindData(data: CounselorCVData, payloads: List<Any>) {
            // The !! throws on a null link, so every gallery item must carry one. An empty link
            // shows the ic_non_banner drawable instead of starting a load.
            if (data.link!!.isNotEmpty() && data.link!!!=""){
                // The row's ProgressView is passed to the loader together with the context and the
                // link.
                containerView.findViewById<ScaleImageView>(R.id.imv_gallery).loadImageWhithPlaceHolder(containerView.context,data.link!!,containerView.findViewById<ProgressView>(R.id.pv_gallery))

            }else{
                containerView.findViewById<ScaleImageView>(R.id.imv_gallery).setImageDrawable(ContextCompat.getDrawable(containerView.context,R.drawable.ic_non_banner))
            }

        }
    }

}
