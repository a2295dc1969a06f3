package ir.braderio.teentaak.View.Fragment.Content.Poll.contract

import ir.braderio.teentaak.Model.PollAnswerResultModel

/**
 * Exposes the answer collected for the current question.
 */
interface IPollDataCollector {
    fun getAnswer(): PollAnswerResultModel
}
