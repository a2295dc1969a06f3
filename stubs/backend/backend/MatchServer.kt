// Stand-in of the app's live quiz match server (WebSocket): connects the player, sends the seed's questions,
// takes "answer" messages, scores them and sends ANSWER, WINNER and END as OnlineMatchActivity reads them.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.Timer
import kotlin.concurrent.schedule

/** One quiz round per connection over the seed's live_questions. */
class MatchServer(port: Int, private val questions: JsonArray) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {
    private class Player(var q: Int = -1, var score: Int = 0, var answered: Boolean = true)
    private val players = HashMap<WebSocket, Player>()
    private val counts = HashMap<Int, IntArray>()
    private val timer = Timer(true)

    private fun send(c: WebSocket, type: String, vararg kv: Pair<String, Any?>) {
        if (c.isOpen) c.send(Backend.o("type" to type, *kv).toString())
    }

    override fun onOpen(c: WebSocket, h: ClientHandshake) {
        players[c] = Player()
        send(c, "CONNECT", "message" to "Connected (user ${h.getFieldValue("user_id")}), the match starts soon")
        timer.schedule(1000) { next(c) }
    }

    private fun q(i: Int) = questions[i].asJsonObject

    /** Sends the next question, or the result and the end. */
    @Synchronized
    private fun next(c: WebSocket) {
        val p = players[c] ?: return
        p.q++; p.answered = false
        if (p.q >= questions.size()) {
            val best = questions.sumOf { it.asJsonObject.get("score").asInt }
            send(c, "WINNER", "winner" to (p.score == best), "score" to p.score)
            send(c, "END"); return
        }
        val x = q(p.q); val a = x.getAsJsonArray("answers"); val i = p.q
        send(c, "QUESTION", "question" to x.get("question").asString, "total" to players.size, "questionCurentNumber" to i + 1,
            "time" to x.get("time").asInt, "score" to p.score, "answer" to Backend.o("1" to a[0], "2" to a[1], "3" to a[2]))
        timer.schedule(x.get("time").asLong * 1000 + 1000) { if (players[c]?.let { it.q == i && !it.answered } == true) answer(c, 0) }
    }

    /** Scores one answer (1..3, 0 = none) and tells how everyone answered. */
    @Synchronized
    private fun answer(c: WebSocket, n: Int) {
        val p = players[c] ?: return
        if (p.answered || p.q !in 0 until questions.size()) return
        p.answered = true
        val x = q(p.q); val correct = x.get("correct").asInt
        if (n == correct) p.score += x.get("score").asInt
        val cs = counts.getOrPut(p.q) { IntArray(4) }.also { it[n]++ }
        send(c, "ANSWER", "correct" to correct, "userInfo" to Backend.o("1" to cs[1], "2" to cs[2], "3" to cs[3]))
        timer.schedule(1500) { next(c) }
    }

    override fun onMessage(c: WebSocket, s: String) {
        val m = runCatching { JsonParser.parseString(s).asJsonObject }.getOrNull() ?: JsonObject()
        when (m.get("type")?.asString) {
            "answer" -> answer(c, m.get("answer")?.asString?.toIntOrNull() ?: 0)
            "disconnect" -> { send(c, "EXIT"); c.close() }
        }
    }

    override fun onClose(c: WebSocket, code: Int, reason: String?, remote: Boolean) { players.remove(c) }
    override fun onError(c: WebSocket?, e: Exception) { e.printStackTrace() }
    override fun onStart() {}
}
