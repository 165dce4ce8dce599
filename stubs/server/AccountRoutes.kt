// The backend replacement (NOT the real backend): accounts, SMS codes, profile, settings, follows,
// blacklist, phone book, real-name submission and the image upload (Wangsu stand-in target).
package com.lanbera.economy.server

import com.tencent.imsdk.v2.TIMCloud
import java.security.MessageDigest
import java.util.Random
import java.util.UUID

private val rnd = Random()
private fun validMobile(m: String) = Regex("1[3-9]\\d{9}").matches(m)
private fun checkPwd(p: String) { if (p.length !in 6..20) fail("密码长度为6-20位") }

internal fun StubServer.accountRoutes() {
    val db = db
    fun byMobile(m: String) = db.users.values.firstOrNull { it.mobile == m && m.isNotEmpty() }

    // ---- SMS: type 0 login/register, 2 reset password, 3 bind, 4 change bind (new phone), 6 verify current phone, 7 company apply
    post("/sms/send") {
        val mobile = need("mobile"); val type = needInt("type")
        if (!validMobile(mobile)) fail("手机号格式错误")
        when (type) {
            0, 7 -> {}
            2 -> byMobile(mobile) ?: fail("该手机号未注册")
            3, 4 -> { user; if (byMobile(mobile) != null) fail("该手机号已被绑定") }
            6 -> if (user.mobile != mobile) fail("请使用当前绑定的手机号")
            else -> fail("验证码类型错误")
        }
        val code = String.format("%04d", rnd.nextInt(10000))
        db.codes["$mobile|$type"] = code to now(); db.lastCode[mobile] = code
        println("[stub-server] SMS code for $mobile (type $type): $code")
        null
    }
    post("/sms/check") {
        val mobile = need("mobile"); val type = needInt("type"); val code = need("code")
        val issued = db.codes["$mobile|$type"] ?: fail("请先获取验证码")
        if (issued.first != code) fail("验证码错误")
        if (now() - issued.second > 5 * 60_000) fail("验证码已过期，请重新获取")
        when (type) {
            0 -> { db.codes.remove("$mobile|$type"); db.login(byMobile(mobile) ?: db.newUser(mobile)) }
            2 -> {
                val p1 = need("newPassword"); checkPwd(p1)
                if (p1 != str("newPassword2")) fail("两次输入的密码不一致")
                (byMobile(mobile) ?: fail("该手机号未注册")).password = p1
                db.codes.remove("$mobile|$type"); null
            }
            3, 4 -> {
                val u = user
                if (byMobile(mobile) != null) fail("该手机号已被绑定")
                if (type == 4 && (u.mobile.isEmpty() || now() - u.phoneCheckedAt > 10 * 60_000)) fail("请先验证原手机号")
                if (type == 3 && u.mobile.isNotEmpty()) fail("已绑定手机号，请先验证原手机号")
                u.mobile = mobile; u.phoneCheckedAt = 0; db.codes.remove("$mobile|$type"); null
            }
            6 -> { if (user.mobile != mobile) fail("请使用当前绑定的手机号"); user.phoneCheckedAt = now(); db.codes.remove("$mobile|$type"); null }
            else -> fail("验证码类型错误")
        }
    }

    // ---- logins
    post("/user/login") {
        val mobile = need("mobile"); val pwd = need("password")
        val u = byMobile(mobile) ?: fail("手机号或密码错误")
        if (u.password.isEmpty()) fail("该账号未设置密码，请使用验证码登录")
        if (u.password != pwd) fail("手机号或密码错误")
        db.login(u)
    }
    post("/user/oneClickLogin") { need("token"); fail("本机号码校验失败，请使用其他方式登录") }
    post("/user/wxLoginOrBind") {
        val openid = need("openid")
        val owner = db.users.values.firstOrNull { it.openid == openid }
        me?.let { u -> // bind to the logged-in account
            if (owner != null && owner !== u) fail("该微信已绑定其他账号")
            u.openid = openid; return@post db.login(u)
        }
        db.login(owner ?: db.newUser("").apply { this.openid = openid
            str("nickName").takeIf { it.isNotEmpty() }?.let { nickName = it }
            str("headImgUrl").takeIf { it.isNotEmpty() }?.let { avatar = it } })
    }

    // ---- profile
    get("/user/myDetail", auth = true) { db.userJson(user, user.id) }
    get("/user/userDetail") { db.userJson(db.user(needInt("userId")), me?.id) }
    get("/user/myCenterDetail", auth = true) {
        mapOf("userInfo" to db.userJson(user, user.id),
            "mediaList" to db.media.values.filter { it.userId == user.id }.reversed().take(10).map { db.mediaJson(it, user.id) },
            "systemActivity" to catalog.getAsJsonArray("activities").map { it.asJsonObject.deepCopy().apply {
                addProperty("coverUrl", url(s("coverUrl"))); addProperty("linkUrl", url(s("linkUrl"))) } })
    }
    post("/user/update", auth = true) {
        val u = user
        if (params.isEmpty()) fail("没有要修改的资料")
        fun region(nameKey: String, idKey: String, parentId: Int): Pair<String, Int> {
            val id = needInt(idKey); val name = need(nameKey)
            val r = catalog.getAsJsonArray("regions").map { it.asJsonObject }
                .firstOrNull { it.i("code") == id && (parentId < 0 || it.i("parent") == parentId) } ?: fail("地区不存在")
            if (r.s("name") != name) fail("地区不存在")
            return name to id
        }
        params["nickName"]?.let { val n = it.trim(); if (n.isEmpty() || n.length > 16) fail("昵称长度为1-16个字"); u.nickName = n; TIMCloud.importAccount("${u.id}", n) }
        params["intro"]?.let { if (it.length > 100) fail("简介不能超过100个字"); u.intro = it.trim() }
        params["avatar"]?.let { if (it.isBlank()) fail("头像不能为空"); u.avatar = it }
        params["background"]?.let { if (it.isBlank()) fail("背景不能为空"); u.background = it }
        params["sex"]?.let { u.sex = it.toIntOrNull()?.takeIf { s -> s in 1..2 } ?: fail("性别错误") }
        params["birth"]?.let { b ->
            val d = runCatching { java.text.SimpleDateFormat("yyyy-MM-dd").apply { isLenient = false }.parse(b) }.getOrNull()
            if (d == null || d.time > now()) fail("生日格式错误"); u.birth = b
        }
        if ("provinceId" in params || "cityId" in params) {
            val p = region("province", "provinceId", 0); val c = region("city", "cityId", p.second)
            u.province = p.first; u.provinceId = p.second; u.city = c.first; u.cityId = c.second
        }
        if ("homeProvinceId" in params || "homeCityId" in params) {
            val p = region("homeProvince", "homeProvinceId", 0); val c = region("homeCity", "homeCityId", p.second)
            u.homeProvince = p.first; u.homeProvinceId = p.second; u.homeCity = c.first; u.homeCityId = c.second
        }
        null
    }
    post("/user/setPassword", auth = true) { val p = need("password"); checkPwd(p); user.password = p; null }
    get("/initialization/aboutUs") {
        catalog.getAsJsonObject("launcher").deepCopy().apply {
            entrySet().map { it.key }.filter { it.endsWith("Html") || it.endsWith("Policy") }.forEach { addProperty(it, url(s(it))) } }
    }
    get("/userSetting/getNoticeSetting", auth = true) {
        listOf("at", "chat", "comment", "followNewLive", "followNewVideo", "liked", "newFollower").associateWith { 1 } +
            mapOf("userId" to user.id, "id" to user.id)
    }

    // ---- follows (status is the state before the tap: 0 follow, 1 unfollow)
    post("/userFollower/saveOrUpdate", auth = true) {
        val other = db.user(needInt("userId")); val u = user
        when (needInt("status")) {
            0 -> {
                if (other.id == u.id) fail("不能关注自己")
                if (db.blocks(u.id, other.id)) fail("你已将对方拉黑", Codes.FORBIDDEN)
                if (db.blocks(other.id, u.id)) fail("对方已将你拉黑，无法关注", Codes.FORBIDDEN)
                if (u.following.putIfAbsent(other.id, now()) == null) db.liveOf(other.id)?.newFollowers?.add(u.id)
            }
            1 -> u.following.remove(other.id)
            else -> fail("参数错误：status")
        }
        null
    }
    fun flows(owner: User, type: Int, v: Int?): List<Map<String, Any>> = if (type == 0)
        owner.following.entries.reversed().map { (id, t) -> flowJson(db.user(id), owner.id, id, t, v) }
    else db.fans(owner.id).sortedByDescending { it.following[owner.id] }.map { f -> flowJson(f, f.id, owner.id, f.following[owner.id]!!, v) }
    post("/userFollower/list", auth = true) { page(flows(user, needInt("type"), user.id), 40) }
    post("/userFollower/userList") {
        val o = db.user(needInt("userId"))
        if (db.blockedEither(me?.id, o.id)) fail("无法查看该用户的列表", Codes.FORBIDDEN)
        page(flows(o, needInt("type"), me?.id), 40)
    }
    get("/userFollower/myFriendList", auth = true) {
        val k = str("keyword")
        page(user.following.keys.map { db.user(it) }.filter { !db.blockedEither(user.id, it.id) && it.nickName.contains(k) }
            .map { flowJson(it, user.id, it.id, user.following[it.id]!!, user.id) }, 40)
    }

    // ---- blacklist (status: 0 block, 1 unblock)
    post("/user/saveOrUpdateBlackList", auth = true) {
        val o = db.user(needInt("blockUserId")); val u = user
        when (needInt("status")) {
            0 -> { if (o.id == u.id) fail("不能拉黑自己"); u.blocked.putIfAbsent(o.id, now()); u.following.remove(o.id); o.following.remove(u.id) }
            1 -> u.blocked.remove(o.id)
            else -> fail("参数错误：status")
        }
        null
    }
    get("/user/myBlackList", auth = true) {
        page(user.blocked.entries.reversed().map { (id, t) -> val b = db.user(id)
            mapOf("id" to id, "userId" to user.id, "blockUserId" to id, "nickName" to b.nickName, "avatar" to url(b.avatar),
                "userName" to b.userName, "createTime" to fmt(t), "status" to 0) }, 40)
    }

    // ---- phone book: jsonString is a JSON array of contacts ({fullName|name, phoneList|mobile})
    post("/mobileBook/saveOrUpdate", auth = true) {
        val arr = runCatching { com.google.gson.JsonParser.parseString(need("jsonString")).asJsonArray }.getOrNull() ?: fail("通讯录格式错误")
        user.contacts = arr.flatMap { e -> val o = e.asJsonObject
            val name = o.s("fullName").ifEmpty { o.s("name") }
            val phones = o.getAsJsonArray("phoneList")?.map { it.asString } ?: listOf(o.s("mobile").ifEmpty { o.s("phone") })
            phones.map { name to it.filter(Char::isDigit).takeLast(11) }.filter { it.second.isNotEmpty() } }.distinctBy { it.second }
        null
    }
    get("/mobileBook/getNoRegistered", auth = true) {
        page(user.contacts.filter { byMobile(it.second) == null }.map { mapOf("name" to it.first, "mobile" to it.second) }, 20)
    }
    get("/mobileBook/get", auth = true) {
        page(user.contacts.mapNotNull { byMobile(it.second) }.filter { it.id != user.id }.map {
            mapOf("userId" to it.id, "nickName" to it.nickName, "avatar" to url(it.avatar), "intro" to it.intro,
                "userName" to it.userName, "isFollowedTogether" to (if (db.mutual(user.id, it.id)) 1 else 0), "isFlow" to db.follows(user.id, it.id)) }, 40)
    }

    // ---- real name (face verification itself is the vendor's; nothing here can confirm it)
    post("/authentication/realName", auth = true) {
        val name = need("realName"); val id = need("idNmber").uppercase()
        need("idFrontImg"); need("idBackImg")
        val w = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
        if (!Regex("\\d{17}[\\dX]").matches(id) || "10X98765432"[(0..16).sumOf { (id[it] - '0') * w[it] } % 11] != id[17])
            fail("身份证号码格式错误")
        if (user.isRealname == 1) fail("已完成实名认证")
        user.realName = name; user.idNumber = id; user.realnameSubmitted = true; null
    }
    post("/authentication/getAdvFaceId", auth = true) {
        if (!user.realnameSubmitted) fail("请先提交实名信息")
        val order = "F" + now()
        db.list("faceOrders").add(order)
        mapOf("faceId" to UUID.randomUUID().toString(), "orderNo" to order, "webankAppId" to "", "version" to "1.0.0",
            "nonce" to UUID.randomUUID().toString().take(32), "userId" to "${user.id}", "sign" to "")
    }
    post("/authentication/getAdvFaceIdResult", auth = true) { fail("人脸核身未通过") }

    // ---- uploads: an STS-like token, then the Wangsu stand-in POSTs multipart token + file here
    get("/oss/wangsuSts", auth = true) {
        val type = needInt("type")
        val t = UUID.randomUUID().toString().replace("-", ""); db.stsTokens[t] = user.id to now() + 30 * 60_000
        mapOf("token" to t, "url" to url("wangsu/upload"), "filePath" to "up$type/")
    }
    post("/wangsu/upload") {
        val (uid, exp) = db.stsTokens[need("token")] ?: fail("上传凭证无效", Codes.NO_LOGIN)
        if (now() > exp) fail("上传凭证已过期", Codes.NO_LOGIN)
        val f = files["file"] ?: fail("缺少文件")
        if (f.bytes.isEmpty()) fail("文件为空")
        val u = store("u$uid", f)
        val hash = MessageDigest.getInstance("SHA-1").digest(f.bytes).joinToString("") { "%02x".format(it) }
        val inner = mapOf("code" to 200, "message" to "上传成功", "data" to mapOf("fileUrl" to u))
        Raw(inner + mapOf("hash" to hash, "response" to gson.toJson(inner)))
    }
}

private fun StubServer.flowJson(u: User, followerId: Int, userId: Int, t: Long, v: Int?) = mapOf(
    "id" to followerId * 100000 + userId, "userId" to userId, "followerId" to followerId, "nickName" to u.nickName,
    "avatar" to url(u.avatar), "intro" to u.intro, "userName" to u.userName, "createTime" to fmt(t), "updateTime" to fmt(t),
    "isFollowedTogether" to (if (db.mutual(v, u.id)) 1 else 0), "isFlow" to db.follows(v, u.id))
