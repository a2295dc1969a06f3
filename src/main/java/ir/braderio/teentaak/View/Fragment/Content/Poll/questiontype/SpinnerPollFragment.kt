/*
 * Shows one poll question as a drop-down list and hands the picked option back to the parent
 * fragment that supplies the question. onAttach takes the parent as the data provider, and
 * initializer fills the titles and spinner items from the question's answers. The spinner listener
 * records the picked answer's id in selectedOption, and getAnswer puts that list into the result
 * model together with the question id. Fragments are cached per key in a companion map until clear
 * runs.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype

import android.content.Context
import android.os.Bundle

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataCollector
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider
import ir.norsabex.lib.View.MTextViewBold
import ir.norsabex.lib.View.Spinner.MaterialSpinner

class SpinnerPollFragment : BaseFragment(), IPollDataCollector {
    //region=VARIABLES
    private lateinit var mIPollDataProvider: IPollDataProvider
    /**
     * This instance is reused, so each getAnswer call overwrites and returns the same object.
     */
    private val mPollAnswerResultModel = PollAnswerResultModel()
    /**
     * Holds at most one answer id and stays empty until the user picks an item, so an answer taken
     * before any pick carries an empty list.
     */
    private var selectedOption : ArrayList<String> = ArrayList()
    //endregion

    //region=OVERRIDE
    override fun getLayoutId(): Int {
        return R.layout.frg_poll_spinner
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent or the parent does not implement
        // IPollDataProvider.
        mIPollDataProvider = parentFragment as IPollDataProvider
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }
    //endregion

    //region=INIT
    private fun initView() {

        val hasGroup = mIPollDataProvider.hasGroup()
        // With a group the title becomes, for example, "3 - 2 - Age" for question counter 3 and
        // group counter 2; without a group it becomes "3 - Age". The !! throws if the group title
        // is null.
        if(hasGroup) {
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_group_title).text =  mIPollDataProvider.getGroup().title!!
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_title).text = String.format("%s - %s - %s",mIPollDataProvider.getQuestionCounter().toString(),mIPollDataProvider.getGroupCounter().toString(),mIPollDataProvider.getQuestion().ques_title)
        }else{
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_title).text = String.format("%s - %s",mIPollDataProvider.getQuestionCounter().toString(),mIPollDataProvider.getQuestion().ques_title)
        }
        requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_description).text = mIPollDataProvider.getQuestion().description

        // Labels are added in the same order as ques_ans, so the position the spinner reports in
        // the listener below indexes straight back into ques_ans.
        val ar = ArrayList<String?>()
        for (i in 0 until mIPollDataProvider.getQuestion().ques_ans.size){
            ar.add(mIPollDataProvider.getQuestion().ques_ans[i].ans_title)
        }
        requireView().findViewById<MaterialSpinner>(R.id.sp_poll).setItems(ar)
        requireView().findViewById<MaterialSpinner>(R.id.sp_poll).setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener<Any?> {
            override fun onItemSelected(
                view: MaterialSpinner,
                position: Int,
                id: Long,
                item: Any?
            ) {
                // a spinner holds a single choice, so replace any earlier one
                selectedOption.clear()
                // The id is stored as text, so an answer_id of 42 becomes "42".
                selectedOption.add(mIPollDataProvider.getQuestion().ques_ans[position].answer_id.toString())
            }
        })
    }
    //endregion


    override fun getAnswer(): PollAnswerResultModel {
        mPollAnswerResultModel.questionId = mIPollDataProvider.getQuestion().question_id.toString()
        mPollAnswerResultModel.answerId = selectedOption

        return mPollAnswerResultModel
    }

    override fun onBackPressed(): Boolean {
        return mIPollDataProvider.onBackChildFragment()
    }

    companion object{
        private val mInstanceMap = HashMap<String ,SpinnerPollFragment>()
        /**
         * Returns the cached fragment for the key if there is one, so the same key always yields
         * the same instance and its earlier selection. Only on a miss is a new fragment created
         * with an empty arguments bundle and stored.
         */
        fun getInstance(key: String): SpinnerPollFragment {
            val fragmnet = mInstanceMap[key]
            if(fragmnet != null) return fragmnet
            val args: Bundle = Bundle()
            val data = SpinnerPollFragment()
            data.arguments = args
            mInstanceMap[key] = data
            return data
        }

        /**
         * Empties the cache so that later getInstance calls build new fragments.
         */
        fun clear() {
            mInstanceMap.clear()
        }
    }
}
