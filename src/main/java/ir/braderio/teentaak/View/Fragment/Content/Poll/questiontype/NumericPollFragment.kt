/*
 * Shows one numeric poll question and collects its answer for the parent fragment. The parent must
 * implement IPollDataProvider and supplies the question, group and counters. onAttach takes that
 * parent before initializer builds the view, where titles are filled in and the increase and
 * decrease buttons step the number field by one from 0. When the parent calls getAnswer, the
 * field's current text is read into the answer list and returned with the question id. Instances
 * are cached per key in the companion object until clear is called.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataCollector
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider
import ir.norsabex.lib.View.MEditText
import ir.norsabex.lib.View.MTextViewBold

class NumericPollFragment: BaseFragment(), IPollDataCollector {
    private lateinit var mIPollDataProvider: IPollDataProvider
    private var answer = ArrayList<String?>()
    private val mPollAnswerResultModel = PollAnswerResultModel()
    override fun getLayoutId(): Int {
        return R.layout.frg_poll_numeric
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent that is not an IPollDataProvider makes this cast throw ClassCastException.
        // initView and getAnswer read this field, so it must be set here first or they throw
        // UninitializedPropertyAccessException.
        mIPollDataProvider = parentFragment as IPollDataProvider
    }

    private fun initView() {

        if (mIPollDataProvider.hasGroup()){
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_group_title).text = mIPollDataProvider.group.title!!
            // With a group the title reads question counter, group counter, then title. For
            // example, counters 3 and 2 with title Age give "3 - 2 - Age"; without a group the
            // same question shows "3 - Age".
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_title).text = java.lang.String.format("%s - %s - %s", mIPollDataProvider.questionCounter.toString(), mIPollDataProvider.groupCounter.toString(), mIPollDataProvider.question.ques_title)
        } else{
            requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_title).text = java.lang.String.format("%s - %s", mIPollDataProvider.questionCounter.toString(), mIPollDataProvider.question.ques_title)
        }
        requireView().findViewById<MTextViewBold>(R.id.tv_poll_question_description).text = mIPollDataProvider.question.description
        requireView().findViewById<MEditText>(R.id.edt_number).setText("0")
        requireView().findViewById<AppCompatImageView>(R.id.imv_increase).setOnClickListener(object  : View.OnClickListener {
            override fun onClick(p0: View?) {
                val `in` = requireView().findViewById<MEditText>(R.id.edt_number)
                // An empty field or one that is not a whole number counts as 0, on decrease too.
                var n = `in`.text.toString().toIntOrNull() ?: 0
                // For example, "12" becomes 13, while "abc" or a value past the Int range such as
                // "2147483648" becomes 1.
                n++
                requireView().findViewById<MEditText>(R.id.edt_number).setText(n.toString())
            }
        })

        requireView().findViewById<AppCompatImageView>(R.id.imv_decrease).setOnClickListener(object  : View.OnClickListener {
            override fun onClick(p0: View?) {
                val `in` = requireView().findViewById<MEditText>(R.id.edt_number)
                var n = `in`.text.toString().toIntOrNull() ?: 0
                n--
                requireView().findViewById<MEditText>(R.id.edt_number).setText(n.toString())
            }
        })
    }

    /**
     * The same model object and the same answer list are filled on every call, so a model returned
     * earlier changes when this runs again.
     */
    override fun getAnswer(): PollAnswerResultModel {
        setAnswer()
        mPollAnswerResultModel.questionId = mIPollDataProvider.question.question_id.toString()
        mPollAnswerResultModel.answerId = answer
        return mPollAnswerResultModel
    }
    companion object{
        private val mInstanceMap: HashMap<String, NumericPollFragment> = HashMap()
        /**
         * Repeated calls with one key return the same fragment until clear runs; a newly made one
         * gets an empty argument Bundle.
         */
        fun getInstance(key: String): NumericPollFragment{
            val fragment = mInstanceMap[key]
            if (fragment != null) return fragment
            val bundle = Bundle()

            return NumericPollFragment().apply {
                arguments = bundle
                mInstanceMap[key] = this
            }
        }

        fun clear(){
            mInstanceMap.clear()
        }
    }

    override fun onBackPressed(): Boolean {
        return mIPollDataProvider.onBackChildFragment()
    }

    private fun setAnswer(){
        answer.clear()
        val editText = requireView().findViewById<MEditText>(R.id.edt_number)
        // An empty field leaves the list empty; otherwise the text is stored as typed, without
        // being parsed as a number.
        if (editText.text!!.isNotEmpty()){
            answer.add(editText.text.toString())
        }

    }
}
