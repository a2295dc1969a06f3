/*
 * Fills one read-only score row from a ProgramScore; the name, date and score are all set as text,
 * with no click handling.
 */
package ir.braderio.teentaak.Controller.Adapter.Score

import android.view.View
import ir.braderio.teentaak.Model.ProgramScore
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One point entry of a program: what earned it, when, and how many points. */
class ProgramScoreAdapter(containerView: View) : MoreViewHolder<ProgramScore>(containerView) {
    override fun bindData(data: ProgramScore, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_program_score_name).text = data.name
        containerView.findViewById<MTextView>(R.id.tv_program_score_date).text = data.date
        // The score arrives as text and is shown unchanged, so any formatting of the points comes
        // from the model.
        containerView.findViewById<MTextView>(R.id.tv_program_score_score).text = data.score
    }
}
