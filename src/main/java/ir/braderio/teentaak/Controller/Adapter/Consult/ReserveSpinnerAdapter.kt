/*
 * Holds a String row but its bind does nothing, so every item keeps the inflated layout exactly as
 * it is.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View

import ir.norsabex.lib.View.MoreView.MoreAdapter
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ReserveSpinnerAdapter(containerView: View) : MoreViewHolder<String>(containerView) {

    private val commentAdapter = MoreAdapter()

    override fun bindData(data: String, payloads: List<Any>) {
    }

}
