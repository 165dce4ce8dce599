// The backend replacement (NOT the real backend): wallet (balance, recharge orders, profit records,
// cash-out) and enterprise settlement / company invitations.
package com.lanbera.economy.server

/**
 * Registers wallet and company routes on StubServer, keeping state in lists from db ("orders",
 * "records", "settlements", "joins") and reading fixed settings from catalog. History endpoints
 * take the caller's rows newest first, group them by the first seven characters of createTime, and
 * page them 40 at a time. Cash-out converts yuan to fen, takes the amount from live profit and
 * then from invite profit, and adds a "live" record. Settlement and join requests add entries, and
 * the caller's latest entry gives the reported status. Joining checks the code in db.codes under
 * the mobile plus "|7": it must be under five minutes old, and it is removed once the checks pass.
 */
@Suppress("UNCHECKED_CAST")
internal fun StubServer.walletRoutes() {
    val db = db
    val cash = catalog.getAsJsonObject("cashOut")
    fun rows(k: String, uid: Int) = db.list(k).map { it as Map<String, Any> }.filter { it["userId"] == uid }.reversed()
    fun grouped(list: List<Map<String, Any>>) = list.groupBy { (it["createTime"] as String).take(7) }
        .map { (month, l) -> mapOf("date" to month, "list" to l) }

    get("/userWallet/myBalance", auth = true) {
        val u = user
        mapOf("balance" to u.balance, "liveProfit" to u.liveProfit, "inviteProfit" to u.inviteProfit,
            "frozenLiveProfit" to 0, "frozenInviteProfit" to 0, "showLiveProfit" to db.yuan(u.liveProfit),
            "showInviteProfit" to db.yuan(u.inviteProfit), "showTotalProfit" to db.yuan(u.liveProfit + u.inviteProfit),
            "showFrozenLiveProfit" to "0.00", "showFrozenInviteProfit" to "0.00",
            "showMinCashOutValue" to cash.d("min"), "showMaxCashOutValue" to cash.d("max"), "servicePercent" to cash.d("servicePercent"),
            "isWxBind" to (if (u.openid.isEmpty()) 0 else 1), "isAlipayBind" to 0, "mobile" to u.mobile)
    }
    get("/userOrder/rechargeLevelList") { catalog.getAsJsonArray("rechargeLevels") }
    // method 1 WeChat Pay, 2 Alipay. The order stays unpaid until the payment provider confirms it (none does here).
    post("/userOrder/recharge", auth = true) {
        val lv = catalog.getAsJsonArray("rechargeLevels").map { it.asJsonObject }
            .firstOrNull { it.s("rechargeLevelId") == need("rechargeLevelId") } ?: fail("充值档位不存在")
        val method = needInt("method").also { if (it !in 1..2) fail("支付方式错误") }
        val no = "R" + fmt(now(), "yyyyMMddHHmmss") + db.next()
        db.list("orders").add(mapOf("id" to db.next(), "userId" to user.id, "orderNum" to no, "showPrice" to lv.s("showPrice"),
            "actualAmount" to lv.i("actualAmount"), "giveAmount" to lv.i("giveAmount"), "totalAmount" to lv.i("actualAmount") + lv.i("giveAmount"),
            "method" to method, "methodName" to (if (method == 1) "微信支付" else "支付宝"), "orderType" to 1,
            "orderTypeName" to "充值（待支付）", "status" to 0, "currentBalance" to user.balance,
            "createTime" to fmt(now()), "date" to fmt(now(), "MM-dd HH:mm")))
        mapOf("orderNum" to no, "orderString" to "out_trade_no=$no&total_amount=${lv.s("showPrice")}", "appId" to "",
            "partnerId" to "", "prepayId" to "wx$no", "packageValue" to "Sign=WXPay", "nonceStr" to no.takeLast(16),
            "timeStamp" to "${now() / 1000}", "sign" to "")
    }
    post("/userOrder/myRechargeList", auth = true) { page(grouped(rows("orders", user.id)), 40) }
    get("/userWallet/myLiveProfitDetail", auth = true) { page(grouped(rows("records", user.id).filter { it["kind"] == "live" }), 40) }
    get("/userWallet/myInviteProfitDetail", auth = true) { page(grouped(rows("records", user.id).filter { it["kind"] == "invite" }), 40) }
    // method 1 WeChat, 2 Alipay; value in yuan, taken from live profit first, then invite profit
    post("/userWallet/submitCashOut", auth = true) {
        val u = user; val method = needInt("method")
        if (u.isRealname != 1) fail("请先完成实名认证", Codes.FORBIDDEN)
        if (method == 1 && u.openid.isEmpty()) fail("请先绑定微信")
        if (method == 2) fail("请先绑定支付宝")
        if (method != 1) fail("提现方式错误")
        val v = need("value").toDoubleOrNull() ?: fail("请输入正确的金额")
        if (v < cash.d("min") || v > cash.d("max")) fail("提现金额需在${cash.d("min")}-${cash.d("max")}元之间")
        val fen = Math.round(v * 100).toInt()
        if (fen > u.liveProfit + u.inviteProfit) fail("可提现余额不足")
        val fromLive = minOf(fen, u.liveProfit); u.liveProfit -= fromLive; u.inviteProfit -= fen - fromLive
        val fee = Math.round(fen * cash.d("servicePercent")).toInt()
        db.list("records").add(mapOf("id" to db.next(), "userId" to u.id, "kind" to "live", "type" to 1, "typeDetail" to 2,
            "typeDetailName" to "提现", "method" to method, "methodName" to "微信", "value" to -fen, "showValue" to "-" + db.yuan(fen),
            "serviceFee" to fee, "actualValue" to fen - fee, "showActualValue" to db.yuan(fen - fee),
            "currentLiveProfit" to u.liveProfit, "showCurrentLiveProfit" to db.yuan(u.liveProfit),
            "createTime" to fmt(now()), "date" to fmt(now(), "MM-dd HH:mm"), "remark" to "提现审核中"))
        null
    }

    // ---- enterprise settlement: status 0 approved, 1 under review, 2 rejected, 3 not applied
    val fields = listOf("companyName", "shortName", "registrationNo", "province", "city", "intro", "logo", "licenceImg",
        "idFrontImg", "idBackImg", "name", "mobile", "email")
    fun settlement(uid: Int) = db.list("settlements").map { it as MutableMap<String, Any> }.lastOrNull { it["userId"] == uid }
    post("/company/settled", auth = true) {
        if (user.isRealname != 1) fail("请先完成实名认证", Codes.FORBIDDEN)
        fields.forEach { need(it) }
        if (str("registrationNo").length < 18) fail("统一社会信用代码格式错误")
        if (!Regex("1[3-9]\\d{9}").matches(str("mobile"))) fail("手机号格式错误")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(str("email"))) fail("邮箱格式错误")
        if (settlement(user.id)?.get("status").let { it == 0 || it == 1 }) fail("申请审核中，请勿重复提交")
        db.list("settlements").add((fields.associateWith { str(it) } + mapOf("userId" to user.id, "status" to 1)).toMutableMap())
        null
    }
    get("/company/settledStatus", auth = true) {
        settlement(user.id)?.let { mapOf("companyName" to it["companyName"], "status" to it["status"]) } ?: mapOf("companyName" to "", "status" to 3)
    }
    get("/company/settledInfo", auth = true) {
        settlement(user.id)?.filterKeys { it in fields } ?: mapOf("name" to user.realName, "mobile" to user.mobile)
    }

    // ---- joining a company by invitation: status 0 applying, 1 joined, 2 none
    fun company(id: Int) = catalog.getAsJsonArray("companies").map { it.asJsonObject }.firstOrNull { it.i("companyId") == id }
    fun joins() = db.list("joins").map { it as MutableMap<String, Any> }
    get("/company/getInfo") {
        val c = catalog.getAsJsonArray("companies").map { it.asJsonObject }.firstOrNull { it.s("checkCode") == need("checkCode") }
            ?: fail("邀请码无效", Codes.NOT_FOUND)
        c.deepCopy().apply { addProperty("logo", url(s("logo"))); addProperty("policyHtml", url(s("policyHtml"))); remove("checkCode")
            addProperty("count", joins().count { it["companyId"] == c.i("companyId") && it["status"] == 1 }) }
    }
    post("/company/apply", auth = true) {
        val c = company(needInt("companyId")) ?: fail("企业不存在", Codes.NOT_FOUND)
        val mobile = need("mobile"); val name = need("name"); val reason = str("joinReason")
        if (reason.length > 200) fail("申请理由不能超过200个字")
        val issued = db.codes["$mobile|7"] ?: fail("请先获取验证码")
        if (issued.first != need("code")) fail("验证码错误")
        if (now() - issued.second > 5 * 60_000) fail("验证码已过期，请重新获取")
        if (joins().any { it["userId"] == user.id && (it["status"] == 0 || it["status"] == 1) }) fail("你已提交过申请")
        db.codes.remove("$mobile|7")
        db.list("joins").add(mutableMapOf("userId" to user.id, "companyId" to c.i("companyId"), "companyName" to c.s("companyName"),
            "shortName" to c.s("shortName"), "logo" to url(c.s("logo")), "companyUserId" to c.i("companyUserId"),
            "mobile" to mobile, "name" to name, "status" to 0,
            "progress" to listOf(mapOf("step" to 1, "line1" to "提交申请", "line2" to "等待企业审核", "time" to now()))))
        null
    }
    get("/company/myCompany", auth = true) {
        joins().lastOrNull { it["userId"] == user.id && it["status"] != 2 }?.minus(listOf("userId", "companyId", "name"))
            ?: mapOf("status" to 2, "progress" to emptyList<Any>())
    }
    post("/company/applyCancel", auth = true) {
        val j = joins().lastOrNull { it["userId"] == user.id && it["status"] == 0 } ?: fail("没有进行中的申请")
        j["status"] = 2; null
    }
}
