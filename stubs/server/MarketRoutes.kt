// The backend replacement (NOT the real backend): stock quotes, boards and watchlists, and courses
// with their lessons, collections and comments. Quotes and courses come from catalog.json.
package com.lanbera.economy.server

import com.google.gson.JsonObject

internal fun StubServer.marketRoutes() {
    val db = db
    val mk = catalog.getAsJsonObject("market")
    val stocks = catalog.getAsJsonArray("stocks").map { it.asJsonObject }
    val boards = mk.getAsJsonArray("boards").map { it.asJsonObject }
    fun num(s: String) = Regex("-?[\\d.]+").find(s)?.value?.toDoubleOrNull() ?: 0.0
    /** Sorted by [key], Order 0 descending, 1 ascending; only the snapshot date (or a later one, or none) has data. */
    fun <T> Req.sorted(list: List<T>, key: (T) -> Double): List<T> {
        val d = str("Date")
        if (d.isNotEmpty() && d < mk.s("date")) return emptyList()
        return if (int("Order") == 1) list.sortedBy(key) else list.sortedByDescending(key)
    }
    fun stock(code: String) = stocks.firstOrNull { it.s("stockCode") == code } ?: fail("股票不存在", Codes.NOT_FOUND)
    fun shares(s: JsonObject) = mapOf("stockCode" to s.s("stockCode"), "stockName" to s.s("stockName"),
        "nowPrice" to s.d("nowPrice"), "diffRate" to s.d("diffRate"), "netAmount" to s.s("netAmount"))
    fun bySort(list: List<JsonObject>, sort: Int) = when (sort) { // 0/1 change desc/asc, 2/3 price desc/asc
        1 -> list.sortedBy { it.d("diffRate") }; 2 -> list.sortedByDescending { it.d("nowPrice") }
        3 -> list.sortedBy { it.d("nowPrice") }; else -> list.sortedByDescending { it.d("diffRate") } }.map { shares(it) }

    get("/stock/getStockIndexList") { mk.getAsJsonArray("indexes") }
    get("/stock/getStockMarketBoardDetail") { // ZSType 7 精选, 4 行业, 6 概念, 5 地区; Type 1 strength, 2 change, 3 speed, 5 main force
        val zs = int("ZSType", 7); val type = int("Type", 1); val idx = mk.getAsJsonArray("indexes")[0].asJsonObject
        val l = sorted(boards.filter { b -> b.getAsJsonArray("types").any { it.asInt == zs } }) { b ->
            when (type) { 1 -> b.d("strength"); 3 -> num(b.s("increaseSpeed")); 5 -> num(b.s("mainForce")); else -> num(b.s("increaseRate")) } }
        mapOf("lastPx" to idx.s("nowPrice"), "increaseAmount" to idx.s("diffMoney"), "increaseRate" to idx.s("diffRate"),
            "rankList" to page(l.map { mapOf("stockCode" to it.s("code"), "stockName" to it.s("name"), "strength" to it.d("strength"),
                "increaseRate" to it.s("increaseRate"), "increaseSpeed" to it.s("increaseSpeed"), "mainForce" to it.s("mainForce")) }, 40))
    }
    get("/stock/getMarketBoardStockDetail") { // Type 10 change, 6 price, 7 speed
        val b = boards.firstOrNull { it.s("code") == need("PlateID") } ?: fail("板块不存在", Codes.NOT_FOUND)
        val type = int("Type", 10)
        val l = sorted(stocks.filter { s -> s.getAsJsonArray("boards").any { it.asString == b.s("code") } }) {
            when (type) { 6 -> it.d("nowPrice"); 7 -> num(it.s("increaseSpeed")); else -> it.d("diffRate") } }
        mapOf("currentPrice" to b.s("currentPrice"), "currentIncrease" to b.s("currentIncrease"),
            "currentPercent" to b.s("currentPercent"), "date" to mk.s("date"),
            "rankList" to page(l.map { mapOf("stockCode" to it.s("stockCode"), "stockName" to it.s("stockName"), "price" to it.d("nowPrice"),
                "increaseRate" to String.format("%.2f", it.d("diffRate")), "increaseSpeed" to it.s("increaseSpeed")) }, 40))
    }
    get("/stock/getStockMarketRankDetail") { // dragon-tiger list; Type 10 change, 6 price
        val type = int("Type", 10)
        val l = sorted(stocks.filter { it.s("buyIn").isNotEmpty() }) { if (type == 6) it.d("nowPrice") else it.d("diffRate") }
        mk.getAsJsonObject("tiger").deepCopy().apply { add("rankList", gson.toJsonTree(page(l.map { mapOf(
            "stockCode" to it.s("stockCode"), "stockName" to it.s("stockName"), "diffRate" to it.d("diffRate"),
            "diffRateString" to String.format("%+.2f%%", it.d("diffRate")), "buyIn" to it.s("buyIn"), "buyInDouble" to num(it.s("buyIn")),
            "nowPrice" to it.d("nowPrice"), "netAmount" to it.s("netAmount")) }, 40))) }
    }
    get("/stock/getRecommendStock") { bySort(stocks.filter { it.get("recommend").asBoolean }, int("sort")) }
    get("/stock/getMyFollowStock", auth = true) {
        val mine = user.stocks.map { stock(it) }
        val tagIds = mine.map { it.i("tagId") }.toSet()
        mapOf("followStock" to bySort(mine, int("sort")), "mediaList" to db.media.values
            .filter { m -> db.canSee(user.id, m) && m.tagIds.any { it in tagIds } }.sortedByDescending { it.createTime }
            .take(40).map { db.mediaJson(it, user.id) })
    }
    post("/stock/focus", auth = true) { // status is the state before the tap: 0 add, 1 remove
        val code = stock(need("stockId")).s("stockCode")
        when (needInt("status")) { 0 -> user.stocks.add(code); 1 -> user.stocks.remove(code); else -> fail("参数错误：status") }
        null
    }
    get("/stock/getSingleStockDetail") {
        val s = stock(need("stockCode"))
        mapOf("stockId" to s.i("tagId"), "isFollowed" to (if (me?.stocks?.contains(s.s("stockCode")) == true) 1 else 0),
            "instant" to mapOf("code" to s.s("stockCode"), "name" to s.s("stockName"), "market" to s.s("market"),
                "nowPrice" to s.d("nowPrice"), "diffMoney" to s.d("diffMoney"), "diffRate" to s.d("diffRate"),
                "closePrice" to String.format("%.2f", s.d("nowPrice") - s.d("diffMoney")), "date" to mk.s("date")))
    }
    get("/stock/boards") {
        boards.mapIndexed { i, b -> mapOf("industryId" to i + 1, "industryCode" to b.s("code"), "industryName" to b.s("name"),
            "coverUrl" to url("files/cat/${b.s("code")}.png"), "parentId" to 0, "sort" to i + 1, "status" to 1) }
    }

    // ---- courses. Collect/follow status is the state before the tap: 0 set, 1 clear.
    val masters = catalog.getAsJsonArray("masters").map { it.asJsonObject }
    val courses = catalog.getAsJsonArray("courses").map { it.asJsonObject }
    val wares = catalog.getAsJsonArray("coursewares").map { it.asJsonObject }
    val views = HashMap<Int, Int>()
    var masterTurn = 0
    fun master(c: JsonObject) = masters.first { it.s("key") == c.s("master") }
    fun has(set: String, uid: Int?, id: Int) = uid != null && db.list(set).contains("$uid:$id")
    fun toggle(r: Req, set: String, id: Int) {
        val k = "${r.user.id}:$id"
        when (r.needInt("status")) { 0 -> if (k !in db.list(set)) db.list(set).add(k); 1 -> db.list(set).remove(k); else -> fail("参数错误：status") }
    }
    fun course(id: Int) = courses.firstOrNull { it.i("courseId") == id } ?: fail("课程不存在", Codes.NOT_FOUND)
    fun ware(id: Int) = wares.firstOrNull { it.i("coursewareId") == id } ?: fail("课件不存在", Codes.NOT_FOUND)
    fun courseJson(c: JsonObject, v: Int?): Map<String, Any> { val m = master(c); val id = c.i("courseId")
        return mapOf("courseId" to id, "title" to c.s("title"), "coverUrl" to url(c.s("coverUrl")), "content" to c.s("content"),
            "resume" to c.s("resume"), "parse" to c.i("parse"), "popularity" to c.i("popularity") + (views[id] ?: 0),
            "isEnd" to c.i("isEnd"), "updateTime" to c.s("updateTime"), "categoryId" to c.getAsJsonArray("categoryId").map { it.asString },
            "userId" to m.i("userId"), "masterName" to m.s("realName"), "position" to m.s("position"), "avatar" to url(m.s("coverUrl")),
            "isCollect" to (if (has("courseCollect", v, id)) 1 else 0), "isFollow" to (if (db.follows(v, m.i("userId"))) 1 else 0)) }
    fun masterJson(m: JsonObject) = mapOf("userId" to m.i("userId"), "realName" to m.s("realName"), "position" to m.s("position"), "coverUrl" to url(m.s("coverUrl")))
    fun target(w: Int) = "c$w"
    fun wareJson(w: JsonObject, v: Int?): Map<String, Any> { val c = course(w.i("courseId")); val m = master(c); val id = w.i("coursewareId")
        return mapOf("coursewareId" to id, "courseId" to c.i("courseId"), "title" to w.s("title"), "content" to w.s("content"),
            "duration" to w.i("duration"), "createTime" to w.s("createTime"), "progress" to 0, "parse" to c.i("parse"),
            "coverUrl" to url(c.s("coverUrl")), "fileId" to w.s("fileId"), "plSign" to "psign-${w.s("fileId")}",
            "userId" to m.i("userId"), "masterName" to m.s("realName"), "avatar" to url(m.s("coverUrl")),
            "isFollow" to (if (db.follows(v, m.i("userId"))) 1 else 0), "isCollect" to (if (has("wareCollect", v, id)) 1 else 0),
            "collectCounts" to db.list("wareCollect").count { (it as String).endsWith(":$id") },
            "commentCounts" to db.comments.values.filter { it.target == target(id) }.sumOf { 1 + it.replies.size }) }
    fun popular() = courses.sortedByDescending { it.i("popularity") + (views[it.i("courseId")] ?: 0) }

    get("/course/list") { val v = me?.id
        mapOf("courseCategory" to catalog.getAsJsonArray("courseCategories").map { it.asJsonObject.deepCopy().apply { addProperty("coverUrl", url(s("coverUrl"))) } },
            "currentCourse" to courses.filter { it.get("current").asBoolean }.map { courseJson(it, v) },
            "hotCourse" to popular().take(3).map { courseJson(it, v) }, "hotMaster" to masters.map { masterJson(it) },
            "recommendCourse" to courses.filter { it.get("recommend").asBoolean }.map { courseJson(it, v) },
            "hotSlide" to catalog.getAsJsonArray("slides").map { it.asJsonObject.deepCopy().apply { addProperty("coverUrl", url(s("coverUrl"))) } })
    }
    get("/course/hotMaster") { masterTurn++; masters.indices.map { masterJson(masters[(it + masterTurn) % masters.size]) } }
    get("/course/hotCourse") { page(popular().map { courseJson(it, me?.id) }, 40) }
    get("/course/newCourse") { page(courses.sortedByDescending { it.s("updateTime") }.map { courseJson(it, me?.id) }, 40) }
    get("/course/recommendCourse") { page(courses.filter { it.get("recommend").asBoolean }.map { courseJson(it, me?.id) }, 40) }
    get("/course/listByCategory") { val cat = needInt("categoryId").toString()
        page(courses.filter { c -> c.getAsJsonArray("categoryId").any { it.asString == cat } }.map { courseJson(it, me?.id) }, 40) }
    get("/course/byUserId") { val uid = needInt("userId")
        page(courses.filter { master(it).i("userId") == uid }.map { courseJson(it, me?.id) }, 40) }
    get("/course/search") { val k = str("search")
        page(courses.filter { it.s("title").contains(k) || master(it).s("realName").contains(k) || it.s("content").contains(k) }
            .map { courseJson(it, me?.id) }, 20) }
    get("/course/detailById") { courseJson(course(needInt("courseId")), me?.id) }
    get("/course/CourseWareList") { val id = course(needInt("courseId")).i("courseId")
        page(wares.filter { it.i("courseId") == id }.map { wareJson(it, me?.id) }, 40) }
    get("/course/courseWare") { val w = ware(needInt("coursewareId"))
        views.merge(w.i("courseId"), 1, Int::plus); wareJson(w, me?.id) }
    post("/course/collect", auth = true) { toggle(this, "courseCollect", course(needInt("id")).i("courseId")); null }
    post("/course/courseWareCollect", auth = true) { toggle(this, "wareCollect", ware(needInt("id")).i("coursewareId")); null }

    fun Req.except(k: String) = str(k).split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
    fun text(r: Req) = r.str("content").also { if (it.isEmpty()) fail("评论内容不能为空"); if (it.length > 500) fail("评论不能超过500个字") }
    get("/course/getComments") { val w = ware(needInt("id")).i("coursewareId"); val ex = except("exceptCommentIds")
        page(db.comments.values.filter { it.target == target(w) && it.id !in ex }.reversed().map { db.commentJson(it, me?.id) }, 40) }
    get("/course/replyList") {
        val c = db.comments[needInt("commentId")]?.takeIf { it.target.startsWith("c") } ?: fail("评论不存在", Codes.NOT_FOUND)
        val ex = except("exceptCommentReplyIds")
        page(c.replies.filter { it.id !in ex }.map { db.replyJson(c, it, me?.id) }, 40)
    }
    post("/course/comment1", auth = true) {
        val w = ware(needInt("coursewareId")); val t = text(this)
        val c = Comment(db.next(), target(w.i("coursewareId")), master(course(w.i("courseId"))).i("userId"), user.id, t)
        db.comments[c.id] = c; listOf(db.commentJson(c, user.id))
    }
    post("/course/comment2", auth = true) {
        val c = db.comments[needInt("commentId")]?.takeIf { it.target.startsWith("c") } ?: fail("评论不存在", Codes.NOT_FOUND)
        val t = text(this); val rid = int("commentRepliedId")
        val receiver = if (rid == 0) c.userId else (c.replies.firstOrNull { it.id == rid } ?: fail("回复的评论不存在", Codes.NOT_FOUND)).userId
        val r = Reply(db.next(), c.id, user.id, receiver, rid, t); c.replies.add(r)
        listOf(db.replyJson(c, r, user.id))
    }
}
