/*
 * Constants carry their server code as value, identical to each name.
 */
package ir.braderio.teentaak.enums

/** Kind of an event payload (server code of EventHandler.type). */
enum class EventHandlerType(val value: String) {
    category("category"),
    direct("direct"),
    type_page("type_page");
}
