/*
 * Immutable Gson-mapped group of poll questions, with an optional id, title and description.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.SerializedName

data class QuestionGroup(
        val questions1: ArrayList<PollQuestions>? = null,
        @SerializedName("questions")
        val questions: List<PollQuestions>? = null,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("title")
        val title: String? = null
)
