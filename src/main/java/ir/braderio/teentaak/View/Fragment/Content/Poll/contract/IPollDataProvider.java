/*
 * Implemented by the poll's parent fragment. Child question fragments cast their parent to it in
 * onAttach, read the current question, group and counters from it, and hand their back presses to
 * it.
 */
package ir.braderio.teentaak.View.Fragment.Content.Poll.contract;

import ir.braderio.teentaak.Model.PollQuestions;
import ir.braderio.teentaak.Model.SettingQuestion;

/**
 * Read-only view of poll state for child fragments; the counters mirror the question manager's
 * indices. Java, so callers may read both `question` and `getQuestion()`.
 */
public interface IPollDataProvider {
    SettingQuestion getSettingQuestion();
    PollQuestions getQuestion();
    PollQuestions getGroup();
    int getQuestionCounter();
    int getGroupCounter();
    boolean onBackChildFragment();
    boolean hasGroup();
}
