/*
 * Colours the three answer bars of a match question once an answer result is known. Every bar is
 * first reset to the neutral matchOptionOther colour. The correct option is then painted
 * matchOptionAnswer, and if the player picked a different option, that pick is painted
 * matchOptionWrong. The correct index comes from the AnswerModel passed in, while the player's
 * pick is read from the activity's selectedAnswer, so that field has to be set before this runs.
 * The class is a function object whose type matches the initAnswersColor parameter of
 * AnswerMessageRunnable.
 */
package ir.braderio.teentaak.View.Activity.Match

import ir.braderio.teentaak.R
import ir.norsabex.lib.View.RoundProgress.RoundCornerProgressBar

/**
 * Holds the activity used both to look up the bars and to read selectedAnswer. Each call looks
 * every bar up again with findViewById instead of keeping references.
 */
class AnswerColorUpdate(val activity: OnlineMatchActivity) : (OnlineMatchActivity.AnswerModel) -> Unit {
    /**
     * Options are numbered 1 to 3 and map to pb_option1 to pb_option3. A correct value outside 1
     * to 3 matches no branch below, which leaves all three bars in the reset colour.
     */
    override fun invoke(data: OnlineMatchActivity.AnswerModel) {
        // reset all options before marking the correct and the chosen one
        activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1).setProgressBackgroundColor(activity.resources.getColor(R.color.matchOptionOther))
        activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2).setProgressBackgroundColor(activity.resources.getColor(R.color.matchOptionOther))
        activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3).setProgressBackgroundColor(activity.resources.getColor(R.color.matchOptionOther))
        // Right answer: only the correct bar turns matchOptionAnswer and the other two keep the
        // reset colour, so no bar shows matchOptionWrong. Example: correct 3 and selected 3 paints
        // only pb_option3.
        if (data.correct == activity.selectedAnswer) {
            when (data.correct) {
                1 -> activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1)
                        .setProgressBackgroundColor(
                                activity.resources.getColor(R.color.matchOptionAnswer)
                        )
                2 -> activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2)
                        .setProgressBackgroundColor(
                                activity.resources.getColor(R.color.matchOptionAnswer)
                        )
                3 -> activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3)
                        .setProgressBackgroundColor(
                                activity.resources.getColor(R.color.matchOptionAnswer)
                        )
            }
        } else {
            // Wrong answer: the inner when branches on the player's option. Example: correct 2 and
            // selected 3 gives option1 Other, option2 Answer, option3 Wrong. If selectedAnswer is
            // neither of the two other options, such as 0, no inner branch matches and no bar is
            // highlighted.
            when (data.correct) {
                1 -> {
                    when {
                        activity.selectedAnswer == 2 -> {
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionAnswer)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionWrong)
                                    )
                            // Repaints the third bar with the same colour the reset already gave
                            // it, so each wrong-answer branch sets all three bars explicitly.
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionOther)
                                    )
                        }
                        // Correct 1, picked 3: option1 Answer, option2 Other, option3 Wrong.
                        activity.selectedAnswer == 3 -> {
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionAnswer)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionOther)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionWrong)
                                    )
                        }
                    }
                }
                // Correct answer is option 2. The pick is option 1 or option 3, and whichever of
                // those two was not picked is set back to Other.
                2 -> {
                    when {
                        // Correct 2, picked 1: option1 Wrong, option2 Answer, option3 Other.
                        activity.selectedAnswer == 1 -> {
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionWrong)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionAnswer)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionOther)
                                    )
                        }
                        activity.selectedAnswer == 3 -> {
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionOther)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionAnswer)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionWrong)
                                    )
                        }
                    }
                }
                // Correct answer is option 3. The wrong mark goes on option 1 or option 2,
                // whichever selectedAnswer names.
                3 -> {
                    when {
                        activity.selectedAnswer == 1 -> {
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionWrong)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionOther)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionAnswer)
                                    )
                        }
                        // Correct 3, picked 2: option1 Other, option2 Wrong, option3 Answer.
                        activity.selectedAnswer == 2 -> {
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option1)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionOther)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option2)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionWrong)
                                    )
                            activity.findViewById<RoundCornerProgressBar>(R.id.pb_option3)
                                    .setProgressBackgroundColor(
                                            activity.resources.getColor(R.color.matchOptionAnswer)
                                    )
                        }
                    }
                }
            }
        }
    }
}
