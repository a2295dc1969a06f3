/*
 * Two plain payment kinds; the names serve as values, with no separate field.
 */
package ir.braderio.teentaak.enums

/** How an item is paid: money or credit. */
enum class WalletType {
    price, price_credit
}
