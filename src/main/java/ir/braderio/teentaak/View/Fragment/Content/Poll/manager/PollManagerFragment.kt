/*
 * Shows a poll one question at a time by hosting a child fragment for each question in
 * frame_manage_poll. A question manager, grouped or ungrouped by the poll's setting, drives
 * navigation and reports back through a QuestionWatcher. Next takes the answer from the current
 * child if it collects data, stores it in mAnswerResultList and advances. Back pops the child back
 * stack and steps the manager back, and every back stack change refreshes the buttons and
 * progress. When the manager reports the end, the stored answers go to PollRepo, and on success
 * the finished screen is pushed.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.manager

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ir.braderio.gamecenter.Controller.Core.FragmentHelper
import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Controller.Extention.gone
import ir.braderio.teentaak.Controller.Extention.invisible
import ir.braderio.teentaak.Controller.Extention.visible
import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.Model.PollAnswerResultModel
import ir.braderio.teentaak.Model.PollQuestions
import ir.braderio.teentaak.Model.SettingQuestion
import ir.braderio.teentaak.R
import ir.braderio.teentaak.View.Fragment.Content.Poll.FinishedPollFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataCollector
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IPollDataProvider
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IQuestionManagerContract
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.QuestionWatcher
import ir.braderio.teentaak.View.Fragment.Content.Poll.manager.questionmanager.QuestionManagerFactory
import ir.braderio.teentaak.View.Fragment.Content.Poll.manager.questionmanager.QuestionerType
import ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype.DescriptivePollFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype.MultipleCheckBoxFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype.NumericPollFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype.PollDateFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype.PollQuantitativeFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype.RadioPollFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.questiontype.SpinnerPollFragment
import ir.braderio.teentaak.data.model.CustomResult
import ir.braderio.teentaak.data.repository.PollRepo
import ir.norsabex.lib.Utils
import kotlinx.android.synthetic.main.frg_poll_manager.view.*
import org.koin.android.ext.android.inject

/**
 * Implements IPollDataProvider so the hosted question fragments can read the current question,
 * group, counters and settings from here.
 */
class PollManagerFragment : BaseFragment(), IPollDataProvider {

    /**
     * Set only by initBundle from the arguments, so the fragment must be built through
     * newInstance; without arguments this stays uninitialized and initQuestionManager throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPoll: Poll
    private lateinit var mQuestionManager: IQuestionManagerContract
    /**
     * Holds one entry per stored answer; remove then add relies on PollAnswerResultModel's equals,
     * so an older entry is replaced only when the new answer counts as equal to it.
     */
    private val mAnswerResultList: MutableList<PollAnswerResultModel> = mutableListOf()

    private val mPollRepo: PollRepo by inject()

    override fun getLayoutId() = R.layout.frg_poll_manager

    /**
     * The order matters: mPoll must exist before the manager is built, and the views and listeners
     * must be wired before nextQuestion presents the first question through the watcher.
     */
    override fun initializer(savedInstanceState: Bundle?) {
        initBundle()
        initQuestionManager()
        initView()
        mQuestionManager.nextQuestion()
    }

    private fun initBundle() {
        arguments?.run {
            mPoll = getSerializable(KEY_DATA) as Poll
        }
    }

    private fun initView() {
        requireView().btnPollNext.setOnClickListener {
            onNextQuestionClicked()
        }
        // Previous goes through the activity's back handling instead of calling the manager
        // directly.
        requireView().btnPollPrevious.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Fires after each child commit or pop, so labels and progress reflect the fragment
        // actually shown, not the state at click time.
        childFragmentManager.addOnBackStackChangedListener {
            logD("addOnBackStackChangedListener -> ")
            manageBtnView()
            manageProgressView()
        }

    }

    private fun initQuestionManager() {
        val questionerFactory = QuestionManagerFactory()
        // Only a hasGrouping of exactly 1 selects WITH_GROUP; 0 or any other value selects
        // NO_GROUP.
        mQuestionManager = if (mPoll.setting.hasGrouping == HAS_GROUP) {
            questionerFactory.getQuestionManager(QuestionerType.WITH_GROUP)
        } else {
            questionerFactory.getQuestionManager(QuestionerType.NO_GROUP)
        }
        mQuestionManager.setPoll(mPoll)
        mQuestionManager.setWatcher(object : QuestionWatcher {
            override fun presentQuestion(mCurrentQuestion: PollQuestions) {
                this@PollManagerFragment.presentQuestion((mCurrentQuestion))
            }

            // Lets the manager show a screen it built itself; if that screen does not implement
            // IPollDataCollector, Next skips answer handling and the progress views are hidden.
            override fun presentFragment(mFrg: BaseFragment) {
                loadFragment(mFrg as Fragment)
            }

            override fun onBackEnd() {
            }

            // The manager calls this after the last question, so the send happens only from the
            // Next path.
            override fun onEnd() {
                callApiSendAnswer()
            }

        })
    }

    /**
     * Progress is shown only while the current child collects an answer.
     */
    private fun manageProgressView() {
        logD("manageProgressView -> ")
        if (getIPollDataCollector() == null) {
            requireView().llProgress.gone(false)
            requireView().pbPoll.gone(false)
        } else {
            requireView().llProgress.visible(true)
            requireView().pbPoll.visible(true)
            setProgress()
        }
    }

    private fun manageBtnView() {
        logD("manageBtnView -> ")
        // On the last question the same button reads as send, and its click still goes to
        // nextQuestion, which ends the poll.
        if (mQuestionManager.hasNext()) {
            requireView().tvNext.text = getString(R.string.poll_next)
        } else {
            requireView().tvNext.text = getString(R.string.poll_send)
        }
        if (mQuestionManager.isFirstQuestion()) {
            requireView().btnPollPrevious.invisible(false)
        } else {
            requireView().btnPollPrevious.visible()
        }
    }

    /**
     * Example: 3 navigated of 8 total shows "3/8" and progress 3*100/8 = 37 by integer division; a
     * total of 0 would throw ArithmeticException.
     */
    private fun setProgress() {
        logD("setProgress ->  ")
        val mTotal = mQuestionManager.getQuestionsCount()
        val mDone = mQuestionManager.getQuestionNavigatedCount()
        requireView().tvAnsweredCount.text =
            "%d/%d".format(
                mDone, mTotal
            )
        requireView().pbPoll.progress = mDone * 100 / mTotal
    }

    /**
     * A child that collects no data is passed over without reading an answer.
     */
    private fun onNextQuestionClicked() {
        val mIPollDataCollector = getIPollDataCollector()
        if (mIPollDataCollector == null) {
            mQuestionManager.nextQuestion()
        } else {
            manageDataCollector(mIPollDataCollector)
        }
    }

    private fun manageDataCollector(mIPlLDataCollector: IPollDataCollector) {
        logD("manageDataCollector -> mIPllDataCollector : $mIPlLDataCollector")
        val mAnswer = mIPlLDataCollector.getAnswer()
        // answerId must not be null, since !! would throw NullPointerException; only non-empty
        // answers are stored.
        if (mAnswer.answerId?.isEmpty()!!.not()) {
            mAnswerResultList.remove(mAnswer)
            mAnswerResultList.add(mAnswer)
        }

        // A required question (isRequired == 1) with an empty answer shows the warning and stays
        // put; an optional empty answer advances without storing anything.
        if (mQuestionManager.currentQuestion().isRequired == 1 && mAnswer.answerId?.isEmpty()!!) {
            requireView().tvPollAnswerForce.visible(true)
            return
        }
        mQuestionManager.nextQuestion()
    }

    /**
     * Maps ques_type codes to fragments; a code with no branch, such as 3, loads nothing and the
     * frame keeps its previous child.
     */
    private fun presentQuestion(mQuestion: PollQuestions) {
        logD("setQuestion -> id: ${mQuestion.id} -  type: ${mQuestion.ques_type}")

        when (mQuestion.ques_type) {
            POLL_TYPE_MULTIPlE_RADIO_VERTICAL -> {
                loadFragment(
                    RadioPollFragment.getInstance(
                        getKey()
                    )
                )
            }
            // Both radio layouts use the same RadioPollFragment, so the vertical and horizontal
            // codes render alike here.
            POLL_TYPE_MULTIPlE_RADIO_HORIZONTAL -> {
                loadFragment(
                    RadioPollFragment.getInstance(
                        getKey()
                    )
                )
            }

            POLL_TYPE_DESCRIPTIVE -> {
                loadFragment(
                    DescriptivePollFragment.getInstance(
                        getKey()
                    )
                )
            }

            POLL_TYPE_MULTIPlE_SPINNER -> {
                loadFragment(
                    SpinnerPollFragment.getInstance(
                        getKey()
                    )
                )
            }
            POLL_TYPE_MULTIPlE_CHECK_BOX -> {
                loadFragment(
                    MultipleCheckBoxFragment.getInstance(
                        getKey()
                    )
                )
            }
            POLL_TYPE_NUMERIC -> {
                loadFragment(
                    NumericPollFragment.getInstance(
                        getKey()
                    )
                )
            }
            POLL_TYPE_QUANTITATIVE -> {
                loadFragment(
                    PollQuantitativeFragment.getInstance(
                        getKey()
                    )
                )
            }
            // The three date-style codes share PollDateFragment and differ only in the mode
            // argument 1, 2 or 3.
            POLL_TYPE_DATE -> {
                loadFragment(PollDateFragment.getInstance(getKey(), 1))
            }
            POLL_TYPE_TIME_PERIOD -> {
                loadFragment(PollDateFragment.getInstance(getKey(), 2))
            }
            POLL_TYPE_TIME_HOUR -> {
                loadFragment(PollDateFragment.getInstance(getKey(), 3))
            }
        }
    }

    /**
     * Built from the current question's question_id hash code, so the same question gives the same
     * key each time it is presented.
     */
    fun getKey() = mQuestionManager.currentQuestion().question_id.hashCode().toString()

    /**
     * Hides the required-answer warning before each new child is shown; the tag is the class
     * simple name, so every question of one type gets the same tag.
     */
    private fun loadFragment(frag: Fragment) {
        requireView().tvPollAnswerForce.gone(true)
        logD("loadFragment -> ${frag::class.java.canonicalName}")
        FragmentHelper.loadFragment(
            childFragmentManager,
            frag,
            R.id.frame_manage_poll,
            frag::class.java.simpleName.toString()
        )
    }

    /**
     * Returns the child now in frame_manage_poll only if it implements IPollDataCollector,
     * otherwise null.
     */
    private fun getIPollDataCollector(): IPollDataCollector? {
        val mTempFrg =
            FragmentHelper.getCurrentFragment(childFragmentManager, R.id.frame_manage_poll)
        return if (mTempFrg is IPollDataCollector)
            mTempFrg
        else
            null
    }

    /**
     * Pops the newest child, moves the manager back one question and hides the warning; returns
     * true only while more than one entry is left in the child back stack.
     */
    override fun onBackChildFragment(): Boolean {
        FragmentHelper.removeAnpPopLatestFragment(childFragmentManager)
        manageOneStepBack()
        manageViewOnBack()
        return childFragmentManager.backStackEntryCount > 1
    }

    private fun manageViewOnBack() {
        logD("manageViewOnBack -> ")
        requireView().tvPollAnswerForce.gone(true)
    }

    private fun manageOneStepBack() {
        logD("manageOneStepBack -> ")
        requireView().tvPollAnswerForce.gone(true)
        mQuestionManager.backQuestion()
    }

    /**
     * The cast works because mutableListOf creates a java.util.ArrayList; results are observed
     * with this fragment as lifecycle owner.
     */
    private fun callApiSendAnswer() {
        mPollRepo.sendPollAnswer(lifecycleScope, mPoll.id, mAnswerResultList as ArrayList<PollAnswerResultModel>)
            .observe(this, { result ->
                when (result.status) {
                    // Success with null data does nothing, an error without a message does
                    // nothing, and any other status is ignored.
                    CustomResult.Status.SUCCESS -> result.data?.let {
                        // Calls each question fragment type's companion clear() before leaving the
                        // poll.
                        clearFragments()
                        mFragmentNavigation.pushFragment(
                            FinishedPollFragment.newInstance(
                                mPoll
                            )
                        )
                    }
                    CustomResult.Status.ERROR -> result.errorMessage?.message?.let {
                        Utils.showMessage(requireActivity(), it, "", getString(R.string.ok))
                    }
                    else -> Unit
                }
            })
    }

    private fun clearFragments() {
        DescriptivePollFragment.clear()
        MultipleCheckBoxFragment.clear()
        NumericPollFragment.clear()
        PollDateFragment.clear()
        PollQuantitativeFragment.clear()
        RadioPollFragment.clear()
        SpinnerPollFragment.clear()
    }

    private fun logD(str: String) {
        Log.d("PollManager", str)
    }


    /**
     * The manager's counters start at 0; providers get 1-based numbers, so a first question
     * reports 1.
     */
    override fun getQuestionCounter(): Int {
        return mQuestionManager.questionCounter() + 1
    }

    override fun getGroupCounter(): Int {
        return mQuestionManager.groupCounter() + 1
    }

    override fun getQuestion(): PollQuestions {
        return mQuestionManager.currentQuestion()
    }

    /**
     * currentGroup may return null, and !! then throws, so children should call this only when
     * hasGroup is true.
     */
    override fun getGroup(): PollQuestions {
        return mQuestionManager.currentGroup()!!
    }

    override fun getSettingQuestion(): SettingQuestion {
        return mPoll.setting
    }

    override fun hasGroup(): Boolean {
        return mPoll.setting.hasGrouping == HAS_GROUP
    }

    /**
     * These codes must match ques_type values; 3 has no constant here.
     */
    companion object {
        private const val KEY_DATA = "key_data"
        const val POLL_TYPE_MULTIPlE_RADIO_VERTICAL = 1
        const val POLL_TYPE_QUANTITATIVE = 2
        const val POLL_TYPE_DESCRIPTIVE = 4
        const val POLL_TYPE_MULTIPlE_RADIO_HORIZONTAL = 5
        const val POLL_TYPE_MULTIPlE_SPINNER = 6
        const val POLL_TYPE_MULTIPlE_CHECK_BOX = 8
        const val POLL_TYPE_DATE = 7
        const val POLL_TYPE_NUMERIC = 9
        const val POLL_TYPE_TIME_PERIOD = 10
        const val POLL_TYPE_TIME_HOUR = 11
        const val HAS_GROUP = 1
        const val FIRST_GROUP = 0
        /**
         * The Poll is stored with putSerializable, so Poll must be Serializable, and initBundle
         * reads it back under KEY_DATA.
         */
        fun newInstance(poll: Poll): PollManagerFragment {
            val bundle = Bundle().apply {
                this.putSerializable(KEY_DATA, poll)
            }
            return PollManagerFragment().apply {
                arguments = bundle
            }
        }
    }


}
