/*
 * Shows one quantitative poll question as a seek bar spanning the question's minValue to maxValue
 * and keeps the chosen tick as the answer. The parent fragment, cast to IPollDataProvider in
 * onAttach, supplies the question and counters, so onAttach has to run before initializer builds
 * the view. The seek bar listener replaces the answer list on each change, and getAnswer only
 * packs that list with the question id. It therefore reports whatever tick the user last picked.
 * Instances are cached per key in the companion object until clear is called.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype

import android.content.Context
import android.os.Bundle

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataCollector
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider
import ir.norsabex.lib.View.JustifiedTextView
import ir.norsabex.lib.View.MTextView
import ir.norsabex.lib.View.MTextViewBold
import kotlin.math.abs

class PollQuantitativeFragment : BaseFragment(),IPollDataCollector {
    override fun getLayoutId(): Int {
        return R.layout.frg_polls_quantitive
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mIPollDataProvider = parentFragment as IPollDataProvider
    }

    override fun initializer(savedInstanceState: Bundle?) {

        initView()
    }

    private fun initView() {
        if (mIPollDataProvider.hasGroup()){
            requireView().findViewById<MTextViewBold>(R.id.tvPollGroupTitle).text = mIPollDataProvider.group.title!!
            requireView().findViewById<MTextViewBold>(R.id.tvPollTitle).text = java.lang.String.format("%s - %s - %s", mIPollDataProvider.questionCounter.toString(), mIPollDataProvider.groupCounter.toString(), mIPollDataProvider.question.ques_title)
        } else{
            requireView().findViewById<MTextViewBold>(R.id.tvPollTitle).text = java.lang.String.format("%s - %s", mIPollDataProvider.questionCounter.toString(), mIPollDataProvider.question.ques_title)
        }

        requireView().findViewById<JustifiedTextView>(R.id.tvPollDescription).text = mIPollDataProvider.question.description

        // There is one tick per whole number in the range: minValue 1 and maxValue 5 give
        // tickCount 4 and, below, 5 ticks. The difference is taken as absolute, so the order of
        // the two values does not change the count.
        val tickCount = abs(
            mIPollDataProvider.question.minValue - mIPollDataProvider.question.maxValue
        )
        // With equal bounds the method stops here, so the labels, range and listener are never set
        // and the answer list stays empty.
        if (tickCount==0)return

        requireView().findViewById<MTextView>(R.id.tvMinLabel).text = mIPollDataProvider.question.minLabel
        requireView().findViewById<MTextView>(R.id.tvMaxLabel).text = mIPollDataProvider.question.maxLabel


        requireView().findViewById<IndicatorSeekBar>(R.id.skQuantitative).setTickCount(tickCount + 1)
        requireView().findViewById<IndicatorSeekBar>(R.id.skQuantitative).setMin(mIPollDataProvider.question.minValue.toFloat())
        requireView().findViewById<IndicatorSeekBar>(R.id.skQuantitative).setMax(mIPollDataProvider.question.maxValue.toFloat())

        requireView().findViewById<IndicatorSeekBar>(R.id.skQuantitative).setOnSeekChangeListener(object : OnSeekChangeListener {

            override fun onSeeking(seekParams: SeekParams) {
                // Only the latest tick the seek bar reports is kept, so the list holds at most one
                // entry.
                answer.clear()
                answer.add(seekParams.tickText)

            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
            }
        })
    }

    private lateinit var mIPollDataProvider: IPollDataProvider
    private var answer = ArrayList<String?>()

    private val mPollAnswerResultModel = PollAnswerResultModel()
    companion object{
        private val mInstanceMap: HashMap<String, PollQuantitativeFragment> = HashMap()
        // A key already in the map returns its cached fragment; otherwise a new one with an empty
        // Bundle is made and stored under that key.
        fun getInstance(key: String): PollQuantitativeFragment{
            val fragment = mInstanceMap[key]
            if (fragment != null) return fragment
            val bundle = Bundle()

            return PollQuantitativeFragment().apply {
                arguments = bundle
                mInstanceMap[key] = this
            }
        }

        fun clear(){
            mInstanceMap.clear()
        }
    }

    /**
     * Nothing is read from the seek bar here; if the user never moved it, answerId is the empty
     * list. The same model and list objects are returned on every call.
     */
    override fun getAnswer(): PollAnswerResultModel{
        mPollAnswerResultModel.questionId = mIPollDataProvider.question.question_id.toString()
        mPollAnswerResultModel.answerId = answer

        return mPollAnswerResultModel
    }

    /**
     * Back presses are passed to the parent provider, and its result is returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        return mIPollDataProvider.onBackChildFragment()
    }
}
