/*
 * Selects flat or grouped navigation through QuestionManagerFactory.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.manager.questionmanager

enum class QuestionerType {
    NO_GROUP, WITH_GROUP

}
