// Stand-in of the app's backend for tests and the start command: serves every endpoint of the app's Retrofit
// interfaces (data/remote) on 127.0.0.1 from stubs/backend/seed.json, prints sign-in SMS codes to System.out,
// answers payments unpaid, translates word by word from a glossary (the translation service), and serves its own
// media files and the quiz match WebSocket (MatchServer).
package backend

import com.google.gson.*
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID

/** Starts the stand-in and holds its data; tests call start(), smsCode(), addBalance() and activate(). */
object Backend {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    lateinit var db: JsonObject
    var baseUrl = ""
    var matchUrl = ""
    private var server: HttpServer? = null
    private var match: MatchServer? = null
    private val codes = HashMap<String, String>()
    private val tokens = HashMap<String, String>() // token -> mobile, or "#id" for a child account
    val files = HashMap<String, ByteArray>()
    private val routes = HashMap<String, (Req) -> Any?>()

    /** Starts HTTP on [port] (0 = free) and the match socket on [matchPort]; returns the base URL ending in "/". */
    @Synchronized
    fun start(port: Int = 0, matchPort: Int = 0, seed: File = File(System.getProperty("backend.seed", "stubs/backend/seed.json"))): String {
        server?.let { return baseUrl }
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        baseUrl = "http://127.0.0.1:${http.address.port}/"
        val mp = if (matchPort == 0) ServerSocket(0).use { it.localPort } else matchPort
        matchUrl = "ws://127.0.0.1:$mp"
        db = JsonParser.parseString(seed.readText().replace("\"/files/", "\"${baseUrl}files/")).asJsonObject
        Media.make(files)
        http.createContext("/") { handle(it) }
        http.start()
        server = http
        match = MatchServer(mp, db.getAsJsonArray("live_questions")).also { it.isReuseAddr = true; it.start() }
        println("Backend stand-in at $baseUrl, match socket at $matchUrl")
        return baseUrl
    }

    /** Stops both servers. */
    @Synchronized
    fun stop() {
        server?.stop(0); server = null
        match?.stop(500); match = null
        codes.clear(); tokens.clear()
    }

    /** The last SMS code made for [mobile] (also printed to the log). */
    fun smsCode(mobile: String): String? = codes[mobile]

    /** The code of the last sign-in, for the start command's steps. */
    var lastCode = ""
        private set

    /** Test-only activation of a user's account (paid tiles); nothing in the app's calls does this. */
    fun activate(mobile: String) = userOf(mobile).addProperty("isActive", "active")

    /** Test-only top-up of a user's wallet; the only way balance grows. */
    fun addBalance(mobile: String, amount: Int) {
        val u = userOf(mobile)
        u.addProperty("balance", u.i("balance") + amount)
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(args.getOrNull(0)?.toInt() ?: 8080, args.getOrNull(1)?.toInt() ?: 1337)
        Thread.currentThread().join()
    }

    // ---- HTTP plumbing ----

    /** One request: merged query/form/multipart/JSON params, uploaded files, body and caller. */
    class Req(val path: String, val p: MutableMap<String, String>, val body: JsonElement?, val files: Map<String, ByteArray>, val u: JsonObject) {
        fun s(k: String) = p[k] ?: ""
        fun any(vararg k: String) = k.map { s(it) }.firstOrNull { it.isNotEmpty() } ?: ""
    }

    /** Raw top-level answer, sent without the success envelope. */
    class Raw(val v: Any)

    /** A failed call, sent as {"success":0,"errors":{"message":…}}. */
    class Fail(msg: String) : Exception(msg)

    private fun handle(ex: HttpExchange) {
        // the media hosts' clients (AbrArvan, Rahpo, streaming) sit under their own path prefix
        val raw = ex.requestURI.path.trim('/')
        val path = (if (raw.startsWith("streaming/")) Routes.streamed(raw.removePrefix("streaming/")) else null)
            ?: raw.replace(Regex("^(abrarvan|rahpo|streaming)/"), "")
        val out: ByteArray
        var type = "application/json; charset=utf-8"
        try {
            if (path.startsWith("files/")) {
                out = files[path.removePrefix("files/")] ?: throw Fail("no file")
                type = Media.type(path)
            } else {
                val req = parse(ex, path)
                val h = routes[path] ?: routes[path.replace(Regex("/[^/]+"), "/*").replace(Regex("^channels/\\*/\\*$"), "channels/*/videos")]
                val res = try {
                    if (h == null) o("success" to 0, "errors" to o("message" to "not found: $path", "code" to 404))
                    else when (val v = h(req)) { is Raw -> v.v; else -> o("success" to 1, "data" to j(v)) }
                } catch (e: Fail) { o("success" to 0, "errors" to o("message" to e.message, "code" to 400)) }
                out = (if (res is String) res else gson.toJson(res)).toByteArray()
            }
            ex.responseHeaders.add("Content-Type", type)
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        } catch (e: Exception) {
            ex.sendResponseHeaders(404, -1); ex.close()
        }
    }

    private fun parse(ex: HttpExchange, path: String): Req {
        val p = HashMap<String, String>()
        val up = HashMap<String, ByteArray>()
        fun form(q: String?) = q?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val kv = it.split("=", limit = 2)
            p[URLDecoder.decode(kv[0], "UTF-8")] = URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }
        form(ex.requestURI.rawQuery)
        val bytes = ex.requestBody.readBytes()
        val ct = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var body: JsonElement? = null
        when {
            ct.startsWith("multipart/") -> multipart(bytes, ct.substringAfter("boundary=").trim('"'), p, up)
            ct.contains("json") && bytes.isNotEmpty() -> {
                body = JsonParser.parseString(String(bytes))
                if (body.isJsonObject) body.asJsonObject.entrySet().forEach { (k, v) -> p[k] = if (v.isJsonPrimitive) v.asString else v.toString() }
            }
            else -> form(String(bytes))
        }
        // Base64 JSON {"where":{…}} filters (AppSchema) become plain params
        for (k in listOf("q", "id")) p[k]?.let { v ->
            runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(v))).asJsonObject["where"].asJsonObject }.getOrNull()?.let { w ->
                p.remove(k); w.entrySet().forEach { (wk, wv) -> p[wk] = wv.asString }
            }
        }
        val auth = listOf("Authorization", "token", "access-token", "X-Token").mapNotNull { ex.requestHeaders.getFirst(it) }
            .map { it.removePrefix("Bearer ").trim() } + listOfNotNull(p["token"])
        val who = auth.firstNotNullOfOrNull { tokens[it] } ?: "guest"
        val u = if (who.startsWith("#")) items("users").firstOrNull { it.s("id") == who.drop(1) } ?: userOf("guest") else userOf(who)
        return Req(path, p, body, up, u)
    }

    private fun multipart(b: ByteArray, boundary: String, p: MutableMap<String, String>, up: MutableMap<String, ByteArray>) {
        val s = String(b, Charsets.ISO_8859_1)
        for (part in s.split("--$boundary")) {
            val i = part.indexOf("\r\n\r\n")
            if (i < 0) continue
            val head = part.substring(0, i)
            val data = part.substring(i + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fname = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fname != null) up[name] = data.also { p[name] = fname } else p[name] = String(data, Charsets.UTF_8)
        }
    }

    // ---- JSON helpers ----

    fun o(vararg kv: Pair<String, Any?>) = JsonObject().apply { kv.forEach { (k, v) -> add(k, j(v)) } }
    fun j(v: Any?): JsonElement = when (v) {
        null, Unit -> JsonNull.INSTANCE
        is JsonElement -> v
        is Number -> JsonPrimitive(v)
        is Boolean -> JsonPrimitive(v)
        is Map<*, *> -> JsonObject().apply { v.forEach { (k, x) -> add(k.toString(), j(x)) } }
        is Iterable<*> -> JsonArray().apply { v.forEach { add(j(it)) } }
        else -> JsonPrimitive(v.toString())
    }
    fun JsonObject.s(k: String): String = get(k)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
    fun JsonObject.i(k: String): Int = s(k).toDoubleOrNull()?.toInt() ?: 0
    fun JsonObject.obj(k: String): JsonObject = getAsJsonObject(k) ?: JsonObject().also { add(k, it) }
    fun col(name: String): JsonArray = db.getAsJsonArray(name) ?: JsonArray().also { db.add(name, it) }
    fun items(name: String) = col(name).map { it.asJsonObject }
    fun find(name: String, id: String) = items(name).firstOrNull { it.s("id") == id } ?: throw Fail("$name $id not found")
    fun add(name: String, item: JsonObject): JsonObject {
        item.addProperty("id", (items(name).maxOfOrNull { it.i("id") } ?: 0) + 1)
        col(name).add(item); return item
    }
    fun now() = java.time.LocalDateTime.now().toString().take(19).replace('T', ' ')

    /** Values of a field as strings: a primitive, an array of primitives, or of objects with id. */
    private fun vals(e: JsonElement?): List<String> = when {
        e == null || e.isJsonNull -> emptyList()
        e.isJsonArray -> e.asJsonArray.flatMap { vals(it) }
        e.isJsonObject -> vals(e.asJsonObject["id"])
        else -> listOf(e.asString)
    }

    /** Keeps items whose [fields] (param name = field name) match the request's non-empty params. */
    fun filter(list: List<JsonObject>, r: Req, vararg fields: String) = list.filter { it ->
        fields.all { f ->
            val want = r.s(f.substringBefore('=')).trim('[', ']', ' ').split(',').map { it.trim('"', ' ').removeSuffix(".0") }.filter { it.isNotEmpty() && it != "0" && it != "all" }
            want.isEmpty() || vals(it[f.substringAfter('=')]).any { it in want }
        }
    }

    /** Cuts a page by page/limit (1-based pages, limit 10 by default). */
    fun page(list: List<JsonObject>, r: Req): List<JsonObject> {
        val limit = r.s("limit").toIntOrNull()?.takeIf { it > 0 } ?: 10
        val from = ((r.s("page").toIntOrNull() ?: 1).coerceAtLeast(1) - 1) * limit
        return list.drop(from).take(limit)
    }

    // ---- users ----

    fun userOf(mobile: String): JsonObject = items("users").firstOrNull { it.s("mobile") == mobile }
        ?: add("users", o("mobile" to mobile, "phone" to mobile, "name" to "", "family" to "", "balance" to 0, "points" to o(),
            "steps" to 0, "isActive" to "inactive", "status" to 0, "logs" to o(), "reagent" to UUID.randomUUID().toString().take(6)))

    /** The caller's log of one item: bookmark, download, bought, rate, lastSeen… */
    fun ulog(u: JsonObject, kind: String, id: String) = u.obj("logs").obj("$kind:$id")

    fun points(u: JsonObject) = u.obj("points").entrySet().sumOf { it.value.asInt }
    fun spendPoints(u: JsonObject, n: Int) {
        if (points(u) < n) throw Fail("not enough points")
        var left = n
        for ((k, v) in u.obj("points").entrySet().toList()) { val t = minOf(left, v.asInt); u.obj("points").addProperty(k, v.asInt - t); left -= t }
    }
    fun addPoints(u: JsonObject, program: String, n: Int) {
        u.obj("points").addProperty(program, u.obj("points").i(program) + n)
        add("point_history", o("user" to u.s("mobile"), "program" to program, "name" to (items("programs").firstOrNull { it.s("id") == program }?.s("title") ?: program), "date" to now(), "score" to n.toString()))
    }

    fun profile(u: JsonObject) = u.deepCopy().apply {
        remove("logs"); remove("points")
        addProperty("userPoint", points(u)); addProperty("balance", u.i("balance").toString())
        add("wallet", o("balance" to u.i("balance").toString())); if (!has("child")) add("child", JsonArray())
    }

    fun login(r: Req): Any {
        val m = r.s("mobile").ifEmpty { throw Fail("mobile is empty") }
        val code = (1000..9999).random().toString()
        codes[m] = code
        lastCode = code
        println("SMS code for $m: $code")
        return o("isNewRecord" to items("users").none { it.s("mobile") == m })
    }

    fun verify(r: Req): Any {
        val m = r.s("mobile")
        if (codes[m] == null || codes[m] != r.s("code")) throw Fail("wrong code")
        codes.remove(m)
        val u = userOf(m)
        val t = UUID.randomUUID().toString(); val rt = UUID.randomUUID().toString()
        tokens[t] = m; tokens[rt] = m
        u.addProperty("token", t); u.addProperty("refresh_token", rt); u.addProperty("service_id", r.s("serviceId"))
        return o("id" to t, "token" to t, "refresh_token" to rt, "child" to (u.get("child") ?: JsonArray()))
    }

    fun renew(r: Req): Any {
        if (r.u.s("mobile") == "guest") throw Fail("invalid token")
        val t = UUID.randomUUID().toString(); tokens[t] = tokens[r.u.s("refresh_token")] ?: r.u.s("mobile"); r.u.addProperty("token", t)
        return o("id" to t, "token" to t, "refresh_token" to r.u.s("refresh_token"))
    }

    /** Saves the caller's profile; with is_new_child=1 it makes a child account (own id and tokens) and returns that one. */
    fun saveProfile(r: Req): Any {
        val parent = r.u.takeIf { it.s("mobile") != "guest" } ?: userOf(r.s("phone").ifEmpty { throw Fail("not signed in") })
        val u = if (r.s("is_new_child") != "1") parent else add("users", o("mobile" to parent.s("mobile"), "phone" to parent.s("mobile"),
            "parent" to parent.s("id"), "service_id" to parent.s("service_id"), "balance" to 0, "points" to o(), "steps" to 0,
            "isActive" to parent.s("isActive"), "logs" to o(), "reagent" to UUID.randomUUID().toString().take(6))).also { c ->
            val t = UUID.randomUUID().toString(); val rt = UUID.randomUUID().toString()
            tokens[t] = "#${c.i("id")}"; tokens[rt] = "#${c.i("id")}"
            c.addProperty("token", t); c.addProperty("refresh_token", rt)
        }
        for (k in listOf("name", "family", "gender", "birthday")) r.p[k]?.let { u.addProperty(k, it) }
        // the shown grade and province are the names from the settings' lists; their ids go in gradeId / provinceId
        val setting = items("setting")[0]
        r.p["grade"]?.let { g -> u.addProperty("grade", setting.getAsJsonArray("setting_class").map { it.asJsonObject }.firstOrNull { it.s("grade_id") == g }?.s("grade_name") ?: "") }
        r.p["province"]?.toIntOrNull()?.let { p -> u.addProperty("province", setting.getAsJsonArray("provinces").map { it.asString }.getOrElse(p - 1) { "" }) }
        r.p["age"]?.toIntOrNull()?.let { u.addProperty("age", it) }
        r.p["gender"]?.toIntOrNull()?.let { u.addProperty("genderId", it) }
        r.p["grade"]?.toIntOrNull()?.let { u.addProperty("gradeId", it) }
        r.p["province"]?.let { u.addProperty("provinceId", it) }
        for ((k, b) in r.files) { val n = "u${u.i("id")}-$k-${r.s(k)}"; files[n] = b; u.addProperty(if (k == "cover") "cover" else "pic", "${baseUrl}files/$n") }
        u.addProperty("status", 1)
        if (u !== parent) (parent.getAsJsonArray("child") ?: JsonArray().also { parent.add("child", it) })
            .add(o("id" to u.i("id"), "name" to u.s("name"), "pic" to u.s("pic"), "user_token" to u.s("token"), "refresh_token" to u.s("refresh_token")))
        parent.getAsJsonArray("child")?.map { it.asJsonObject }?.firstOrNull { it.i("id") == u.i("id") }?.let { it.addProperty("name", u.s("name")); it.addProperty("pic", u.s("pic")) }
        return profile(u)
    }

    /** Deletes the caller's own account or one of its child accounts, by id. */
    fun deleteUser(r: Req): Any {
        val id = r.s("id").ifEmpty { r.u.s("id") }
        val target = items("users").firstOrNull { it.s("id") == id && (it === r.u || it.s("parent") == r.u.s("id")) } ?: throw Fail("user $id not found")
        col("users").remove(target)
        r.u.getAsJsonArray("child")?.let { c -> c.firstOrNull { it.asJsonObject.s("id") == id }?.let { c.remove(it) } }
        tokens.values.removeAll { it == "#$id" || (target === r.u && it == target.s("mobile")) }
        return o("message" to "deleted")
    }

    init { Routes.register(routes) }
}
