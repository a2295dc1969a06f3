/*
 * Binds one analysis section to a list row and, based on its title string, shows one of three
 * things: a nested list, a block of text or a video player. For list sections, bindData turns each
 * three-cell row of the section's data into an AnalysisData, and which fields it fills depends on
 * the section. It then hands the list to one of four lazily built adapters that all share the same
 * category_list RecyclerView. The nested holders render those rows: persons and points open a
 * bottom dialog with details on click, and links open their address. Views are looked up by id on
 * each bind, and in this class the four adapters are the only state kept between binds.
 */
package ir.braderio.teentaak.Controller.Adapter.MediaMarketAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.JzvdStd

import ir.braderio.teentaak.Controller.MApp
import ir.braderio.teentaak.Controller.Extention.loadImageWhithPlaceHolder
import ir.braderio.teentaak.Model.Vitrin.Analysis
import ir.braderio.teentaak.Model.Vitrin.AnalysisData
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.BottomDialog
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder
import ir.norsabex.lib.View.MoreView.link.RegisterItem
import ir.norsabex.lib.View.RtlGrid

/**
 * Holder for one Analysis section. containerView must hold category_title, rlayout, category_list,
 * category_description and video, because bindData looks each of them up by id.
 */
class AnalysisAdapter(containerView: View) : MoreViewHolder<Analysis>(containerView) {
    /**
     * Each adapter is built on first access and attached to the same category_list at that moment.
     * Later accesses reuse it, and each bind attaches the one it uses again.
     */
    private val personAdapter by lazy { MoreAdapter().apply {
        // Only PersonHolder is registered, with row_analysis_person, so this adapter renders
        // person rows only.
        register(RegisterItem(R.layout.row_analysis_person, PersonHolder::class.java))
        attachTo(containerView.findViewById(R.id.category_list))
    }}
    private val pointAdapter by lazy { MoreAdapter().apply {
        register(RegisterItem(R.layout.row_analysis_point, PointHolder::class.java))
        attachTo(containerView.findViewById(R.id.category_list))
    }}
    private val negativePointAdapter by lazy { MoreAdapter().apply {
        register(RegisterItem(R.layout.row_analysis_negative_point, NegativePintHolder::class.java))
        attachTo(containerView.findViewById(R.id.category_list))
    }}
    private val linkAdapter by lazy { MoreAdapter().apply {
        register(RegisterItem(R.layout.row_analysis_link, LinkHolder::class.java))
        attachTo(containerView.findViewById(R.id.category_list))
    }}

    /**
     * Precondition: data.value must be non-null, and for every recognized title data.data must be
     * non-null, or the !! operators throw. The title text is set before the empty check, so a
     * hidden section still carries it.
     */
    override fun bindData(data: Analysis, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.category_title).text = data.value
        // An empty value hides the whole rlayout and skips every branch below, so the children
        // keep the visibility set by the previous bind. For example, value "" with title "bio"
        // shows nothing and parses nothing.
        if (data.value!!.isEmpty()) Utils.show(false, containerView.findViewById(R.id.rlayout))
        else {
            Utils.show(true, containerView.findViewById(R.id.rlayout))
            // The section title decides which child view is shown and how its rows are read
            if (data.title == "persondata") {
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.category_description))
                Utils.show(false, containerView.findViewById<JzvdStd>(R.id.video))
                // Person rows map cell 0 to title, cell 1 to description and cell 2 to pic, each
                // with newlines removed and then trimmed.
                val list = ArrayList<AnalysisData>()
                // An empty data list produces an empty list, which still reaches removeAllData and
                // loadData below, so the adapter ends up with no rows.
                if (data.data!!.size > 0) {
                    for (index in 0 until data.data!!.size) {
                        // Only rows with exactly three cells are taken
                        if (data.data!![index].size == 3) {
                            // A row of two or four cells is skipped, so rows of 3, 2 and 3 cells
                            // yield two entries.
                            AnalysisData().run {
                                // The header is the section's own value, copied into every row so
                                // the click dialog can show it; for example, " Cast\n" becomes
                                // "Cast". Cell values go through toString, so a null cell becomes
                                // the text "null" instead of throwing.
                                header = data.value.toString().replace("\n", "").trim()
                                title = data.data!![index][0].value.toString().replace("\n", "")
                                    .trim()
                                description = data.data!![index][1].value.toString()
                                    .replace("\n", "").trim()
                                pic = data.data!![index][2].value.toString().replace("\n", "").trim()
                                // run returns the lambda's result, which is unused; the object is
                                // kept by adding this to the list inside the block.
                                list.add(this)
                            }
                        }
                    }
                }
                // Persons are laid out horizontally; the three other list sections pass the same
                // RtlGrid arguments with vertical orientation.
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(containerView.context, 1, RecyclerView.HORIZONTAL, false)
                // Attaching again on every bind points category_list at this section's adapter,
                // since an earlier bind of the same holder may have attached a different one.
                // Calling removeAllData before loadData keeps rows from an earlier bind from
                // piling up.
                personAdapter.apply {
                    attachTo(containerView.findViewById(R.id.category_list))
                    removeAllData()
                    loadData(list)
                }
            } else if (data.title == "positivedata") {
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.category_description))
                Utils.show(false, containerView.findViewById<JzvdStd>(R.id.video))
                // Point rows map cell 0 to title, cell 1 to value, which PointHolder reads as a
                // rating, and cell 2 to description.
                val list = ArrayList<AnalysisData>()
                if (data.data!!.size > 0) {
                    for (index in 0 until data.data!!.size) {
                        if (data.data!![index].size == 3) {
                            AnalysisData().run {
                                header = data.value.toString().replace("\n", "").trim()
                                title = data.data!![index][0].value.toString().replace("\n", "")
                                    .trim()
                                value = data.data!![index][1].value.toString().replace("\n", "")
                                    .trim()
                                description = data.data!![index][2].value.toString()
                                    .replace("\n", "").trim()
                                list.add(this)
                            }
                        }
                    }
                }
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(containerView.context, 1, RecyclerView.VERTICAL, false)
                pointAdapter.apply {
                    attachTo(containerView.findViewById(R.id.category_list))
                    removeAllData()
                    loadData(list)
                }
            } else if (data.title == "negativedata") {
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.category_description))
                Utils.show(false, containerView.findViewById<JzvdStd>(R.id.video))
                // Parsed exactly like positivedata; only the adapter, and so the row layout and
                // holder, differs.
                val list = ArrayList<AnalysisData>()
                if (data.data!!.size > 0) {
                    for (index in 0 until data.data!!.size) {
                        if (data.data!![index].size == 3) {
                            AnalysisData().run {
                                header = data.value.toString().replace("\n", "").trim()
                                title = data.data!![index][0].value.toString().replace("\n", "")
                                    .trim()
                                value = data.data!![index][1].value.toString().replace("\n", "")
                                    .trim()
                                description = data.data!![index][2].value.toString()
                                    .replace("\n", "").trim()
                                list.add(this)
                            }
                        }
                    }
                }
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(containerView.context, 1, RecyclerView.VERTICAL, false)
                negativePointAdapter.apply {
                    attachTo(containerView.findViewById(R.id.category_list))
                    removeAllData()
                    loadData(list)
                }
            } else if (data.title == "linksdata") {
                Utils.show(true, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.category_description))
                Utils.show(false, containerView.findViewById<JzvdStd>(R.id.video))
                // Link rows map cell 0 to title, cell 1 to date and cell 2 to link.
                val list = ArrayList<AnalysisData>()
                if (data.data!!.size > 0) {
                    for (index in 0 until data.data!!.size) {
                        if (data.data!![index].size == 3) {
                            AnalysisData().run {
                                header = data.value.toString().replace("\n", "").trim()
                                title = data.data!![index][0].value.toString().replace("\n", "")
                                    .trim()
                                date = data.data!![index][1].value.toString().replace("\n", "")
                                    .trim()
                                link = data.data!![index][2].value.toString()
                                    .replace("\n", "").trim()
                                list.add(this)
                            }
                        }
                    }
                }
                containerView.findViewById<RecyclerView>(R.id.category_list).layoutManager =
                    RtlGrid(containerView.context, 1, RecyclerView.VERTICAL, false)
                linkAdapter.apply {
                    attachTo(containerView.findViewById(R.id.category_list))
                    removeAllData()
                    loadData(list)
                }
            } else if (data.title == "parentdescription") {
                // The three description titles share this handling: only the first cell of the
                // first row is shown. Row 0 must have a cell and that cell's value must be
                // non-null, or the read throws. An empty data list leaves the text from an earlier
                // bind in place.
                Utils.show(false, containerView.findViewById(R.id.category_list))
                Utils.show(true, containerView.findViewById(R.id.category_description))
                Utils.show(false, containerView.findViewById<JzvdStd>(R.id.video))
                if (data.data!!.size > 0) {
                    containerView.findViewById<JustifiedTextView>(R.id.category_description)
                        .text = data.data!![0][0].value!!.trim()
                }
            } else if (data.title == "childdescription") {
                Utils.show(false, containerView.findViewById(R.id.category_list))
                Utils.show(true, containerView.findViewById(R.id.category_description))
                Utils.show(false, containerView.findViewById<JzvdStd>(R.id.video))
                if (data.data!!.size > 0) {
                    containerView.findViewById<JustifiedTextView>(R.id.category_description)
                        .text = data.data!![0][0].value!!.trim()
                }
            } else if (data.title == "bio") {
                Utils.show(false, containerView.findViewById(R.id.category_list))
                Utils.show(true, containerView.findViewById(R.id.category_description))
                Utils.show(false, containerView.findViewById<JzvdStd>(R.id.video))
                if (data.data!!.size > 0) {
                    containerView.findViewById<JustifiedTextView>(R.id.category_description)
                        .text = data.data!![0][0].value!!.trim()
                }
            } else if (data.title == "video") {
                // Only the first cell of the first row is used, passed to the player as its
                // source. With an empty data list the player keeps whatever an earlier bind set
                // up.
                Utils.show(false, containerView.findViewById(R.id.category_list))
                Utils.show(false, containerView.findViewById(R.id.category_description))
                Utils.show(true, containerView.findViewById<JzvdStd>(R.id.video))
                if (data.data!!.size > 0) {
                    containerView.findViewById<JzvdStd>(R.id.video)
                        .setUp(data.data!![0][0].value!!, "", 1)
                }
            }
        }
    }

    /**
     * Shows one person row from parsed cells. pic must be non-null, which holds for rows built in
     * bindData because toString never returns null.
     */
    class PersonHolder(containerView: View) : MoreViewHolder<AnalysisData>(containerView) {
        override fun bindData(data: AnalysisData, payloads: List<Any>) {
            // The loading view pv_loading_pic_person is passed to the image loader together with
            // the address from pic.
            containerView.findViewById<AppCompatImageView>(R.id.imv_person).loadImageWhithPlaceHolder(
                    containerView.context,
                    data.pic!!,
                    containerView.findViewById(R.id.pv_loading_pic_person)
                )
            containerView.findViewById<MTextViewBold>(R.id.tv_person_name).text = data.title
            // title, pic, description and header are all read with !!, so the click expects the
            // fields that the persondata parse fills.
            containerView.findViewById<LinearLayout>(R.id.ll_person)
                .setOnClickListener { characterDescription(containerView.context,data.title!!.replace("\n","").trim(),data.pic!!.replace("\n","").trim(),data.description!!.replace("\n","").trim(),data.header!!.replace("\n","").trim()) }
        }

        /**
         * Builds and shows a bottom dialog with the person's name, picture and description, with
         * the section header as its content text. Each click inflates a fresh view, so nothing
         * from an earlier dialog carries over.
         */
        fun characterDescription(context: Context,name:String,pic:String,desc:String,header:String) {
            BottomDialog.Builder(context).apply {
                // Inflated with a null parent, so the layout_ attributes on the layout's root are
                // not applied.
                val cView =
                    (context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater).inflate(
                        R.layout.view_analysis_character,
                        null
                    )
                cView.findViewById<MTextViewBold>(R.id.tv_character_name).text = name.replace("\n","").trim()
                cView.findViewById<JustifiedTextView>(R.id.tv_character_description).text =
                    desc.trim()
                cView.findViewById<AppCompatImageView>(R.id.imv_character)
                    .loadImageWhithPlaceHolder(
                        context,
                        pic,
                        cView.findViewById(R.id.pv_loading_pic_character)
                    )

                setContent(header)
                setCustomView(cView)
                setNegativeText(context.getString(R.string.close))
                setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                // With autoDismiss off, the close button relies on the negative callback below
                // calling dismiss; cancelling is still allowed by setCancelable.
                autoDismiss(false)
                setCancelable(true)
                onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })

            }.show()
        }
    }

    /**
     * Shows a positive point row. value is read as a float rating, so "3.5" sets the bar to 3.5,
     * and text that is not a number makes toFloat throw NumberFormatException.
     */
    class PointHolder(containerView: View) : MoreViewHolder<AnalysisData>(containerView) {
        override fun bindData(data: AnalysisData, payloads: List<Any>){
            containerView.findViewById<MTextView>(R.id.tv_analysis_title).text = data.title
            // An empty value skips the rating, so the bar keeps whatever rating it had from an
            // earlier bind of this holder.
            if (data.value!!.isNotEmpty())
                containerView.findViewById<RatingBar>(R.id.rb_analysis_positive_point).rating =
                    data.value!!.toFloat()
            containerView.findViewById<LinearLayout>(R.id.ll_point).setOnClickListener {
                pointDescription(
                    containerView.context,
                    data.title!!.replace("\n", "").trim(),
                    data.value!!.replace("\n", "").trim(),
                    data.description!!.replace("\n", "").trim(),
                    data.header!!.replace("\n", "").trim()
                )
            }
        }

        /**
         * Uses the shared view_analysis_point layout, which holds both a positive and a negative
         * rating bar.
         */
        fun pointDescription(context: Context,name:String,value:String,desc:String,header:String) {
            BottomDialog.Builder(context).apply {
                val cView =
                    (context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater).inflate(
                        R.layout.view_analysis_point,
                        null
                    )
                cView.findViewById<MTextView>(R.id.tv_analysis_title).text = name.replace("\n","").trim()
                cView.findViewById<JustifiedTextView>(R.id.tv_analysis_description).text =
                    desc.trim()
                // Both bars get the rating, and the two show calls below choose which one is
                // visible. NegativePintHolder does the same with the visibility swapped.
                if (value.isNotEmpty()) {
                    cView.findViewById<RatingBar>(R.id.rb_analysis_negative_point).rating =
                        value.toFloat()
                    cView.findViewById<RatingBar>(R.id.rb_analysis_positive_point).rating =
                        value.toFloat()
                }
                Utils.show(true, cView.findViewById<RatingBar>(R.id.rb_analysis_positive_point))
                Utils.show(false, cView.findViewById<RatingBar>(R.id.rb_analysis_negative_point))
                setContent(header)
                setCustomView(cView)
                setNegativeText(context.getString(R.string.close))
                setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                autoDismiss(false)
                setCancelable(true)
                onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })

            }.show()
        }
    }

    /**
     * Mirror of PointHolder for negative points. The title goes through toString, so a null title
     * shows as "null", and the rating goes to rb_analysis_negative_point.
     */
    class NegativePintHolder(containerView: View) : MoreViewHolder<AnalysisData>(containerView) {
        override fun bindData(data: AnalysisData, payloads: List<Any>){
            containerView.findViewById<MTextView>(R.id.tv_analysis_title).text =
                data.title.toString().replace("\n", "").trim()
            if (data.value!!.isNotEmpty())
                containerView.findViewById<RatingBar>(R.id.rb_analysis_negative_point).rating =
                    data.value!!.toFloat()
            containerView.findViewById<LinearLayout>(R.id.ll_negative_point)
                .setOnClickListener {
                    pointDescription(
                        containerView.context, data.title!!.replace("\n", "").trim(),
                        data.value!!.replace("\n", "").trim(),
                        data.description!!.replace("\n", "").trim(),
                        data.header!!.replace("\n", "").trim()
                    )
                }
        }

        fun pointDescription(context: Context,name:String,value: String,desc:String,header: String) {
            BottomDialog.Builder(context).apply {
                val cView =
                    (context.getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater).inflate(
                        R.layout.view_analysis_point,
                        null
                    )
                cView.findViewById<MTextView>(R.id.tv_analysis_title).text = name.replace("\n","").trim()
                cView.findViewById<JustifiedTextView>(R.id.tv_analysis_description).text =
                    desc.trim()
                if (value.isNotEmpty()) {
                    cView.findViewById<RatingBar>(R.id.rb_analysis_negative_point).rating =
                        value.toFloat()
                    cView.findViewById<RatingBar>(R.id.rb_analysis_positive_point).rating =
                        value.toFloat()
                }
                // Reverse of PointHolder's dialog: the negative bar is shown and the positive one
                // hidden.
                Utils.show(false, cView.findViewById<RatingBar>(R.id.rb_analysis_positive_point))
                Utils.show(true, cView.findViewById<RatingBar>(R.id.rb_analysis_negative_point))
                setContent(header)
                setCustomView(cView)
                setNegativeText(context.getString(R.string.close))
                setNegativeTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                autoDismiss(false)
                setCancelable(true)
                onNegative(object : BottomDialog.ButtonCallback {
                    override fun onClick(dialog: BottomDialog) {
                        dialog.dismiss()
                    }
                })

            }.show()
        }
    }

    /**
     * Shows one link row. All three fields go through toString, so a null field appears as the
     * text "null".
     */
    class LinkHolder(containerView: View) : MoreViewHolder<AnalysisData>(containerView) {

        override fun bindData(data: AnalysisData, payloads: List<Any>){
            containerView.findViewById<MTextViewBold>(R.id.tv_title).text =
                data.title.toString().replace("\n", "").trim()
            containerView.findViewById<MTextView>(R.id.tv_link).text =
                data.link.toString().replace("\n", "").trim()
            containerView.findViewById<MTextView>(R.id.tv_date).text =
                data.date.toString().replace("\n", "").trim()
            // link must be non-null for the click. It is handed, as parsed, to
            // Utils.openUrlInChrome with MApp's application context.
            containerView.findViewById<LinearLayout>(R.id.ll_link).setOnClickListener {
                Utils.openUrlInChrome(MApp.applicationContext(),data.link!!)
            }
        }
    }
}
