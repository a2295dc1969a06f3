/*
 * Only one question kind is defined; its value equals its name.
 */
package ir.braderio.teentaak.enums

/** Kind of an offline match question (server code of Match.type). */
enum class MatchQuestionTypes(val value: String) {
    Text("Text");
}
