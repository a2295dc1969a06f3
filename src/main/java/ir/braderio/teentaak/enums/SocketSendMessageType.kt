/*
 * Two lowercase constants; the name itself is the only value.
 */
package ir.braderio.teentaak.enums

/** Message types the online match socket sends. */
enum class SocketSendMessageType {
    answer, disconnect
}
