/*
 * Three list layouts, each value equal to its constant's name.
 */
package ir.braderio.teentaak.enums

/** Layout of a service product list (server code). */
enum class ServiceDisplayType(val value: String) {
    Horizontal("Horizontal"),
    Vertical("Vertical"),
    Square("Square");
}
