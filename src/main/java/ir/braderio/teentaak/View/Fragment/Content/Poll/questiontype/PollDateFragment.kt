/*
 * Shows one date or time poll question and collects its answer for the parent poll. onAttach takes
 * the parent as the IPollDataProvider, and initializer reads the titles and the question from it.
 * The pickers write into the two-slot values array, showValues copies that array into the view,
 * and getAnswer turns the filled slots into the answer. Instances are cached per key in the
 * companion, so picks and the answer model survive a view rebuild until clear is called.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype

import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataCollector
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider
import ir.norsabex.lib.Utils
import ir.norsabex.lib.View.DatePicker.Listener
import ir.norsabex.lib.View.DatePicker.PersianDatePickerDialog
import ir.norsabex.lib.View.DatePicker.util.PersianCalendar
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold

/** Date (mode 1), time period (mode 2: from and to) or hour (mode 3) poll question; the answer is the picked values. */
class PollDateFragment : BaseFragment(), IPollDataCollector {
    private lateinit var mIPollDataProvider: IPollDataProvider
    /**
     * Slot 0 holds the first input (the date, the start time or the hour). Slot 1 holds the end
     * time and is only reachable in mode 2. An empty string means nothing has been picked yet.
     */
    private val values = arrayOf("", "")
    /**
     * A single model is overwritten by every getAnswer call, so callers always receive this same
     * object.
     */
    private val mPollAnswerResultModel = PollAnswerResultModel()

    override fun getLayoutId() = R.layout.frg_polls_date

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time if there is no parent fragment or the parent does not implement
        // IPollDataProvider.
        mIPollDataProvider = parentFragment as IPollDataProvider
    }

    override fun initializer(savedInstanceState: Bundle?) {
        // Defaults to 1 (date) when no mode is given. Any value other than 1 or 2 takes the hour
        // branch in the when below.
        val mode = requireArguments().getInt("key_mode", 1)
        val question = mIPollDataProvider.question
        requireView().findViewById<MTextViewBold>(R.id.tvPollTitle).text =
            if (mIPollDataProvider.hasGroup()) mIPollDataProvider.group.title else ""
        requireView().findViewById<MTextViewBold>(R.id.tvPollQuestionTitle).text =
            String.format("%s - %s", mIPollDataProvider.questionCounter.toString(), question.ques_title)
        requireView().findViewById<JustifiedTextView>(R.id.tvPollDescription).setText(question.description)
        requireView().findViewById<MTextView>(R.id.tvFirstInputTitle).text = getString(
            when (mode) { 1 -> R.string.poll_date_pick; 2 -> R.string.poll_time_from; else -> R.string.poll_time_pick })
        requireView().findViewById<MTextView>(R.id.tvSecondInputTitle).text = getString(R.string.poll_time_to)
        // The second input, the end time, is visible only in mode 2.
        Utils.show(mode == 2, requireView().findViewById(R.id.rlSecondInput))
        // Restores earlier picks into a recreated view, since the cached instance keeps values.
        showValues()
        // Modes 2 and 3 both open the time picker for slot 0.
        requireView().findViewById<RelativeLayout>(R.id.rlFirstInput).setOnClickListener { if (mode == 1) pickDate() else pickTime(0) }
        requireView().findViewById<RelativeLayout>(R.id.rlSecondInput).setOnClickListener { pickTime(1) }
    }

    private fun pickDate() {
        PersianDatePickerDialog(requireContext())
            .setPositiveButtonString(getString(R.string.ok))
            .setNegativeButton(getString(R.string.skip))
            .setTodayButton(getString(R.string.today))
            .setTodayButtonVisible(true)
            .setActionTextColor(Color.GRAY)
            .setListener(object : Listener {
                override fun onDateSelected(persianCalendar: PersianCalendar) {
                    // Written as year/month/day with no zero padding, so a one-digit month or day
                    // stays one digit.
                    values[0] = "${persianCalendar.persianYear}/${persianCalendar.persianMonth}/${persianCalendar.persianDay}"
                    showValues()
                }

                // Dismissing the dialog leaves any earlier pick unchanged.
                override fun onDismissed() {}
            }).show()
    }

    private fun pickTime(index: Int) {
        // The picker always opens at 12:00 in 24-hour mode and does not start from an earlier
        // pick. The result is zero-padded, so 9:05 is stored as "09:05".
        TimePickerDialog(requireContext(), { _, hour, minute ->
            values[index] = String.format("%02d:%02d", hour, minute)
            showValues()
        }, 12, 0, true).show()
    }

    private fun showValues() {
        // Uses view? so that a picker result arriving after the view is gone only updates values.
        view?.findViewById<MTextViewBold>(R.id.tvFirstInput)?.text = values[0]
        view?.findViewById<MTextViewBold>(R.id.tvSecondInput)?.text = values[1]
    }

    override fun getAnswer(): PollAnswerResultModel {
        // The id is read at call time, so the answer belongs to whatever question the provider
        // reports at that moment.
        mPollAnswerResultModel.questionId = mIPollDataProvider.question.question_id.toString()
        // Unpicked slots are dropped. In mode 2 with only the start picked, this gives one
        // element. With nothing picked, it gives an empty list.
        mPollAnswerResultModel.answerId = values.filter { it.isNotEmpty() }
        return mPollAnswerResultModel
    }

    override fun onBackPressed(): Boolean {
        // Back handling is left entirely to the parent poll fragment.
        return mIPollDataProvider.onBackChildFragment()
    }

    companion object {
        /**
         * A static map keyed by the caller's key. It holds fragments past their own lifetime until
         * clear runs.
         */
        private val mInstanceMap: HashMap<String, PollDateFragment> = HashMap()

        /** One instance per question key, so a revisited question keeps its picks. */
        fun getInstance(key: String, mode: Int): PollDateFragment =
            mInstanceMap.getOrPut(key) { PollDateFragment().apply { arguments = Bundle().apply { putInt("key_mode", mode) } } }

        /**
         * Drops every cached instance, so the next getInstance builds a fresh fragment with empty
         * values.
         */
        fun clear() {
            mInstanceMap.clear()
        }
    }
}
