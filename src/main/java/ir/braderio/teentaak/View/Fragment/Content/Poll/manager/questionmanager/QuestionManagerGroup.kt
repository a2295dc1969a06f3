/*
 * Walks a poll whose top-level entries are groups, each holding its own question list, showing a
 * group description fragment before each group's questions and calling onEnd after the last group.
 * Two counters and two flags form one state machine: nextQuestion dispatches on them, and the
 * private steps recurse back into it to cross group boundaries in a single call. backQuestion only
 * rewinds the counters and never calls the watcher, so the caller must redisplay using
 * currentQuestion or currentGroup. setPoll and setWatcher must run before any navigation.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.manager.questionmanager

import android.util.Log
import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.Model.PollQuestions
import ir.braderio.teentaak.View.Fragment.Content.Poll.PollGroupDescriptionFragment
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IQuestionManagerContract
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.QuestionWatcher

class QuestionManagerGroup: IQuestionManagerContract {

    private lateinit var mPoll: Poll
    private lateinit var mWatcher: QuestionWatcher

    /**
     * Index into the current group's question list; doActionInGroupPage resets it to -1 so the
     * next forward step lands on index 0.
     */
    private var mQuestionCounter = -1

    /**
     * Index into mPoll.questions: -1 before the first group, and equal to mPoll.questions.size
     * once the poll has finished.
     */
    private var mGroupCounter = -1

    /**
     * isPeakingNewGroup means the next forward step opens the following group; isInGroupPage means
     * that group's description fragment is the current screen.
     */
    private var isPeakingNewGroup = true
    private var isInGroupPage = false

    override fun setPoll(poll: Poll) {
        mPoll = poll
    }

    override fun setWatcher(watcher: QuestionWatcher) {
        mWatcher = watcher
    }
    override fun nextQuestion() {


        logD("nextQuestion ->")
        // Example with group sizes [2, 1]: successive calls show group 0's page, q0, q1, then
        // group 1's page (onGroupEnd and onNextGroup run in one call), its q0, and finally onEnd.
        if (isPeakingNewGroup) {
            onNextGroup()
        } else if (isInGroupPage) {
            doActionInGroupPage()
        } else if (mQuestionCounter < mPoll.questions[mGroupCounter].questions!!.size - 1) {
            onNextGroupQuestion()
        } else if (mQuestionCounter == mPoll.questions[mGroupCounter].questions!!.size - 1)
            onGroupEnd()
    }

    /**
     * Leaves the description page and restarts the in-group index so the recursive call presents
     * question 0; an empty group instead falls through to onGroupEnd and the next group.
     */
    private fun doActionInGroupPage() {
        isInGroupPage = false
        mQuestionCounter = -1
        logD("doActionInGroupPage -> mGroupCounter: $mGroupCounter mQuestionCounter: $mQuestionCounter isInGroupPage: $isInGroupPage")
        nextQuestion()
    }

    private fun onNextGroup() {
        isPeakingNewGroup = false
        mGroupCounter++


        logD("onNextGroup -> mGroupCounter: $mGroupCounter mQuestionCounter: $mQuestionCounter")
        // An empty poll ends on the very first call, with no description page shown.
        if (mGroupCounter == mPoll.questions.size)
            onFinishedPoll()
        else
            peakNewGroup()

    }

    private fun onFinishedPoll() {

        logD("onFinishedPoll ->  ")
        mWatcher.onEnd()
    }

    private fun peakNewGroup() {
        isInGroupPage = true
        logD("peakNewGroup -> mGroupCounter: $mGroupCounter isPeakingNewGroup: $isPeakingNewGroup isInGroupPage: $isInGroupPage")
        mWatcher.presentFragment(PollGroupDescriptionFragment.newInstance())
    }

    private fun onNextGroupQuestion() {
        mQuestionCounter++

        logD("onNextGroupQuestion -> mQuestionCounter: $mQuestionCounter - mGroupCounter: $mGroupCounter ")
        val question = mPoll.questions[mGroupCounter].questions!![mQuestionCounter]!!
        mWatcher.presentQuestion(question)
    }

    private fun onGroupEnd() {
        isPeakingNewGroup = true


        logD("onGroupEnd -> mGroupCounter: $mGroupCounter isPeakingNewGroup: $isPeakingNewGroup")
        nextQuestion()
    }


    override fun backQuestion() {
        logD("backQuestion() -> ")
        if (isInGroupPage) {
            goToLastQuestionInPreviousGroup()
        } else if (mQuestionCounter == 0) {
            showCurrentGroup()
        } else if (mQuestionCounter > 0) {
            onBackGroupQuestion()
        } else if (mGroupCounter == -1) {
            onBackGroupEnd()
        }

    }

    /**
     * When mGroupCounter drops to -1 the question counter is left as it was, and the recursive
     * backQuestion picks the next state from that value.
     */
    private fun goToLastQuestionInPreviousGroup() {
        isInGroupPage = false
        mGroupCounter--
        // One past the last index; the following backQuestion() steps back onto the last question
        if (mGroupCounter > -1)
            mQuestionCounter = mPoll.questions[mGroupCounter].questions!!.size


        logD("goToLastQuestionInPreviousGroup() -> mGroupCounter: $mGroupCounter - mQuestionCounter: $mQuestionCounter isInGroupPage: $isInGroupPage")
        backQuestion()
    }

    /**
     * Only flips back onto the description page; the counter stays 0 until the next forward step
     * resets it.
     */
    private fun showCurrentGroup() {
        isInGroupPage = true
        logD("showCurrentGroup() -> mGroupCounter: $mGroupCounter - mQuestionCounter: $mQuestionCounter isInGroupPage: $isInGroupPage")
    }

    /**
     * Restores both counters to -1 and calls no watcher method.
     */
    private fun onBackGroupEnd() {
        mGroupCounter = -1
        mQuestionCounter = -1
        logD("onBackGroupEnd() -> mGroupCounter: $mGroupCounter - mQuestionCounter: $mQuestionCounter")
    }

    private fun onBackGroupQuestion() {
        mQuestionCounter--
        logD("onBackGroupQuestion() -> mQuestionCounter: $mQuestionCounter")
    }

    private fun logD(string: String) {
        Log.d("GroupQuestionManager", string)
    }

    /**
     * Zero-based position across all groups: the sizes of earlier groups plus the in-group index.
     * Groups [3, 2] at group 1, question 1 give 3 + 1 = 4.
     */
    override fun getQuestionNavigatedCount(): Int {
        var result = 0
        for (i in 0 until mGroupCounter)
            result += mPoll.questions[i].questions!!.size
        return result + mQuestionCounter
    }

    override fun getQuestionsCount(): Int {
        var result = 0
        for (group in mPoll.questions) {
            result += group.questions!!.size
        }
        return result
    }

    /**
     * False only on the last question of the last group; the && chain stops before indexing
     * whenever mGroupCounter is not the last group.
     */
    override fun hasNext(): Boolean =
        !(mGroupCounter == mPoll.questions.size - 1 && !isInGroupPage && mQuestionCounter == mPoll.questions[mGroupCounter].questions!!.size - 1)

    /**
     * True only on the first group's description page, not on its first question.
     */
    override fun isFirstQuestion(): Boolean = mGroupCounter == 0 && isInGroupPage

    /**
     * Meaningful only while a question, not a description page, is the current screen.
     */
    override fun currentQuestion(): PollQuestions {
        return  mPoll.questions[mGroupCounter].questions!![mQuestionCounter]!!
    }
    override fun groupCounter(): Int {
        return mGroupCounter
    }

    override fun questionCounter(): Int {
        return mQuestionCounter
    }

    override fun currentGroup(): PollQuestions? {
        return mPoll.questions[mGroupCounter]
    }
}
