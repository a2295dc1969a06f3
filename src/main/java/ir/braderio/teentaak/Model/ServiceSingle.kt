/*
 * Adds only rate, empty by default, to the inherited service market fields.
 */
package ir.braderio.teentaak.Model

/** A single service shown in a home row: a service market item plus its rate. */
class ServiceSingle : ServiceMarket() {
    var rate: String? = ""
}
