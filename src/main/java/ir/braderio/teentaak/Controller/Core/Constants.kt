/*
 * Gathers shared integer codes and string bundle keys as compile-time constants, so every caller
 * reads the same value.
 */
package ir.braderio.teentaak.Controller.Core

object Constants {
    const val ERROR_AMIN = 5032
    const val NO_DATA = -1
    const val DEVELOPER_OPTION_COUNT = 8
    const val LEADER_BOARD_WINNER_TYPE = 5

    const val KEY_DATA = "key_data"
    const val KEY_DATA_SECOND = "key_data_second"
    const val KEY_ID = "key_id"
    const val ID_SERVICE_PAGE = 1457
}
