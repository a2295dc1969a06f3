/*
 * Shows one free-text poll question whose data comes from the parent fragment, which must
 * implement IPollDataProvider. onAttach takes that parent as the provider, and initializer then
 * builds the header. It also caps the input length and wires a live "typed / max" counter.
 * getAnswer copies the current text into a list of at most one element and returns it in a reused
 * PollAnswerResultModel. Instances are cached per key in the companion map and reused until
 * clear() is called.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataCollector
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider

import java.util.HashMap

import kotlinx.android.synthetic.main.frg_poll_descriptive.*

class DescriptivePollFragment : BaseFragment(), IPollDataCollector {

    private lateinit var mIPollDataProvider: IPollDataProvider
    private val answer = arrayListOf<String>()
    // Used both as the fallback length cap when maxValue is not positive and as the threshold
    // above which the counter and taller input box are shown.
    private var lengthFilter = 20
    private val mPollAnswerResultModel = PollAnswerResultModel()

    override fun getLayoutId(): Int {
        return R.layout.frg_poll_descriptive
    }

    override fun initializer(savedInstanceState: Bundle?) {
        initView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws if the parent is missing or does not implement IPollDataProvider, so this
        // fragment must be hosted as a child of a provider.
        mIPollDataProvider = parentFragment as IPollDataProvider
    }

    private fun initView() {
        // The header reads questionCounter, groupCounter and the title; for example 3, 2 and "Age"
        // give "3 - 2 - Age". A group without a title throws.
        if (mIPollDataProvider.hasGroup()) {
            tv_poll_group_title.text =
                mIPollDataProvider.group?.title ?: throw NullPointerException()
            tv_poll_question_title.text = String.format(
                "%s - %s - %s",
                mIPollDataProvider.questionCounter.toString(),
                mIPollDataProvider.groupCounter.toString(),
                mIPollDataProvider.question?.ques_title
            )
        } else {
            tv_poll_question_title.text = String.format(
                "%s - %s",
                mIPollDataProvider.questionCounter.toString(),
                mIPollDataProvider.question?.ques_title
            )
        }

        tv_poll_question_description.text =
            mIPollDataProvider.question?.description

        // The !! throws if the question or its maxValue is null. With maxValue 200 the counter
        // starts at "0 / 200" and the box grows; with 15 neither happens.
        if (mIPollDataProvider.question?.maxValue!! > lengthFilter) {

            tv_max_line.text =
                String.format(
                    "%s / %s",
                    "0", mIPollDataProvider.question?.maxValue.toString()
                )

            et_poll.minHeight = resources.getDimension(R.dimen._150sdp).toInt()

        }

        // Appends to the existing filters instead of replacing them, so filters set in the layout
        // stay. A maxValue of 0 or less caps input at 20 characters.
        if (mIPollDataProvider.question?.maxValue!! > 0){
            et_poll.filters =
                et_poll.filters + InputFilter.LengthFilter(mIPollDataProvider.question?.maxValue!!)
        } else {
            et_poll.filters =
                et_poll.filters + InputFilter.LengthFilter(
                    lengthFilter
                )
        }


        et_poll.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The counter updates only while the length is within maxValue; for example 45
                // characters with maxValue 200 show "45 / 200".
                if (s!!.length <= mIPollDataProvider.question?.maxValue!!)
                    tv_max_line.text = String.format(
                        "%s / %s",
                        s.length, mIPollDataProvider.question?.maxValue.toString()
                    )
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    // setAnswer runs first so the answer reflects the text at call time. The same model object is
    // mutated and returned on every call.
    override fun getAnswer(): PollAnswerResultModel {
        setAnswer()

        mPollAnswerResultModel.questionId =
            mIPollDataProvider.question?.question_id.toString()
        mPollAnswerResultModel.answerId = answer

        return mPollAnswerResultModel
    }

    override fun onBackPressed(): Boolean {

        return mIPollDataProvider.onBackChildFragment()
    }

    // Rebuilds the list on each call. Any non-empty text, even whitespace only, becomes the single
    // element; empty text leaves the list empty.
    private fun setAnswer() = answer.run {
        this.clear()
        if (et_poll.text!!.length > 0 || et_poll.text!!.isNotBlank())
            this.add("${et_poll.text}")
    }

    companion object {
        private val mInstanceMap: MutableMap<String, DescriptivePollFragment> =
            HashMap()

        /**
         * Returns the cached fragment for key, or creates one with an empty arguments bundle and
         * caches it, so repeated calls with one key share an instance.
         */
        fun getInstance(key: String): DescriptivePollFragment {
            var fragment =
                mInstanceMap[key]

            if (fragment == null) {
                val args = Bundle()
                fragment = DescriptivePollFragment()
                fragment.arguments = args
                mInstanceMap[key] =
                    fragment
            }

            return fragment
        }

        /**
         * Drops every cached instance so the next getInstance builds fresh fragments.
         */
        fun clear() {
            mInstanceMap.clear()
        }
    }
}
