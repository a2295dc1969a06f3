/*
 * Shows a multiple-choice poll question as a list of checkable options and reports which ones were
 * picked. The question comes from the parent fragment acting as IPollDataProvider, taken in
 * onAttach. initializer fills the title and description and binds a SelectivePollAdapter built
 * from the question's answers and maxValue. getAnswer reads the adapter's itemSelected into a
 * reused PollAnswerResultModel. Instances are cached per key until clear() is called.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype

import android.content.Context
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.persopub.ui.main.sheet.searchfragment.filterdialog.adapter.SelectivePollAdapter

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataCollector
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider
import ir.norsabex.lib.View.MTextViewBold

import java.util.HashMap

class MultipleCheckBoxFragment : BaseFragment(), IPollDataCollector {

    private lateinit var mIPollDataProvider: IPollDataProvider
    /**
     * Assigned only in initView, so getAnswer before the view is initialized throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: SelectivePollAdapter
    private val mPollAnswerResultModel = PollAnswerResultModel()

    override fun getLayoutId(): Int {
        return R.layout.frg_poll_multiple_checkbox
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the parent is missing or does not implement IPollDataProvider.
        mIPollDataProvider = parentFragment as IPollDataProvider
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    private fun initView() {
        // Both branches write tvPollQuestionTitle, and the grouped branch ends with numbered text
        // such as "3 - 2 - Color". It still throws first if the group has no title.
        if (mIPollDataProvider.hasGroup()) {
            requireView().findViewById<MTextViewBold>(R.id.tvPollQuestionTitle).text =
                mIPollDataProvider.group?.title ?: throw NullPointerException()

            requireView().findViewById<MTextViewBold>(R.id.tvPollQuestionTitle).text =
                String.format(
                    "%s - %s - %s",
                    mIPollDataProvider.questionCounter.toString(),
                    mIPollDataProvider.groupCounter.toString(),
                    mIPollDataProvider.question?.ques_title
                )
        } else {
            requireView().findViewById<MTextViewBold>(R.id.tvPollQuestionTitle).text =
                String.format(
                    "%s - %s",
                    mIPollDataProvider.questionCounter.toString(),
                    mIPollDataProvider.question?.ques_title
                )
        }


        requireView().findViewById<MTextViewBold>(R.id.tvPollQuestionDescription).text =
            mIPollDataProvider.question?.description


        requireView().findViewById<RecyclerView>(R.id.rvOptions).apply {
            layoutManager = LinearLayoutManager(requireContext())
            hasFixedSize()

            // The !! calls throw if the question, its answer list or maxValue is null. maxValue is
            // passed to setMaxSelectionCount, whose returned adapter is kept for getAnswer.
            mAdapter = SelectivePollAdapter(mIPollDataProvider.question?.ques_ans!!)
                .setMaxSelectionCount(mIPollDataProvider.question?.maxValue!!)

            adapter = mAdapter
        }
    }

    /**
     * Returns the same mutated model object each time, with answerId taken from the adapter's
     * current selection.
     */
    override fun getAnswer(): PollAnswerResultModel {
        mPollAnswerResultModel.apply {
            questionId =
                mIPollDataProvider.question?.question_id.toString()
            answerId = mAdapter.itemSelected
        }
        return mPollAnswerResultModel
    }

    override fun onBackPressed(): Boolean {
        return mIPollDataProvider.onBackChildFragment()
    }

    companion object {
        private val mInstanceMap: MutableMap<String, MultipleCheckBoxFragment> =
            HashMap()

        /**
         * Returns the cached fragment for key, or creates one with an empty arguments bundle and
         * stores it.
         */
        fun getInstance(key: String): MultipleCheckBoxFragment {
            var fragment =
                mInstanceMap[key]

            if (fragment == null) {
                val args = Bundle()
                fragment = MultipleCheckBoxFragment()
                fragment.arguments = args
                mInstanceMap[key] =
                    fragment
            }

            return fragment
        }

        /**
         * Empties the cache so later getInstance calls create new fragments.
         */
        fun clear() {
            mInstanceMap.clear()
        }
    }
}
