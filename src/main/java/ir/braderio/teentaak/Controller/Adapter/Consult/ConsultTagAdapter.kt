/*
 * Binds one CounselorTag into a list row by writing its name into the tv_tag text view.
 */
package ir.braderio.teentaak.Controller.Adapter.Consult

import android.view.View

import ir.braderio.teentaak.Model.CounselorTag
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MoreView.MoreViewHolder

class ConsultTagAdapter(containerView: View) : MoreViewHolder<CounselorTag>(containerView) {

    override fun bindData(data: CounselorTag, payloads: List<Any?>) {
        try {
            val tagData = containerView.findViewById<MTextView>(R.id.tv_tag)
            // String concatenation turns a null name into the literal text null rather than
            // throwing.
            tagData.text = "" + data.name

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
