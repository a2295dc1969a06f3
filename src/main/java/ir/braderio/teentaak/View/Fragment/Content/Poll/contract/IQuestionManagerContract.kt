/*
 * Navigation contract a poll screen drives: call setPoll and setWatcher first, then nextQuestion
 * and backQuestion move position while the query methods report it; group queries default to 0 and
 * null.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.contract

import ir.braderio.teentaak.Model.Poll
import ir.braderio.teentaak.Model.PollQuestions

interface IQuestionManagerContract {
    fun setPoll(poll: Poll)
    fun setWatcher(watcher: QuestionWatcher)
    fun nextQuestion()
    fun backQuestion()
    fun getQuestionNavigatedCount(): Int
    fun getQuestionsCount(): Int
    fun hasNext(): Boolean
    fun isFirstQuestion(): Boolean
    fun currentQuestion(): PollQuestions
    fun groupCounter(): Int = 0
    fun questionCounter(): Int
    fun currentGroup(): PollQuestions? = null
}
