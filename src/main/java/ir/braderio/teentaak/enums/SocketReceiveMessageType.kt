/*
 * Uppercase names, unlike the lowercase send types, and no separate value field.
 */
package ir.braderio.teentaak.enums

/** Message types the online match socket receives. */
enum class SocketReceiveMessageType {
    CONNECT, QUESTION, ANSWER, REJECT, RESTART, WINNER, END, EXIT
}
