// The backend replacement (NOT the real backend): its in-memory state and the JSON views of it
// that the app's beans read (field names as in bean/*.kt).
package com.lanbera.economy.server

import com.tencent.imsdk.v2.TIMCloud

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

fun now() = System.currentTimeMillis()
fun fmt(t: Long, p: String = "yyyy-MM-dd HH:mm:ss"): String = SimpleDateFormat(p).format(Date(t))
fun JsonObject.s(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
fun JsonObject.d(k: String): Double = s(k).toDoubleOrNull() ?: 0.0
fun JsonObject.i(k: String): Int = d(k).toInt()

class User(val id: Int, var mobile: String) {
    var password = ""; var nickName = "用户" + mobile.takeLast(4).ifEmpty { "$id" }
    var avatar = "files/cat/avatar.png"; var background = ""; var intro = ""; var sex = 0; var birth = ""
    var province = ""; var provinceId = 0; var city = ""; var cityId = 0
    var homeProvince = ""; var homeProvinceId = 0; var homeCity = ""; var homeCityId = 0
    var openid = ""; var realName = ""; var idNumber = ""; var realnameSubmitted = false; var isRealname = 0
    var balance = 0; var liveProfit = 0; var inviteProfit = 0
    var isMaster = 0; var masterName = ""; var position = ""
    var phoneCheckedAt = 0L
    val createTime = now()
    val following = LinkedHashMap<Int, Long>()   // followed userId -> since
    val blocked = LinkedHashMap<Int, Long>()     // blocked userId -> since
    val searchLog = ArrayList<String>()
    var contacts = listOf<Pair<String, String>>() // name, mobile
    val stocks = LinkedHashSet<String>()
    val userName get() = "LB${100000 + id}"
}

class Media(val id: Int, val userId: Int, val type: Int) { // type: 0 video, 1 picture post
    var content = ""; var title = ""; var coverUrl = ""; var imageUrls = listOf<String>(); var fileId = ""
    var duration = 0; var tagIds = listOf<Int>(); var atFriends = listOf<Int>(); var visibleRange = 0
    var musicId = 0; var plays = 0; val createTime = now(); var updateTime = now()
    val likes = LinkedHashSet<Int>()
}

class Reply(val id: Int, val commentId: Int, val userId: Int, val receiverId: Int, val repliedId: Int, val content: String) {
    val time = now(); val likes = HashSet<Int>()
}

/** A comment on a post ("m<mediaId>") or on a course lesson ("c<coursewareId>"). */
class Comment(val id: Int, val target: String, val ownerId: Int, val userId: Int, val content: String) {
    val time = now(); val likes = HashSet<Int>(); val replies = ArrayList<Reply>()
}

class Tag(val id: Int, val name: String, val stockCode: String = "") {
    var coverUrl = "files/cat/tag$id.png"; var intro = ""; val createTime = now(); var searches = 0
    val votes = LinkedHashMap<Int, Int>() // userId -> 1 up / 0 down
}

class Live(val id: Int, val userId: Int, var title: String, var coverUrl: String, var isNotify: Int) {
    val start = now(); var end = 0L; val viewers = LinkedHashSet<Int>(); val newFollowers = HashSet<Int>()
    /** Viewers now in the room (its IM group), in the order they came. */
    val online = LinkedHashSet<Int>()
    /** Whether the room's stream is up: a stream service tells a real backend; nothing here pushes, so only tests set it. */
    var streaming = false
}

class Db(private val srv: StubServer) {
    val users = LinkedHashMap<Int, User>()
    val tokens = HashMap<String, Int>()
    val codes = HashMap<String, Pair<String, Long>>()   // "mobile|type" -> code, issued at
    val lastCode = HashMap<String, String>()
    val media = LinkedHashMap<Int, Media>()
    val comments = LinkedHashMap<Int, Comment>()
    val tags = LinkedHashMap<Int, Tag>()
    val lives = LinkedHashMap<Int, Live>()
    val vod = HashMap<String, Triple<Int, String, String>>() // videoId -> userId, videoURL, coverURL
    val stsTokens = HashMap<String, Pair<Int, Long>>()      // upload token -> userId, expiry
    val vodSigs = HashMap<String, Int>()
    val lists = HashMap<String, MutableList<Any>>()         // reports, orders, records, fans groups, ...
    private var seq = 0
    fun next() = ++seq
    fun list(k: String) = lists.getOrPut(k) { ArrayList() }

    init { // catalogue users (course masters, company accounts) and stock topics
        srv.catalog.getAsJsonArray("masters").forEach { val m = it.asJsonObject
            newUser("").apply { nickName = m.s("realName"); masterName = m.s("realName"); position = m.s("position")
                isMaster = 1; avatar = m.s("coverUrl"); intro = m.s("intro") }.also { u -> m.addProperty("userId", u.id) } }
        srv.catalog.getAsJsonArray("companies").forEach { val c = it.asJsonObject
            newUser("").apply { nickName = c.s("shortName"); avatar = c.s("logo") }.also { u -> c.addProperty("companyUserId", u.id) } }
        srv.catalog.getAsJsonArray("stocks").forEach { val s = it.asJsonObject
            tag(s.s("stockName"), s.s("stockCode")).apply { intro = s.s("intro"); s.addProperty("tagId", id) } }
        srv.catalog.getAsJsonArray("posts")?.forEach { val p = it.asJsonObject // the masters' first posts
            val author = srv.catalog.getAsJsonArray("masters")[p.i("master")].asJsonObject.i("userId")
            Media(next(), author, p.i("type")).apply { title = p.s("title"); content = p.s("content")
                coverUrl = "files/cat/post$id.png"; if (type == 0) { fileId = "seed$id"; duration = p.i("duration") }
                else imageUrls = listOf(coverUrl) }.also { m -> media[m.id] = m } }
    }

    fun newUser(mobile: String) = User(next(), mobile).also { users[it.id] = it }
    fun login(u: User): Map<String, Any> {
        val t = UUID.randomUUID().toString().replace("-", ""); tokens[t] = u.id
        return mapOf("token" to t, "userId" to u.id, "userSig" to TIMCloud.genUserSig(u.id.toString()).also { TIMCloud.importAccount(u.id.toString(), u.nickName) }, "mobile" to u.mobile,
            "nickName" to u.nickName, "avatar" to srv.url(u.avatar), "userName" to u.userName,
            "isPassword" to (if (u.password.isEmpty()) 0 else 1), "isWxBind" to (if (u.openid.isEmpty()) 0 else 1))
    }
    fun user(id: Int) = users[id] ?: fail("用户不存在", Codes.NOT_FOUND)
    fun tag(name: String, code: String = "") =
        tags.values.firstOrNull { it.name == name } ?: Tag(next(), name, code).also { tags[it.id] = it }

    // ---- relations
    fun follows(a: Int?, b: Int) = a != null && users[a]?.following?.containsKey(b) == true
    fun mutual(a: Int?, b: Int) = a != null && follows(a, b) && follows(b, a)
    fun blocks(a: Int?, b: Int) = a != null && users[a]?.blocked?.containsKey(b) == true
    fun blockedEither(a: Int?, b: Int) = a != null && (blocks(a, b) || blocks(b, a))
    fun fans(id: Int) = users.values.filter { it.following.containsKey(id) }
    /** Rooms live now (not ended, stream up) that [v] may see, newest first. */
    fun nowLives(v: Int?) = lives.values.filter { it.end == 0L && it.streaming && !blockedEither(v, it.userId) }.sortedByDescending { it.start }
    fun canSee(v: Int?, m: Media) = m.userId == v || (!blockedEither(v, m.userId) &&
        (m.visibleRange == 0 || (m.visibleRange == 1 && follows(v, m.userId))))
    fun mediaComments(m: Media) = comments.values.filter { it.target == "m${m.id}" }
    fun commentCount(m: Media) = mediaComments(m).sumOf { 1 + it.replies.size }
    fun hot(m: Media) = m.likes.size * 3 + commentCount(m) * 2 + m.plays
    fun liveOf(uid: Int) = lives.values.firstOrNull { it.userId == uid && it.end == 0L }

    // ---- views (JSON shapes of the app's beans)
    fun userJson(u: User, v: Int?): Map<String, Any> {
        val self = u.id == v
        val m = linkedMapOf<String, Any>("userId" to u.id, "userName" to u.userName, "nickName" to u.nickName,
            "avatar" to srv.url(u.avatar), "background" to srv.url(u.background), "intro" to u.intro, "sex" to u.sex,
            "birth" to u.birth, "province" to u.province, "provinceId" to u.provinceId, "city" to u.city, "cityId" to u.cityId,
            "homeProvince" to u.homeProvince, "homeProvinceId" to u.homeProvinceId, "homeCity" to u.homeCity,
            "homeCityId" to u.homeCityId, "isVerified" to u.isMaster, "isMaster" to u.isMaster, "masterName" to u.masterName,
            "fansCounts" to fans(u.id).size, "followCounts" to u.following.size,
            "likeCounts" to media.values.count { u.id in it.likes },
            "receivedLikeCounts" to media.values.filter { it.userId == u.id }.sumOf { it.likes.size },
            "isFollowed" to (if (follows(v, u.id)) 1 else 0),
            "ifHasBlack" to (if (blocks(u.id, v ?: -1)) 1 else 0) + (if (blocks(v, u.id)) 2 else 0),
            "isLive" to (if (liveOf(u.id) != null) 1 else 0), "shareUrl" to srv.url("web/user?id=${u.id}"),
            "createTime" to fmt(u.createTime))
        liveOf(u.id)?.let { m["liveInfo"] = liveJson(it, v) }
        if (self) m += mapOf("mobile" to u.mobile, "isPassword" to (if (u.password.isEmpty()) 0 else 1),
            "isWxBind" to (if (u.openid.isEmpty()) 0 else 1), "isRealname" to u.isRealname, "balance" to u.balance,
            "showLiveProfit" to yuan(u.liveProfit), "showInviteProfit" to yuan(u.inviteProfit),
            "showTotalProfit" to yuan(u.liveProfit + u.inviteProfit))
        return m
    }

    fun brief(u: User, v: Int?) = mapOf("userId" to u.id, "nickName" to u.nickName, "avatar" to srv.url(u.avatar),
        "intro" to u.intro, "userName" to u.userName, "isFollowed" to (if (follows(v, u.id)) 1 else 0))

    fun infoJson(m: Media, v: Int?): Map<String, Any> {
        val u = user(m.userId)
        val t = m.tagIds.mapNotNull { tags[it] }
        return mapOf("mediaId" to m.id, "userId" to u.id, "nickName" to u.nickName, "avatar" to srv.url(u.avatar),
            "isVerified" to u.isMaster, "city" to u.city, "title" to m.title, "content" to m.content,
            "coverUrl" to srv.url(m.coverUrl), "imageUrls" to m.imageUrls.map { srv.url(it) }, "fileId" to m.fileId,
            "playAuth" to (if (m.fileId.isEmpty()) "" else "psign-${m.fileId}"), "duration" to m.duration,
            "userTags" to t.joinToString(",") { it.name }, "tags" to t.joinToString(",") { "${it.id}" },
            "atFriendsInfo" to m.atFriends.mapNotNull { users[it] }.map { mapOf("userId" to it.id, "nickName" to it.nickName) },
            "likeCounts" to m.likes.size, "commentCounts" to commentCount(m), "isLiked" to (if (v in m.likes) 1 else 0),
            "isFollowed" to (if (follows(v, u.id)) 1 else 0), "shareUrl" to srv.url("web/media?id=${m.id}"),
            "visibleRange" to m.visibleRange, "type" to m.type, "musicId" to m.musicId, "status" to 1,
            "createTime" to fmt(m.createTime), "updateTime" to fmt(m.updateTime))
    }

    fun mediaJson(m: Media, v: Int?) = mapOf("createTime" to m.createTime, "mediaType" to m.type, "info" to infoJson(m, v))

    fun liveJson(l: Live, v: Int?): Map<String, Any> {
        val u = user(l.userId)
        return mapOf("liveId" to l.id, "id" to l.id, "groupId" to l.id, "userId" to u.id, "nickName" to u.nickName,
            "userName" to u.userName, "avatar" to srv.url(u.avatar), "title" to l.title, "coverUrl" to srv.url(l.coverUrl),
            "pullUrls" to pullUrls(l), "status" to (if (l.end == 0L) 1 else 0), "isLive" to (if (l.end == 0L) 1 else 0),
            "userTotalCount" to l.viewers.size, "isFollowed" to (if (follows(v, u.id)) 1 else 0),
            "isNotify" to l.isNotify, "shareUrl" to srv.url("web/live?id=${l.id}"), "lastLiveTime" to fmt(l.start))
    }

    fun liveMediaJson(l: Live, v: Int?) = mapOf("createTime" to l.start, "mediaType" to 2, "info" to liveJson(l, v))
    fun pullUrls(l: Live) = listOf("hd", "sd", "ud").associateWith { srv.url("live/${l.id}_$it.flv") }

    fun commentJson(c: Comment, v: Int?, embed: Int = 1): Map<String, Any> {
        val u = user(c.userId)
        return mapOf("commentId" to c.id, "commenterId" to u.id, "mediaUserId" to c.ownerId, "mediaId" to c.target.drop(1),
            "avatar" to srv.url(u.avatar), "nickName" to u.nickName, "content" to c.content, "createTime" to fmt(c.time),
            "updateTime" to fmt(c.time), "likeCounts" to c.likes.size, "isLiked" to (if (v in c.likes) 1 else 0),
            "count" to c.replies.size, "status" to 1, "mediaCommentReply" to c.replies.take(embed).map { replyJson(c, it, v) })
    }

    fun replyJson(c: Comment, r: Reply, v: Int?): Map<String, Any> {
        val a = user(r.userId); val b = user(r.receiverId)
        return mapOf("commentReplyId" to r.id, "commentId" to c.id, "commentRepliedId" to r.repliedId,
            "mediaId" to c.target.drop(1), "mediaUserId" to c.ownerId, "replierId" to a.id, "replierNickName" to a.nickName,
            "replierAvatar" to srv.url(a.avatar), "receiverId" to b.id, "receiverNickName" to b.nickName,
            "receiverAvatar" to srv.url(b.avatar), "content" to r.content, "createTime" to fmt(r.time),
            "updateTime" to fmt(r.time), "likeCounts" to r.likes.size, "isLiked" to (if (v in r.likes) 1 else 0), "status" to 1)
    }

    fun tagJson(t: Tag): Map<String, Any> {
        val ms = media.values.filter { t.id in it.tagIds && it.visibleRange == 0 }
        return mapOf("tagId" to t.id, "name" to t.name, "stockCode" to t.stockCode, "coverUrl" to srv.url(t.coverUrl),
            "mediaNum" to ms.size, "tagNum" to ms.size, "playCounts" to ms.sumOf { it.plays })
    }

    fun yuan(fen: Int) = String.format("%.2f", fen / 100.0)
}
