/*
 * Starts the per-question countdown. It hides the time-out label, shows the circular bar, sets the
 * bar's duration to the given seconds and starts it. When the bar reports that it has finished,
 * the three option layouts are made unclickable and the label and bar swap visibility back.
 */
package ir.braderio.teentaak.View.Activity.Match

import android.view.View
import android.widget.RelativeLayout

import ir.braderio.teentaak.R
import ir.norsabex.lib.View.CircularCountDownBar
import ir.norsabex.lib.View.MTextViewBold

class QuestionCountdownCallback(val activity: OnlineMatchActivity) : (Int) -> Unit {
    override fun invoke(seconds: Int) {
        activity.findViewById<MTextViewBold>(R.id.tv_time_out).visibility = View.INVISIBLE
        activity.findViewById<CircularCountDownBar>(R.id.pb_match_online).visibility = View.VISIBLE
        activity.findViewById<CircularCountDownBar>(R.id.pb_match_online).setAnimatorTime(seconds)
        activity.findViewById<CircularCountDownBar>(R.id.pb_match_online).start()
        // The finish listener is attached after start() has been called. Each invocation registers
        // a new anonymous listener on the same bar.
        activity.findViewById<CircularCountDownBar>(R.id.pb_match_online).setOnLoadingFinishListener(object : CircularCountDownBar.OnLoadingFinishListener {
            override fun finish() {
                // Locks all three options so that no answer can be picked after the time runs out.
                activity.findViewById<RelativeLayout>(R.id.rl_option2).isClickable = false
                activity.findViewById<RelativeLayout>(R.id.rl_option1).isClickable = false
                activity.findViewById<RelativeLayout>(R.id.rl_option3).isClickable = false
                // The visibility swap is posted through runOnUiThread, while the clickable flags
                // above are set directly on whichever thread calls finish.
                activity.runOnUiThread {
                    activity.findViewById<MTextViewBold>(R.id.tv_time_out).visibility = View.VISIBLE
                    activity.findViewById<CircularCountDownBar>(R.id.pb_match_online).visibility = View.INVISIBLE
                }
            }
        })
    }
}
