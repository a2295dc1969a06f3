/*
 * Three plain states with no server code; the names serve as values.
 */
package ir.braderio.teentaak.enums

/** Status of a pending account process. */
enum class ProcessStatusType {
    active, inactive, pending
}
