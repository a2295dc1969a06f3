/*
 * Each value is exactly its constant's name, so name and value match the same server text.
 */
package ir.braderio.teentaak.enums

/** Layout of a vitrin tag row (server code of Tag.display). */
enum class DisplayViewType(val value: String) {
    bannerView("bannerView"),
    horizentalView("horizentalView"),
    verticalView("verticalView"),
    listView("listView"),
    multiBannerView("multiBannerView");
}
