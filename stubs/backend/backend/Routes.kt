// Stand-in of the app's backend: the route table (path -> handler) over the seed's collections.
package backend

import backend.Backend.Fail
import backend.Backend.Raw
import backend.Backend.Req
import backend.Backend.add
import backend.Backend.addPoints
import backend.Backend.baseUrl
import backend.Backend.filter
import backend.Backend.find
import backend.Backend.i
import backend.Backend.items
import backend.Backend.j
import backend.Backend.o
import backend.Backend.obj
import backend.Backend.page
import backend.Backend.points
import backend.Backend.profile
import backend.Backend.s
import backend.Backend.spendPoints
import backend.Backend.ulog
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Registers every endpoint the app's Retrofit interfaces call. */
object Routes {
    private val vitrines = listOf("book", "game", "video", "music", "package", "story")
    private val names = listOf("Sara", "Ali", "Reza", "Mina")

    /** An item as the caller sees it: its own log, counters, last comments and wallet. */
    fun view(kind: String, it: JsonObject, u: JsonObject): JsonObject = it.deepCopy().apply {
        val id = s("id"); val l = ulog(u, kind, id)
        val rates = items("users").mapNotNull { x -> x.obj("logs").getAsJsonObject("$kind:$id")?.s("rate")?.toFloatOrNull() }
        val logs = obj("logs")
        logs.addProperty("rate", if (rates.isEmpty()) logs.s("rate").ifEmpty { "0" } else "%.1f".format(java.util.Locale.US, rates.average()))
        logs.addProperty("download", logs.i("download") + items("users").count { x -> x.obj("logs").getAsJsonObject("$kind:$id")?.s("download") == "1" })
        val ul = o("isBookmarked" to (l.s("bookmark") == "1"), "isBought" to (l.s("bought") == "1" || i("price") == 0 && i("price_credit") == 0),
            "isDownloaded" to (l.s("download") == "1"), "bought" to (l.s("bought") == "1"), "isRegistered" to (l.s("register") == "1"),
            "lastSeen" to l.s("lastSeen"), "isCalled" to (kind == "consultation" && items("reserves").any { x -> x.s("consultant") == id && x.s("user") == u.s("mobile") && x.i("is_called") == 1 }))
        add("userLog", ul); add("user_log", ul)
        addProperty("isBookmarked", l.s("bookmark") == "1"); addProperty("isRegistered", l.s("register") == "1")
        add("wallet", o("balance" to u.i("balance").toString()))
        add("comments", j(comments(kind, id).take(5)))
        if (kind in vitrines || kind == "club") addProperty("vitrine", "vitrin_$kind")
    }

    fun comments(kind: String, id: String) = items("comments").filter { it.s("kind") == kind && it.s("source_id") == id }.reversed()

    private fun saveComment(kind: String, r: Req): Any {
        val text = r.any("comment", "value", "message").ifEmpty { throw Fail("comment is empty") }
        val name = r.u.s("name").ifEmpty { "user" }
        add("comments", o("kind" to kind, "source_id" to r.any("source_id", "id"), "comment" to text, "message" to text, "value" to text,
            "user_name" to name, "fullName" to "$name ${r.u.s("family")}".trim(), "name" to name, "user_family" to r.u.s("family"),
            "avatar" to r.u.s("pic"), "user_avatar" to r.u.s("pic"), "userRate" to ulog(r.u, kind, r.any("source_id", "id")).s("rate").ifEmpty { "0" },
            "user_rate" to ulog(r.u, kind, r.any("source_id", "id")).s("rate").ifEmpty { "0" }, "created_at" to Backend.now(), "replies" to JsonArray()))
        return o("message" to "saved")
    }

    /** Sets one log flag (bookmark/download/rate) of the caller on an item. */
    private fun mark(kind: String, flag: String, r: Req, coll: String): Any {
        val id = r.any("id", "source_id")
        find(coll, id)
        val v = r.any("value", "rate").ifEmpty { if (ulog(r.u, kind, id).s(flag) == "1") "0" else "1" }
        ulog(r.u, kind, id).addProperty(flag, v)
        return o("message" to "saved", "value" to v, "isBookmarked" to (flag == "bookmark" && v == "1"))
    }

    private fun products(kind: String) = items("product").filter { it.s("type") == kind }

    private fun categories(kind: String, u: JsonObject) = items("category").filter { it.s("type") == kind }.map { c ->
        c.deepCopy().apply {
            addProperty("catId", s("id")); addProperty("name", s("title")); addProperty("vitrin", kind)
            add("items", j(products(kind).filter { s("id") in listOf(it.s("category"), it.s("categoryId")) }.map { view(kind, it, u) }))
        }
    }

    /** Items the caller has flagged, grouped by vitrine (DownloadList shape). */
    private fun flagged(flag: String, r: Req) = o(*listOf("game", "book", "video", "music").map { k ->
        k to page(products(k).filter { (r.s("vitrine").isEmpty() || r.s("vitrine").contains(k)) && ulog(r.u, k, it.s("id")).s(flag) == "1" }, r)
            .map { view(k, it, r.u) }
    }.toTypedArray())

    private fun pay(r: Req, byPoints: Boolean): Any {
        val id = r.any("id", "product", "product_id", "course", "source_id", "webinar_id")
        val kind = r.any("product_type", "type", "vitrine").removePrefix("vitrin_").ifEmpty { "course" }
        val (coll, k) = when {
            kind == "consultation" -> "reserves" to kind
            kind in vitrines || kind == "club" -> "product" to kind
            kind.contains("course") -> "course" to "course"
            kind.contains("webinar") -> "webinar" to "webinar"
            else -> "service" to "service"
        }
        // a service subscription is paid at the subscription's price and marks its service bought
        val sub = if (kind != "service_subscription") null else items("service").firstNotNullOfOrNull { s ->
            s.getAsJsonArray("subscriptions")?.map { it.asJsonObject }?.firstOrNull { it.s("id") == id }?.let { s to it } } ?: throw Fail("subscription $id not found")
        val item = sub?.first ?: find(coll, id)
        if (byPoints || (k == "course" && r.s("wallet") == "1")) spendPoints(r.u, item.i("price_credit"))
        else {
            val price = (sub?.second ?: item).i("price")
            if (r.u.i("balance") < price) throw Fail("not enough wallet balance")
            r.u.addProperty("balance", r.u.i("balance") - price)
        }
        ulog(r.u, if (sub != null) "service-market" else k, item.s("id")).addProperty("bought", "1")
        if (k == "course") ulog(r.u, k, id).addProperty("register", "1")
        return o("message" to "bought", "balance" to r.u.i("balance").toString(), "points" to points(r.u))
    }

    private fun home(r: Req): Any {
        val pg = items("pages").firstOrNull { it.s("id") == r.any("pageId", "page", "id") } ?: items("pages").first()
        return pg.deepCopy().apply {
            getAsJsonArray("items").forEach { t ->
                val x = t.asJsonObject
                for ((k, v) in listOf("rowSpan" to 1, "columnSpan" to 1, "clickable" to 1, "is_free" to 1, "need_profile" to 0)) if (!x.has(k)) x.addProperty(k, v)
                x.addProperty("rowspan", x.i("rowSpan")); x.addProperty("columnspan", x.i("columnSpan"))
                if (!x.has("eventData")) x.add("eventData", o()); if (!x.has("dynamic_data")) x.add("dynamic_data", JsonArray())
                if (!x.has("background")) x.addProperty("background", "${baseUrl}files/tile.png")
                if (x.getAsJsonArray("dynamic_data").size() == 0) moduleData(x, r)?.let { x.add("dynamic_data", j(it)) }
            }
        }
    }

    /** Every page's tiles, filled as the home page serves them. */
    private fun tiles(r: Req) = items("pages").flatMap { p -> (home(Req(r.path, hashMapOf("pageId" to p.s("id")), null, emptyMap(), r.u)) as JsonObject).getAsJsonArray("items").map { it.asJsonObject } }

    /** The app's share link (hosts of its VIEW filter) for a tile, service, vitrine product or course. */
    private fun shareLink(r: Req): String {
        val kind = mapOf("vitrin_game" to "Game", "vitrin_book" to "Book", "vitrin_video" to "Video", "vitrin_music" to "Music")
        val q = listOf("item" to r.any("item", "itemId").takeIf { it != "0" }, "service" to r.s("service"), (kind[r.any("vitrin", "vitrine")] ?: "product") to r.s("product"), "course" to r.s("course"))
            .filter { !it.second.isNullOrEmpty() }.joinToString("&") { "${it.first}=${it.second}" }
        return "https://share.example/link?$q"
    }

    /** Lists shown by a home consultation or education row, chosen by its item_type / list_based_on. */
    private fun moduleData(x: JsonObject, r: Req): List<Any>? {
        val e = x.getAsJsonObject("eventData")
        val courses = { items("course").map { courseView(it, r.u) } }
        if (x.s("event") == "keyword") return when (e.s("keyword")) {
            "steps" -> listOf(o("steps" to r.u.i("steps").toString(), "points" to points(r.u).toString()))
            "profile" -> listOf(o("name" to "${r.u.s("name")} ${r.u.s("family")}".trim(), "pic" to r.u.s("pic"), "points" to points(r.u).toString()))
            else -> null
        }
        return when (x.s("event")) {
            "consultation" -> when (e.s("item_type")) {
                "consultant", "consultants" -> items("consultant").filter { it.s("tile_id") == x.s("itemId") }.map { view("consultation", it, r.u) }
                "categories" -> items("consultant_category")
                "tags" -> items("consultant").flatMap { it.getAsJsonArray("tags").map { t -> t.asJsonObject } }.distinctBy { it.s("id") }
                else -> null
            }
            "analyzer" -> when (e.s("item_type")) {
                "categories" -> items("analysis_category")
                "tags" -> items("analysis_tag")
                else -> null
            }
            "education" -> when (e.s("list_based_on")) {
                "list" -> courses()
                "favorites" -> courses().filter { it.obj("user_log").get("isBookmarked").asBoolean }
                "tags" -> listOf(o("courses" to courses()))
                "category" -> listOf(o("categories" to items("course_category")))
                "backpack" -> backpack(r, "0")
                else -> null
            }
            "vitrine2" -> {
                val k = e.s("vitrine").removePrefix("vitrin_"); val src = e.get("sources")?.let { if (it.isJsonArray) it.asJsonArray.map { s -> s.asString } else listOf(it.asString) }.orEmpty()
                if (e.s("item_type") == "categories") categories(k, r.u)
                else products(k).filter { p -> if (e.s("list_based_on") == "tags") p.getAsJsonArray("tags").any { it.asString in src } else p.s("category") in src }.map { view(k, it, r.u) }
            }
            else -> null
        }
    }

    /** The consultant entry with this entry id or person id. */
    private fun consultant(id: String) = items("consultant").firstOrNull { it.s("id") == id || it.getAsJsonObject("consultant")?.s("id") == id } ?: throw Fail("consultant $id not found")

    /** The caller's latest reservation with a consultant, or {"id":"0"} when none. */
    private fun userReserve(c: JsonObject, u: JsonObject): JsonObject =
        items("reserves").lastOrNull { it.s("consultant") == c.s("id") && it.s("user") == u.s("mobile") }?.deepCopy()
            ?.apply { addProperty("isToday", s("reserve_date") == java.time.LocalDate.now().toString()) } ?: o("id" to "0")

    /** A course with the caller's log and, on each file, the last position played. */
    fun courseView(c: JsonObject, u: JsonObject) = view("course", c, u).apply {
        getAsJsonArray("topics")?.forEach { t -> t.asJsonObject.getAsJsonArray("details")?.forEach { d -> d.asJsonObject.getAsJsonArray("files")?.forEach { f ->
            f.asJsonObject.add("user_log", o("lastSeen" to (ulog(u, "file", f.asJsonObject.s("id")).s("lastSeen").toIntOrNull() ?: 0)))
        } } }
    }

    /** Registered courses with the share of their files played; part 1 = finished, 2 = in progress. */
    private fun backpack(r: Req, part: String) = items("course").filter { ulog(r.u, "course", it.s("id")).s("register") == "1" }.map { c ->
        val fs = c.getAsJsonArray("topics").flatMap { t -> t.asJsonObject.getAsJsonArray("details").flatMap { d -> d.asJsonObject.getAsJsonArray("files").map { f -> f.asJsonObject.s("id") } } }
        o("course" to courseView(c, r.u), "userHistory" to o("progressValue" to if (fs.isEmpty()) 0 else 100 * fs.count { ulog(r.u, "file", it).s("lastSeen").isNotEmpty() } / fs.size))
    }.filter { val p = it.obj("userHistory").i("progressValue"); part == "1" && p == 100 || part == "2" && p < 100 || part !in listOf("1", "2") }

    /** Course log types: code "6" is the bookmark. */
    private fun courseFlag(t: String) = if (t == "6" || t.isEmpty()) "bookmark" else t

    private fun reserveDays(r: Req): List<JsonObject> {
        val cid = r.any("consultant", "consultant_id").ifEmpty { r.s("reserve_id").substringBefore('-') }.let { consultant(it).s("id") }
        val taken = items("reserves").filter { it.s("consultant") == cid }.map { it.s("time_id") }
        return (1..3).map { d ->
            val day = java.time.LocalDate.now().plusDays(d.toLong())
            o("day" to day.toString(), "day_name" to day.dayOfWeek.toString().lowercase(), "data" to listOf(10, 11, 16).map { h ->
                val id = "$cid-$day-$h"
                o("id" to id, "reservable" to (id !in taken), "consultation_time_from" to "$h:00:00", "consultation_time_to" to "$h:30:00")
            })
        }
    }

    private fun fileUrl(name: String) = "${baseUrl}files/$name"
    private fun upload(r: Req, prefix: String): String {
        val (k, b) = r.files.entries.firstOrNull() ?: throw Fail("no file")
        val n = "$prefix-${System.nanoTime()}-${r.s(k).ifEmpty { k }}"
        Backend.files[n] = b
        return fileUrl(n)
    }

    fun register(m: MutableMap<String, (Req) -> Any?>) {
        fun r(vararg paths: String, h: (Req) -> Any?) = paths.forEach { m[it] = h }

        // sign-in, profile, settings
        r("authenticate/login") { Backend.login(it) }
        r("authenticate/verify") { Backend.verify(it) }
        r("user/renew") { Backend.renew(it) }
        r("user/profile") { Backend.saveProfile(it) }
        r("user/getprofile") { profile(it.u) }
        r("authenticate/setting") { items("setting").first().deepCopy().apply { addProperty("online_match_server_link", Backend.matchUrl) } }
        r("authenticate/version") { Backend.db.getAsJsonObject("version") ?: o("appName" to "app", "changeLog" to "", "apkUrl" to "", "forceUpgrade" to false, "isMarket" to false, "directType" to "browse", "version" to 1) }
        r("user/update-necessity", "client-activity/bulk", "user/active") { o("message" to "ok") }
        r("user/delete-user") { Backend.deleteUser(it) }
        r("otp/check") { o("status" to it.u.s("isActive")) }
        r("user/charge", "wallet/sharj") { throw Fail("invalid voucher") }
        r("user/notifications") { items("notifications") }
        r("user/introduced") { r -> items("users").filter { it.s("introducer") == r.u.s("mobile") }.map { o("user_id" to it.s("id"), "reagent_code" to it.s("reagent"), "reagent_by" to r.u.s("reagent"), "user_name" to it.s("name"), "user_mobile" to it.s("mobile"), "user_pic" to it.s("pic")) } }
        r("user/generate-reagent") { o("code" to it.u.s("reagent"), "messages" to "Invite code: ${it.u.s("reagent")}") }
        r("user/apply-reagent") { r ->
            val from = items("users").firstOrNull { it.s("reagent") == r.s("reagent") && it != r.u } ?: throw Fail("invalid code")
            if (r.u.has("introducer")) throw Fail("already applied")
            r.u.addProperty("introducer", from.s("mobile")); r.u.addProperty("introduced_at", Backend.now())
            addPoints(from, "1", 10); addPoints(r.u, "1", 10); o("message" to "applied")
        }
        r("deep-link/tile-data") { r -> tiles(r).filter { it.s("itemId") == r.s("item") } }
        r("deep-link/generate", "deep-link/link") { r -> o("link" to shareLink(r)) }
        r("page/page", "page/home", "page") { home(it) }

        // wallet and points (payments answer unpaid)
        r("user/wallet-balance") { o("balance" to it.u.i("balance"), "balance_credit" to points(it.u)) }
        r("wallet/reduce") { pay(it, false) }
        r("wallet/buy-by-point") { pay(it, true) }
        // the gateway keeps each payment with the callback it returns to
        r("wallet/generate") { r -> o("token" to add("payments", o("token" to "unpaid-${System.nanoTime()}", "callback" to r.s("callback"))).s("token"), "link" to "${baseUrl}bank/unpaid") }
        r("wallet/charge") { o("link" to "${baseUrl}bank/unpaid", "token" to it.s("token"), "message" to "not paid") }
        r("bank/unpaid") { Raw("Payment was not made.") }
        r("lottery/program-points") { o("user_point" to it.u.obj("points").i(it.s("program")).toString(), "user_chance" to it.u.obj("chances").i(it.s("program")).toString()) }
        r("lottery/all-program-points") { r -> items("programs").map { o("program_id" to it.s("id"), "program_name" to it.s("title"), "user_point" to r.u.obj("points").i(it.s("id")), "user_chance" to r.u.obj("chances").i(it.s("id"))) } }
        r("user/points-program") { r -> items("point_history").filter { it.s("user") == r.u.s("mobile") && (r.s("program").isEmpty() || it.s("program") == r.s("program")) } }
        r("lottery/lottery-program") { r ->
            val p = r.s("program"); val pts = r.u.obj("points").i(p)
            if (pts < 100) throw Fail("100 points make one chance")
            r.u.obj("points").addProperty(p, pts % 100); r.u.obj("chances").addProperty(p, r.u.obj("chances").i(p) + pts / 100)
            o("user_point" to (pts % 100).toString(), "user_chance" to r.u.obj("chances").i(p).toString())
        }
        r("steps/steps-save") { it.u.addProperty("steps", it.u.i("steps") + (it.s("steps").toIntOrNull() ?: 0)); o("steps" to it.u.i("steps")) }
        r("steps/step-to-point") { r ->
            val s = r.u.i("steps"); addPoints(r.u, "1", s / 100); r.u.addProperty("steps", s % 100)
            add("point_history", o("user" to r.u.s("mobile"), "program" to "1", "title" to "steps", "point" to s / 100, "created_at" to Backend.now()))
            o("steps" to s % 100, "points" to points(r.u), "message" to "${s / 100} points")
        }
        r("steps/use-steps") { r ->
            val n = r.s("steps").toIntOrNull() ?: 0
            if (n <= 0 || r.u.i("steps") < n) throw Fail("not enough steps")
            r.u.addProperty("steps", r.u.i("steps") - n)
            add("vows", o("user" to r.u.s("mobile"), "steps" to n, "for" to r.s("for"), "name" to r.s("name"), "sms" to r.s("sms"))); o("steps" to r.u.i("steps"))
        }
        r("steps/save-voice") { o("link" to upload(it, "voice")) }
        r("ussd-user/show-ussd") { r -> items("status").filter { s -> r.body?.asJsonArray?.any { it.asString.trimStart('0') == s.s("from_user").trimStart('0') } != false } }
        r("complains/complain", "camp/complain") { add("complains", o("user" to it.u.s("mobile"), "content" to it.any("content", "message"), "id" to 0)); o("message" to "received") }
        r("formbuilder/getlink") { o("link" to "${baseUrl}files/form.html?key=${it.s("key")}") }
        r("competitions/competition") { r -> o("users" to items("charts"), "user" to o("data" to o("name" to r.u.s("name"), "pic" to r.u.s("pic"), "userPoint" to points(r.u), "userTodayPoint" to 0))) }
        r("competitions/scoreboard-program") { r -> listOf(o("data" to items("users").filter { it.s("name").isNotEmpty() }.map { o("name" to it.s("name"), "pic" to it.s("pic"), "sum" to it.obj("points").i(r.s("program"))) }.sortedByDescending { it.i("sum") })) }

        // the online translation service: [[[translation, text]]], word by word through the seed's glossary
        r("translate_a/single") { r -> Raw(j(listOf(listOf(listOf(translate(r.s("q"), r.s("tl")), r.s("q")))))) }

        // static pages, search, notifications
        r("static-pages/aboutus") { find("static", "aboutus") }
        r("static-pages/contactus") { find("static", "contactus") }
        r("static-pages/faq") { find("static", "faq") }
        r("static-pages/page") { find("static", it.s("id")) }
        r("search/search") { r -> val q = r.any("keyword", "search", "q")
            page(tiles(r).filter { q.isNotEmpty() && it.s("title").contains(q, true) }, r) }
        r("page/products") { r ->
            val q = r.any("product", "keyword", "search", "title", "name", "q")
            page((items("product") + items("news") + items("service")).filter { q.isEmpty() || it.s("title").contains(q, true) }.filter { r.s("vitrine").isEmpty() || it.s("type") == r.s("vitrine").removePrefix("vitrin_") || it.s("type").isEmpty() }, r)
        }

        // vitrine products
        for (k in vitrines) {
            r("$k/list") { r -> page(filter(products(k), r, "category", "tags", "service_id").sortedByDescending { if (r.s("order") == "new") it.i("id") else 0 }.map { view(k, it, r.u) }, r) }
            r("$k/show") { r -> val it = view(k, find("product", r.s("id")), r.u)
                it.deepCopy().apply { add(k, it); add("items", it); add("episodes", j(products(k).filter { e -> e.s("category") == it.s("category") && e.s("id") != it.s("id") }.map { e -> view(k, e, r.u) })) }
            }
            r("$k/comments") { r -> page(comments(k, r.s("id")), r) }
            r("$k/comment") { saveComment(k, it) }
            r("$k/rate") { mark(k, "rate", it, "product") }
            r("$k/bookmark") { mark(k, "bookmark", it, "product") }
            r("$k/download") { r -> mark(k, "download", r.apply { p["value"] = "1" }, "product") }
            r("$k/categories") { categories(k, it.u) }
        }
        r("page/pages") { r -> val ts = items("tags").filter { it.s("vitrine") == r.s("vitrine") }
            when {
                r.s("vitrine").isEmpty() -> home(r)
                r.s("pageId").isEmpty() && r.s("vitrine") == "vitrin_club" -> ts.groupBy { it.s("page") }.map { (p, l) -> o("id" to p, "title" to l[0].s("title")) }
                else -> ts.filter { r.s("pageId").isEmpty() || it.s("page") == r.s("pageId") }.map { tag(it, r) }
            }
        }
        r("page/tags") { r -> tag(find("tags", r.s("sourceID")), r) }
        r("category/videos") { r -> listOf(o("items" to filter(products("video"), r, "catId=category").map { view("video", it, r.u) })) }
        r("video/episodes", "video/sub-category") { r -> o("name" to find("product", r.s("id")).s("title"), "items" to products("video").filter { it.s("parentId") == r.s("id") }.map { view("video", it, r.u) }) }
        r("html-game/generate") { o("total_link" to "${find("product", it.s("id")).obj("link").s("file_link")}?user=${it.u.s("mobile")}") }
        r("user-activities/downloaded") { flagged("download", it) }
        r("user-activities/bookmarked") { flagged("bookmark", it) }

        // analysis, consultation, service market, news, camps: list + comments + rates
        for ((pfx, coll) in listOf("analysis" to "analysis", "consultation" to "consultant", "service-market" to "service", "news" to "news", "media" to "media", "camp" to "camp")) {
            r("$pfx/comment-list") { r -> page(comments(pfx, r.any("source_id", "id")), r) }
            r("$pfx/comment-save", "$pfx/comment") { saveComment(pfx, it) }
            r("$pfx/rate") { mark(pfx, "rate", it, coll) }
        }
        r("analysis/list", "analysis/list-tags", "analysis/list-categories") { r -> page(filter(items("analysis"), r, "tile_id", "tags", "categories=category", "service_id").map { view("analysis", it, r.u) }, r) }
        r("analysis/category") { r -> filter(items("analysis_category"), r, "parent") }
        r("analysis") { view("analysis", find("analysis", it.s("id")), it.u) }
        r("consultation/consultants", "consultation/consultants-tags", "consultation/consultants-categories") { r -> page(filter(items("consultant"), r, "tile_id", "tags", "categories=category_id", "service_id").map { view("consultation", it, r.u) }, r) }
        r("consultation/category") { r -> filter(items("consultant_category"), r, "parent") }
        r("consultation/consultation") { r -> val c = consultant(r.s("consultant")); o("consultation" to view("consultation", c, r.u), "userReserve" to userReserve(c, r.u)) }
        r("consultation/consultant-status") { r -> consultant(r.s("consultant")).let { o("isOnline" to it.get("isOnline"), "isBusy" to it.get("isBusy")) } }
        r("consultation/call") { r -> find("reserves", r.s("id")).apply { addProperty("is_called", 1) }; o("message" to "calling") }
        r("consultation/reserve-dates") { reserveDays(it) }
        r("consultation/reserve-times") { r -> reserveDays(r).filter { it.s("day") == r.s("date") }.ifEmpty { reserveDays(r).take(1) } }
        r("consultation/reserve") { r ->
            val title = r.s("title").trim().ifEmpty { throw Fail("subject is empty") }
            if (r.s("type") == "call") {
                val c = consultant(r.s("consultant_id"))
                if (!c.get("isOnline").asBoolean || c.get("isBusy").asBoolean) throw Fail("consultant is not available")
                val now = java.time.LocalTime.now().withNano(0).toString()
                return@r add("reserves", o("consultant" to c.s("id"), "user" to r.u.s("mobile"), "title" to title, "type" to "call", "status" to "requested", "is_called" to 0,
                    "duration" to r.s("duration"), "price" to c.i("price") * (r.s("duration").toIntOrNull() ?: 1), "from_time" to now, "to_time" to now, "reserve_date" to java.time.LocalDate.now().toString(), "reserve_date_jalali" to java.time.LocalDate.now().toString()))
            }
            val t = r.any("reserve_id", "time_id")
            val slot = reserveDays(r).flatMap { it.getAsJsonArray("data").map { x -> x.asJsonObject } }.firstOrNull { it.s("id") == t } ?: throw Fail("no such time")
            if (!slot.get("reservable").asBoolean) throw Fail("time is taken")
            val c = consultant(t.substringBefore('-')); val day = t.split('-').drop(1).dropLast(1).joinToString("-")
            add("reserves", o("consultant" to c.s("id"), "user" to r.u.s("mobile"), "time_id" to t, "title" to title, "type" to "date", "status" to "reserved", "is_called" to 0, "price" to c.i("price"),
                "from_time" to slot.s("consultation_time_from"), "to_time" to slot.s("consultation_time_to"), "reserve_date" to day, "reserve_date_jalali" to day))
        }
        r("consultation/reserve-cancel") { r -> val x = find("reserves", r.s("id")); if (x.s("user") != r.u.s("mobile")) throw Fail("not yours"); Backend.col("reserves").remove(x); o("message" to "cancelled") }
        r("service-market/category") { items("service_category") }
        r("service-market/list") { r -> if (r.s("id").isNotEmpty()) view("service-market", find("service", r.s("id")), r.u) else page(filter(items("service"), r, "category=category_id", "tile_id").map { view("service-market", it, r.u) }, r) }
        r("service-market/services") { r -> page(filter(items("service"), r, "tags").map { view("service-market", it, r.u) }, r) }
        r("service-market/bookmark") { r -> mark("service-market", "bookmark", r.apply { p["id"] = s("source_id") }, "service") }
        r("service-market/bookmarks") { r -> page(items("service").filter { ulog(r.u, "service-market", it.s("id")).s("bookmark") == "1" }.map { view("service-market", it, r.u) }, r) }
        r("service-market/my-service") { r -> page(items("service").filter { ulog(r.u, "service-market", it.s("id")).s("bought") == "1" }.map { view("service-market", it, r.u) }, r) }
        r("provider-service/list") { r -> filter(items("service"), r, "id") }
        r("news/list") { r -> page(filter(items("news"), r, "category", "id").map { view("news", it, r.u) }, r).also { l -> if (r.s("id").isNotEmpty()) l.forEach { find("news", it.s("id")).obj("logs").let { g -> g.addProperty("view", g.i("view") + 1) } } } }
        r("news/category") { r -> filter(items("news_category"), r, "id", "program") }
        r("camp/list") { r -> items("camp").map { view("camp", it, r.u) } }
        r("camp/detail") { view("camp", find("camp", it.s("id")), it.u) }
        r("camp/search") { r -> items("camp").filter { it.s("name").contains(r.s("param"), true) || it.s("address").contains(r.s("param"), true) }.map { view("camp", it, r.u) } }
        r("camp/bookmark") { mark("camp", "bookmark", it, "camp") }

        // courses
        r("course/list") { r -> if (r.s("id").isNotEmpty()) courseView(find("course", r.s("id")), r.u) else items("course").map { courseView(it, r.u) } }
        r("course/list-categories", "course/list-tags", "course/list-teacher") { r -> page(filter(items("course"), r, "categories=catId", "tags", "teacher=teacher_id").map { courseView(it, r.u) }, r) }
        r("course/list-favorite") { r -> items("course").filter { ulog(r.u, "course", it.s("id")).s(courseFlag(r.s("type"))) == "1" }.map { courseView(it, r.u) } }
        r("course/list-log") { r -> page(items("course").filter { ulog(r.u, "course", it.s("id")).size() > 0 }.map { courseView(it, r.u) }, r) }
        r("backpack/more") { r -> page(backpack(r, r.s("part")), r) }
        r("course/log") { r -> val c = find("course", r.any("course", "course_id", "id"))
            if (r.s("type") == "register" && c.i("price") > 0 && ulog(r.u, "course", c.s("id")).s("bought") != "1") throw Fail("course is not paid")
            ulog(r.u, "course", c.s("id")).addProperty(courseFlag(r.s("type")), r.s("value").ifEmpty { "1" }); o("message" to "saved") }
        r("course/play") { r -> ulog(r.u, "file", r.any("file", "file_id", "id")).addProperty("lastSeen", r.any("lastSeen", "last_seen", "value")); o("message" to "saved") }

        // polls, matches, leagues, webinars
        r("polls/list") { r -> filter(items("poll"), r, "category").map { p -> p.deepCopy().apply { obj("report").addProperty("participants_number", items("poll_answers").count { it.s("poll") == p.s("id") }) } } }
        r("polls/answer") { r -> val id = r.any("id", "poll_id"); find("poll", id)
            if (items("poll_answers").any { it.s("poll") == id && it.s("user") == r.u.s("mobile") }) throw Fail("already answered")
            add("poll_answers", o("poll" to id, "user" to r.u.s("mobile"), "answers" to r.body)); o("message" to find("poll", id).obj("setting").s("final_message")) }
        r("match/list") { r -> filter(items("match"), r, "match=category", "grade").map { it.deepCopy().apply { remove("questions") } } }
        r("match/detail") { r -> val mt = find("match", r.s("match"))
            // the offline question file: the match's questions with answer ids encrypted under the app's key
            Backend.files["match-${mt.s("id")}.txt"] = o("id" to mt.i("id"), "questions" to mt.getAsJsonArray("questions").map { q -> q.asJsonObject.deepCopy().apply { addProperty("answer_id", encrypt(s("answer_id"))) } }).toString().toByteArray()
            mt.deepCopy().apply { getAsJsonArray("questions").forEach { it.asJsonObject.remove("answer_id") }; addProperty("question_file", fileUrl("match-${mt.s("id")}.txt")) } }
        r("match/answer") { r -> val mt = find("match", r.s("match"))
            val ans = r.body?.asJsonArray?.map { it.asJsonObject } ?: emptyList()
            val score = mt.getAsJsonArray("questions").map { it.asJsonObject }.filter { q -> ans.any { a -> a.s("id").ifEmpty { a.s("question_id") } == q.s("id") && a.s("answer_id").ifEmpty { a.s("userAnswerId") } == q.s("answer_id") } }.sumOf { it.i("score") }
            ulog(r.u, "match", mt.s("id")).addProperty("score", score); addPoints(r.u, mt.s("program").ifEmpty { "1" }, score)
            o("score" to score, "message" to "$score points") }
        r("match/play") { o("link" to fileUrl(it.s("file").ifEmpty { "sample.wav" })) }
        r("match/leagues") { r -> filter(items("league"), r, "category", "league=id").map { l -> l.deepCopy().apply {
            add("top_scores", j(items("users").mapNotNull { u -> ulog(u, "league", l.s("id")).s("score").takeIf { it.isNotEmpty() }?.let { o("name" to u.s("name"), "pic" to u.s("pic"), "score" to it.toInt(), "league_score" to it.toInt()) } }.sortedByDescending { it.i("score") })) } } }
        r("match/submit") { r -> val l = ulog(r.u, "league", r.s("league_id").also { find("league", it) })
            if (r.s("score").toInt() > l.i("score")) l.addProperty("score", r.s("score").toInt()); o("message" to "saved", "score" to l.i("score")) }
        r("webinar/details") { r -> view("webinar", find("webinar", r.s("webinar_id")), r.u).apply { addProperty("current_people", items("users").count { ulog(it, "webinar", r.s("webinar_id")).s("join") == "1" })
            if (ulog(r.u, "webinar", r.s("webinar_id")).s("bought") != "1") addProperty("role", "") } }
        r("webinar/join") { r -> val w = find("webinar", r.s("webinar_id"))
            if (w.i("price") > 0 && ulog(r.u, "webinar", w.s("id")).s("bought") != "1") throw Fail("webinar is not paid")
            ulog(r.u, "webinar", w.s("id")).addProperty("join", "1"); o("data" to "${baseUrl.replace("http:", "https:")}files/webinar.html?id=${w.s("id")}") }

        // user media
        // a tile of source User lists the caller's own uploads, any other tile the whole gallery
        r("media/list") { r -> val mine = items("pages").flatMap { it.getAsJsonArray("items").map { t -> t.asJsonObject } }.any { it.s("itemId") == r.s("tile") && it.obj("eventData").s("source") == "User" }
            page(filter(items("media").filter { !mine || it.s("user") == r.u.s("mobile") }, r, "category=category_id").map { view("media", it, r.u) }, r) }
        r("media/category") { r -> filter(items("media_category"), r, "program", "source") }
        r("media/like", "media/dislike", "media/views") { r -> val x = find("media", r.s("source_id"))
            val f = r.path.substringAfter('/'); x.addProperty(f, x.i(f) + 1); ulog(r.u, "media", x.s("id")).addProperty(f, "1"); o(f to x.i(f)) }
        r("media/delete") { r -> val x = find("media", r.s("id")); if (x.s("user") != r.u.s("mobile")) throw Fail("not yours"); Backend.col("media").remove(x); o("message" to "deleted") }
        r("media/upload") { r -> add("media", o("user" to r.u.s("mobile"), "title" to r.s("title"), "category_id" to r.s("category"),
            "media_type" to r.s("type"), "file" to if (r.files.isEmpty()) r.s("file_id").ifEmpty { throw Fail("no file") } else upload(r, "media"), "thumbnail" to "${baseUrl}files/image.png", "file_id" to r.s("file_id"))) }
        r("media/play") { o("link" to find("media", it.s("id")).s("file")) }

        // media hosts (AbrArvan, Rahpo, streaming)
        r("videos/*") { o("id" to it.path.substringAfter('/'), "status" to "complete", "hls_playlist" to fileUrl("sample.mp4"), "video_url" to fileUrl("sample.mp4")) }
        r("audios/*") { o("id" to it.path.substringAfter('/'), "status" to "complete", "hls_playlist" to fileUrl("sample.wav")) }
        r("channels/*/videos") { val l = upload(it, "arvan"); o("id" to l.substringAfterLast('/'), "status" to "complete", "hls_playlist" to l) }
        r("repo/get_media_handle") { r -> val x = items("product").firstOrNull { it.s("guid") == r.s("content_id") || it.s("id") == r.s("content_id") }
            val link = x?.obj("link")?.s("file_link") ?: r.s("content_id").takeIf { it in Backend.files }?.let { fileUrl(it) }
            Raw(if (link == null) o("error_code" to "404", "error_desc" to "content not found")
                else o("error_code" to "0", "error_desc" to "", "status" to "complete", "full_addr" to link, "hls_playlist" to link)) }
        r("repo/upload") { Raw(o("error_code" to "0", "error_desc" to "", "content_id" to upload(it, "rahpo").substringAfterLast('/'))) }
        r("upload") { Raw(Backend.gson.toJson(upload(it, "live"))) }
    }

    /** [q] word by word into [to] ("ar" or "fa") through the seed's Persian-Arabic glossary; words it lacks stay as they are. */
    private fun translate(q: String, to: String): String {
        // Only whole words listed in the seed glossary are replaced, one by one after splitting on
        // single spaces, unlike the public translation service this route imitates, which
        // translates the text as a whole; for any target other than "fa", words are looked up by
        // their "fa" entry.
        val words = items("glossary").associate { it.s(if (to == "fa") "ar" else "fa") to it.s(to) }
        return q.split(" ").joinToString(" ") { words[it] ?: it }
    }

    /** AES/CTR with a zero IV under the app's shared key, Base64: how the app stores and reads encrypted values. */
    private fun encrypt(plain: String): String = java.util.Base64.getEncoder().encodeToString(javax.crypto.Cipher.getInstance("AES/CTR/NoPadding").apply {
        init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec("teentaak-aes-key".toByteArray(), "AES"), javax.crypto.spec.IvParameterSpec(ByteArray(16)))
    }.doFinal(plain.toByteArray()))

    /** The streaming host's <file_id>/<name> as a served file: the product's file, or for playlist.m3u8 a one-entry HLS list of it. */
    fun streamed(p: String): String? {
        val id = p.substringBefore('/')
        val file = items("product").firstOrNull { it.getAsJsonObject("link")?.s("file_id") == id }?.obj("link")?.s("file_link")?.substringAfterLast('/') ?: return null
        if (!p.endsWith("/playlist.m3u8")) return "files/$file"
        Backend.files["$id.m3u8"] = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n${fileUrl(file)}\n#EXT-X-ENDLIST\n".toByteArray()
        return "files/$id.m3u8"
    }

    /** A vitrine tag with its products grouped per kind (music, club…) and as items. */
    private fun tag(t: JsonObject, r: Req) = t.deepCopy().apply {
        val ps = items("product").filter { p -> t.s("id") in p.getAsJsonArray("tags")?.map { it.asString }.orEmpty() }
        add("items", j(ps.map { view(it.s("type"), it, r.u) }))
        for (k in vitrines + "club") add(k, j(ps.filter { it.s("type") == k }.map { view(k, it, r.u) }))
        if (!has("banners")) add("banners", JsonArray())
    }
}
