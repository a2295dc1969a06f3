/*
 * Caches a poll row's option label and radio button, found once when RadioPollAdapter inflates the
 * row; the label may be null.
 */
package ir.braderio.teentaak.Controller.Adapter.Poll

import android.view.View
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tv_option: MTextView? = view.findViewById(R.id.tv_option)
    val rb_option: RadioButton = view.findViewById(R.id.rb_option)

}
