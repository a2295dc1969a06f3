/*
 * Callbacks a question manager uses to show a question or fragment, and to report reaching either
 * end.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.contract

import ir.braderio.teentaak.Controller.Core.BaseFragment
import ir.braderio.teentaak.Model.PollQuestions

interface QuestionWatcher {
    fun presentQuestion(question: PollQuestions)
    fun presentFragment(fragment: BaseFragment)
    fun onEnd()
    fun onBackEnd()
}
