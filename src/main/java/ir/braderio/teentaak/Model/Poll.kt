/*
 * Poll record whose questions list and setting object exist from construction, so callers never
 * see them null, and expire defaults to false.
 */
package ir.braderio.teentaak.Model

import java.io.Serializable

/** A poll with its settings and questions (or question groups). */
class Poll : Serializable {
    var id: Int = 0
    var title: String? = ""
    var description: String? = ""
    var pic: String? = ""
    var expire: Boolean = false
    var questions: ArrayList<PollQuestions> = ArrayList()
    var setting: SettingQuestion = SettingQuestion()
}
