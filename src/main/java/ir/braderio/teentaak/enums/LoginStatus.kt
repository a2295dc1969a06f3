/*
 * A single marker constant with no server code attached.
 */
package ir.braderio.teentaak.enums

/** Sign-in progress markers. */
enum class LoginStatus {
    loginCompeleted
}
