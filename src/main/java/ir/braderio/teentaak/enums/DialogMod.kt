/*
 * Plain constants with no server code attached; the name is the only value.
 */
package ir.braderio.teentaak.enums

/** Which choice list a selection dialog shows. */
enum class DialogMod {
    gender, grade, province
}
