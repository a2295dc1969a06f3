package ir.braderio.teentaak.View.Fragment.Content.Poll.contract

import ir.braderio.teentaak.Model.PollQuestions
import ir.braderio.teentaak.Model.SettingQuestion

/**
 * Read-only view of poll state for child fragments; the counters mirror the question manager's
 * indices.
 */
interface IPollDataProvider {
    val settingQuestion: SettingQuestion?
    val question: PollQuestions?
    val group: PollQuestions?
    val questionCounter: Int
    val groupCounter: Int
    fun onBackChildFragment(): Boolean
    fun hasGroup(): Boolean
}
