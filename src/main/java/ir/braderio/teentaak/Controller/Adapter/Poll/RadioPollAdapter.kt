/*
 * Shows poll answers as a single-choice radio list, tracking the choice by answer_id rather than
 * by list position. Tapping a radio stores that id and rebinds every row, so only rows whose id
 * matches come out checked. Rows sharing an answer_id are checked together. selectedItem throws
 * NoSuchElementException while nothing is checked.
 */
package ir.braderio.teentaak.Controller.Adapter.Poll

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.Model.PollQuestionAnswer
import ir.braderio.teentaak.R

class RadioPollAdapter(val items: ArrayList<PollQuestionAnswer>, val context: Context) : RecyclerView.Adapter<ViewHolder>() {
    // holds the answer_id of the checked option, -1 while nothing is checked
   private var lastCheckedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.row_radio_poll, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tv_option?.text = items[position].ans_title
        // Comparing ids keeps the check right on recycled holders; after tapping answer_id 7, only
        // rows with id 7 match.
        if (items[position].answer_id == lastCheckedPosition) {
            holder.rb_option.isChecked = true

        } else {
            // Reused holders keep their old checked state unless it is cleared here.
            holder.rb_option.isChecked = false
        }

        holder.rb_option.setOnClickListener {
            lastCheckedPosition = items[position].answer_id
            // Rebinding every row lets the comparison above uncheck the previously chosen radio.
            notifyItemRangeChanged(0, items.size)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // returns the selected option
    val selectedItem: PollQuestionAnswer
        get() = items.first { it.answer_id == lastCheckedPosition }
    // returns the answer id of the selected option
    fun selectedPosition(): Int {
        return lastCheckedPosition
    }


}
