/*
 * One constant with no server code; its name serves as the value.
 */
package ir.braderio.teentaak.enums

/** How an update is fetched. */
enum class UpdateDirectType {
    browse
}
