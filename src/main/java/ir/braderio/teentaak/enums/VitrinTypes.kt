/*
 * Eight product kinds with server codes, plus one shared search selection.
 */
package ir.braderio.teentaak.enums

/** Kind of a vitrin (store) product; value is the server code of `vitrine`. */
enum class VitrinTypes(val value: String?) {
    vitrin_game("vitrin_game"),
    vitrin_book("vitrin_book"),
    vitrin_video("vitrin_video"),
    vitrin_music("vitrin_music"),
    vitrin_story("vitrin_story"),
    vitrin_club("vitrin_club"),
    vitrin_package("vitrin_package"),
    vitrin_software("vitrin_software");

    /**
     * The companion holds a single static variable shared by all callers; null means no kind is
     * selected, and any code can change it.
     */
    companion object {
        /** The kind the bookmark list currently searches, if any. */
        var vitrin_search_type: VitrinTypes? = null
    }
}
