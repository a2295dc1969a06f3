/*
 * Two tag kinds, each value equal to its constant's name.
 */
package ir.braderio.teentaak.enums

/** Kind of a vitrin tag (server code of Tag.type). */
enum class TagDisplayType(val value: String) {
    tagType("tagType"),
    bannerType("bannerType");
}
