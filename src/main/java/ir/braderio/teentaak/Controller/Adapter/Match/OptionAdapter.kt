/*
 * Binds the answer options of a match question as numbered text rows, hides every media view in
 * each row, and routes box taps to the listener with the row's position. Each bind also records
 * the row's box in the shared DataLoader list btnOptions, so code holding that list can reach the
 * box of a given option by its index.
 */
package ir.braderio.teentaak.Controller.Adapter.Match

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.Controller.Core.DataLoader
import ir.braderio.teentaak.Controller.Interface.OptionClickListener
import ir.braderio.teentaak.Model.Match
import ir.braderio.teentaak.R
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.MButton
import ir.norsabex.lib.View.MTextView

/** Lists a question's options (row_option); each option box is kept in DataLoader.btnOptions at its position. */
class OptionAdapter(
    private val options: ArrayList<Match>,
    private val activity: Activity,
    private val listener: OptionClickListener
) : RecyclerView.Adapter<OptionAdapter.OptionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(LayoutInflater.from(activity).inflate(R.layout.row_option, parent, false))

    override fun getItemCount() = options.size

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val option = options[position]
        holder.title.text = option.optionTitle
        // Numbers start at 1, so position 0 shows "1".
        holder.number.text = (position + 1).toString()
        for (id in intArrayOf(R.id.btn_match_option, R.id.img_match_option, R.id.imv_voice_match_option, R.id.pv_loading_pic_option, R.id.video_match_option))
            Utils.show(false, holder.itemView.findViewById(id))
        val buttons = DataLoader.getInstance().btnOptions
        // Pads the list up to this index with the current box, so the set below never goes out of
        // range. For example, size 1 at position 3 adds three entries, and the padding ones point
        // at this box until their own rows bind.
        while (buttons.size <= position) buttons.add(holder.box)
        buttons[position] = holder.box
        holder.box.isClickable = true
        holder.box.isEnabled = true
        holder.box.setOnClickListener { listener.onItemClick(it, holder.adapterPosition) }
    }

    /** Views of one option row. */
    class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
        val box: View = view.findViewById(R.id.ll_match_option)
        val title: MTextView = view.findViewById(R.id.txt_match_option_title)
        val number: MButton = view.findViewById(R.id.btn_option_number)
    }
}
