// The backend replacement (NOT the real backend): posts (videos and picture posts), feeds, likes,
// comments and replies, search and its history, topics, music and the video upload (VOD stand-in target).
package com.lanbera.economy.server

import java.util.UUID

internal fun StubServer.mediaRoutes() {
    val db = db
    val cursors = HashMap<Int, Int>()
    fun visible(v: Int?) = db.media.values.filter { db.canSee(v, it) }.sortedByDescending { it.createTime }
    fun find(id: Int, v: Int?): Media = db.media[id]?.takeIf { db.canSee(v, it) } ?: fail("作品不存在或已删除", Codes.NOT_FOUND)
    fun byTime(list: List<Pair<Long, Any>>) = list.sortedByDescending { it.first }.map { it.second }

    // ---- publishing. Tags come as names (userTags), friends as user ids (atFriends).
    fun Req.fill(m: Media) {
        val content = str("content")
        if (content.isEmpty()) fail("请填写内容")
        if (content.length > 1000) fail("内容不能超过1000个字")
        m.content = content; m.title = str("title")
        m.visibleRange = int("visibleRange", 0).also { if (it !in 0..2) fail("参数错误：visibleRange") }
        m.tagIds = str("userTags").split(',').map { it.trim().removePrefix("#") }.filter { it.isNotEmpty() }.distinct()
            .map { if (it.length > 20) fail("话题不能超过20个字"); db.tag(it).id }
        m.atFriends = str("atFriends").split(',').mapNotNull { it.trim().toIntOrNull() }.distinct()
            .onEach { db.user(it) }.filter { it != user.id }
        m.musicId = int("musicId"); m.updateTime = now()
    }
    fun Req.owned(type: Int): Media? = int("mediaId").takeIf { it > 0 }?.let { id ->
        db.media[id]?.takeIf { it.type == type } ?: fail("作品不存在或已删除", Codes.NOT_FOUND)
    }?.also { if (it.userId != user.id) fail("无权修改该作品", Codes.FORBIDDEN) }

    post("/media/saveOrUpdateImageText", auth = true) {
        val imgs = str("imageUrls").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        if (imgs.isEmpty()) fail("请至少上传一张图片")
        if (imgs.size > 9) fail("最多上传9张图片")
        val m = owned(1) ?: Media(db.next(), user.id, 1)
        fill(m); m.imageUrls = imgs; m.coverUrl = str("coverUrl").ifEmpty { imgs[0] }
        db.media[m.id] = m; null
    }
    get("/tencentVod/getUploadSignature", auth = true) {
        "vod-" + UUID.randomUUID().toString().replace("-", "").also { db.vodSigs["vod-$it"] = user.id }
    }
    post("/vod/upload") {
        val uid = db.vodSigs[str("signature")] ?: me?.id ?: fail("上传签名无效", Codes.NO_LOGIN)
        val video = files["video"] ?: files["file"] ?: fail("缺少视频文件")
        if (video.bytes.isEmpty()) fail("视频文件为空")
        val id = "v" + db.next()
        val vUrl = store("vod/$id", video)
        val cUrl = (files["cover"] ?: files["coverFile"])?.let { store("vod/$id", it) } ?: url("files/cat/$id.png")
        db.vod[id] = Triple(uid, vUrl, cUrl)
        mapOf("videoId" to id, "coverURL" to cUrl, "videoURL" to vUrl)
    }
    post("/media/saveOrUpdateVideo", auth = true) {
        val fileId = need("fileId")
        val v = db.vod[fileId] ?: fail("视频不存在，请重新上传")
        if (v.first != user.id) fail("视频不存在，请重新上传")
        val m = owned(0) ?: Media(db.next(), user.id, 0)
        fill(m); m.fileId = fileId; m.coverUrl = str("coverUrl").takeIf { it.startsWith("http") } ?: v.third
        m.duration = int("duration", m.duration)
        db.media[m.id] = m; "${m.id}"
    }
    get("/media/getMusicListNoPage") {
        catalog.getAsJsonArray("music").map { it.asJsonObject.deepCopy().apply {
            addProperty("coverUrl", url(s("coverUrl"))); addProperty("fileUrl", url("files/music/${i("musicId")}.wav")) } }
    }

    // ---- feeds
    get("/media/findAll") {
        val v = me?.id
        page(byTime(visible(v).filter { it.visibleRange == 0 || it.userId == v }.map { it.createTime to db.mediaJson(it, v) } +
            db.nowLives(v).map { it.start to db.liveMediaJson(it, v) }), 20)
    }
    get("/media/recommendList") { // videos by heat, a new batch on each call (the list wraps around)
        val v = me?.id
        val all = visible(v).filter { it.type == 0 && it.visibleRange == 0 && it.userId != v }.sortedByDescending { db.hot(it) }
            .ifEmpty { visible(v).filter { it.type == 0 && it.visibleRange == 0 } }
        if (all.isEmpty()) return@get emptyList<Any>()
        val from = cursors[v ?: 0] ?: 0
        cursors[v ?: 0] = (from + 5) % all.size
        (0 until minOf(5, all.size)).map { db.mediaJson(all[(from + it) % all.size], v) }
    }
    get("/user/myFollowLiveAndVideo", auth = true) {
        val v = user.id
        page(byTime(visible(v).filter { db.follows(v, it.userId) }.map { it.createTime to db.mediaJson(it, v) } +
            db.nowLives(v).filter { db.follows(v, it.userId) }.map { it.start to db.liveMediaJson(it, v) }), 20)
    }
    get("/media/userList") {
        val uid = db.user(needInt("userId")).id
        page(visible(me?.id).filter { it.userId == uid }.map { db.mediaJson(it, me?.id) }, 30)
    }
    get("/media/getVideoDetail") { find(needInt("mediaId"), me?.id).also { it.plays++ }.let { db.infoJson(it, me?.id) } }
    get("/media/getImageTextDetail") { find(needInt("mediaId"), me?.id).also { it.plays++ }.let { db.infoJson(it, me?.id) } }

    // ---- likes (status is the state before the tap: 0 like, 1 unlike)
    post("/userLike/saveOrUpdate", auth = true) {
        val m = find(needInt("mediaId"), user.id)
        when (needInt("status")) { 0 -> m.likes.add(user.id); 1 -> m.likes.remove(user.id); else -> fail("参数错误：status") }
        null
    }
    get("/userLike/userList") {
        val uid = db.user(needInt("userId")).id
        page(visible(me?.id).filter { uid in it.likes }.map { db.mediaJson(it, me?.id) }, 30)
    }

    // ---- comments
    fun text(r: Req) = r.str("content").also { if (it.isEmpty()) fail("评论内容不能为空"); if (it.length > 500) fail("评论不能超过500个字") }
    fun Req.except(k: String) = str(k).split(',').mapNotNull { it.trim().toIntOrNull() }.toSet()
    get("/mediaComment/list") {
        val m = find(needInt("mediaId"), me?.id)
        page(db.mediaComments(m).reversed().map { db.commentJson(it, me?.id) }, 40)
    }
    post("/mediaComment/save", auth = true) {
        val m = find(needInt("mediaId"), user.id); val t = text(this)
        if (db.blocks(m.userId, user.id)) fail("对方已将你拉黑，无法评论", Codes.FORBIDDEN)
        val c = Comment(db.next(), "m${m.id}", m.userId, user.id, t); db.comments[c.id] = c
        listOf(db.commentJson(c, user.id))
    }
    fun reply(r: Req, c: Comment): Map<String, Any> {
        val t = text(r); val rid = r.int("commentRepliedId")
        val receiver = if (rid == 0) c.userId else (c.replies.firstOrNull { it.id == rid } ?: fail("回复的评论不存在", Codes.NOT_FOUND)).userId
        if (db.blocks(receiver, r.user.id)) fail("对方已将你拉黑，无法回复", Codes.FORBIDDEN)
        val rep = Reply(db.next(), c.id, r.user.id, receiver, rid, t); c.replies.add(rep)
        return db.replyJson(c, rep, r.user.id)
    }
    post("/mediaComment/reply", auth = true) {
        val m = find(needInt("mediaId"), user.id)
        val c = db.comments[needInt("commentId")]?.takeIf { it.target == "m${m.id}" } ?: fail("评论不存在", Codes.NOT_FOUND)
        listOf(reply(this, c))
    }
    get("/mediaComment/replyList") {
        val c = db.comments[needInt("commentId")] ?: fail("评论不存在", Codes.NOT_FOUND)
        val ex = except("exceptCommentReplyIds")
        page(c.replies.filter { it.id !in ex }.map { db.replyJson(c, it, me?.id) }, 20)
    }
    post("/mediaComment/saveOrUpdateCommentLike", auth = true) {
        val c = db.comments[needInt("commentId")] ?: fail("评论不存在", Codes.NOT_FOUND)
        val rid = int("commentReplyId")
        val likes = if (rid == 0) c.likes else (c.replies.firstOrNull { it.id == rid } ?: fail("回复不存在", Codes.NOT_FOUND)).likes
        when (needInt("status")) { 0 -> likes.add(user.id); 1 -> likes.remove(user.id); else -> fail("参数错误：status") }
        null
    }

    // ---- search (orderBy 0 newest, 1 hottest); a logged-in keyword search is kept in the history
    fun Req.search(type: Int?): List<Any> {
        val k = str("keyword"); val v = me?.id
        if (k.isNotEmpty()) {
            me?.searchLog?.apply { remove(k); add(0, k); while (size > 50) removeAt(size - 1) }
            db.tags.values.filter { it.name == k }.forEach { it.searches++ }
        }
        val ms = visible(v).filter { (type == null || it.type == type) && (it.visibleRange == 0 || it.userId == v) &&
            (it.content.contains(k) || it.title.contains(k) || it.tagIds.any { t -> db.tags[t]?.name?.contains(k) == true } ||
                db.user(it.userId).nickName.contains(k)) }
        val ls = if (type == null || type == 2) db.nowLives(v).filter { it.title.contains(k) || db.user(it.userId).nickName.contains(k) } else emptyList()
        val hotFirst = int("orderBy") == 1
        return (ms.map { Triple(it.createTime, db.hot(it), db.mediaJson(it, v)) } + ls.map { Triple(it.start, it.viewers.size, db.liveMediaJson(it, v)) })
            .sortedWith(if (hotFirst) compareByDescending<Triple<Long, Int, Any>> { it.second }.thenByDescending { it.first } else compareByDescending { it.first })
            .map { it.third }
    }
    get("/searchMedia/keywordGeneralSearch") { page(search(null), 40) }
    get("/searchMedia/keywordVideoSearch") { page(search(0), 40) }
    get("/searchMedia/keywordImageTextSearch") { page(search(1), 40) }
    get("/searchMedia/keywordLiveSearch") { page(search(2).filter { (it as Map<*, *>)["mediaType"] == 2 }, 40) }
    get("/searchMedia/keywordUserSearch") {
        val k = str("keyword"); val v = me?.id
        if (k.isNotEmpty()) me?.searchLog?.apply { remove(k); add(0, k) }
        page(db.users.values.filter { !db.blockedEither(v, it.id) && (it.nickName.contains(k) || it.userName == k) }
            .map { db.brief(it, v) }, 20)
    }
    fun hotTags() = db.tags.values.sortedWith(compareByDescending<Tag> { t -> t.searches + db.media.values.count { t.id in it.tagIds } }.thenBy { it.id })
    get("/searchMedia/keywordTagSearch") {
        val k = str("keyword")
        page(hotTags().filter { it.name.contains(k) || it.stockCode == k }.map { db.tagJson(it) }, 20)
    }
    get("/searchMedia/getHot") {
        page((if (int("orderBy") == 1) hotTags() else db.tags.values.sortedByDescending { it.createTime * 1000 + it.id }).map { db.tagJson(it) }, 20)
    }
    get("/searchMedia/getSearchLog", auth = true) { page(user.searchLog.map { mapOf("name" to it) }, 20) }
    delete("/searchMedia/deleteAllLog", auth = true) { user.searchLog.clear(); null }

    // ---- topics (a topic is a tag; stock topics come from the catalogue). type 1 hottest, 2 newest.
    fun topic(r: Req) = db.tags[r.needInt("stockId")] ?: fail("话题不存在", Codes.NOT_FOUND)
    get("/stock/getTopicDetail") {
        val t = topic(this); val v = me?.id
        val stock = catalog.getAsJsonArray("stocks").map { it.asJsonObject }.firstOrNull { it.s("stockCode") == t.stockCode }
        val ms = db.media.values.filter { t.id in it.tagIds && it.visibleRange == 0 }
        val boards = stock?.getAsJsonArray("boards")?.map { it.asString }.orEmpty()
        mapOf<String, Any>("stockDetial" to mapOf<String, Any>("id" to t.id, "stockName" to t.name, "stockCode" to t.stockCode,
            "shortName" to (stock?.s("shortName") ?: t.name), "market" to (stock?.s("market") ?: ""),
            "industries" to (stock?.getAsJsonArray("industries")?.map { it.asString } ?: emptyList()),
            "cover_url" to url(t.coverUrl), "intro" to t.intro, "comment_counts" to ms.sumOf { db.commentCount(it) },
            "play_counts" to ms.sumOf { it.plays }, "isQuit" to 0),
            "stockGuess" to mapOf<String, Any>("id" to t.id, "stockId" to t.id, "guess_message" to "明日${t.name}是涨还是跌？",
                "upsNumber" to t.votes.values.count { it == 1 }, "downsNumber" to t.votes.values.count { it == 0 },
                "guess_statu" to (if (t.stockCode.isEmpty()) 0 else 1), "is_open" to (if (t.stockCode.isEmpty()) 0 else 1),
                "if_join" to (if (v != null && v in t.votes) 1 else 0), "user_select" to (t.votes[v] ?: -1),
                "nowDate" to fmt(now(), "yyyy-MM-dd")),
            "stockLists" to catalog.getAsJsonArray("stocks").map { it.asJsonObject }
                .filter { s -> s.s("stockCode") != t.stockCode && s.getAsJsonArray("boards").any { it.asString in boards } }
                .map { s -> mapOf<String, Any>("id" to s.i("tagId"), "stockCode" to s.s("stockCode"), "stockName" to s.s("stockName"),
                    "shortName" to s.s("shortName"), "market" to s.s("market"),
                    "industries" to s.getAsJsonArray("industries").map { it.asString }) })
    }
    get("/stock/getTopicMediaList") {
        val t = topic(this); val v = me?.id
        val ms = visible(v).filter { t.id in it.tagIds }
        page((if (int("type", 1) == 1) ms.sortedByDescending { db.hot(it) } else ms).map { db.mediaJson(it, v) }, 20)
    }
    post("/stock/saveOrUpdateTopic", auth = true) { // upOrDown: 1 up, 0 down
        val t = topic(this); val up = needInt("upOrDown")
        if (t.stockCode.isEmpty()) fail("该话题暂无竞猜")
        if (up !in 0..1) fail("参数错误：upOrDown")
        if (user.id in t.votes) fail("您今天已经参与过竞猜了")
        t.votes[user.id] = up; null
    }
}
