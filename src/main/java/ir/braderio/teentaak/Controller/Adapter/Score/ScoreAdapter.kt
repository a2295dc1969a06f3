/*
 * Binds a program's name and the user's points into one row, and leaves the tap to
 * MoreViewHolder's click mechanism.
 */
package ir.braderio.teentaak.Controller.Adapter.Score

import android.view.View
import android.widget.LinearLayout
import ir.braderio.teentaak.Model.Score
import ir.braderio.teentaak.R
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.MoreView.MoreViewHolder

/** One program row of the points list; a tap is reported to ScoreFragment's listener. */
class ScoreAdapter(containerView: View) : MoreViewHolder<Score>(containerView) {
    override fun bindData(data: Score, payloads: List<Any>) {
        containerView.findViewById<MTextViewBold>(R.id.tv_program_name_score).text = data.program_name
        containerView.findViewById<MTextView>(R.id.tv_user_point_score).text = data.user_point
        // Only the ll_all_score layout is registered, so the listener gets taps on that area
        // alone; registration repeats on each bind.
        addOnClickListener(containerView.findViewById<LinearLayout>(R.id.ll_all_score))
    }
}
