/*
 * Holds a dialog row's content text and radio button. Both are looked up once when the holder is
 * built, so binding code reuses them without repeated findViewById calls.
 */
package ir.braderio.teentaak.Controller.Adapter

import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView

class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
    val tv_dialog_content: MTextView = itemView.findViewById(R.id.tv_dialog_content)
    val rb_dialog: RadioButton = itemView.findViewById(R.id.rb_dialog)
}
