/*
 * Chooses the navigation strategy: NO_GROUP yields the flat manager, and every other
 * QuestionerType value yields the grouped manager.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.manager.questionmanager

import ir.braderio.teentaak.View.Fragment.Content.Poll.contract.IQuestionManagerContract

class QuestionManagerFactory {
    fun getQuestionManager(type: QuestionerType): IQuestionManagerContract {
        return if(type == QuestionerType.NO_GROUP)
            QuestionManagerNormal()
        else
            QuestionManagerGroup()
    }

}
