// The backend replacement (NOT the real backend): live rooms (a room's IM group id is its liveId),
// the audience, end-of-live statistics, fans groups and reports.
package com.lanbera.economy.server

import com.google.gson.JsonParser
import com.tencent.imsdk.v2.TIMCloud
import com.tencent.imsdk.v2.V2TIMManager

internal fun StubServer.liveRoutes() {
    val db = db
    fun live(id: Int) = db.lives[id] ?: fail("直播间不存在", Codes.NOT_FOUND)
    fun lastOf(uid: Int) = db.lives.values.lastOrNull { it.userId == uid }
    fun liveUser(u: User, l: Live?, v: Int?) = mapOf("userId" to u.id, "nickName" to u.nickName, "avatar" to url(u.avatar),
        "intro" to u.intro, "sex" to u.sex, "isFollowed" to (if (db.follows(v, u.id)) 1 else 0),
        "isFollowedTogether" to (if (db.mutual(v, u.id)) 1 else 0), "followerNum" to db.fans(u.id).size,
        "followCounts" to u.following.size, "likedCounts" to db.media.values.filter { it.userId == u.id }.sumOf { it.likes.size },
        "videoNum" to db.media.values.count { it.userId == u.id && it.type == 0 && it.visibleRange == 0 },
        "isOwner" to (if (l?.userId == u.id) 1 else 0), "groupId" to (l?.id ?: 0), "userScore" to 0, "liveScore" to 0)
    // The room's IM group tells its members the room's info: GroupDefined1 the counts, GroupDefined2 the ranking.
    fun syncGroup(l: Live) {
        TIMCloud.setGroupCustomInfo("${l.id}", "GroupDefined1", gson.toJson(mapOf("userTotalCount" to l.online.size,
            "currentLikes" to 0, "followerCounts" to db.fans(l.userId).size, "title" to l.title, "liveCover" to url(l.coverUrl))))
        TIMCloud.setGroupCustomInfo("${l.id}", "GroupDefined2", gson.toJson(l.online.reversed().mapNotNull { db.users[it] }
            .map { mapOf("userId" to it.id, "avatar" to url(it.avatar), "liveScore" to 0) }))
    }
    // The IM server's callbacks to the backend: a viewer left a room; a room message (a follow of the anchor).
    TIMCloud.setCallback(object : TIMCloud.Callback {
        override fun afterMemberExit(groupID: String, userID: String) { synchronized(lock) {
            val l = groupID.toIntOrNull()?.let { db.lives[it] }
            if (l != null && l.online.remove(userID.toIntOrNull()) && l.end == 0L) syncGroup(l)
        } }
        override fun afterSendGroupMsg(groupID: String, fromUserID: String, data: ByteArray) { synchronized(lock) {
            val l = groupID.toIntOrNull()?.let { db.lives[it] } ?: return@synchronized
            val u = fromUserID.toIntOrNull()?.let { db.users[it] } ?: return@synchronized
            val json = runCatching { JsonParser.parseString(String(data, Charsets.UTF_8)) }.getOrNull() ?: return@synchronized
            val msgs = if (json.isJsonArray) json.asJsonArray.toList() else listOf(json)
            msgs.filter { it.isJsonObject && it.asJsonObject.s("cmd") == "liveAddOrCancelFollow" && u.id != l.userId }.forEach {
                if (it.asJsonObject.i("status") == 1) u.following.remove(l.userId)
                else if (!db.blockedEither(u.id, l.userId) && u.following.putIfAbsent(l.userId, now()) == null) l.newFollowers.add(u.id)
            }
        } }
    })

    get("/live/nowList") {
        page(db.nowLives(me?.id).map { db.liveJson(it, me?.id) }, 40)
    }
    // status 0: may go live (real-name verified); 1: real-name verification needed first
    get("/live/getAppShareInfo", auth = true) {
        val last = lastOf(user.id)
        mapOf("status" to (if (user.isRealname == 1) 0 else 1), "lastTitle" to (last?.title ?: ""),
            "lastCoverUrl" to (last?.coverUrl?.let { url(it) } ?: ""), "nickName" to user.nickName, "avatar" to url(user.avatar),
            "intro" to user.intro, "shareUrl" to url("web/user?id=${user.id}"))
    }
    get("/live/pushLiveWithUpdate", auth = true) {
        val u = user
        if (u.isRealname != 1) fail("请先完成实名认证", Codes.FORBIDDEN)
        val title = str("title").ifEmpty { "${u.nickName}的直播间" }
        if (title.length > 30) fail("标题不能超过30个字")
        val cover = str("coverUrl").ifEmpty { lastOf(u.id)?.coverUrl ?: u.avatar }
        val l = db.liveOf(u.id)?.apply { this.title = title; coverUrl = cover; isNotify = int("isNotify") }
            ?: Live(db.next(), u.id, title, cover, int("isNotify")).also { db.lives[it.id] = it
                TIMCloud.createGroup("${it.id}", V2TIMManager.GROUP_TYPE_AVCHATROOM, title, "${u.id}") }
        syncGroup(l)
        mapOf("liveId" to l.id, "groupId" to l.id, "pushUrl" to "rtmp://127.0.0.1:${baseUrl.substringAfterLast(':').trimEnd('/')}/live/${l.id}",
            "pullUrls" to db.pullUrls(l), "pullDomain" to baseUrl, "title" to l.title, "coverUrl" to url(l.coverUrl),
            "userId" to u.id, "nickName" to u.nickName, "userName" to u.userName, "avatar" to url(u.avatar), "status" to 1)
    }
    // The anchor's end page: ends the running live (the stream itself is not watched here) and sums it up.
    get("/live/getLiveStatisticInfo", auth = true) {
        val l = db.liveOf(user.id)?.also { it.end = now()
            TIMCloud.sendGroupCustomMessage("${user.id}", "${it.id}", """[{"cmd":"livePublishDone"}]""".toByteArray()) }
            ?: lastOf(user.id) ?: fail("暂无直播记录", Codes.NOT_FOUND)
        val secs = (l.end - l.start) / 1000
        mapOf("liveId" to l.id, "durationString" to String.format("%02d:%02d:%02d", secs / 3600, secs / 60 % 60, secs % 60),
            "startTime" to fmt(l.start), "endTime" to fmt(l.end), "totalViewNum" to l.viewers.size, "maxViewNum" to l.viewers.size,
            "newFollower" to l.newFollowers.count { db.follows(it, l.userId) }, "giftNum" to 0, "likeCounts" to 0)
    }
    // Asking for the anchor's card of a running room enters the viewer into its audience.
    get("/live/userDetail") {
        val l = live(needInt("liveId")); val u = db.user(needInt("userId")); val v = me?.id
        if (db.blockedEither(v, l.userId)) fail("无法进入该直播间", Codes.FORBIDDEN)
        if (v != null && u.id == l.userId && v != l.userId && l.end == 0L) { l.viewers.add(v); if (l.online.add(v)) syncGroup(l) }
        liveUser(u, l, v)
    }
    get("/live/onlineUserRank") {
        val l = live(needInt("liveId"))
        page(l.viewers.reversed().mapNotNull { db.users[it] }.map { liveUser(it, l, me?.id) }, 40)
    }
    get("/live/userRankDescription", auth = true) {
        val l = live(needInt("liveId")); val idx = l.viewers.reversed().indexOf(user.id)
        liveUser(user, l, user.id) + mapOf("description" to
            if (idx < 0) "你还不在本场观众中" else "你是本场第${l.viewers.size - idx}位进入的观众")
    }

    // ---- fans groups (the IM group itself lives in the IM stand-in under groupId)
    post("/live/addFansGroup", auth = true) {
        val name = need("name"); val face = need("faceUrl"); val intro = str("introduction")
        if (name.length > 20) fail("群名称不能超过20个字")
        if (intro.length > 100) fail("群介绍不能超过100个字")
        val mine = db.list("fansGroups").map { it as MutableMap<String, Any> }.filter { it["ownerId"] == user.id }
        if (mine.any { it["name"] == name }) fail("已有同名粉丝群")
        if (mine.size >= 5) fail("最多创建5个粉丝群")
        val id = db.next()
        TIMCloud.createGroup("fans_$id", "Public", name, user.id.toString())
        db.list("fansGroups").add(mutableMapOf<String, Any>("id" to id, "groupId" to "fans_$id", "ownerId" to user.id,
            "name" to name, "faceUrl" to face, "introduction" to intro, "status" to 1, "updateTime" to fmt(now())))
        null
    }
    get("/live/fansGroups") {
        val u = db.user(needInt("userId"))
        mapOf("nickName" to u.nickName, "avatar" to url(u.avatar),
            "fansGroupVoList" to db.list("fansGroups").map { it as Map<String, Any> }.filter { it["ownerId"] == u.id }.reversed()
                .map { it + ("memberNumber" to TIMCloud.getGroupMemberCount(it["groupId"] as String)) })
    }

    // ---- reports: type 0 user, 1 post, 4 live room; dealOutId is the target's id
    get("/userReport/categoryList") { page(catalog.getAsJsonArray("reportCategories").toList(), 40) }
    post("/userReport/save", auth = true) {
        val cat = int("categoryId", 1); val type = int("type", 1); val target = need("dealOutId").toIntOrNull() ?: fail("举报对象不存在")
        val reason = need("reason")
        if (reason.length > 200) fail("举报理由不能超过200个字")
        if (catalog.getAsJsonArray("reportCategories").none { it.asJsonObject.i("categoryId") == cat }) fail("举报类型不存在")
        when (type) {
            0 -> if (db.user(target).id == user.id) fail("不能举报自己")
            1 -> db.media[target] ?: fail("举报对象不存在", Codes.NOT_FOUND)
            4 -> live(target)
            else -> fail("举报类型错误")
        }
        val reports = db.list("reports").map { it as Map<*, *> }
        if (reports.any { it["userId"] == user.id && it["type"] == type && it["dealOutId"] == target && it["status"] == 0 })
            fail("你已举报过，请等待审核")
        db.list("reports").add(mapOf("id" to db.next(), "userId" to user.id, "categoryId" to cat, "type" to type,
            "dealOutId" to target, "reason" to reason, "status" to 0, "createTime" to fmt(now())))
        null
    }
}
