/*
 * Page keys for ratings and comments, plus a lookup from a vitrin code to its product page.
 */
package ir.braderio.teentaak.enums

/** Page a rating or comment belongs to. */
enum class PagesType {
    gameActivity, bookActivity, musicActivity, videoActivity, storyActivity, packageActivity, serviceMarketFragment;

    companion object {
        /** The product page of a vitrin kind code; unknown codes map to the service market. */
        fun getPageTypeByVitrinType(vitrine: String): PagesType = when (vitrine) {
            // Matched against VitrinTypes values, so vitrin_club, vitrin_software and any unknown
            // string all fall to serviceMarketFragment.
            VitrinTypes.vitrin_game.value -> gameActivity
            VitrinTypes.vitrin_book.value -> bookActivity
            VitrinTypes.vitrin_music.value -> musicActivity
            VitrinTypes.vitrin_video.value -> videoActivity
            VitrinTypes.vitrin_story.value -> storyActivity
            VitrinTypes.vitrin_package.value -> packageActivity
            else -> serviceMarketFragment
        }
    }
}
