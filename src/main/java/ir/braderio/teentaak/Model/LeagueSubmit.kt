/*
 * Packs a league id and a score, both as strings, into an object that Gson can write under
 * league_id and score. The init block copies the constructor arguments over the empty defaults.
 */
package ir.braderio.teentaak.Model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LeagueSubmit(league_id: String, score: String): Serializable {
    @SerializedName("league_id")
    @Expose
    var league_id: String? = ""
    @SerializedName("score")
    @Expose

    var score: String? = ""

    init {
        this.league_id = league_id
        this.score = score
    }
}
