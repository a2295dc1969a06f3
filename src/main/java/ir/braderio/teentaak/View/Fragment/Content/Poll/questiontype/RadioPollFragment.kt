/*
 * Shows one single-choice poll question inside a parent fragment that supplies the question data,
 * and hands the chosen option back when asked. onAttach takes the parent as the data provider, and
 * initializer then fills the titles, the description and the option list from it. getAnswer reads
 * the selection from the list adapter, so it must only run after the view has been built.
 * Instances are cached per key in a companion map that lives until clear is called.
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

class RadioPollFragment : BaseFragment(), IPollDataCollector {
    //region=VARIABLES
    private lateinit var mIPollDataProvider: IPollDataProvider
    /**
     * A single result object is reused, so each getAnswer call overwrites its fields and returns
     * the same instance.
     */
    private val mPollAnswerResultModel = PollAnswerResultModel()


    private lateinit var mAdapter: SelectivePollAdapter
    //endregion

    //region=OVERRIDE
    override fun getLayoutId(): Int {
        return R.layout.frg_poll_radio
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement IPollDataProvider; if there is no parent or it has
        // another type, the cast throws and attachment fails.
        mIPollDataProvider = parentFragment as IPollDataProvider
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }
    //endregion

    //region=INIT
    private fun initView() {
        // With a group the title reads question counter, group counter, then question text, so
        // counters 3 and 2 with the title "Age" give "3 - 2 - Age"; without a group the middle
        // part is dropped, giving "3 - Age".
        if (mIPollDataProvider.hasGroup()) {
            // The !! throws if the group has no title.
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_group_title).text =
                    mIPollDataProvider.getGroup().title!!
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_title).text =
                    String.format(
                            "%s - %s - %s",
                            mIPollDataProvider.getQuestionCounter().toString(),
                            mIPollDataProvider.getGroupCounter().toString(),
                            mIPollDataProvider.getQuestion().ques_title
                    )
        } else {
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_title).text =
                    String.format(
                            "%s - %s",
                            mIPollDataProvider.getQuestionCounter().toString(),
                            mIPollDataProvider.getQuestion().ques_title
                    )
        }
        requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_description).text =
                mIPollDataProvider.getQuestion().description

        val mListView: RecyclerView = requireView().findViewById(R.id.rv_options)
        mListView.layoutManager = LinearLayoutManager(requireContext())
        mListView.hasFixedSize()

        // Allowing at most one selection makes the option list behave like a set of radio buttons.
        mAdapter = SelectivePollAdapter(mIPollDataProvider.getQuestion().ques_ans)
            .setMaxSelectionCount(1)

        // When showReport is 1, the first choice can no longer be changed and each option's info
        // is shown.
        if (mIPollDataProvider.getSettingQuestion().showReport == 1) {
            mAdapter.setUserAllowedToChangeTheirMind(false)
            mAdapter.setUserAllowedToShowInfo(true)
        }
        mListView.adapter = mAdapter
    }
    //endregion


    override fun getAnswer(): PollAnswerResultModel {
        mPollAnswerResultModel.questionId = mIPollDataProvider.getQuestion().question_id.toString()

        // This throws if it is called before initView has created the adapter, because mAdapter is
        // lateinit.
        mPollAnswerResultModel.answerId = mAdapter.getItemSelected()

        return mPollAnswerResultModel
    }

    override fun onBackPressed(): Boolean {
        return mIPollDataProvider.onBackChildFragment()
    }

    companion object {
        private val mInstanceMap = HashMap<String, RadioPollFragment>()
        /**
         * On a hit this returns the cached fragment for the key, so repeated calls with the same
         * key get the same instance and its earlier selection. Only on a miss is a new fragment
         * created with an empty arguments bundle.
         */
        fun getInstance(key: String): RadioPollFragment {
            val fragmnet = mInstanceMap[key]
            if (fragmnet != null) return fragmnet
            val args: Bundle = Bundle()
            val data = RadioPollFragment()
            data.arguments = args
            mInstanceMap[key] = data
            return data
        }

        /**
         * Drops every cached instance so that the next getInstance call builds fresh fragments.
         */
        fun clear() {
            mInstanceMap.clear()
        }
    }
}
