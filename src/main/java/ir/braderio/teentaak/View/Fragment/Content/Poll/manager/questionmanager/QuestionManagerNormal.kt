/*
 * Walks a flat poll one question at a time with a single index that starts at -1. nextQuestion
 * advances and presents the question, or calls onEnd when already on the last one. backQuestion
 * only decrements, calling onBackEnd at index 0 or before, and never presents anything, so the
 * caller must reshow currentQuestion. setPoll and setWatcher must be called first.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.manager.questionmanager

import android.util.Log
import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.Model.PollQuestions
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IQuestionManagerContract
import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.QuestionWatcher

class QuestionManagerNormal: IQuestionManagerContract {

    private lateinit var mPoll: Poll
    private lateinit var mWatcher: QuestionWatcher

    private var mQuestionCounter = -1

    override fun setPoll(poll: Poll) {
        mPoll = poll
    }

    override fun setWatcher(watcher: QuestionWatcher) {
        mWatcher = watcher
    }
    override fun nextQuestion() {

        // With an empty poll, size - 1 is -1, so the first call goes straight to onEnd.
        if (mQuestionCounter < mPoll.questions.size - 1) {
            onNextNormalQuestion()
        } else if (mQuestionCounter == mPoll.questions.size - 1)
            // The index stays on the last question, so repeated calls keep calling onEnd.
            onFinishedPoll()

    }

    private fun onNextNormalQuestion() {
        mQuestionCounter++


        logD("nextNormalQuestion -> mQuestionCounter: $mQuestionCounter")
        val question = mPoll.questions[mQuestionCounter]
        mWatcher.presentQuestion(question)
    }

    private fun onFinishedPoll() {

        logD("onFinishedPoll ->  ")
        mWatcher.onEnd()
    }

    override fun backQuestion() {
        if (mQuestionCounter > 0) {
            onBackNormalQuestion()
        } else {
            onBackNormalQuestionEnd()
        }
    }

    private fun onBackNormalQuestion() {
        mQuestionCounter--

        logD("onBackNormalQuestion() -> mQuestionCounter: $mQuestionCounter")
    }

    private fun onBackNormalQuestionEnd() {
        logD("onBackNormalQuestionEnd() -> ")
        mWatcher.onBackEnd()
    }

    private fun logD(string: String) {
        Log.d("NormalQuestionManager", string)
    }
    override fun currentQuestion(): PollQuestions {
        return mPoll.questions[mQuestionCounter]
    }

    override fun questionCounter(): Int {
        return mQuestionCounter
    }

    /**
     * Equals the current index, so it is -1 before the first nextQuestion.
     */
    override fun getQuestionNavigatedCount(): Int {
        return mQuestionCounter
    }

    override fun getQuestionsCount(): Int {
        return mPoll.questions.size
    }


    /**
     * False on the last question, and also for an empty poll, where -1 equals size - 1.
     */
    override fun hasNext(): Boolean {
        return mQuestionCounter != mPoll.questions.size - 1
    }

    override fun isFirstQuestion(): Boolean {
        return mQuestionCounter == 0
    }
}
