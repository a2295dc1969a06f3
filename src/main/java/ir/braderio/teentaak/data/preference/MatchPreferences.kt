/*
 * Keeps offline-match state as key-value entries through MSharePk: an answer string, a match id, a
 * start and end position, a daily answer count and a saved time value. Each setter and getter pair
 * shares one private key constant. Every getter passes MSharePk a default for the case where
 * nothing has been saved, so a read needs no earlier write.
 */
package ir.braderio.teentaak.data.preference

import android.content.Context
import ir.braderio.gamecenter.Controller.Core.MSharePk
import ir.braderio.teentaak.AppConfigConst

object MatchPreferences {
    private const val match_offline_answer = "matchOfflineAnswer"
    private const val match_offline_id = "matchOfflineId"
    private const val match_offline_count_day_answer = "matchOfflineCountDayAnswer"
    private const val match_offline_start_position = "matchOfflineStartPosition"
    private const val match_offline_end_position = "matchOfflineEndPosition"
    private const val current_time_millis = "currentTimeMillis"
    fun setMatchOfflineAnswer(matchOfflineAnswer: String, context: Context) =
        MSharePk.putString(context, match_offline_answer, matchOfflineAnswer)

    /**
     * This is the only getter here that lets the caller choose the default; without one it falls
     * back to an empty string.
     */
    fun getMatchOfflineAnswer(context: Context, def: String = "") =
        MSharePk.getString(context, match_offline_answer, def)

    fun setMatchOfflineId(matchOfflineId: String, context: Context) =
        MSharePk.putString(context, match_offline_id, matchOfflineId)

    fun getMatchOfflineId(context: Context) = MSharePk.getString(context, match_offline_id, "")

    fun setMatchOfflineStartPosition(matchOfflineStartPosition: Int, context: Context) =
        MSharePk.putInt(context, match_offline_start_position, matchOfflineStartPosition)

    fun getMatchOfflineStartPosition(context: Context) =
        MSharePk.getInt(context, match_offline_start_position, 0)

    fun setMatchOfflineEndPosition(matchOfflineEndPosition: Int, context: Context) =
        MSharePk.putInt(context, match_offline_end_position, matchOfflineEndPosition)

    /**
     * With nothing stored, start reads 0 and end reads AppConfigConst.matchOfflineCountQuestion,
     * so an untouched range runs from the first position up to that configured count.
     */
    fun getMatchOfflineEndPosition(context: Context) =
        MSharePk.getInt(context, match_offline_end_position, AppConfigConst.matchOfflineCountQuestion)

    fun setMatchOfflineCountDayAnswer(matchOfflineCountDayAnswer: Int, context: Context) =
        MSharePk.putInt(context, match_offline_count_day_answer, matchOfflineCountDayAnswer)

    fun getMatchOfflineCountDayAnswer(context: Context) =
        MSharePk.getInt(context, match_offline_count_day_answer, 0)

    /**
     * The time is taken as a String, so callers turn a millisecond count into text before saving
     * and parse it back after reading; the getter's default is "", which has to be handled before
     * parsing.
     */
    fun setCurrentTimeMillis(currentTimeMillis: String, context: Context) =
        MSharePk.putString(context, current_time_millis, currentTimeMillis)

    fun getCurrentTimeMillis(context: Context) = MSharePk.getString(context, current_time_millis, "")

}
